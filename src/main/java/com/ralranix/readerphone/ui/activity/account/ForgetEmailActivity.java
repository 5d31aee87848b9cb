/*
 * First step of the password reset: it takes an email address, which may be prefilled from an
 * "email" extra read in initToolbar, and asks the presenter for a verification code with
 * sendVerCode(1, email). initEventAndData uses emailContent to prefill the field, so it relies on
 * initToolbar having read it first. A text watcher keeps emailContent and the submit button's
 * enabled state in line with the input. Both the Done key and a throttled button click send the
 * request, and the presenter answers through sendResult, which on success opens
 * ForgetCodeActivity.
 */
package com.ralranix.readerphone.ui.activity.account;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralranix.commonlibrary.utils.RegexUtils;
import com.ralranix.readerphone.R;
import com.ralranix.readerphone.app.AppConstants;
import com.ralranix.readerphone.base.activity.BaseActivity;
import com.ralranix.readerphone.ui.contract.account.ForgetEmailContract;
import com.ralranix.readerphone.ui.presenter.account.ForgetEmailPresenter;

import java.util.concurrent.TimeUnit;

/**
 * Des: 忘记密码 --- 输入邮箱界面
 */
public class ForgetEmailActivity extends BaseActivity<ForgetEmailPresenter> implements ForgetEmailContract.View {

    private static final String TAG = "ForgetEmailActivity";

    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ib_back)
    ImageButton ibBack;

    /**
     * Current email text: set from the "email" extra, replaced on every text change, and sent both
     * to the presenter and to the next screen.
     */
    private String emailContent = "";
    private boolean isEmailOk = false;

    @Override
    protected int getLayoutId() {
        return R.layout.account_activity_forget_email;
    }

    @Override
    protected void initToolbar() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getString returns null when the key is absent, and the TextUtils.isEmpty
            // check in initEventAndData accepts null.
            emailContent = bundle.getString("email");
        }

        Log.i(TAG, "initToolbar: emailContent = " + emailContent);
        ibBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initEventAndData() {
        // A prefilled address enables the submit button directly, without the regex check that
        // typed input goes through.
        if (!TextUtils.isEmpty(emailContent)) {
            etEmail.setText(emailContent);
            etEmail.setSelection(emailContent.length());
            isEmailOk = true;
            btnSubmit.setEnabled(true);
        }

        // Done sends the request only while the button is enabled and returns true, so the action
        // is consumed either way; other actions return false.
        etEmail.setOnEditorActionListener((v, actionId, event) -> {
            Log.i(TAG, "onEditorAction: actionId = " + actionId);
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (btnSubmit.isEnabled()) {
                    mPresenter.sendVerCode(1, emailContent);
                }
                return true;
            }
            return false;
        });

        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                emailContent = s.toString();
                Log.i(TAG, "onTextChanged: input content = " + emailContent);
                // Valid means non-empty and matching RegexUtils.isInternationalEmail, so clearing
                // the field gives false and disables the button.
                isEmailOk = !TextUtils.isEmpty(emailContent) && RegexUtils.isInternationalEmail(emailContent);
                Log.i(TAG, "onTextChanged: checkout result = " + isEmailOk);

                if (isEmailOk) { // 账号有效
                    if (!btnSubmit.isEnabled()) {
                        btnSubmit.setEnabled(true);
                    }
                } else {
                    if (btnSubmit.isEnabled()) {
                        btnSubmit.setEnabled(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });


        // throttleFirst lets through only the first click in each CLICK_TIME_AREA millisecond
        // window. The filter then drops clicks while the button is disabled or the presenter is
        // null, and the subscription is handed to the presenter.
        mPresenter.addRxBindingSubscribe(
                RxView.clicks(btnSubmit).throttleFirst(AppConstants.CLICK_TIME_AREA, TimeUnit.MILLISECONDS)
                        .filter(o -> btnSubmit.isEnabled() && mPresenter != null)
                        .subscribe(o -> mPresenter.sendVerCode(1, emailContent))
        );
    }

    @Override
    public void sendResult(boolean ret, String msg) {

        if (ret) {
            showToast(getResources().getString(R.string.common_success));

            // The address goes forward under the same "email" key that this screen reads from its
            // own extras.
            Bundle bundle = new Bundle();
            bundle.putString("email", emailContent);
            openActivity(ForgetCodeActivity.class, bundle);
        } else {
            showToast(msg);
        }
    }
}
