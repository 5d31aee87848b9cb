/*
 * Presenter contract: attach and detach a view, report a night-mode flag, and collect RxJava
 * Disposables passed in by callers.
 */
package com.ralranix.readerphone.base.presenter;

import com.ralranix.readerphone.base.view.AbstractView;

import io.reactivex.disposables.Disposable;

public interface AbstractPresenter<T extends AbstractView>{
    void attachView(T mvpView);

    void detachView();

    boolean getNightModeState();

    void addRxBindingSubscribe(Disposable disposable);
}
