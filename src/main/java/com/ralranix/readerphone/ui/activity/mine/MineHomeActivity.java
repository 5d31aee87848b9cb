/*
 * Profile home screen: shows the signed-in user's avatar and display name from the presenter's
 * user data, and sends taps on its rows to other screens. The user object read in initEventAndData
 * is kept in a field so the avatar row can pass it to the personal info screen. Sign-out clears
 * the stored token and the open activities before opening login. The about row picks a phone or
 * desktop screen from SelectDeviceActivity.deviceType, and instruction and FAQ share one web
 * screen chosen by a web_type extra.
 */
package com.ralranix.readerphone.ui.activity.mine;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ralranix.commonlibrary.utils.SPUtils;
import com.ralranix.readerphone.R;
import com.ralranix.readerphone.app.AppManager;
import com.ralranix.readerphone.base.activity.BaseActivity;
import com.ralranix.readerphone.core.http.domain.UserBean;
import com.ralranix.readerphone.ui.activity.account.AccountLoginActivity;
import com.ralranix.readerphone.ui.activity.common.CommonWebActivity;
import com.ralranix.readerphone.ui.activity.guide.SelectDeviceActivity;
import com.ralranix.readerphone.ui.contract.mine.MineContract;
import com.ralranix.readerphone.ui.presenter.mine.MinePresenter;

public class MineHomeActivity extends BaseActivity<MinePresenter> implements MineContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;

    private UserBean userBean;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_home;
    }

    @Override
    protected void initToolbar() {
        toolbar.setNavigationContentDescription(getResources().getString(R.string.icon_back_desc));
        toolbar.setNavigationOnClickListener((v) -> finish());
    }

    @Override
    protected void initEventAndData() {
        // 显示用户信息
        userBean = mPresenter.getUserData();
        // getUserData must return a non-null user here, because its getters are called directly.
        if (!TextUtils.isEmpty(userBean.getHeadPic())) {
            Glide.with(this).load(userBean.getHeadPic()).into(ivAvatar);
        }

        // The name label is set only when a mail is present. The name then wins over the mail if
        // it is non-empty. With no mail, the label keeps its layout text even if a name exists.
        if (!TextUtils.isEmpty(userBean.getMail())) {
            String nickName = userBean.getMail();
            if (!TextUtils.isEmpty(userBean.getName())) {
                nickName = userBean.getName();
            }
            tvUserName.setText(nickName);
        }
    }

    @OnClick({R.id.rel_about, R.id.rel_instruction, R.id.rel_faq, R.id.rel_feedback, R.id.rel_avatar, R.id.rel_sign_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_avatar: // To PersonalInfoActivity
                Bundle bundle = new Bundle();
                // Passed as a Serializable under the "user_info" key, which the personal info
                // screen must read back.
                bundle.putSerializable("user_info", userBean);
                openActivity(PersonalInfoActivity.class, bundle);
                break;
            case R.id.rel_sign_out:
                // The stored token is overwritten with an empty string, then AppManager finishes
                // the open activities before the login screen is started.
                SPUtils.putString("user_token", "");
                AppManager.getAppManager().finishAllActivity();
                openActivity(AccountLoginActivity.class);
                break;
            case R.id.rel_about:
                // A deviceType of 0 opens the phone about screen; any other value opens the
                // desktop one.
                if (SelectDeviceActivity.deviceType == 0) {
                    openActivity(AboutActivity.class);
                } else {
                    openActivity(AboutDeskTopActivity.class);
                }

                break;
            case R.id.rel_instruction:
                // Reuses the bundle variable declared in the avatar case, since all cases of the
                // switch share one scope, and gives each case a fresh Bundle.
                bundle = new Bundle();
                bundle.putString("web_type", "instruction");
                openActivity(CommonWebActivity.class, bundle);
                break;
            case R.id.rel_faq:
                bundle = new Bundle();
                bundle.putString("web_type", "faq");
                openActivity(CommonWebActivity.class, bundle);
                break;
            case R.id.rel_feedback:
                openActivity(FeedbackActivity.class);
                break;
        }
    }

}
