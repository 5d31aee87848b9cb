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
        SPUtils.putString("account_name", mail);

        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(area)) {
            params.put("area", area);
        }
        params.put("mail", mail);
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
                        SPUtils.putString("user_token", bean.getId() + "");

                        //保存用户信息
                        dataManager.insertUserData(bean);

                        mView.loginResult(true, "");
                    }

                    @Override
                    protected void onHttpError(ApiException exception) {
                        Log.i(TAG, "onHttpError  " + exception.toString());

                        Log.i(TAG, "http-getCode:  "+exception.getCode());
                        int code = exception.getCode();
                        Log.i(TAG, "http-code:  "+code);
                        String resultMsg = exception.getMessage();
                        Context context = AppApplication.getInstance().getApplicationContext();
                        switch (code){
                            case 10000:
                                // keeps the exception's own message
                                break;
                            case 10:
                                resultMsg = context.getResources().getString(R.string. error_not_registered);
                                break;
                            case 5:
                                resultMsg = context.getResources().getString(R.string. error_username_password_incorrect);
                                break;
                            case 6:
                                resultMsg = context.getResources().getString(R.string. error_user_no);
                                break;
                            case 21:
                                resultMsg = context.getResources().getString(R.string. error_mail_name_exist);
                                break;
                            case 22:
                                resultMsg = context.getResources().getString(R.string. error_mail_error);
                                break;
                            case 23:
                                resultMsg = context.getResources().getString(R.string. error_mail_isnull);
                                break;
                            case 24:
                                resultMsg = context.getResources().getString(R.string. error_to_mail_error);
                                break;
                            case 25:
                                resultMsg = context.getResources().getString(R.string. error_mail_not_null);
                                break;
                            case 26:
                                resultMsg = context.getResources().getString(R.string. error_code_null);
                                break;
                            case 27:
                                resultMsg = context.getResources().getString(R.string. error_password_null);
                                break;
                            case 12:
                                resultMsg = context.getResources().getString(R.string. error_code_verification_wrong);
                                break;
                            case 13:
                                resultMsg = context.getResources().getString(R.string. error_code_second_err);
                                break;
                            case 14:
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
