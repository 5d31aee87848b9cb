/*
 * Collects the Wi-Fi name and password that are then shown as a QR code for the reader device.
 * initEventAndData may preload a saved network from the presenter, each onResume asks for Wi-Fi
 * and location permissions, and a grant lets updateWifiInfo prefill the fields. The arrow button
 * opens a popup list filled from Wi-Fi scans written into wifiList, the list the adapter displays;
 * picking an entry copies its SSID into the name field. The OK button validates the input, opens
 * CreateQrCodeActivity and hands the values to the presenter, while skip leaves the guide for the
 * home page.
 */
package com.ralranix.readerphone.ui.activity.guide;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralranix.commonlibrary.db.entity.WifiEntity;
import com.ralranix.commonlibrary.utils.CommonUtils;
import com.ralranix.commonlibrary.utils.MPermissionUtils;
import com.ralranix.readerphone.R;
import com.ralranix.readerphone.app.AppManager;
import com.ralranix.readerphone.base.activity.BaseActivity;
import com.ralranix.readerphone.ui.activity.example.HomePageActivity;
import com.ralranix.readerphone.ui.adapter.WifiConfigAdapter;
import com.ralranix.readerphone.ui.contract.guide.GuideInputContract;
import com.ralranix.readerphone.ui.presenter.guide.GuideInputPresenter;
import com.thanosfisherman.wifiutils.WifiUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 用户手动输入WiFi信息页面
 */

