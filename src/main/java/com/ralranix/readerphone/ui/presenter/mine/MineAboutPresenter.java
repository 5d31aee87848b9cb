/*
 * Checks the app version with the server for the about screen. checkoutAppVersion puts the current
 * version and fixed values into a map and calls DataManager.checkoutVersion through the RxUtils
 * transformers. It forwards a non-null VersionBean to mView.setAppVersion. Errors only reach the
 * log under this class's TAG, and nothing is sent to the view.
 */
package com.ralranix.readerphone.ui.presenter.mine;

import android.util.Log;

import com.ralranix.readerphone.base.presenter.BasePresenter;
import com.ralranix.readerphone.core.DataManager;
import com.ralranix.readerphone.core.http.domain.VersionBean;
import com.ralranix.readerphone.core.http.exception.ApiException;
import com.ralranix.readerphone.core.http.support.BaseObserver;
import com.ralranix.readerphone.core.http.support.RxUtils;
import com.ralranix.readerphone.ui.contract.mine.MineAboutContract;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MineAboutPresenter extends BasePresenter<MineAboutContract.View> implements MineAboutContract.Presenter {

    private static final String TAG = "MineAboutPresenter";

    private DataManager dataManager;

    /**
     * The DataManager is injected, handed to the superclass and also stored for
     * checkoutAppVersion.
     */
    @Inject
    MineAboutPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    /**
     * Both lifecycle overrides only call the BasePresenter versions.
     */
    @Override
    public void attachView(MineAboutContract.View mView) {
        super.attachView(mView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void checkoutAppVersion(String currentVersion) {
        // The keys "type", "product_id", "language" and "serial_no" carry constant values, "1",
        // "3", "EN" and an empty string. The caller supplies only api_version.
        Map<String, String> params = new HashMap<>(4);
        params.put("api_version", currentVersion);
        params.put("type", "1");
        params.put("product_id", "3");
        params.put("language", "EN");
        params.put("serial_no", "");
        // The one-argument BaseObserver constructor is used here, not the two-argument form the
        // feedback presenters use.
        addRxBindingSubscribe(dataManager.checkoutVersion(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<VersionBean>(mView) {
                    @Override
                    protected void onHttpSuccess(VersionBean baseResponse) {
                        // The view is updated only when the payload is non-null. A null result
                        // changes nothing.
                        if (baseResponse != null) {
                            mView.setAppVersion(baseResponse);
                        }
                    }

                    @Override
                    protected void onHttpError(ApiException exception) {
                        Log.e(TAG, "onHttpError: " + exception.getMessage());
                    }
                }));
    }
}
