/*
 * Base of the screens that get a presenter by injection. onCreate runs a fixed setup and onDestroy
 * undoes it, and both keep AppManager's stack in step with the live screens. Subclasses supply the
 * layout, the toolbar and the data setup. They also get navigation, toast, loading-dialog,
 * keyboard and Wi-Fi helpers.
 */
package com.ralranix.readerphone.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.ralranix.commonlibrary.widgit.dialog.LoadingProgressDialog;
import com.ralranix.readerphone.app.AppManager;
import com.ralranix.readerphone.base.presenter.AbstractPresenter;
import com.ralranix.readerphone.base.view.AbstractView;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * Base of the injected screens. onCreate injects, binds the views, attaches the presenter and
 * then calls initToolbar and initEventAndData, in that order.
 */
public abstract class BaseActivity<T extends AbstractPresenter> extends AppCompatActivity
        implements AbstractView, HasSupportFragmentInjector {

    /**
     * Assigned by BaseActivity_MembersInjector, so it must not be private.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> mFragmentDispatchingAndroidInjector;

    @Inject
    protected T mPresenter;

    /**
     * Set to this in onCreate, so it is null before then.
     */
    protected Activity mActivity;

    private Unbinder unBinder;

    /**
     * The dialog on screen, or null; at most one is held.
     */
    private LoadingProgressDialog loadingDialog;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate, as dagger-android requires, so mPresenter and the
        // fragment injector are set before restored fragments ask for their injector.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding looks up views that setContentView has just inflated, so these two lines must
        // stay in this order.
        unBinder = ButterKnife.bind(this);
        mActivity = this;
        AppManager.getAppManager().addActivity(this);
        // initToolbar may already start requests that report to the view.
        mPresenter.attachView(this);
        initToolbar();
        initEventAndData();
    }

    @Override
    protected void onDestroy() {
        AppManager.getAppManager().removeActivity(this);
        // Drops the view and clears the presenter's subscriptions, so no result reaches this
        // destroyed screen.
        mPresenter.detachView();
        // Dismisses a dialog that is still showing, so its window is not left on the finished
        // activity; the code passed is not read.
        hideLoading(0);
        if (unBinder != null) {
            unBinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return mFragmentDispatchingAndroidInjector;
    }

    protected abstract int getLayoutId();

    protected abstract void initToolbar();

    protected abstract void initEventAndData();

    protected void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    protected void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void openActivityForResult(Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        showLoadingDialog(new LoadingProgressDialog(this));
    }

    @Override
    public void showLoading(int requestCode, String loadingTip) {
        showLoadingDialog(new LoadingProgressDialog(this, loadingTip));
    }

    /**
     * The dialog takes its text when built, so each showLoading replaces the one shown.
     */
    private void showLoadingDialog(LoadingProgressDialog dialog) {
        // Dismiss the previous dialog first, so that no earlier dialog stays open after its
        // reference is replaced.
        hideLoading(0);
        loadingDialog = dialog;
        loadingDialog.show();
    }

    @Override
    public void hideLoading(int errorCode) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    protected void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null; then nothing is hidden.
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    protected boolean isWifiConnected() {
        return NetworkStates.isWifiConnected(this);
    }

    /**
     * The connected network's name without the quotes WifiInfo adds, or "" when it is unknown.
     */
    protected String getConnWifiName() {
        WifiInfo info = NetworkStates.connectionInfo(this);
        String ssid = info == null ? null : info.getSSID();
        // WifiInfo reports "<unknown ssid>" when no network name is known, and this is treated
        // like a missing name.
        if (ssid == null || "<unknown ssid>".equals(ssid)) {
            return "";
        }
        // The length check keeps a lone quote from reaching substring(1, 0), which would throw; a
        // quoted "Home" becomes Home, and a name without quotes is returned as is.
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }
}
