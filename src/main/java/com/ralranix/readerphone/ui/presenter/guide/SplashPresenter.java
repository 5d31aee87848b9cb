/*
 * Splash screen presenter: once a view attaches, it waits two seconds on the main thread and then
 * asks the view to move to device selection. It also holds a user info request that refreshes
 * stored user data through DataManager and clears the saved token when the server reports the user
 * as not registered.
 */
package com.ralranix.readerphone.ui.presenter.guide;

import android.util.Log;

import com.ralranix.commonlibrary.utils.SPUtils;
import com.ralranix.readerphone.base.presenter.BasePresenter;
import com.ralranix.readerphone.core.DataManager;
import com.ralranix.readerphone.core.http.common.HttpConstants;
import com.ralranix.readerphone.core.http.domain.UserBean;
import com.ralranix.readerphone.core.http.exception.ApiException;
import com.ralranix.readerphone.core.http.support.BaseObserver;
import com.ralranix.readerphone.core.http.support.RxUtils;
import com.ralranix.readerphone.ui.contract.guide.SplashContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SplashPresenter extends BasePresenter<SplashContract.View> implements SplashContract.Presenter {

    private static final String TAG = "SplashPresenter";
    private DataManager dataManager;

    @Inject
    SplashPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(SplashContract.View mView) {
        super.attachView(mView);
        long splashTime = 2000;
        // The timer is registered through addRxBindingSubscribe, and the callback uses the mView
        // captured from this method's parameter. Two seconds after attaching, jumpToSelectDevice
        // runs on the main thread.
        addRxBindingSubscribe(Observable.timer(splashTime, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> mView.jumpToSelectDevice()));
    }

    private void  updateUserInfo(String userId){
        Map<String, String> map = new HashMap<>();
        map.put("overUserId", userId);
        // The map carries the user id under overUserId as the query's only parameter.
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
                        // A not-registered result empties user_token; this and every other error
                        // are logged with their message.
                        if(HttpConstants.RESULT_CODE_NOT_REGISTERED == e.getCode()){
                            SPUtils.putString("user_token","");
                        }
                        Log.i(TAG, "onHttpError: " + e.getMessage());
                    }
                }));
    }
}
