/*
 * Shows the splash layout with a transparent status bar and implements four SplashContract.View
 * callbacks, each of which opens one destination screen and then finishes the splash.
 * initEventAndData starts nothing, so whichever caller invokes these callbacks decides where the
 * app goes.
 */
package com.ralranix.readerphone.ui.activity.guide;

import android.graphics.Color;

import com.ralranix.commonlibrary.utils.StatusBarUtil;
import com.ralranix.readerphone.R;
import com.ralranix.readerphone.base.activity.BaseActivity;
import com.ralranix.readerphone.ui.activity.account.AccountLoginActivity;
import com.ralranix.readerphone.ui.activity.example.HomePageActivity;
import com.ralranix.readerphone.ui.contract.guide.SplashContract;
import com.ralranix.readerphone.ui.presenter.guide.SplashPresenter;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View {

    private static final String TAG = "SplashActivity";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.setColorNoTranslucent(this, Color.TRANSPARENT);
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    public void toGuidePage() {
        //跳转到引导页
        openActivity(GuideInputActivity.class);
        // Finishing right after opening the next screen removes the splash from the back stack, so
        // pressing back there does not return here; all four callbacks follow this order.
        this.finish();
    }

    @Override
    public void jumpToMain() {
        //直接跳转到主页
        openActivity(HomePageActivity.class);
        this.finish();
    }

    @Override
    public void jumpToLogin() {
        //跳转到登录页
       openActivity(AccountLoginActivity.class);
       this.finish();
    }

    @Override
    public void jumpToSelectDevice() {
        //跳转到选择设备页
        openActivity(SelectDeviceActivity.class);
        this.finish();
    }

    @Override
    public void finish() {
        super.finish();
    }
}
