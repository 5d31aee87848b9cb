/*
 * Sends an account login request and reports the outcome to the attached view through loginResult.
 * login stores the entered mail and builds form parameters with an MD5-hashed password. It then
 * subscribes to dataManager.accountLogin through RxUtils' scheduler and result transformers and
 * registers the subscription with addRxBindingSubscribe. On success the returned mail and id
 * overwrite the saved account name and token, and the user record is inserted locally. On failure
 * the server code is turned into a localized message. queryAllUser reads the stored users back.
 */
package com.ralranix.readerphone.ui.presenter.account;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ralranix.commonlibrary.db.entity.UserDataEntity;
import com.ralranix.commonlibrary.utils.MD5Utils;
import com.ralranix.commonlibrary.utils.SPUtils;
import com.ralranix.readerphone.R;
import com.ralranix.readerphone.app.AppApplication;
import com.ralranix.readerphone.base.presenter.BasePresenter;
import com.ralranix.readerphone.core.DataManager;
import com.ralranix.readerphone.core.http.common.HttpConstants;
import com.ralranix.readerphone.core.http.domain.UserBean;
import com.ralranix.readerphone.core.http.exception.ApiException;
import com.ralranix.readerphone.core.http.support.BaseObserver;
import com.ralranix.readerphone.core.http.support.RxUtils;
import com.ralranix.readerphone.ui.contract.account.AccountLoginContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AccountLoginPresenter extends BasePresenter<AccountLoginContract.View> implements AccountLoginContract.Presenter {

    private static final String TAG = "AccountLoginPresenter";

    private DataManager dataManager;

    @Inject
    AccountLoginPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void login(String area, String mail, String pwd) {
        // Saved before the request, so the entered mail stays stored even when login fails.
        SPUtils.putString("account_name", mail);

        Map<String, String> params = new HashMap<>();
        // Area is sent only when non-empty, but mail is always put, even if null or empty.
        if (!TextUtils.isEmpty(area)) {
            params.put("area", area);
        }
        params.put("mail", mail);
        // Logged before the password is added, so this line shows only area and mail.
        Log.i(TAG, "http-login: " + params.toString());
        params.put("password", MD5Utils.md5(pwd));
        addRxBindingSubscribe(dataManager.accountLogin(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<UserBean>(mView, true) {
                    @Override
                    protected void onHttpSuccess(UserBean bean) {
                        Log.i(TAG, "onHttpSuccess" );
                        SPUtils.putString("account_name", bean.getMail());
                        // The token stored is the string form of the returned user id.
                        SPUtils.putString("user_token", bean.getId() + "");

                        //保存用户信息
                        dataManager.insertUserData(bean);

                        // An empty message signals success; the view receives the text only for
                        // failures.
                        mView.loginResult(true, "");
                    }

                    @Override
                    protected void onHttpError(ApiException exception) {
                        Log.i(TAG, "onHttpError  " + exception.toString());

                        Log.i(TAG, "http-getCode:  "+exception.getCode());
                        int code = exception.getCode();
                        Log.i(TAG, "http-code:  "+code);
                        String resultMsg = exception.getMessage();
                        // The application context resolves strings without depending on the view
                        // being alive.
                        Context context = AppApplication.getInstance().getApplicationContext();
                        // Known codes get their string resources. Any code not listed falls to
                        // default, is logged as an error, and keeps the exception's message.
                        switch (code){
                            case HttpConstants.RESPONSE_SUCCESS_CODE:
                                // keeps the exception's own message
                                break;
                            case HttpConstants.RESULT_CODE_NOT_REGISTERED:
                                resultMsg = context.getResources().getString(R.string. error_not_registered);
                                break;
                            case HttpConstants.RESULT_CODE_USERNAME_PASSWORD_INCORRECT:
                                resultMsg = context.getResources().getString(R.string. error_username_password_incorrect);
                                break;
                            case HttpConstants.RESULT_CODE_USER_NO:
                                resultMsg = context.getResources().getString(R.string. error_user_no);
                                break;
                            case HttpConstants.RESULT_CODE_MAIL_NAME_EXIST:
                                resultMsg = context.getResources().getString(R.string. error_mail_name_exist);
                                break;
                            case HttpConstants.RESULT_CODE_MAIL_ERR:
                                resultMsg = context.getResources().getString(R.string. error_mail_error);
                                break;
                            case HttpConstants.RESULT_CODE_MAIL_ISNULL:
                                resultMsg = context.getResources().getString(R.string. error_mail_isnull);
                                break;
                            case HttpConstants.RESULT_CODE_TO_MAIL_ERR:
                                resultMsg = context.getResources().getString(R.string. error_to_mail_error);
                                break;
                            case HttpConstants.RESULT_CODE_MAIL_NOT_NULL:
                                resultMsg = context.getResources().getString(R.string. error_mail_not_null);
                                break;
                            case HttpConstants.RESULT_CODE_CODE_NULL:
                                resultMsg = context.getResources().getString(R.string. error_code_null);
                                break;
                            case HttpConstants.RESULT_CODE_PASSWORD_NULL:
                                resultMsg = context.getResources().getString(R.string. error_password_null);
                                break;
                            case HttpConstants.RESULT_CODE_VERIFICATION_CODE_IS_WRONG:
                                resultMsg = context.getResources().getString(R.string. error_code_verification_wrong);
                                break;
                            case HttpConstants.RESULT_CODE_SECOND_ERR:
                                resultMsg = context.getResources().getString(R.string. error_code_second_err);
                                break;
                            case HttpConstants.RESULT_CODE_HOUR_ERR:
                                resultMsg = context.getResources().getString(R.string. error_code_hour_err);
                                break;
                            default:
                                Log.e(TAG, "error  code  " + code);
                                break;
                        }
                        Log.i(TAG, "http-resultMsg:  "+resultMsg);
                        mView.loginResult(false, resultMsg);
                    }
                }));
    }

    @Override
    public List<UserDataEntity> queryAllUser() {
        return dataManager.queryUserData();
    }
}
