/*
 * Drives the account registration screen. The email may arrive prefilled from the launching
 * intent, the password is capped in length and checked against a minimum, and three flags (email
 * valid, password long enough, agreement checked) decide whether the register button is enabled. A
 * tap on that button reads the trimmed fields and the chosen area and passes them to the
 * presenter's register call, whose outcome comes back through registerResult. The area row opens a
 * country picker for a result, and onActivityResult shows and stores the picked country. Links
 * inside the agreement sentence open the agreement web screen with an extra naming which document
 * to show.
 */
package com.ralranix.readerphone.ui.activity.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralranix.commonlibrary.utils.InputFilterUtils;
import com.ralranix.commonlibrary.utils.RegexUtils;
import com.ralranix.commonlibrary.utils.SPUtils;
import com.ralranix.counttrypickerlibrary.entity.Country;
import com.ralranix.readerphone.R;
import com.ralranix.readerphone.app.AppConstants;
import com.ralranix.readerphone.base.activity.BaseActivity;
import com.ralranix.readerphone.ui.contract.account.AccountRegisterContract;
import com.ralranix.readerphone.ui.presenter.account.AccountRegisterPresenter;

import java.util.concurrent.TimeUnit;

/**
 * Serves as the contract's view. The presenter is reached through mPresenter from the base class,
 * and the injector below fills it in.
 */
public class AccountRegisterActivity extends BaseActivity<AccountRegisterPresenter>  implements AccountRegisterContract.View {

