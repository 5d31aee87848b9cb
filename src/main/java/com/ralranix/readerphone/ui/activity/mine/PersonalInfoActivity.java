/*
 * Shows the user's avatar, display name, age range and material, and opens ModifyActivity to
 * change the age or the material. Nothing is loaded at creation. Instead, onResume calls
 * updateView each time the screen comes back, so the values are read from the presenter again
 * after an edit screen closes. The current UserBean is kept in a field and passed to
 * ModifyActivity in the user_info extra, together with the modify_type code.
 */
package com.ralranix.readerphone.ui.activity.mine;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ralranix.readerphone.R;
import com.ralranix.readerphone.app.AppConstants;
import com.ralranix.readerphone.base.activity.BaseActivity;
import com.ralranix.readerphone.core.http.domain.UserBean;
import com.ralranix.readerphone.ui.contract.mine.MinePersonalInfoContract;
import com.ralranix.readerphone.ui.presenter.mine.MinePersonalInfoPresenter;

public class PersonalInfoActivity extends BaseActivity<MinePersonalInfoPresenter> implements MinePersonalInfoContract.View {

    private static final String TAG = "PersonalInfoActivity";

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_user_name)
    TextView tvNickName;
    @BindView(R.id.tv_age_range)
    TextView tvAgeRange;
    @BindView(R.id.tv_material)
    TextView tvMaterial;

    private UserBean userBean;

    /**
     * Placeholder for all three text fields when the presenter returns no user.
     */
    private static final String NOT_OBTAIN = "......";

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_personal_info;
    }

    @Override
    protected void initToolbar() {
        tvTitle.setText(getResources().getString(R.string.mine_info));

        toolbar.setNavigationContentDescription(getResources().getString(R.string.icon_back_desc));
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the user again each time the screen returns to the foreground, for example after
        // ModifyActivity closes.
        updateView();
    }

    // 更新视图
    private void updateView() {
        userBean = mPresenter.getUserData();

        String[] ageArrays = getResources().getStringArray(R.array.age_range);
        if (null != userBean) {
            if (!TextUtils.isEmpty(userBean.getHeadPic())) {
                Glide.with(this).load(userBean.getHeadPic()).into(ivAvatar);
            }

            // The mail address is the fallback display name when name is empty, and if both are
            // empty the field is cleared.
            String nickName = userBean.getMail();
            if (!TextUtils.isEmpty(userBean.getName())) {
                nickName = userBean.getName();
            }
            Log.i(TAG, "updateView: user name = " + nickName);
            if (!TextUtils.isEmpty(nickName)) {
                tvNickName.setText(nickName);
            } else {
                tvNickName.setText("");
            }

            // The stored age is one-based, so age 1 shows the first range. A value of 0, a
            // negative value or one past the end leaves the previous text.
            int selectAge = userBean.getAge() - 1;
            if (selectAge < ageArrays.length && selectAge >= 0) {
                tvAgeRange.setText(ageArrays[selectAge]);
            }

            // An empty material leaves the previous text in place.
            if (!TextUtils.isEmpty(userBean.getMaterial())) {
                tvMaterial.setText(userBean.getMaterial());
            }

        } else {
            tvNickName.setText(NOT_OBTAIN);
            tvAgeRange.setText(NOT_OBTAIN);
            tvMaterial.setText(NOT_OBTAIN);
        }
    }

    @OnClick({R.id.rel_avatar, R.id.rel_age, R.id.rel_material})
    public void onViewClicked(View view) {
        Bundle bundle = null;

        switch (view.getId()) {
            case R.id.rel_age:
                bundle = new Bundle();
                bundle.putInt("modify_type", AppConstants.INTENT_MODIFY_AGE);
                // userBean is whatever the last updateView read, and it may be null.
                bundle.putSerializable("user_info", userBean);
                openActivity(ModifyActivity.class, bundle);
                break;
            case R.id.rel_avatar:
                // Avatar taps are bound but do nothing.
                break;
            case R.id.rel_material:
                bundle = new Bundle();
                bundle.putInt("modify_type", AppConstants.INTENT_MODIFY_MATERIAL);
                bundle.putSerializable("user_info", userBean);
                openActivity(ModifyActivity.class, bundle);
                break;
        }
    }
}
