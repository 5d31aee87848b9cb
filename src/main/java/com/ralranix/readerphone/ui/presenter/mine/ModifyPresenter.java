/*
 * Sends changes to the user's profile fields and password to the server, and writes user data to
 * local storage. confirmModify and confirmPwd each build a map keyed by the saved user token under
 * "id" and send it through DataManager with the RxUtils transformers. Both report back through
 * mView.modifyResult(success, message, flag). saveToDb writes a UserBean locally with no request,
 * and neither request method calls it.
 */
package com.ralranix.readerphone.ui.presenter.mine;

import android.util.Log;

import com.ralranix.commonlibrary.utils.MD5Utils;
import com.ralranix.commonlibrary.utils.SPUtils;
import com.ralranix.readerphone.app.AppConstants;
import com.ralranix.readerphone.base.presenter.BasePresenter;
import com.ralranix.readerphone.core.DataManager;
import com.ralranix.readerphone.core.http.domain.UserBean;
import com.ralranix.readerphone.core.http.exception.ApiException;
import com.ralranix.readerphone.core.http.support.BaseObserver;
import com.ralranix.readerphone.core.http.support.RxUtils;
import com.ralranix.readerphone.ui.contract.mine.ModifyContract;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ModifyPresenter extends BasePresenter<ModifyContract.View> implements ModifyContract.Presenter {

    private static final String TAG = "ModifyPresenter";

    private DataManager dataManager;

    /**
     * The injected DataManager is passed to BasePresenter and kept for the update, password and
     * save calls.
     */
    @Inject
    ModifyPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    /**
     * type chooses which single profile field carries value. showLoading is handed to the observer
     * as its second argument.
     */
    @Override
    public void confirmModify(int type, String value, boolean showLoading) {
        Map<String, String> params = new HashMap<>();
        params.put("id", SPUtils.getString("user_token"));
        // Each call adds at most one field key. A type that matches none of the four constants
        // still sends a request containing only "id".
        switch (type) {
            case AppConstants.INTENT_MODIFY_NAME:
                params.put("name", value);
                break;
            case AppConstants.INTENT_MODIFY_AGE:
                params.put("age", value);
                break;
            case AppConstants.INTENT_MODIFY_DISTRICT:
                params.put("region", value);
                break;
            case AppConstants.INTENT_MODIFY_MATERIAL:
                params.put("material", value);
                break;
            default:
                break;
        }
        Log.i(TAG, "confirmModify: map = " + params.toString());
        addRxBindingSubscribe(dataManager.modifyUserInfo(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<String>(mView, showLoading) {
                    @Override
                    protected void onHttpSuccess(String baseResponse) {
                        // The third argument is false only for age edits. A name edit gives true
                        // and an age edit gives false, while every error passes false.
                        mView.modifyResult(true, baseResponse, type != AppConstants.INTENT_MODIFY_AGE);
                    }

                    @Override
                    protected void onHttpError(ApiException exception) {
                        mView.modifyResult(false, exception.getMessage(), false);
                    }
                }));
    }

    @Override
    public void confirmPwd(String oldPwd, String newPwd) {
        // Both the old and new passwords go through MD5Utils.md5 before they enter the map, so the
        // typed text is not what is sent.
        Map<String, String> params = new HashMap<>();
        params.put("id", SPUtils.getString("user_token"));
        params.put("originalPassword", MD5Utils.md5(oldPwd));
        params.put("password", MD5Utils.md5(newPwd));
        // This request always passes true to the observer, whereas confirmModify uses its
        // showLoading argument.
        addRxBindingSubscribe(dataManager.accountResetPwd(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<String>(mView, true) {
                    @Override
                    protected void onHttpSuccess(String baseResponse) {
                        // On success the third argument is always true, and on error it is false.
                        mView.modifyResult(true, baseResponse, true);
                    }

                    @Override
                    protected void onHttpError(ApiException exception) {
                        mView.modifyResult(false, exception.getMessage(), false);
                    }
                }));
    }

    /**
     * Stores the bean through DataManager.updateUserData with no network call. The caller decides
     * when the local copy should follow a server change.
     */
    @Override
    public void saveToDb(UserBean userBean) {
        dataManager.updateUserData(userBean);
    }
}
