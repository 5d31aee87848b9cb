/*
 * Presenter for the device selection screen that keeps its state in preferences through SPUtils.
 * firstLauncher sends the view to the guide on first launch and to the main screen otherwise,
 * recording that the guide was shown. setSelectDevice and getSelectDevice store and read the
 * chosen reader type. Timers and requests are registered through addRxBindingSubscribe.
 */
package com.ralranix.readerphone.ui.presenter.guide;

import android.util.Log;

import com.ralranix.commonlibrary.utils.SPUtils;
import com.ralranix.readerphone.app.AppConstants;
import com.ralranix.readerphone.base.presenter.BasePresenter;
import com.ralranix.readerphone.core.DataManager;
import com.ralranix.readerphone.core.http.common.HttpConstants;
import com.ralranix.readerphone.core.http.domain.UserBean;
import com.ralranix.readerphone.core.http.exception.ApiException;
import com.ralranix.readerphone.core.http.support.BaseObserver;
import com.ralranix.readerphone.core.http.support.RxUtils;
import com.ralranix.readerphone.ui.contract.guide.SelectDeviceContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SelectDevicePresenter extends BasePresenter<SelectDeviceContract.View> {

    private static final String TAG = "SplashPresenter";
    private DataManager dataManager;

    @Inject
    SelectDevicePresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(SelectDeviceContract.View mView) {
        super.attachView(mView);
        long splashTime = 2000;
        addRxBindingSubscribe(Observable.timer(splashTime, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                }));
    }

    public void firstLauncher() {
        // After 100 ms the check runs on the Android main thread because of observeOn, which is
        // where the view's navigation calls are made.
        addRxBindingSubscribe(Observable.timer(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    int ret = SPUtils.getInt("first_launcher", AppConstants.IS_FIRST_LAUNCHER_RESULT);
                    // A stored value equal to IS_FIRST_LAUNCHER_RESULT marks a first launch, and a
                    // missing key defaults to that same value. 0 is stored after the guide is
                    // shown, replacing the marker.
                    if (AppConstants.IS_FIRST_LAUNCHER_RESULT == ret) {
                        mView.toGuidePage();
                        SPUtils.putInt("first_launcher", 0);
                    } else {
                        mView.jumpToMain();
                    }
                }));
    }

    public void setSelectDevice(String device) {
        // The string is stored as given; when read back, any value other than the smart reader key
        // counts as the desktop reader.
        SPUtils.putString("sp_key_select_device", device);
    }

    public String getSelectDevice() {
        String device = SPUtils.getString("sp_key_select_device");

        // Null or empty storage falls back to the smart reader, and any other unknown string maps
        // to the desktop reader. The result is always one of the two keys; for example, "" gives
        // smart reader and "abc" gives desktop.
        if (device == null ||
                device.isEmpty()) {
            return "sp_value_select_device_smart_reader";
        }

        if ("sp_value_select_device_smart_reader".equals(device)) {
            return "sp_value_select_device_smart_reader";
        }

        return "sp_value_select_device_desktop_reader";
    }

    /**
     * Asks DataManager for the user's info and, on success, saves the returned UserBean through
     * updateUserData.
     */
    private void  updateUserInfo(String userId){
        Map<String, String> map = new HashMap<>();
        map.put("overUserId", userId);
        // The request goes through RxUtils' scheduler and result helpers, and BaseObserver splits
        // the outcome between onHttpSuccess and onHttpError.
        addRxBindingSubscribe(dataManager.queryUserInfo(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<UserBean>(mView, false) {
                    @Override
                    protected void onHttpSuccess(UserBean response) {
                        dataManager.updateUserData(response);
                    }

                    @Override
                    protected void onHttpError(ApiException e) {
                        // Only the not-registered code empties user_token; every error, that one
                        // included, is logged.
                        if(HttpConstants.RESULT_CODE_NOT_REGISTERED == e.getCode()){
                            SPUtils.putString("user_token","");
                        }
                        Log.i(TAG, "onHttpError: " + e.getMessage());
                    }
                }));
    }
}
