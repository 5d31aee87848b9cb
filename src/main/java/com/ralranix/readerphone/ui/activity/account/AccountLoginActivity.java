/*
 * Runs the email-and-password login screen and hands valid credentials to AccountLoginPresenter,
 * whose loginResult callback decides where to go next. The screen can log in at once from intent
 * extras, or from the keyboard action or button once checks pass. Two flags, isEmailOk and
 * isPwdOk, are updated by text watchers and drive setBtnState, while checkLogin re-reads the
 * fields on every attempt. A lazily built drop-down lists stored users from the presenter, and
 * picking one fills the email field.
 */
package com.ralranix.readerphone.ui.activity.account;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralranix.commonlibrary.db.entity.UserDataEntity;
import com.ralranix.commonlibrary.utils.CommonUtils;
import com.ralranix.commonlibrary.utils.InputFilterUtils;
import com.ralranix.commonlibrary.utils.RegexUtils;
import com.ralranix.commonlibrary.utils.SPUtils;
import com.ralranix.commonlibrary.utils.StatusBarUtil;
import com.ralranix.readerphone.R;
import com.ralranix.readerphone.app.AppConstants;
import com.ralranix.readerphone.app.AppManager;
import com.ralranix.readerphone.base.activity.BaseActivity;
import com.ralranix.readerphone.ui.activity.example.HomePageActivity;
import com.ralranix.readerphone.ui.activity.guide.GuideStartActivity;
import com.ralranix.readerphone.ui.adapter.UserInfoAdapter;
import com.ralranix.readerphone.ui.contract.account.AccountLoginContract;
import com.ralranix.readerphone.ui.presenter.account.AccountLoginPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 登录
 */

