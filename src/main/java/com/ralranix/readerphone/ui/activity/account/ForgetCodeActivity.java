/*
 * Runs the verification-code step of password recovery. The email comes from the launching intent,
 * the user types a code, and the submit button is enabled for codes of four characters or more.
 * Submitting, by tapping the button or by the keyboard's done action, sends the email and code to
 * the presenter's checkVerCode. A resend link asks the presenter's sendVerCode to send a code to
 * the same email. The presenter answers through checkResult, which on success opens the password
 * screen with the email and code, and through sendResult, which only shows a toast.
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
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralranix.readerphone.R;
import com.ralranix.readerphone.app.AppConstants;
import com.ralranix.readerphone.base.activity.BaseActivity;
import com.ralranix.readerphone.ui.contract.account.ForgetCodeContract;
import com.ralranix.readerphone.ui.presenter.account.ForgetCodePresenter;

import java.util.concurrent.TimeUnit;

public class ForgetCodeActivity extends BaseActivity<ForgetCodePresenter> implements ForgetCodeContract.View {

    private static final String TAG = "ForgetCodeActivity";
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_not_receive)
    TextView tvNotReceive;
    @BindView(R.id.tv_resend)
    TextView tvResend;

    /**
     * email is read once from the extras and stays null if no such extra is present. verCode
     * always holds the field's current untrimmed text, as updated by the watcher.
     */
    private String email, verCode;

    @Override
    protected int getLayoutId() {
        return R.layout.account_activity_forget_code;
    }

    @Override
    protected void initToolbar() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            email = bundle.getString("email");
        }
        Log.i(TAG, "initToolbar: email = " + email);
        ibBack.setOnClickListener(v -> finish());

    }

    @Override
    protected void initEventAndData() {

        etCode.setOnEditorActionListener((v, actionId, event) -> {
            Log.i(TAG, "onEditorAction: actionId = "+actionId);
            // The done key submits only when the button is enabled, so a code shorter than four
            // characters is ignored here as well. Returning true marks the done action as handled,
            // and any other action is left to the default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {

                if(btnSubmit.isEnabled()){
                    mPresenter.checkVerCode(email,verCode);
                }

                return true;
            }
            return false;
        });
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                verCode = s.toString();
                // A code counts as ready at four characters or more: "123" keeps the button
                // disabled and "1234" enables it. There is no upper limit here.
                isCodeOk = !TextUtils.isEmpty(verCode) && verCode.length() >= 4;

                if (isCodeOk && !btnSubmit.isEnabled()) {
                    btnSubmit.setEnabled(true);
                } else if (!isCodeOk && btnSubmit.isEnabled()) {
                    btnSubmit.setEnabled(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Submit taps are throttled to one per CLICK_TIME_AREA milliseconds. The filter also
        // requires the button to be enabled and a presenter to exist before checkVerCode runs.
        mPresenter.addRxBindingSubscribe(RxView.clicks(btnSubmit)
                .throttleFirst(AppConstants.CLICK_TIME_AREA, TimeUnit.MILLISECONDS)
                .filter(o -> btnSubmit.isEnabled() && mPresenter != null)
                .subscribe(o -> mPresenter.checkVerCode(email,verCode)));

        // Resend is throttled but does not depend on the code field, so it still works while the
        // code is empty.
        mPresenter.addRxBindingSubscribe(RxView.clicks(tvResend)
                .throttleFirst(AppConstants.CLICK_TIME_AREA, TimeUnit.MILLISECONDS)
                .filter(o -> mPresenter != null)
                .subscribe(o -> mPresenter.sendVerCode(1,email)));
    }

    private boolean isCodeOk = false;

    @Override
    public void checkResult(boolean ret, String msg) {
        if(ret){
            showToast(getResources().getString(R.string.common_success));
            Bundle bundle = new Bundle();
            bundle.putString("email", email);
            bundle.putString("code", verCode);
            openActivity(ForgetPwdActivity.class, bundle);
        }else{
            showToast(msg);
        }

    }

    @Override
    public void sendResult(boolean ret, String msg) {
        if(ret){
            showToast(getResources().getString(R.string.common_success));
        }else{
            showToast(msg);
        }
    }
}