    @BindView(R.id.tv_area_name)
    TextView tvAreaName;
    @BindView(R.id.rel_area)
    RelativeLayout relArea;
    /**
     * Hold the email and password last read from the fields. startRegister sets them before
     * calling the presenter, and registerResult forwards them to the login screen, so nothing may
     * clear them between the two.
     */
    private String accountName, accountPwd;

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_alert_pwd)
    TextView tvAlertPwd;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.btn_register)
    Button btnRegister;

    private static final String TAG = "AccountRegisterActivity";
    /**
     * Mirrors the agreement checkbox. It starts false, and initEventAndData pushes this value into
     * the box before attaching the listener.
     */
    private boolean isAgree = false;

    @Override
    protected int getLayoutId() {
        return R.layout.account_activity_register;
    }

    @Override
    protected void initToolbar() {

        // Reads the optional "email" extra. With no extras or no such key, accountName stays null
        // and the field is left empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            accountName = bundle.getString("email");
        }

        if (!TextUtils.isEmpty(accountName)) {
            etEmail.setText(accountName);
            // A prefilled address that already passes the email check sets the flag directly and
            // moves focus to the password, so the user only has to type the password. An address
            // that fails the check keeps focus on the email field with the cursor after its last
            // character.
            if (RegexUtils.isInternationalEmail(accountName)) {
                isEmailOk = true;
                etPwd.requestFocus();
            } else {
                etEmail.setSelection(accountName.length());
            }
        }

        SpannableString userAgreementSpan;
        // The whole agreement sentence is one string resource. Each of the three labels below is
        // searched for inside it and turned into its own tappable span, so a label must appear in
        // that sentence word for word to become a link.
        String agreement = getResources().getString(R.string.register_user_agreement);
        userAgreementSpan = new SpannableString(agreement); //用户协议

        String agreementUser = getResources().getString(R.string.agreement_label_user_statement);
        // indexOf returns only the first match, and returns -1 when the label is absent, for
        // example in a translation that words it differently. In that case no link is added.
        int positionAgreementUserStart = agreement.indexOf(agreementUser); //第一个参数是用户注册协议文字  字符串在该文本的位置
        Log.i(TAG, "positionAgreementStartx= " + positionAgreementUserStart);

        if (positionAgreementUserStart >= 0) {
            // The span covers start up to but not including start + length, so an 8-character
            // label found at index 12 spans 12 to 20. EXCLUSIVE_EXCLUSIVE keeps text inserted at
            // either edge out of the link.
            int positionUserAgreementEnd = positionAgreementUserStart + agreementUser.length();
            Log.i(TAG, " positionAgreementEnd = " + positionUserAgreementEnd);

            userAgreementSpan.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(@android.support.annotation.NonNull TextPaint ds) {
                    // Keeps the default link styling, then overrides the colour with text_blue and
                    // removes the underline.
                    super.updateDrawState(ds);
                    //设置文字颜色
                    ds.setColor(ContextCompat.getColor(AccountRegisterActivity.this, R.color.text_blue));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    Bundle bundle = new Bundle();
                    // The "agreement" extra tells the web screen which document to open; this link
                    // sends "statement".
                    bundle.putString("agreement","statement");
                    openActivity(AgreementWebActivity.class, bundle);
                }
            }, positionAgreementUserStart, positionUserAgreementEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        String agreementPrivacy = getResources().getString(R.string.agreement_label_privacy);
        int positionPrivacyStart = agreement.indexOf(agreementPrivacy);
        Log.i(TAG, "positionPrivacyStart  = " + positionPrivacyStart);

        if (positionPrivacyStart >= 0) {
            int positionPrivacyEnd = positionPrivacyStart + agreementPrivacy.length();
            Log.i(TAG, "positionPrivacyEnd  = " + positionPrivacyEnd);
            userAgreementSpan.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(@android.support.annotation.NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(AccountRegisterActivity.this, R.color.text_blue));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    Bundle bundle = new Bundle();
                    // Follows the same pattern as the statement link but sends "privacy".
                    bundle.putString("agreement","privacy");
                    openActivity(AgreementWebActivity.class, bundle);
                }
            }, positionPrivacyStart, positionPrivacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        String agreementAnnouncements = getResources().getString(R.string.agreement_label_announcements);
        int positionAnnouncementsStart = agreement.indexOf(agreementAnnouncements);
        Log.i(TAG, "positionAnnouncementsStart  = " + positionAnnouncementsStart);

        if (positionAnnouncementsStart >= 0) {
            int positionAnnouncementsEnd = positionAnnouncementsStart + agreementAnnouncements.length();
            Log.i(TAG, "positionAnnouncementsEnd  = " + positionAnnouncementsEnd);

            userAgreementSpan.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(@android.support.annotation.NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(AccountRegisterActivity.this, R.color.text_blue));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    Bundle bundle = new Bundle();
                    Log.i(TAG, "positionAnnouncementsEnd  = " + positionAnnouncementsEnd);
                    // Sends "announcements" so the web screen opens the announcements document.
                    bundle.putString("agreement","announcements");
                    openActivity(AgreementWebActivity.class, bundle);
                }
            }, positionAnnouncementsStart, positionAnnouncementsEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        tvAgreement.setText(userAgreementSpan);
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod. Without
        // this line the labels show as styled text that does nothing when tapped.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        ibBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initEventAndData() {

        // throttleFirst passes the first click and drops any further clicks within CLICK_TIME_AREA
        // milliseconds, so a double tap opens the picker once. The filter drops clicks while there
        // is no presenter, and the subscription is handed to the presenter.
        mPresenter.addRxBindingSubscribe(RxView.clicks(relArea)
                .throttleFirst(AppConstants.CLICK_TIME_AREA, TimeUnit.MILLISECONDS)
                .filter(o -> mPresenter != null)
                .subscribe(o -> openActivityForResult(CountryPickerActivity.class, AppConstants.INTENT_REQUEST_CODE_PICKER, null)));

        // Register taps are throttled the same way. A disabled button delivers no clicks, so
        // startRegister runs only after setBtnState or the checkbox listener has enabled it.
        mPresenter.addRxBindingSubscribe(RxView.clicks(btnRegister)
                .throttleFirst(AppConstants.CLICK_TIME_AREA, TimeUnit.MILLISECONDS)
                .filter(o -> mPresenter != null)
                .subscribe(o -> startRegister()));

        // Sets the box before the listener is attached, so applying this initial state does not
        // run the listener.
        cbAgreement.setChecked(isAgree);
        // Recomputes the button state from the same three flags that setBtnState uses, after first
        // storing the new checkbox value.
        cbAgreement.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isAgree = isChecked;
            Log.i(TAG, "initEventAndData: \t isEmailOk = " + isEmailOk
                    + "\t isPwdOk = " + isPwdOk
                    + "\t isAgree = " + isAgree);
            if (isEmailOk && isPwdOk && isAgree) {
                btnRegister.setEnabled(true);
            } else {
                btnRegister.setEnabled(false);
            }
        });

        // The length filter caps typed and pasted input at PASSWORD_MAX_LENGTH characters, matching
        // the upper bound in checkout. setFilters replaces the whole filter array; it does not
        // append to it.
        etPwd.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(AppConstants.PASSWORD_MAX_LENGTH)
        });
        InputFilterUtils.setEditTextInhibitInputSpaChat(etPwd);

        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                // Re-evaluated on every edit. An empty or badly formed address clears the flag,
                // and setBtnState then disables the button at once.
                isEmailOk = !TextUtils.isEmpty(str) && RegexUtils.isInternationalEmail(str);
                Log.i(TAG, "onTextChanged: email input content = " + str
                        + "\t regex result = " + isEmailOk);
                setBtnState();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            // Becomes true on the first focus gain and is never reset. The error toast therefore
            // appears only when the field loses focus after having held it, and then on every
            // later loss of focus while the address is invalid.
            boolean isGetFocus = false;

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.i(TAG, "onFocusChange:  hasFocus = " + hasFocus);
                if (hasFocus) {
                    isGetFocus = true;
                }
                if (isGetFocus && !hasFocus) {
                    if (!isEmailOk) {
                        showToast(getResources().getString(R.string.alert_account_error));
                    }
                }
            }
        });

        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                // Here the password only needs to reach PASSWORD_MIN_LENGTH characters, because
                // the length filter above enforces the upper bound. A password one character short
                // of the minimum, or an empty one, keeps the hint visible and the flag false.
                isPwdOk = !TextUtils.isEmpty(str) && str.length() >= AppConstants.PASSWORD_MIN_LENGTH;
                Log.i(TAG, "onTextChanged: password regex result = " + isPwdOk);
                tvAlertPwd.setVisibility(isPwdOk ? View.GONE : View.VISIBLE);
                setBtnState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Validity flags kept current by the text watchers. initToolbar can also set isEmailOk when it
     * receives a valid prefilled address.
     */
    private boolean isEmailOk = false;
    private boolean isPwdOk = false;

    /**
     * Enables the button only when all three flags are true. The isEnabled checks skip any call
     * that would not change the state.
     */
    private void setBtnState() {
        if (!isPwdOk || !isEmailOk || !isAgree) {
            if (btnRegister.isEnabled()) {
                btnRegister.setEnabled(false);
            }
        } else {
            if (!btnRegister.isEnabled()) {
                btnRegister.setEnabled(true);
            }
        }
    }

    /**
     * ButterKnife click handler for the two step views. Both open the agreement web screen, but
     * they send a boolean "privacy" extra (false for step_02, true for step_04), not the
     * "agreement" string that the text links send.
     */
    @OnClick({R.id.step_02, R.id.step_04})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.step_02:
                Bundle bundle = new Bundle();
                bundle.putBoolean("privacy", false);
                openActivity(AgreementWebActivity.class, bundle);
                break;
            case R.id.step_04:
                Bundle privacyBundle = new Bundle();
                privacyBundle.putBoolean("privacy", true);
                openActivity(AgreementWebActivity.class, privacyBundle);
                break;
        }
    }

    @Override
    public void registerResult(boolean isSuccess, String msg) {
        if (isSuccess) {
            Bundle bundle = new Bundle();
            bundle.putString("account_name", accountName);
            bundle.putString("account_pwd", accountPwd);
            bundle.putString("account_district", tvAreaName.getText().toString());
            bundle.putString("activity_type", "3");
            openActivity(AccountLoginActivity.class, bundle);
            finish();
        } else {
            showToast(msg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Acts only on a result from the picker request that has RESULT_OK and data. A cancelled
        // picker leaves the area unchanged.
        if (RESULT_OK == resultCode && null != data && AppConstants.INTENT_REQUEST_CODE_PICKER == requestCode) {
            Country country = Country.fromJson(data.getStringExtra("country"));
            // A null country is ignored, so the area text and the stored values keep their
            // previous content.
            if (null != country) {
                tvAreaName.setText(country.name);
                // Besides being shown, the picked country is saved under district_country and
                // district_code, with the code stored as its decimal string.
                SPUtils.putString("district_country", country.name);
                SPUtils.putString("district_code", String.valueOf(country.code));
            }
        }
    }

    private boolean checkout() {
        accountName = etEmail.getText().toString().trim();
        if(TextUtils.isEmpty(accountName)){
            showToast(getResources().getString(R.string.checkout_email));
            return false;
        }
        if(!RegexUtils.isInternationalEmail(accountName)){
            showToast(getResources().getString(R.string.checkout_email_ok));
            return false;
        }
        accountPwd = etPwd.getText().toString().trim();
        if(TextUtils.isEmpty(accountPwd)){
            showToast(getResources().getString(R.string.checkout_pwd));
            return false;
        }
        int pwdLength = accountPwd.length();
        if(pwdLength<AppConstants.PASSWORD_MIN_LENGTH){
            showToast(getResources().getString(R.string.checkout_pwd_min));
            return false;
        }
        if(pwdLength>AppConstants.PASSWORD_MAX_LENGTH){
            showToast(getResources().getString(R.string.checkout_pwd_max));
            return false;
        }
        return true;
    }

    private void startRegister() {
        // The district is whatever text the area view shows, so when no country has been picked it
        // is the layout's initial text. Both fields are trimmed, so leading or trailing spaces in
        // the email or password are not sent.
        String district = tvAreaName.getText().toString();
        accountName = etEmail.getText().toString().trim();
        accountPwd = etPwd.getText().toString().trim();
        mPresenter.register(district,
                accountName, accountPwd);
    }

    private class MyClickText extends ClickableSpan {

        private Context context;
        private int type;

        MyClickText(Activity context, int type) {
            this.context = context;
            this.type = type;
        }

        @Override
        public void updateDrawState(@android.support.annotation.NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(ContextCompat.getColor(context, R.color.text_blue));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(@android.support.annotation.NonNull View widget) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("privacy", type == 2);
            openActivity(AgreementWebActivity.class, bundle);

        }
    }

}
