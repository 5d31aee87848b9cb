/*
 * Base RxJava observer for HTTP calls that shows a loading dialog on subscribe, passes each
 * non-null item to onHttpSuccess and each error to onHttpError as an ApiException, then hides the
 * dialog. The loading UI appears only when a non-null view was given and isShow is true.
 */
package com.ralranix.readerphone.core.http.support;

import com.ralranix.readerphone.R;
import com.ralranix.readerphone.app.AppApplication;
import com.ralranix.readerphone.base.view.AbstractView;
import com.ralranix.readerphone.core.http.common.HttpConstants;
import com.ralranix.readerphone.core.http.exception.ApiException;

import io.reactivex.observers.ResourceObserver;

public abstract class BaseObserver<T> extends ResourceObserver<T> {
    private static final String TAG = "BaseObserver";
    private AbstractView mView;
    /**
     * Stays false unless the two-argument constructor sets it, so the one-argument form never
     * touches the loading UI.
     */
    private boolean isShow;

    protected BaseObserver(AbstractView view) {
        this.mView = view;
    }

    protected BaseObserver(AbstractView view, boolean isShow) {
        this.mView = view;
        this.isShow = isShow;
    }

    protected abstract void onHttpSuccess(T t);

    protected abstract void onHttpError(ApiException e);

    @Override
    protected void onStart() {
        super.onStart();
        if (mView != null && isShow) {
            mView.showLoading(0, AppApplication.getInstance().getApplicationContext().getResources().getString(R.string.loading));
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(T t) {
        if (t != null) {
            onHttpSuccess(t);
        }
        if (mView != null && isShow) {
            mView.hideLoading(0);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException) {
            onHttpError((ApiException) e);
        } else {
            // Errors that are not already ApiException are wrapped with the UNKNOWN code, and no
            // message is set here.
            onHttpError(new ApiException(e, HttpConstants.ERROR.UNKNOWN));
        }

        if (mView != null && isShow) {
            mView.hideLoading(0);
        }
    }

}
