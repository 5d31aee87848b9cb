/*
 * Last step of the password reset: it reads the email and verification code passed in as extras,
 * collects a new password and its confirmation, and lets the presenter submit them. Each field's
 * text watcher updates its cached text and the validity flags, then calls switchBtnState to enable
 * or disable submit. The confirm watcher also drives the inline alert text. Submitting from the
 * keyboard and from the throttled button both go through submitPwd, which re-checks the trimmed
 * text before calling the presenter, and checkResult handles the presenter's reply.
 */
package com.ralranix.readerphone.ui.activity.account;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralranix.commonlibrary.utils.InputFilterUtils;
import com.ralranix.readerphone.R;
import com.ralranix.readerphone.app.AppConstants;
import com.ralranix.readerphone.app.AppManager;
import com.ralranix.readerphone.base.activity.BaseActivity;
import com.ralranix.readerphone.ui.contract.account.ForgetPwdContract;
import com.ralranix.readerphone.ui.presenter.account.ForgetPwdPresenter;

import java.util.concurrent.TimeUnit;

/**
 * Des: 忘记密码 --- 重置界面
 */
public class ForgetPwdActivity extends BaseActivity<ForgetPwdPresenter> implements ForgetPwdContract.View {

    private static final String TAG = "ForgetPwdActivity";

    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_confirm_pwd)
    EditText etConfirmPwd;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_alert_pwd)
    TextView tvAlertPwd;

    /**
     * email and verCode come from the "email" and "code" extras; pwdNew and pwdConfirm mirror each
     * field's text and are replaced by trimmed text in checkoutPwd.
     */
    private String email = "";
    private String verCode = "";
    private String pwdNew = "";
    private String pwdConfirm = "";

    /**
     * Validity flags written by the two text watchers and combined in switchBtnState to decide
     * whether submit is enabled.
     */
    private boolean isPwdNewOk = false;
    private boolean isPwdConfirmOk = false;

    @Override
    protected int getLayoutId() {
        return R.layout.account_activity_forget_pwd;
    }

    @Override
    protected void initToolbar() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            email = bundle.getString("email");
            verCode = bundle.getString("code");
        }

        // Submit stays disabled until both flags become true.
        btnSubmit.setEnabled(false);
    }

    @Override
    protected void initEventAndData() {

        // Done on the confirm field submits only while the button is enabled, and returning true
        // consumes the action.
        etConfirmPwd.setOnEditorActionListener((v, actionId, event) -> {
            Log.i(TAG, "onEditorAction: actionId = " + actionId);
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (btnSubmit.isEnabled()) {
                    submitPwd(email, pwdNew, pwdConfirm);
                }
                return true;
            }
            return false;
        });

        // 限制输入的个数
        etNewPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(AppConstants.PASSWORD_MAX_LENGTH)});
        // Both fields are capped at PASSWORD_MAX_LENGTH characters, so longer typed or pasted text
        // is cut off.
        etConfirmPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(AppConstants.PASSWORD_MAX_LENGTH)});

        // 禁止输入空格和特殊字符
        InputFilterUtils.setEditTextInhibitInputSpaChat(etNewPwd, etConfirmPwd);

        etNewPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                pwdNew = s.toString();

                // Once the confirm field holds 4 or more characters, the new password only counts
                // as valid if it matches it, and the confirm field follows the same match. Before
                // that, length alone decides. With confirm "ab", a new password "abcd" is valid;
                // with confirm "abce" it is not.
                if (!TextUtils.isEmpty(pwdConfirm) && pwdConfirm.length() >= AppConstants.PASSWORD_MIN_LENGTH) {
                    isPwdNewOk = TextUtils.equals(pwdNew, pwdConfirm);
                    isPwdConfirmOk = isPwdNewOk;
                } else {
                    // In this branch isPwdConfirmOk keeps whatever value the confirm watcher last
                    // set.
                    isPwdNewOk = !TextUtils.isEmpty(pwdNew) && pwdNew.length() >= AppConstants.PASSWORD_MIN_LENGTH;
                }

                switchBtnState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        etNewPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // Records that the field has held focus at least once, so a focus-loss event before
            // that shows no toast.
            boolean isGetFocus = false;

            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                Log.i(TAG, "onFocusChange:  hasFocus = " + hasFocus);
                if (hasFocus) isGetFocus = true;

                // When focus leaves the field with an invalid new password, the toast reports a
                // mismatch if the confirm flag is set, and otherwise shows the general password
                // error.
                if (isGetFocus && !hasFocus) {
                    if (!isPwdNewOk) {
                        if (isPwdConfirmOk) {
                            showToast(getResources().getString(R.string.forget_pwd_not_same));
                        } else {
                            showToast(getResources().getString(R.string.alert_pwd_error));
                        }
                    }
                }
            }
        });

        etConfirmPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                pwdConfirm = s.toString();

                // Once the new password reaches PASSWORD_MIN_LENGTH, confirm must equal it. The
                // alert then tells apart a confirm entry still below the minimum, which gets the
                // length error, from one at or above it that differs, which gets the mismatch
                // text.
                if (!TextUtils.isEmpty(pwdNew) && pwdNew.length() >= AppConstants.PASSWORD_MIN_LENGTH) {

                    isPwdConfirmOk = TextUtils.equals(pwdNew, pwdConfirm);
                    if (!isPwdConfirmOk) {
                        if (pwdConfirm.length() >= AppConstants.PASSWORD_MIN_LENGTH) {
                            tvAlertPwd.setText(getResources().getString(R.string.forget_pwd_not_same));
                        } else {
                            tvAlertPwd.setText(getResources().getString(R.string.alert_pwd_error));
                        }
                    }
                    // The alert shows only while the confirm entry is invalid.
                    tvAlertPwd.setVisibility(isPwdConfirmOk ? View.GONE : View.VISIBLE);

                } else {

                    // Until the new password is long enough, confirm is judged by length alone,
                    // and isPwdNewOk is not touched here.
                    isPwdConfirmOk = !TextUtils.isEmpty(pwdConfirm) && pwdConfirm.length() >= AppConstants.PASSWORD_MIN_LENGTH;
                    if (!isPwdConfirmOk){
                        tvAlertPwd.setText(getResources().getString(R.string.alert_pwd_error));
                    }
                    tvAlertPwd.setVisibility(isPwdConfirmOk ? View.GONE : View.VISIBLE);
                }

                switchBtnState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Only the first click in each CLICK_TIME_AREA millisecond window passes, and only while
        // the button is enabled.
        mPresenter.addRxBindingSubscribe(RxView.clicks(btnSubmit)
                .throttleFirst(AppConstants.CLICK_TIME_AREA, TimeUnit.MILLISECONDS)
                .filter(o -> btnSubmit.isEnabled())
                .subscribe(o -> submitPwd(email, pwdNew, pwdConfirm)));

    }


    /**
     * Brings the button's enabled state in line with the two flags after each watcher update, then
     * logs the flags and the result.
     */
    private void switchBtnState() {
        if (isPwdNewOk && isPwdConfirmOk && !btnSubmit.isEnabled()) {
            btnSubmit.setEnabled(true);
        } else if (btnSubmit.isEnabled()) {
            btnSubmit.setEnabled(false);
        }

        Log.i(TAG, "switchBtnState: " +
                "\t isPwdNewOk =" + isPwdNewOk + "\t isPwdConfirmOk =" + isPwdConfirmOk +
                "\t btnSubmit =" + btnSubmit.isEnabled());
    }

    @Override
    public void checkResult(boolean ret, String msg) {

        // On success a toast is shown and AppManager.finishActivity is called with 3; on failure
        // the presenter's message is shown.
        if (ret) {
            showToast(getResources().getString(R.string.common_success_pwd));
            AppManager.getAppManager().finishActivity(3);
        } else {
            showToast(msg);
        }
    }


    /**
     * Both entry points go through here, so the text is checked again before the presenter is
     * called; a failed check disables the button.
     */
    private void submitPwd(String account, String newPwd, String confirmPwd) {
        boolean ret = checkoutPwd();
        if (ret) {
            mPresenter.submitNewPwd(account,newPwd,confirmPwd);
        } else {
            btnSubmit.setEnabled(false);
        }
    }

    private boolean checkoutPwd() {

        // Stores trimmed text back into pwdNew and pwdConfirm before the checks run.
        pwdNew = etNewPwd.getText().toString().trim();
        pwdConfirm = etConfirmPwd.getText().toString().trim();

        // The checks run in order: both non-empty, both at least PASSWORD_MIN_LENGTH, then equal,
        // and the first failure returns false.
        if (TextUtils.isEmpty(pwdNew) || TextUtils.isEmpty(pwdConfirm)) {
            return false;
        }

        if (pwdNew.length() < AppConstants.PASSWORD_MIN_LENGTH || pwdConfirm.length() < AppConstants.PASSWORD_MIN_LENGTH) {
            return false;
        }

        // 输入新密码和确认密码必须保持一致
        if (!TextUtils.equals(pwdNew, pwdConfirm)) {
            return false;
        }

        // A passing check leaves the button enabled.
        btnSubmit.setEnabled(true);

        return true;
    }
}
