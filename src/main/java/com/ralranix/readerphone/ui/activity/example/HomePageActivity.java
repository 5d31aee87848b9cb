/*
 * Lets the user type or pick a Wi-Fi name and password, then opens the QR code screen with them
 * and asks the presenter to configure the network. Text watchers keep ssid, password and two flags
 * in step with the fields, and switchButtonState enables the done button only when both flags are
 * true. On each resume, until a denial, Wi-Fi and location permissions are requested; once
 * granted, the connected network's name and any password the presenter returns fill the fields. An
 * arrow button opens a popup of scanned networks sorted by signal, and a tap there fills the name
 * field.
 */
package com.ralranix.readerphone.ui.activity.example;

import android.Manifest;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralranix.commonlibrary.utils.CommonUtils;
import com.ralranix.commonlibrary.utils.MPermissionUtils;
import com.ralranix.readerphone.R;
import com.ralranix.readerphone.app.AppConstants;
import com.ralranix.readerphone.base.activity.BaseActivity;
import com.ralranix.readerphone.ui.activity.guide.CreateQrCodeActivity;
import com.ralranix.readerphone.ui.activity.mine.MineHomeActivity;
import com.ralranix.readerphone.ui.adapter.WifiConfigAdapter;
import com.ralranix.readerphone.ui.contract.example.HomeContract;
import com.ralranix.readerphone.ui.presenter.example.HomePresenter;
import com.thanosfisherman.wifiutils.WifiUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 主页面，连接wifi，配网操作
 */
public class HomePageActivity extends BaseActivity<HomePresenter> implements HomeContract.View {

    private static final String TAG = "HomePageActivity";


    @BindView(R.id.view_parent)
    ConstraintLayout viewParent;
    @BindView(R.id.et_wifi_name)
    EditText etWifiName;
    @BindView(R.id.et_wifi_pwd)
    EditText etWifiPwd;
    @BindView(R.id.btn_done)
    Button btnDone;
    @BindView(R.id.ib_mine)
    ImageButton ibMine;
    @BindView(R.id.ib_arrow)
    ImageButton ibArrow;
    @BindView(R.id.rel_wifi_name)
    RelativeLayout relName;

