/*
 * Methods a view implements to show or hide loading state and show toasts.
 */
package com.ralranix.readerphone.base.view;

/**
 * View 层的基类
 */
public interface AbstractView {

    void showLoading();

    void hideLoading(int errorCode);

    void showLoading(int requestCode, String loadingTip);

    void showToast(String msg);
}
