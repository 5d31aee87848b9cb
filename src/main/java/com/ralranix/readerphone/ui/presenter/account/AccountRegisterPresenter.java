/*
 * Sends an account registration request and reports the outcome through registerResult. register
 * builds the area, the mail, a fixed vision of "1" and the MD5 of the password. It subscribes to
 * dataManager.accountRegister through RxUtils' scheduler and result transformers and registers the
 * subscription with addRxBindingSubscribe. Success passes the server's message string to the view.
 * Failure maps the error code to a localized message with the same code table the login presenter
 * uses. Nothing is written to local storage here.
 */
package com.ralranix.readerphone.ui.presenter.account;

import android.content.Context;
import android.util.Log;

import com.ralranix.commonlibrary.utils.MD5Utils;
import com.ralranix.readerphone.R;
import com.ralranix.readerphone.app.AppApplication;
import com.ralranix.readerphone.base.presenter.BasePresenter;
import com.ralranix.readerphone.core.DataManager;
import com.ralranix.readerphone.core.http.common.HttpConstants;
import com.ralranix.readerphone.core.http.exception.ApiException;
import com.ralranix.readerphone.core.http.support.BaseObserver;
import com.ralranix.readerphone.core.http.support.RxUtils;
import com.ralranix.readerphone.ui.contract.account.AccountRegisterContract;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AccountRegisterPresenter extends BasePresenter<AccountRegisterContract.View> implements AccountRegisterContract.Presenter {

    private static final String TAG = "httpRegisterPresenter";

    private DataManager dataManager;

    @Inject
    AccountRegisterPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void register(String area, String mail, String pwd) {
        Map<String, String> params = new HashMap<>();
        // Unlike login, area is always put, even when it is null or empty.
        params.put("area", area);
        params.put("mail", mail);
        // Every registration request sends the same vision value "1".
        params.put("vision", "1");
        // Printed before the password is added, so the log holds area, mail and vision only.
        Log.i(TAG, "register: info = " + params.toString());
        params.put("password", MD5Utils.md5(pwd));

        addRxBindingSubscribe(dataManager.accountRegister(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<String>(mView, true) {
                    @Override
                    protected void onHttpSuccess(String msg) {
                        // The message is the payload that remains after RxUtils.handleResult has
                        // processed the response.
                        mView.registerResult(true, msg);
                    }

                    @Override
                    protected void onHttpError(ApiException exception) {
                        Log.i(TAG, "onHttpError  " + exception.toString());

                        Log.i(TAG, "http-getCode:  "+exception.getCode());
                        int code = exception.getCode();
                        Log.i(TAG, "http-code:  "+code);
                        String resultMsg = exception.getMessage();
                        // Application context, so message lookup does not depend on the
                        // registering screen.
                        Context context = AppApplication.getInstance().getApplicationContext();
                        // Each listed code is swapped for its string resource. Codes outside the
                        // list hit default, are logged as errors, and keep the exception's
                        // message.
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
                        // False plus the chosen message lets the view show why registration
                        // failed.
                        mView.registerResult(false, resultMsg);
                    }
                }));
    }
}
