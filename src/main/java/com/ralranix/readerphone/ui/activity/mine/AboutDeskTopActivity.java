/*
 * Shows the installed version, asks MineAboutDesktopPresenter whether a newer build exists, and
 * separately loads a version description over HTTP into tv_upgrade_desc. The check's result
 * arrives in setAppVersion, which keeps it in versionBean. When that version is newer,
 * setAppVersion asks for storage permissions and then shows or refreshes upgradeAlertDialog.
 * getDataAsync picks a fixed endpoint by the locale's country and reads the body on OkHttp's
 * thread. It then parses, logs and displays the result on the UI thread.
 */
package com.ralranix.readerphone.ui.activity.mine;

import android.Manifest;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralranix.commonlibrary.utils.CommonUtils;
import com.ralranix.commonlibrary.utils.MPermissionUtils;
import com.ralranix.commonlibrary.utils.VersionUtils;
import com.ralranix.readerphone.R;
import com.ralranix.readerphone.base.activity.BaseActivity;
import com.ralranix.readerphone.core.http.domain.VersionBean;
import com.ralranix.readerphone.ui.contract.mine.MineAboutContract;
import com.ralranix.readerphone.ui.dialog.UpgradeAlertDialog;
import com.ralranix.readerphone.ui.presenter.mine.MineAboutDesktopPresenter;
import com.ralranix.readerphone.utils.GsonUtils;
import com.ralranix.readerphone.utils.VersonBeanDeskTop;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @Description: 关于界面
 */
public class AboutDeskTopActivity extends BaseActivity<MineAboutDesktopPresenter> implements MineAboutContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_upgrade_desc)
    TextView tv_upgrade_desc;
    @BindView(R.id.tv_upgrade_desc2)
    TextView tv_upgrade_desc2;
    @BindView(R.id.tv_local_version)
    TextView tvLocalVersion;
    @BindView(R.id.rel_upgrade)
    LinearLayout relUpgrade;

    /**
     * Kept across calls so showUpdateDialog can reuse one dialog. It stays null until a permission
     * request is first granted.
     */
    private UpgradeAlertDialog upgradeAlertDialog;
    private String localAppVersion = "";
    private VersionBean versionBean;


    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_about_desktop;
    }

    @Override
    protected void initToolbar() {
        tvTitle.setText(getResources().getString(R.string.about_title));
        toolbar.setNavigationContentDescription(getResources().getString(R.string.icon_back_desc));
        toolbar.setNavigationOnClickListener(v -> this.finish());
    }

    @Override
    protected void initEventAndData() {
        // CommonUtils supplies the installed version name, which is both shown on screen and sent
        // to the presenter's check.
        localAppVersion = CommonUtils.getVersionName(this);
        String localDesc = getResources().getString(R.string.start_welcome_logo)+" V"+ localAppVersion;
        tvLocalVersion.setText(localDesc);
        // setAppVersion offers the upgrade dialog when the server reports a newer version.
        mPresenter.checkoutAppVersion(localAppVersion);

        // Only a locale whose string form carries "JP" as the country, as in ja_JP, loads type 0.
        // Everything else, including zh_CN or a bare ja, loads type 1.
        Locale locale = getResources().getConfiguration().locale;
        if (locale.toString().contains("JP")) {
            getDataAsync(0);
        }else {
            getDataAsync(1);
        }
    }

    /**
     * Stores the bean first so that showUpdateDialog, reached only through the permission
     * callback, uses it. When VersionUtils says the server's version_num is not newer, nothing
     * else happens.
     */
    @Override
    public void setAppVersion(VersionBean dto) {
        versionBean = dto;
        if (VersionUtils.compareLocalVersion(this, dto.getVersion_num())) {
            getPermission();
        }
    }

    /**
     * 获取权限
     */
    private void getPermission() {
        //权限检查
        String[] perms = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // 10001 is the request code under which MPermissionUtils tracks this request. A grant
        // leads to the upgrade dialog; a denial leads to a toast only.
        MPermissionUtils.requestPermissionsResult(this, 10001, perms, new MPermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                showUpdateDialog();

            }

            @Override
            public void onPermissionDenied() {
                showToast(getResources().getString(R.string.permission_deny));
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passing the result to MPermissionUtils first lets it reach the listener set up in
        // getPermission.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void showUpdateDialog() {
        // Builds the dialog on the first grant and afterwards refreshes the same instance with the
        // current versionBean. show() is skipped while the dialog is already visible, so no second
        // window appears.
        if (upgradeAlertDialog == null) {
            upgradeAlertDialog = new UpgradeAlertDialog(this, versionBean);
        } else {
            upgradeAlertDialog.updateDialog(versionBean,true);
        }
        if (!upgradeAlertDialog.isShowing()) {
            upgradeAlertDialog.show();
        }
    }


    private void getDataAsync(final int type) {
        // A fresh client is built per call. enqueue does not block, and both callbacks run on an
        // OkHttp worker thread.
        OkHttpClient mOkHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(getUrl(type)).build();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read here, on OkHttp's thread; the UI thread must not read the socket.
                final String body = response.body().string();
                // UI widgets must be touched on the main thread, so parsing and display are posted
                // there with the already-read body.
                AboutDeskTopActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Logs the raw body and selected fields at error level under the
                            // debugInfo tags. These reads run before the text is built, so an
                            // exception from them also skips the update below.
                            Log.e("debugInfo",body);
                            GsonUtils gson = new GsonUtils();
                            VersonBeanDeskTop bean = gson.GsonToBean(body, VersonBeanDeskTop.class);
                            Log.e("debugInfo bean",bean.getMessage());
                            Log.e("debugInfo bean",bean.getData().getDescription());
                            Log.e("debugInfo bean",bean.getData().getVersion());
                            Log.e("debugInfo bean",bean.getData().getDownloadUrl());

                            if (type == 0) {
                                // For example, about_version "Version", description "Desktop" and
                                // version "3.2" give "Version (Desktop)  : 3.2". The second line
                                // is set INVISIBLE, which keeps its space.
                                String deviceInfo = getResources().getString(R.string.about_version) +
                                        " (" +bean.getData().getDescription()+")" +
                                        "  : " +
                                        bean.getData().getVersion();
                                tv_upgrade_desc.setText(deviceInfo);
                                tv_upgrade_desc2.setVisibility(View.INVISIBLE);
                            } else if (type == 1) {
                                String deviceInfo = getResources().getString(R.string.about_version) +
                                        " (" +bean.getData().getDescription()+")" +
                                        "  : " +
                                        bean.getData().getVersion();
                                tv_upgrade_desc.setText(deviceInfo);
                                tv_upgrade_desc2.setVisibility(View.INVISIBLE);
                            }
                        } catch (Exception e) {
                            // Parsing errors or missing fields end here with a stack trace, and
                            // both lines keep their previous contents.
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Types 0 and 1 pick the endpoints requested by initEventAndData, and type 2 picks a third
     * one. Any other value falls back to the type 0 endpoint.
     */
    private String getUrl(int type) {
        //(type==0)  JP
        String url = "http://upgrade.vendor.example/rest/v/2022-0-1001-android";
        if (type == 0) {
            url = "http://upgrade.vendor.example/rest/v/2022-0-1001-android";
        } else if (type == 1) {
            url = "http://upgrade.vendor.example/rest/v/2022-0-1002-android";
        } else if (type == 2) {
            url = "http://upgrade.vendor.example/rest/v/2022-0-1003-android";
        }
        return url;
    }


}