public class AccountLoginActivity extends BaseActivity<AccountLoginPresenter> implements AccountLoginContract.View {
    private static final String TAG = "AccountLoginActivity";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_sign_up)
    TextView tvSignUp;
    @BindView(R.id.rel_email)
    RelativeLayout relEmail;
    @BindView(R.id.rel_pwd)
    RelativeLayout relPwd;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.btn_sign)
    Button btnSign;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.ib_arrow)
    ImageButton ibArrow;
    @BindView(R.id.tv_alert_pwd)
    TextView tvAlertPwd;

    /**
     * Created on the first arrow tap and reused after that, so its user list is loaded only once.
     */
    private PopupWindow popupWindow;
    private boolean isEmailOk = false;
    private boolean isPwdOk = false;

    private String accountName;
    private String accountPwd;
    /**
     * Only filled from intent extras, so it stays null when the activity starts without a bundle
     * and is still passed to login.
     */
    private String districtCode;
    private String fromActivityType;
    private List<UserDataEntity> userList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.account_activity_login;
    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.setColorNoTranslucent(this, Color.TRANSPARENT);

        // Extras are read here so that a caller can pass credentials and trigger an automatic
        // login before the rest of the screen is set up.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            accountName = bundle.getString("account_name", "");
            accountPwd = bundle.getString("account_pwd", "");
            districtCode = bundle.getString("account_district", "");
            fromActivityType = bundle.getString("activity_type", "");
        }
        // checkLogin re-reads the fields rather than the flags, so this automatic login works even
        // though no watcher has run yet.
        if (!TextUtils.isEmpty(accountName) && !TextUtils.isEmpty(accountPwd)) {
            etEmail.setText(accountName);
            etPwd.setText(accountPwd);
            startLogin();
        }
        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        Log.i(TAG, "Configuration locale = " + config.locale.toString());
        Log.i(TAG, "Configuration getLanguage = " + config.locale.getLanguage());

        String register = getResources().getString(R.string.login_register);
        Log.i(TAG, "register= " + register);
        SpannableString registerSpan = new SpannableString(register);
        int spanLength = registerSpan.length();
        Log.i(TAG, "register length= " + register.length());

        String signUp = getResources().getString(R.string.login_register_sign_up);
        Log.i(TAG, "signUp= " + signUp);
        // The link span covers the last signUp.length() characters, so the sign-up string must end
        // the register string: for lengths 19 and 7 the span runs from 12 to 19, and if signUp
        // were longer the negative start would make setSpan throw.
        int subLength = spanLength - signUp.length();
        Log.i(TAG, "initEventAndData: spanLength  = " + spanLength + "\t subLength= " + subLength);
        registerSpan.setSpan(new MyClickText(AccountLoginActivity.this, 1), subLength, spanLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvSignUp.setText(registerSpan);
        // Does the same as MyClickText.onClick: a valid email is passed on to registration, and
        // otherwise the register screen opens empty.
        tvSignUp.setOnClickListener(v -> {  //注册链接点击事件
            String email = etEmail.getText().toString();
            if (!TextUtils.isEmpty(email) && RegexUtils.isInternationalEmail(email)) {
                Bundle registerBundle = new Bundle();
                registerBundle.putString("email", email);
                openActivity(AccountRegisterActivity.class, registerBundle);
            } else {
                openActivity(AccountRegisterActivity.class);
            }
        });
        // Starts disabled; only setBtnState turns it on, once both watcher flags are true.
        btnSign.setEnabled(false);
    }

    @Override
    protected void initEventAndData() {
        // The text watcher is only added further down, so setting the saved name here does not
        // update isEmailOk, and the flag is set by hand instead.
        String email = SPUtils.getString("account_name", "");
        if (!TextUtils.isEmpty(email)) {
            etEmail.setText(email);
            if (RegexUtils.isInternationalEmail(email)) {//输入的是邮箱
                isEmailOk = true;
                etPwd.requestFocus();
            } else {
                // An invalid saved name keeps focus in the email field, with the cursor at the end
                // so it can be corrected.
                etEmail.setSelection(email.length());
            }
        }
        etPwd.setOnEditorActionListener((v, actionId, event) -> {
            Log.i(TAG, "onEditorAction: actionId = " + actionId);
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                startLogin();
                return true;
            }
            return false;
        });
        // Clicks are throttled to one per AppConstants.CLICK_TIME_AREA milliseconds and dropped
        // while no presenter exists; the subscription is handed to the presenter.
        mPresenter.addRxBindingSubscribe(RxView.clicks(btnSign)
                .throttleFirst(AppConstants.CLICK_TIME_AREA, TimeUnit.MILLISECONDS)
                .filter(o -> mPresenter != null)
                .subscribe(o -> {
                    startLogin();
                }));

        // setFilters replaces the whole filter array, so the length cap is set first and then the
        // character filter is added.
        etPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(AppConstants.PASSWORD_MAX_LENGTH)});
        //过滤编辑框的emoji表情.特殊字符
        InputFilterUtils.setEditTextInhibitInputSpaChat(etPwd);

        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                // An empty value or one that fails the email regex clears the flag, which may
                // disable the button.
                isEmailOk = !TextUtils.isEmpty(str) && RegexUtils.isInternationalEmail(str);
                Log.i(TAG, "onTextChanged: email input content = " + str + "\t regex result = " + isEmailOk);
                setBtnState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // isGetFocus lives in this listener, so the error toast shows only after the field has had
        // focus and then lost it, never on the first focus change.
        etEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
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
                // The password is checked untrimmed here, while checkLogin trims it, so a padded
                // password can enable the button and still fail at login.
                isPwdOk = !TextUtils.isEmpty(str) && str.length() >= AppConstants.PASSWORD_MIN_LENGTH;
                Log.i(TAG, "onTextChanged: pwd check result = " + isPwdOk);
                // The hint stays visible for an empty or too-short password and hides once the
                // minimum length is reached.
                tvAlertPwd.setVisibility(isPwdOk ? View.GONE : View.VISIBLE);
                setBtnState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The button is only updated when its state must change: it is enabled when both flags are
     * true and disabled otherwise.
     */
    private void setBtnState() {
        boolean isEnable = btnSign.isEnabled();
        if (isEmailOk && isPwdOk) {
            if (!isEnable) btnSign.setEnabled(true);
        } else if (isEnable) {
            btnSign.setEnabled(false);
        }
    }

    @Override
    public void loginResult(boolean isSuccess, String errorMsg) {
        if (isSuccess) {
            showToast(getResources().getString(R.string.common_success));
            // The default equals the first-launch marker, so a missing key counts as a first
            // launch; writing 0 afterwards sends later logins to the home page.
            int ret = SPUtils.getInt("first_launcher", AppConstants.IS_FIRST_LAUNCHER_RESULT);
            if (AppConstants.IS_FIRST_LAUNCHER_RESULT == ret) {//第一次启动APP
                openActivity(GuideStartActivity.class);
                SPUtils.putInt("first_launcher", 0);
            } else openActivity(HomePageActivity.class);
            AppManager.getAppManager().finishAllActivity();
        } else
            showToast(errorMsg);
    }

    /**
     * 检测登录信息
     *
     * @return true 信息无误，false 信息有误
     */
    private boolean checkLogin() {
        // Trimmed values are stored in the fields that startLogin passes straight to the
        // presenter.
        accountName = etEmail.getText().toString().trim();
        accountPwd = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(accountName)) {
            return false;
        }
        if (!RegexUtils.isInternationalEmail(accountName)) {
            return false;
        }
        if (TextUtils.isEmpty(accountPwd)) {
            return false;
        }
        return accountPwd.length() >= AppConstants.PASSWORD_MIN_LENGTH;
    }

    /**
     * 开始登录
     */
    private void startLogin() {
        // A failed check disables the button, and the text watchers enable it again once both
        // fields are valid.
        boolean ret = checkLogin();
        if (ret) mPresenter.login(districtCode, accountName, accountPwd);
        else btnSign.setEnabled(false);
    }

    @OnClick({R.id.btn_sign, R.id.tv_forget_pwd, R.id.ib_arrow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sign:
                startLogin();
                break;
            // The trimmed email is passed on even when it is empty or invalid.
            case R.id.tv_forget_pwd://忘记密码  email
                Bundle bundle = new Bundle();
                String email = etEmail.getText().toString().trim();
                bundle.putString("email", email);
                openActivity(ForgetEmailActivity.class, bundle);
                break;
            case R.id.ib_arrow:
                showPopupWindow(relEmail);
                break;
        }
    }

    /**
     * 设置界面显示
     *
     * @param isPull true 下拉，false 关闭
     * @param name   填充名称
     */
    private void updateView(boolean isPull, String name) {
        // An empty name only changes the arrow icon and leaves the email text alone, which the
        // dismiss listener relies on.
        ibArrow.setImageResource(isPull ? R.mipmap.arrow_bottom : R.mipmap.arrow_left);
        if (!TextUtils.isEmpty(name)) {
            etEmail.setText(name);
            etEmail.setSelection(name.length());
        }
    }

    /**
     * 显示popupWindow,展示已登录用户列表
     *
     * @param v 显示相对位置的控件
     */
    private void showPopupWindow(View v) {
        // The arrow points down before the popup opens, and the dismiss listener sets it back.
        updateView(true, "");
        if (popupWindow == null) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.popup_list, null);
            // The popup is as wide as the anchor, here the email row, and 130dp tall; a -5dp
            // vertical offset below makes it overlap the anchor slightly.
            popupWindow = new PopupWindow(view, v.getWidth(), CommonUtils.dpToPixel(mActivity, 130), true);
            initPop(view);
        }
        // 自定义动画效果
        popupWindow.setAnimationStyle(R.style.PopupAnima_Top_To_Bottom);
        // 设置PopupWindow获取焦点
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);//外部可以touch
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        //软输入法模式   PopupWindow被软输出法遮住的问题
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        popupWindow.showAsDropDown(v, 0, CommonUtils.dpToPixel(mActivity, -5));
    }

    /**
     * 初始化popupWindow
     *
     * @param contentView popWindow布局view
     */
    private void initPop(View contentView) {
        // The stored users are queried once, when the popup is first built, so users saved later
        // do not appear until the activity is recreated.
        userList = mPresenter.queryAllUser();
        RecyclerView rvList = contentView.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        UserInfoAdapter userAdapter = new UserInfoAdapter(this, userList);
        rvList.setAdapter(userAdapter);
        userAdapter.setOnItemClickListener((view, position) -> {
            // Positions past the end of the list are ignored, so a stale click cannot index out of
            // range.
            if (userList.size() <= position) return;//判断点击position
            // The entity's getMobile value goes into the email field, and the email watcher then
            // checks it against the email regex.
            updateView(false, userList.get(position).getMobile());
            popupWindow.dismiss();
        });
        //PopupWindow消失监听方法
        popupWindow.setOnDismissListener(() -> updateView(false, ""));
    }

    /**
     * Clickable span for the trailing sign-up text: blue, not underlined, and on click it opens
     * registration with the current email when that email is valid.
     */
    private class MyClickText extends ClickableSpan {
        private Context context;
        private int type;

        MyClickText(Activity activity, int type) {
            this.context = activity;
            this.type = type;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            //设置文本字体颜色
            ds.setColor(ContextCompat.getColor(context, R.color.dark_blue));
            //设置下划线
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(@NonNull View view) {
            //注册
            String email = etEmail.getText().toString();
            if (!TextUtils.isEmpty(email) && RegexUtils.isInternationalEmail(email)) {
                Bundle bundle = new Bundle();
                bundle.putString("email", email);
                openActivity(AccountRegisterActivity.class, bundle);
            } else {
                openActivity(AccountRegisterActivity.class);
            }
        }
    }

}
