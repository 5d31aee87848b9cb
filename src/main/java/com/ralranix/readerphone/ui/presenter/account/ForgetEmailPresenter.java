/*
 * Handles the step of account recovery that requests a verification code by mail. sendVerCode puts
 * the address into a request map and runs getMessageCode through RxUtils' scheduler and result
 * transformers. It registers the subscription with addRxBindingSubscribe and reports the outcome
 * to the inherited mView through sendResult. Error codes are mapped to localized string resources
 * the same way as in ForgetCodePresenter.
 */
package com.ralranix.readerphone.ui.presenter.account;

import android.content.Context;
import android.util.Log;

import com.ralranix.readerphone.R;
import com.ralranix.readerphone.app.AppApplication;
import com.ralranix.readerphone.base.presenter.BasePresenter;
import com.ralranix.readerphone.core.DataManager;
import com.ralranix.readerphone.core.http.common.HttpConstants;
import com.ralranix.readerphone.core.http.exception.ApiException;
import com.ralranix.readerphone.core.http.support.BaseObserver;
import com.ralranix.readerphone.core.http.support.RxUtils;
import com.ralranix.readerphone.ui.contract.account.ForgetEmailContract;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ForgetEmailPresenter extends BasePresenter<ForgetEmailContract.View> implements ForgetEmailContract.Presenter {
    private static final String TAG = "ForgetEmailPresenter";

    /**
     * Kept alongside the copy given to BasePresenter so sendVerCode can reach getMessageCode
     * directly.
     */
    private DataManager dataManager;

    @Inject
    ForgetEmailPresenter(DataManager manager) {
        super(manager);
        dataManager = manager;
    }

    /**
     * Reports only through mView.sendResult: true with the server string on success, false with a
     * message on error.
     */
    @Override
    public void sendVerCode(int type,String name) {
        // The map carries a single "mail" entry for getMessageCode.
        Map<String, String> map = new HashMap<>();
        map.put("mail", name);
        // rxSchedulerHelper is composed before handleResult, and the observer returned by
        // subscribeWith is handed to addRxBindingSubscribe.
        addRxBindingSubscribe(dataManager.getMessageCode(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult()).subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    protected void onHttpSuccess(String s) {
                        mView.sendResult(true, s);
                    }

                    // Turns the ApiException's code into a localized message before telling the
                    // view the request failed.
                    @Override
                    protected void onHttpError(ApiException e) {
                        Log.i(TAG,"onHttpError  " + e.toString());
                        Log.i(TAG,"http-getCode:  " + e.getCode());
                        int code = e.getCode();
                        Log.i(TAG,"http-code:  " + code);
                        // The server message is the fallback. It is what the view sees for
                        // RESPONSE_SUCCESS_CODE and for any code the switch does not list.
                        String error = e.getMessage();
                        // Strings are read from the application context obtained through
                        // AppApplication rather than from the view.
                        Context context = AppApplication.getInstance().getApplicationContext();
                        // Case labels must be distinct compile-time constants. Example:
                        // RESULT_CODE_MAIL_ERR selects R.string.error_mail_error, and the view
                        // receives sendResult(false, that text).
                        switch (code) {
                            case HttpConstants.RESULT_CODE_USERNAME_PASSWORD_INCORRECT:
                                error = context.getResources().getString(R.string.error_username_password_incorrect);
                                break;
                            case HttpConstants.RESULT_CODE_USER_NO:
                                error = context.getResources().getString(R.string.error_user_no);
                                break;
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
                            // A success code reaching the error path keeps the server message and
                            // is still reported as a failure.
                            case HttpConstants.RESPONSE_SUCCESS_CODE:
                                break;
                            default:
                                // Unknown codes are logged at error level only; the view still
                                // gets e.getMessage().
                                Log.e(TAG, "error  code  " + code);
                                break;
                        }
                        // Reached from every branch, so each error produces one sendResult(false,
                        // ...) call.
                        mView.sendResult(false, error);
                    }
                }));
    }
}
