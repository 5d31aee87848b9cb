/*
 * Lets the user choose between the two reader device types and then hands control to the
 * presenter. initToolbar highlights the button matching the choice the presenter reports, and each
 * button click updates the highlight, the static deviceType and the stored choice before calling
 * firstLauncher. The navigation methods at the end are this view's side of SelectDeviceContract,
 * and each one just opens another screen.
 */
package com.ralranix.readerphone.ui.activity.guide;

import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.ralranix.commonlibrary.utils.StatusBarUtil;
import com.ralranix.readerphone.R;
import com.ralranix.readerphone.base.activity.BaseActivity;
import com.ralranix.readerphone.ui.activity.account.AccountLoginActivity;
import com.ralranix.readerphone.ui.activity.example.HomePageActivity;
import com.ralranix.readerphone.ui.contract.guide.SelectDeviceContract;
import com.ralranix.readerphone.ui.presenter.guide.SelectDevicePresenter;

/**
 * 选择SmartReader或DesktopReader界面
 */

public class SelectDeviceActivity extends BaseActivity<SelectDevicePresenter>
        implements SelectDeviceContract.View {
    private static final String TAG = SelectDeviceActivity.class.getSimpleName();

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Public and static, so it outlives this screen: 0 after a smart reader click, 1 after a
     * desktop reader click. initToolbar's initial highlight does not set it.
     */
    public static int deviceType = 0;

    @BindView(R.id.btn_smart_reader)
    Button btSmartReader;

    @BindView(R.id.btn_desktop_reader)
    Button btDesktopReader;

    @Override
    protected int getLayoutId() {
        return R.layout.select_device_activity;
    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.setColorNoTranslucent(this, Color.TRANSPARENT);
        toolbar.setNavigationContentDescription(getResources().getString(R.string.icon_back_desc));
        toolbar.setNavigationOnClickListener(v -> this.finish());
        // Only the smart-reader value selects the smart reader button; any other value highlights
        // the desktop button. These value strings match the ones CreateQrCodeActivity compares.
        if (mPresenter.getSelectDevice().equals("sp_value_select_device_smart_reader")) {
            setSelectView(btSmartReader, true);
            setSelectView(btDesktopReader, false);
        } else {
            setSelectView(btSmartReader, false);
            setSelectView(btDesktopReader, true);
        }

        btSmartReader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deviceType = 0;
                setSelectView(btSmartReader, true);
                setSelectView(btDesktopReader, false);
                mPresenter.setSelectDevice("sp_value_select_device_smart_reader");
                mPresenter.firstLauncher();
            }
        });

        btDesktopReader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deviceType = 1;
                setSelectView(btSmartReader, false);
                setSelectView(btDesktopReader, true);
                mPresenter.setSelectDevice("sp_value_select_device_desktop_reader");
                mPresenter.firstLauncher();
            }
        });
    }

    /**
     * A selected button gets white text on the blue round background, an unselected one black text
     * on the white round background.
     */
    private void setSelectView(Button bt, boolean select) {
        if (!select) {
            bt.setTextColor(Color.BLACK);
            bt.setBackgroundResource(R.drawable.bg_round_white);
        } else {
            bt.setTextColor(Color.WHITE);
            bt.setBackgroundResource(R.drawable.bg_blue_round);
        }
    }

    @Override
    protected void initEventAndData() {
    }

    @Override
    public void toGuidePage() {
        openActivity(GuideInputActivity.class);
    }

    @Override
    public void jumpToMain() {
        // Unlike the guide screens, home is opened here without an activity_type extra.
        openActivity(HomePageActivity.class);
    }

    @Override
    public void jumpToLogin() {
        openActivity(AccountLoginActivity.class);
    }

    @Override
    public void jumpToSelectDevice() {
        // Opens another instance of this same screen.
        openActivity(SelectDeviceActivity.class);
    }


    @Override
    public void finish() {
        super.finish();
    }
}
