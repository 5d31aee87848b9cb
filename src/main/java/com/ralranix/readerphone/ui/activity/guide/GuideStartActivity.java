/*
 * First guide screen, offering the way into Wi-Fi entry or back to the home page. initView sets
 * the title and back action and shows a note when the base-class checks isWifiConnected and
 * checkoutConnectedWifiIs5g both return true. Skip clears the tracked activities before opening
 * home, while next opens the input screen.
 */
package com.ralranix.readerphone.ui.activity.guide;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralranix.readerphone.R;
import com.ralranix.readerphone.app.AppManager;
import com.ralranix.readerphone.base.activity.BaseGuideActivity;
import com.ralranix.readerphone.ui.activity.example.HomePageActivity;

import es.dmoral.toasty.Toasty;

/**
 * 引导开始界面
 */
public class GuideStartActivity extends BaseGuideActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_activity_start);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitle.setText(getResources().getString(R.string.guide_title));
        toolbar.setNavigationContentDescription(getResources().getString(R.string.icon_back_desc));
        // Back opens the home page with activity_type "1" and then finishes this screen, without
        // the finishAllActivity call that skip makes.
        toolbar.setNavigationOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("activity_type", "1");
            openActivity(HomePageActivity.class, bundle);
            this.finish();
        });
        if (isWifiConnected() && checkoutConnectedWifiIs5g()) {
            Toasty.normal(this, getResources().getString(R.string.guide_wifi_note)).show();
        }
    }

    @OnClick({R.id.tv_skip, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_skip:
                AppManager.getAppManager().finishAllActivity();
                Bundle bundle = new Bundle();
                bundle.putString("activity_type", "1");
                openActivity(HomePageActivity.class, bundle);
                break;
            case R.id.btn_next:
                // Next opens the input screen without extras and keeps this screen on the stack.
                openActivity(GuideInputActivity.class);
                break;
            default:
                break;
        }
    }

}
