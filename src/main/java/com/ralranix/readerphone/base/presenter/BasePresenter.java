package com.ralranix.readerphone.base.presenter;

import com.ralranix.readerphone.base.view.AbstractView;
import com.ralranix.readerphone.core.DataManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the attached view and the subscriptions made for it; detachView drops both.
 */
public class BasePresenter<T extends AbstractView> implements AbstractPresenter<T> {

    protected T mView;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Each presenter keeps the DataManager it needs itself.
     */
    public BasePresenter(DataManager dataManager) {
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
        // clear, not dispose: a view attached again can still add subscriptions.
        compositeDisposable.clear();
    }

    /**
     * Nothing stores a night mode, so it is always off.
     */
    @Override
    public boolean getNightModeState() {
        return false;
    }

    @Override
    public void addRxBindingSubscribe(Disposable disposable) {
        compositeDisposable.add(disposable);
    }
}