public class GuideInputActivity extends BaseActivity<GuideInputPresenter>
        implements GuideInputContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_step02_desc)
    TextView tvDesc;

    @BindView(R.id.rel_name)
    RelativeLayout relName;

    @BindView(R.id.et_wifi_ssid)
    EditText etWifiSsid;

    @BindView(R.id.et_wifi_pwd)
    EditText etWifiPwd;

    @BindView(R.id.view_parent)
    ConstraintLayout viewParent;

    @BindView(R.id.ib_arrow)
    ImageButton ibArrow;

    private static final String TAG = "GuideInputActivity";

    private WifiConfigAdapter configAdapter;

    private PopupWindow popupWindow;

    private String wifiName = "";

    private String wifiPwd = "";

    /**
     * Set once permissions are denied, after which onResume stops asking for the rest of this
     * activity's life.
     */
    private boolean isDenied = false;

    /**
     * initPop gives this list to the adapter, and getScanResults clears and refills it before
     * notifying, so it is refilled in place rather than replaced.
     */
    private List<ScanResult> wifiList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.guide_activity_input;
    }

    @Override
    protected void initToolbar() {
        tvTitle.setText(getResources().getString(R.string.guide_title));

        toolbar.setNavigationContentDescription(getResources().getString(R.string.icon_back_desc));
        toolbar.setNavigationOnClickListener(v -> this.finish());
    }

    @Override
    protected void initEventAndData() {
        // Only when no Wi-Fi is connected does a saved entry supply wifiName and wifiPwd;
        // updateWifiInfo falls back to the connected network's name only while wifiName is empty,
        // so a saved name takes priority.
        if (!isWifiConnected()) {
            WifiEntity wifiEntity = mPresenter.getOneConfigWifi();
            if (wifiEntity != null) {
                wifiName = wifiEntity.getWifiName();
                wifiPwd = wifiEntity.getWifiPwd();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks on every resume until denied. Each grant reruns updateWifiInfo, which fills the
        // fields while the name field is empty.
        if (!isDenied) {
            getPermission();
        }
        tvDesc.setText(getResources().getString(R.string.guide_device_desc));
    }

    @Override
    public Context getContext() {
        return this;
    }

    @OnClick({R.id.btn_ok, R.id.ib_arrow, R.id.tv_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // 获得输入框输入的wifi名和密码信息
                wifiName = etWifiSsid.getText().toString().trim();
                // The name is trimmed but the password is taken as typed, so a password of " pw "
                // passes validation and is passed on with its spaces.
                wifiPwd = etWifiPwd.getText().toString();
                if (!checkoutWifi(wifiName, wifiPwd)) {
                    return;
                }

                // The success path is entered directly here once the local checks pass.
                wifiCheckResult(true);
                Log.i(TAG, "onViewClicked: wifiName = " + wifiName);
                break;
            case R.id.ib_arrow:
                // With the popup showing, the arrow only resets its icon and starts another scan
                // through updateArrowView.
                if (popupWindow != null && popupWindow.isShowing()) {
                    updateArrowView(false, "");
                } else {
                    // If either field has focus, the keyboard is hidden first and the popup is
                    // shown 300 ms later, and only if the activity is not finishing by then.
                    if ((etWifiSsid.isFocused() || etWifiPwd.isFocused())) {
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
                break;
            case R.id.tv_skip:
                Bundle bundle = new Bundle();
                // Skip runs AppManager's finishAllActivity before opening the home page with
                // activity_type "1".
                AppManager.getAppManager().finishAllActivity();
                bundle.putString("activity_type", "1");
                openActivity(HomePageActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Part of the view contract; this class calls it with true from the OK button, while false
     * shows the configuration error toast.
     */
    @Override
    public void wifiCheckResult(boolean isSuccess) {
        hideLoading(0);
        if (isSuccess) {
            Bundle bundle = new Bundle();
            bundle.putString("activity_type", "1");
            bundle.putString("wifi_name", wifiName);
            bundle.putString("wifi_password", wifiPwd);
            // The QR screen is opened before configWifi is called, using the trimmed name and
            // the password as typed.
            openActivity(CreateQrCodeActivity.class, bundle);
            mPresenter.configWifi(wifiName, wifiPwd, 1);
        } else {
            showToast(getResources().getString(R.string.config_wifi_error));
        }
    }

    /**
     * 校验用户输入的WiFi名和密码是否合法
     *
     * @param wifiName 输入的WiFi名称
     * @param wifiPwd  输入的WiFi密码
     */
    private boolean checkoutWifi(String wifiName, String wifiPwd) {
        // Rejects an empty name and a password that is empty or only spaces, showing a toast for
        // whichever check fails first; the caller has already trimmed the name.
        if (TextUtils.isEmpty(wifiName)) {
            showToast(getResources().getString(R.string.config_wifi_no_name));
            return false;
        } else if (TextUtils.isEmpty(wifiPwd.trim())) {
            showToast(getResources().getString(R.string.config_wifi_need_pwd));
            return false;
        }
        return true;
    }

    /**
     * 获取访问手机网络状态权限
     */
    private void getPermission() {
        String[] perms = {"android.permission.ACCESS_WIFI_STATE",
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"};

        // Request code 10000 ties this request to the result forwarded in
        // onRequestPermissionsResult.
        MPermissionUtils.requestPermissionsResult(this,
                10000,
                perms, new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        updateWifiInfo();
                    }

                    @Override
                    public void onPermissionDenied() {
                        isDenied = true;
                        GuideInputActivity.this.showToast(getResources()
                                .getString(R.string.permission_deny));
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // The system result goes to MPermissionUtils, which was handed the listener in
        // getPermission, before the base class sees it.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 更新WiFi信息
     */
    private void updateWifiInfo() {
        // A name already in the field, typed or picked, is kept on later resumes.
        if (etWifiSsid.length() > 0) {
            return;
        }
        String connName = getConnWifiName();
        // The name in wifiName (a saved entry from initEventAndData) comes first, then the
        // connected network's name; with neither, the name field just gets focus.
        if (TextUtils.isEmpty(wifiName) && !TextUtils.isEmpty(connName)) {
            wifiName = connName;
        }

        if (!TextUtils.isEmpty(wifiName)) {
            etWifiSsid.setText(wifiName);
            // The stored password for the chosen name replaces wifiPwd, including any value loaded
            // in initEventAndData; with a password the focus moves to the password field,
            // otherwise the caret sits at the end of the name.
            wifiPwd = mPresenter.getWifiPwd(wifiName);
            if (TextUtils.isEmpty(wifiPwd)) {
                etWifiSsid.setSelection(wifiName.length());
            } else {
                etWifiPwd.setText(wifiPwd);
                etWifiPwd.setSelection(wifiPwd.length());
                etWifiPwd.requestFocus();
            }
        } else {
            etWifiSsid.requestFocus();
        }
    }

    // -------------------------------WiFi--------------------------------

    /**
     * 更新WiFi列表图标显示状态
     */
    private void updateArrowView(boolean isPull, String wifiName) {
        // isPull true means the list is open and shows the downward arrow; false shows the left
        // arrow and starts a fresh scan. A non-empty name is copied into the name field with the
        // caret at its end.
        ibArrow.setImageResource(isPull ? R.mipmap.arrow_bottom : R.mipmap.arrow_left);
        if (!TextUtils.isEmpty(wifiName)) {
            etWifiSsid.setText(wifiName);
            etWifiSsid.setSelection(wifiName.length());
        }

        if (!isPull) {
            WifiUtils.withContext(this)
                    .scanWifi(this::getScanResults).start();
        }
    }

    /**
     * 显示WiFi列表
     *
     * @param parent 依附在 WiFi名称 view上
     */
    private void showPopupWindow(View parent) {
        updateArrowView(true, "");
        // The popup is built once and reused; its width is the anchor's width at first creation
        // and its height is 110 dp. Each show is drawn 5 dp up so it overlaps the name row.
        if (popupWindow == null) {
            LayoutInflater inflater = (LayoutInflater)
                    this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.popup_list, null);

            // 设置PopupWindow的View
            popupWindow = new PopupWindow(view, parent.getWidth(), CommonUtils.dpToPixel(this, 110), true);

            initPop(view);
        }

        // 设置PopupWindow的动画效果
        popupWindow.setAnimationStyle(R.style.PopupAnima_Top_To_Bottom);
        // 设置PopupWindow可获取焦点
        popupWindow.setFocusable(true);
        // 设置PopupWindow是否能够点击区域外消失
        popupWindow.setOutsideTouchable(true);
        // 软键盘弹出时调整布局大小
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 显示在parent下方，y方向偏移-5dp
        popupWindow.showAsDropDown(parent, 0, CommonUtils.dpToPixel(mActivity, -5));
    }

    /**
     * 填充内容
     *
     * @param contentView PopupWindow的View
     */
    private void initPop(View contentView) {
        RecyclerView rvList = contentView.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        configAdapter = new WifiConfigAdapter(this, wifiList);
        rvList.setAdapter(configAdapter);

        // The first scan starts when the popup is created; later scans start from updateArrowView.
        WifiUtils.withContext(this).scanWifi(this::getScanResults).start();

        configAdapter.setOnItemClickListener((view, position) -> {
            // Positions at or past the current list size are ignored.
            if (wifiList.size() > position) {
                updateArrowView(false, wifiList.get(position).SSID);
                popupWindow.dismiss();
            }
        });

        // Every dismissal, from a pick or an outside touch, resets the arrow and starts another
        // scan.
        popupWindow.setOnDismissListener(() -> updateArrowView(false, ""));
    }

    /**
     * 处理扫描到的周围WiFi信息
     */
    private void getScanResults(@NonNull final List<ScanResult> results) {
        // 扫描到的wifi为空则不处理
        if (results.isEmpty()) {
            // An empty scan leaves the previous list and its display unchanged.
            return;
        }

        if (wifiList.size() > 0) {
            wifiList.clear();
        }
        String name = etWifiSsid.getText().toString().trim();
        for (int i = 0; i < results.size(); i++) {
            ScanResult scanResult = results.get(i);
            if (scanResult == null) {
                continue;
            }

            String ssid = scanResult.SSID;
            // Null results, blank SSIDs and the network whose SSID equals the trimmed name field
            // are left out; several results sharing one SSID are all kept.
            if (!TextUtils.isEmpty(scanResult.SSID) && !TextUtils.equals(ssid, name)) {
                wifiList.add(scanResult);
            }
        }

        // 按照信号强度排序（由强到弱）
        Collections.sort(wifiList, (dto1, dto2) -> dto2.level - dto1.level);
        // 刷新WiFi列表
        if (configAdapter != null) {
            // The list is sorted strongest first: levels -45 and -70 compare as -70 - (-45) = -25,
            // so -45 comes first. The adapter is notified only once the popup has created it.
            configAdapter.notifyDataSetChanged();
        }
    }

}
