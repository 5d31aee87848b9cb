/*
 * Performs the password reset at the end of account recovery. submitNewPwd puts the mail address
 * and an MD5 digest of the new password into a map and sends it through
 * DataManager.accountResetPwd. The call runs through RxUtils' scheduler and result transformers
 * and is registered with addRxBindingSubscribe. The outcome reaches the inherited mView through
 * checkResult: true with the server string, or false with a localized message picked by the error
 * code.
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
import com.ralranix.readerphone.ui.contract.account.ForgetPwdContract;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ForgetPwdPresenter extends BasePresenter<ForgetPwdContract.View> implements ForgetPwdContract.Presenter {
    private static final String TAG = "ForgetPwdPresenter";

    /**
     * A second reference to the DataManager given to BasePresenter, used to call accountResetPwd.
     */
    private DataManager dataManager;

    @Inject
    ForgetPwdPresenter(DataManager manager) {
        super(manager);
        dataManager = manager;
    }


    @Override
    public void submitNewPwd(String name, String pwd, String confirmPwd) {
        // The request holds two entries, "mail" and "password", handed unchanged to
        // accountResetPwd.
        Map<String, String> map = new HashMap<>(2);
        map.put("mail", name);
        // The password is run through MD5Utils.md5 before it enters the map, so the map handed to
        // accountResetPwd holds the digest and not the typed text.
        map.put("password", MD5Utils.md5(pwd));

        // Scheduler transformer first, then handleResult; subscribeWith returns the observer, and
        // that observer is what addRxBindingSubscribe stores.
        addRxBindingSubscribe(dataManager.accountResetPwd(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult()).subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    protected void onHttpSuccess(String s) {
                        mView.checkResult(true, s);
                    }

                    // Maps the error code to a string resource so the view shows localized text
                    // instead of the server's message.
                    @Override
                    protected void onHttpError(ApiException e) {
                        Log.i(TAG,"onHttpError  " + e.toString());
                        Log.i(TAG,"http-getCode:  " + e.getCode());
                        int code = e.getCode();
                        Log.i(TAG,"http-code:  " + code);
                        // Fallback text, kept for RESPONSE_SUCCESS_CODE and for every code the
                        // switch does not name.
                        String error = e.getMessage();
                        // The application context from AppApplication supplies the resources, so
                        // no Context is needed from the view.
                        Context context = AppApplication.getInstance().getApplicationContext();
                        // Labels must be distinct compile-time constants. Example:
                        // RESULT_CODE_PASSWORD_NULL selects R.string.error_password_null, which
                        // then goes out as checkResult(false, that text).
                        switch (code) {
                            case HttpConstants.RESULT_CODE_USERNAME_PASSWORD_INCORRECT:
                                error = context.getResources().getString(R.string.error_username_password_incorrect);
                                break;
                            case HttpConstants.RESULT_CODE_USER_NO:
                                error = context.getResources().getString(R.string.error_user_no);break;
                            case HttpConstants.RESULT_CODE_NOT_REGISTERED:
                                error = context.getResources().getString(R.string.error_not_registered);
                                break;
                            case HttpConstants.RESULT_CODE_VERIFICATION_CODE_IS_WRONG:
                                error = context.getResources().getString(R.string.error_code_verification_wrong);
                                break;
                            case HttpConstants.RESULT_CODE_SECOND_ERR:
                                error = context.getResources().getString(R.string.error_code_second_err);
                                break;
                            case HttpConstants.RESULT_CODE_HOUR_ERR:
                                error = context.getResources().getString(R.string.error_code_hour_err);
                                break;
                            case HttpConstants.RESULT_CODE_MAIL_NAME_EXIST:
                                error = context.getResources().getString(R.string.error_mail_name_exist);
                                break;
                            case HttpConstants.RESULT_CODE_MAIL_ERR:
                                error = context.getResources().getString(R.string.error_mail_error);
                                break;
                            case HttpConstants.RESULT_CODE_MAIL_ISNULL:
                                error = context.getResources().getString(R.string.error_mail_isnull);
                                break;
                            case HttpConstants.RESULT_CODE_TO_MAIL_ERR:
                                error = context.getResources().getString(R.string.error_to_mail_error);
                                break;
                            case HttpConstants.RESULT_CODE_MAIL_NOT_NULL:
                                error = context.getResources().getString(R.string.error_mail_not_null);
                                break;
                            case HttpConstants.RESULT_CODE_CODE_NULL:
                                error = context.getResources().getString(R.string.error_code_null);
                                break;
                            case HttpConstants.RESULT_CODE_PASSWORD_NULL:
                                error = context.getResources().getString(R.string.error_password_null);
                                break;
                            // A success code seen here leaves the server message in place and is
                            // still reported as a failure.
                            case HttpConstants.RESPONSE_SUCCESS_CODE:
                                break;
                            default:
                                // Unlisted codes are only logged; the view receives
                                // e.getMessage().
                                Log.e(TAG, "error  code  " + code);
                                break;
                        }
                        // Runs after every branch, giving exactly one checkResult(false, ...) per
                        // error.
                        mView.checkResult(false, error);
                    }
                }));
    }
}
