/*
 * Shows a scannable QR code that carries the Wi-Fi name and password received in the launch
 * extras. onCreate binds the views, getIntentData builds the qrCodeInfo payload and the
 * isFromUsrGuide flag, and initView renders that payload into a 720×720 bitmap that Glide loads
 * into the image view. Each onResume sets this window to full brightness and rewrites the step
 * text from the stored device choice. The done button either ends the guide by opening the home
 * page or just closes this screen, depending on isFromUsrGuide.
 */
package com.ralranix.readerphone.ui.activity.guide;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.IntRange;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ralranix.commonlibrary.utils.SPUtils;
import com.ralranix.readerphone.R;
import com.ralranix.readerphone.app.AppManager;
import com.ralranix.readerphone.base.activity.BaseGuideActivity;
import com.ralranix.readerphone.ui.activity.example.HomePageActivity;
import com.ralranix.readerphone.utils.QrCodeUtils;

import java.io.ByteArrayOutputStream;

/**
 * 生成二维码引导界面
 */
public class CreateQrCodeActivity extends BaseGuideActivity {

    private static final String TAG = "CreateQrCodeActivity";

    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_step_02)
    TextView tvStep02;

    @BindView(R.id.tv_quit)
    TextView tvQuit;

    /**
     * Starts true, so without extras the screen behaves as part of the guide; getIntentData sets
     * it true only when activity_type is exactly "1".
     */
    private boolean isFromUsrGuide = true;

    // 生成二维码的内容
    private String qrCodeInfo = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_activity_create_qr);
        ButterKnife.bind(this);
        getIntentData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setSystemLight(255);
        updateTips();
    }

    /**
     * 根据不同情况更新提示语
     */
    private void updateTips() {
        // A missing preference falls back to the smart-reader value, so only a stored desktop
        // choice (or any other value) selects the desktop text.
        if (SPUtils.getString("sp_key_select_device", "sp_value_select_device_smart_reader")
                .equals("sp_value_select_device_smart_reader")) {
            tvStep02.setText(R.string.smart_reader_guide_scan_desc);
        } else {
            tvStep02.setText(R.string.desktop_reader_guide_scan_desc);
        }
    }

    /**
     * 获取页面传递过来的参数
     */
    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        // With extras, the payload is WIFI:T:WPA;S:<name>;P:<password>; with both values escaped,
        // so name Home;1 and password a:b give WIFI:T:WPA;S:Home\;1;P:a\:b;. A missing key makes
        // escape return null, which String.format writes as null. Without extras qrCodeInfo stays
        // empty and createQrCode draws nothing.
        if (bundle != null) {
            // WPA 指加密方式
            qrCodeInfo = String.format("WIFI:T:WPA;S:%s;P:%s;", escape(bundle.getString("wifi_name")),
                    escape(bundle.getString("wifi_password")));
            String type = bundle.getString("activity_type");
            isFromUsrGuide = "1".equals(type);
        }
        Log.i(TAG, "getIntentData: qr code info is empty = " + TextUtils.isEmpty(qrCodeInfo));
    }

    /**
     * Puts a backslash before each \ ; , : and " so that the code's reader takes them as text.
     */
    private static String escape(String text) {
        // The character class matches any one of the five characters, and the replacement writes a
        // literal backslash followed by the captured character, so a"b becomes a\"b; null passes
        // through unchanged.
        return text == null ? null : text.replaceAll("([\\\\;,:\"])", "\\\\$1");
    }

    private void initView() {
        tvTitle.setText(getResources().getString(R.string.guide_qr_desc));
        toolbar.setNavigationContentDescription(getResources().getString(R.string.icon_back_desc));
        toolbar.setNavigationOnClickListener(v -> this.finish());
        // onResume runs after onCreate and updateTips sets this same view, so the text chosen here
        // is replaced when the screen resumes.
        tvStep02.setText(isFromUsrGuide ? R.string.guide_qrcode_desc : R.string.qr_instruction);
        tvQuit.setVisibility(View.GONE);
        createQrCode();
    }

    private void createQrCode() {
        if (TextUtils.isEmpty(qrCodeInfo)) {
            Log.i(TAG, "createQrCode: qr code info is null");
            return;
        }

        Bitmap bitmap = QrCodeUtils.createQrCodeBitmap(qrCodeInfo, 720, 720);

        // 把Bitmap转换为二进制
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] cover = baos.toByteArray();
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.centerCrop();
        Glide.with(this).asBitmap().load(cover).apply(options).into(ivQrCode);
    }

    /**
     * tv_quit falls through into the btn_done case when isFromUsrGuide is true; outside the guide
     * it returns without doing anything. initView also hides tv_quit.
     */
    @OnClick({R.id.tv_quit, R.id.btn_done})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_quit:
                if (!isFromUsrGuide) {
                    return;
                }
            case R.id.btn_done:
                if (isFromUsrGuide) {
                    AppManager.getAppManager().finishAllActivity();
                    bundle.putString("activity_type", "1");
                    openActivity(HomePageActivity.class, bundle);
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
    }


    /**
     * 设置屏幕的亮度
     *
     * @param lightNumber 亮度值。值的范围为[0, 255]
     */
    private void setSystemLight(@IntRange(from = 0, to = 255) int lightNumber) {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Dividing by 255F keeps the result floating point: 255 gives 1.0 and 128 gives about 0.5.
        layoutParams.screenBrightness = lightNumber / 255F;
        window.setAttributes(layoutParams);
    }

}