    private PopupWindow popupWindow;
    private WifiConfigAdapter configAdapter;
    /**
     * Set by the text watchers from the raw, untrimmed field text; switchButtonState reads both
     * flags.
     */
    private boolean isNameOk = false;
    private boolean isPwdOk = false;
    /**
     * Set on a permission denial; from then on onResume stops requesting permissions for the life
     * of this activity instance.
     */
    private boolean isDenied = false;
    /**
     * The watchers copy raw field text here, isCheckoutInput overwrites ssid with trimmed text,
     * and updateWifiInfo may fill ssid before the field is set.
     */
    private String ssid, password;
    /**
     * Shared with the popup adapter and cleared and refilled in place, so the adapter shows new
     * scans after notifyDataSetChanged.
     */
    private List<ScanResult> wifiList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initToolbar() {

        etWifiName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A name made only of spaces counts as present here and only fails later in
                // isCheckoutInput.
                ssid = s.toString();
                isNameOk = !TextUtils.isEmpty(s.toString());
                switchButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etWifiPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.i(TAG, "onTextChanged: input length = " + s.length());
                password = s.toString();
                isPwdOk = !TextUtils.isEmpty(password);
                switchButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Caps each field at 30 characters of typed or pasted input.
        etWifiName.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(30)
        });
        etWifiPwd.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(30)
        });
    }

    @Override
    protected void initEventAndData() {

        // After one click passes, further clicks within CLICK_TIME_AREA milliseconds are dropped,
        // so a double tap submits once; clicks are also dropped while the presenter is null.
        mPresenter.addRxBindingSubscribe(
                RxView.clicks(btnDone)
                        .throttleFirst(AppConstants.CLICK_TIME_AREA, TimeUnit.MILLISECONDS)
                        .filter(o -> mPresenter != null)
                        .subscribe(o -> toCreateQrCode())
        );

        mPresenter.addRxBindingSubscribe(
                RxView.clicks(ibMine)
                        .throttleFirst(AppConstants.CLICK_TIME_AREA, TimeUnit.MILLISECONDS)
                        .filter(o -> mPresenter != null)
                        .subscribe(o -> openActivity(MineHomeActivity.class))
        );

        // Unlike the other two buttons, this stream has no presenter check.
        mPresenter.addRxBindingSubscribe(
                RxView.clicks(ibArrow)
                        .throttleFirst(AppConstants.CLICK_TIME_AREA, TimeUnit.MILLISECONDS)
                        .subscribe(o -> {

                            // With the popup showing, the arrow is set back to its closed icon and
                            // a new scan is started.
                            if (popupWindow != null && popupWindow.isShowing()) {
                                updateArrowView(false, "");
                            } else {

                                // When a field has focus the keyboard is hidden first and the
                                // popup is shown 300 ms later, and only if the activity is not
                                // finishing by then, since the posted runnable can outlive it.
                                if (etWifiName.isFocused() || etWifiPwd.isFocused()) {
                                    hideKeyboard(viewParent);
                                    new Handler().postDelayed(() -> {
                                        if (!isFinishing()) {
                                            showPopupWindow(relName);
                                        }
                                    }, 300);
                                } else {
                                    showPopupWindow(relName);
                                }

                            }

                        })
        );

        // The keyboard's Done action on the password field submits like the done button but
        // without throttling; other actions return false so default handling proceeds.
        etWifiPwd.setOnEditorActionListener((v, actionId, event) -> {

            Log.i(TAG, "onEditorAction: actionId = " + actionId);
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                toCreateQrCode();
                return true;
            } else {
                return false;
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so permissions are checked again after returning from other
        // screens, and a grant refills the fields each time, until one denial sets isDenied.
        if (!isDenied)
            getPermission();
    }

    /**
     * 切换页面按钮状态
     */
    private void switchButtonState() {

        // The current state is read first so setEnabled is called only on a change; e.g. name "a"
        // with an empty password leaves the button disabled.
        boolean isEnable = btnDone.isEnabled();
        Log.i(TAG, "switchButtonState: isNameOk = " + isNameOk
                + "\t isPwdOk = " + isPwdOk
                + "\t btnDone.isEnabled() = " + isEnable);
        if (isNameOk && isPwdOk) {

            if (!isEnable)
                btnDone.setEnabled(true);
            Log.i(TAG, "switchButtonState: set button enable");

        } else {
            if (isEnable)
                btnDone.setEnabled(false);
            Log.i(TAG, "switchButtonState: set button disEnable");
        }

    }

    /**
     * 去创建二维码
     */
    private void toCreateQrCode() {

        // Validation uses trimmed text, and the password is sent as typed. Whitespace-only input
        // fails here and disables the button, even though the text watchers had enabled it.
        if (isCheckoutInput()) {

            // The raw password is passed to CreateQrCodeActivity with activity_type "2", and
            // configWifi gets the same values with a third argument of 1 after the screen is
            // opened.
            Bundle bundle = new Bundle();
            bundle.putString("activity_type", "2");
            bundle.putString("wifi_name", ssid);
            bundle.putString("wifi_password", password);
            openActivity(CreateQrCodeActivity.class, bundle);
            mPresenter.configWifi(ssid, password, 1);

        } else {
            btnDone.setEnabled(false);
        }

    }

    /**
     * 获取wifi，定位权限
     */
    private void getPermission() {

        String[] perms = {Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};

        // Request code 10000 comes back through onRequestPermissionsResult, which forwards it to
        // MPermissionUtils.
        MPermissionUtils.requestPermissionsResult(this, 10000,
                perms, new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        updateWifiInfo();
                    }

                    @Override
                    public void onPermissionDenied() {
                        showToast(getResources().getString(R.string.permission_deny));
                        isDenied = true;
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // The result is forwarded before the default handling runs.
        MPermissionUtils.onRequestPermissionsResult(requestCode,
                permissions, grantResults);

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    /**
     * Refreshes ssid (trimmed) and password (untrimmed) from the fields and returns true only if
     * both are non-blank; e.g. name " Home " becomes "Home" while password " a " stays " a ".
     */
    private boolean isCheckoutInput() {

        ssid = etWifiName.getText().toString().trim();
        password = etWifiPwd.getText().toString();

        if (TextUtils.isEmpty(ssid)) {
            return false;
        }

        if (TextUtils.isEmpty(password.trim())) {
            return false;
        }

        return true;
    }

    private void updateWifiInfo() {

        // The connected network's name is used only when ssid is still empty, so a name the user
        // already typed wins.
        String connName = getConnWifiName();

        if (TextUtils.isEmpty(ssid) && !TextUtils.isEmpty(connName)) {
            ssid = connName;
        }

        if (!TextUtils.isEmpty(ssid)) {

            // setText fires the name watcher, which sets ssid and isNameOk too.
            etWifiName.setText(ssid);
            // With a stored password the password field is filled and focused, and its watcher
            // plus the explicit check enable the button; without one the cursor goes to the end of
            // the name.
            password = mPresenter.getWifiPwd(ssid);

            if (TextUtils.isEmpty(password)) {

                etWifiName.setSelection(ssid.length());

            } else {

                etWifiPwd.setText(password);
                etWifiPwd.setSelection(password.length());
                etWifiPwd.requestFocus();

                if (!btnDone.isEnabled())
                    btnDone.setEnabled(true);

            }
        } else {
            etWifiPwd.requestFocus();
        }

    }

    /**
     * isPull true shows the down arrow for an open list; false shows the left arrow and starts a
     * new scan, so each close refreshes wifiList for the next opening. A non-empty wifiName
     * replaces the name field's text and puts the cursor at its end.
     */
    private void updateArrowView(boolean isPull, String wifiName) {
        ibArrow.setImageResource(isPull ? R.mipmap.arrow_bottom : R.mipmap.arrow_left);

        if (!TextUtils.isEmpty(wifiName)) {
            etWifiName.setText(wifiName);
            etWifiName.setSelection(wifiName.length());
        }

        if (!isPull)
            WifiUtils.withContext(this)
                    .scanWifi(list -> getScanResults(list)).start();
    }

    /**
     * 显示popup
     */
    private void showPopupWindow(View parent) {

        // The popup and its list are built on first use, sized to the anchor's width and 110 dp
        // high, then reused; each show reapplies the animation, focus and input settings and
        // places it 5 dp up, overlapping the anchor.
        hideKeyboard(parent);
        updateArrowView(true, "");

        if (popupWindow == null) {
            LayoutInflater inflater = (LayoutInflater) this
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View contentView = inflater.inflate(R.layout.popup_list, null);

            popupWindow = new PopupWindow(contentView, parent.getWidth(),
                    CommonUtils.dpToPixel(this, 110), true);

            initPop(contentView);
        }

        popupWindow.setAnimationStyle(R.style.PopupAnima_Top_To_Bottom);
        popupWindow.setFocusable(true);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        popupWindow.showAsDropDown(parent,
                0, CommonUtils.dpToPixel(mActivity, -5));
    }

    private void initPop(View contentView) {

        RecyclerView rvList = contentView.findViewById(R.id.rv_list);

        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        configAdapter = new WifiConfigAdapter(HomePageActivity.this, wifiList);
        rvList.setAdapter(configAdapter);

        // A scan starts as soon as the list is built; its results refill wifiList and refresh this
        // adapter.
        WifiUtils.withContext(this).scanWifi(list -> getScanResults(list)).start();

        configAdapter.setOnItemClickListener((view, position) -> {

            // Taps beyond the current list size are ignored. A valid tap fills the name and starts
            // a scan, then the dismiss listener runs updateArrowView again with an empty name,
            // starting another.
            if (wifiList.size() > position) {
                updateArrowView(false, wifiList.get(position).SSID);
                popupWindow.dismiss();
            }

        });

        // Every dismissal, whether by an outside touch, back or an item tap, resets the arrow and
        // rescans.
        popupWindow.setOnDismissListener(() -> updateArrowView(false, ""));
    }

    private void getScanResults(@NonNull List<ScanResult> results) {

        // An empty scan leaves the previous list in place.
        if (results.isEmpty()) {
            return;
        }

        if (wifiList.size() > 0) {
            wifiList.clear();
        }

        // The network already in the name field is left out; e.g. with "Home" typed, a "Home"
        // result is skipped, as are null results and empty SSIDs.
        String name = etWifiName.getText().toString().trim();

        for (int i = 0; i < results.size(); i++) {

            ScanResult scanResult = results.get(i);
            if (scanResult != null) {

                String ssid = scanResult.SSID;

                if (TextUtils.isEmpty(scanResult.SSID)
                        || TextUtils.equals(ssid, name)) {
                    continue;
                }

                wifiList.add(scanResult);
            }
        }

        // 按信号强度从强到弱排序
        Collections.sort(wifiList, (dto1, dto2) -> dto2.level - dto1.level);

        if (configAdapter != null) {
            configAdapter.notifyDataSetChanged();
        }

    }

}
