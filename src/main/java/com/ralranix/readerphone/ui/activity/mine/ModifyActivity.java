/*
 * Edits one field of the user's profile, chosen by the modify_type extra: nickname, district or
 * material through a single text box, age through a list of ranges, or the password through two
 * boxes. initToolbar reads the extras and sets the title, back or cancel control and length
 * limits. initEventAndData then shows the matching panel and fills it from the passed UserBean.
 * Text and password changes go to the presenter when a button is tapped, and an age goes each time
 * a row is tapped. The presenter answers through modifyResult, which copies the new value into the
 * same UserBean, has the presenter save it, and closes the screen when told to.
 */
package com.ralranix.readerphone.ui.activity.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralranix.commonlibrary.utils.InputFilterUtils;
import com.ralranix.readerphone.R;
import com.ralranix.readerphone.app.AppConstants;
import com.ralranix.readerphone.base.activity.BaseActivity;
import com.ralranix.readerphone.core.http.domain.UserBean;
import com.ralranix.readerphone.ui.adapter.AgeRangeAdapter;
import com.ralranix.readerphone.ui.contract.mine.ModifyContract;
import com.ralranix.readerphone.ui.presenter.mine.ModifyPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ModifyActivity extends BaseActivity<ModifyPresenter> implements ModifyContract.View {

    private static final String TAG = "ModifyActivity";

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rel_complete)
    RelativeLayout relComplete;
    @BindView(R.id.rel_modify_content)
    RelativeLayout relModifyContent;
    @BindView(R.id.rel_pwd)
    LinearLayout relPwd;
    @BindView(R.id.rv_age_range)
    RecyclerView rvAgeRange;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_origin_pwd)
    EditText etOriginPwd;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;

    private AgeRangeAdapter adapter;
    /**
     * Zero-based row in the age list. Stored ages are one-based, so age 3 selects row 2, and row 2
     * is sent back as 3.
     */
    private int selectedRange = 0;

    /**
     * Profile from the user_info extra; modifyResult changes it in place before it is saved.
     */
    private UserBean userBean;

    private int modifyType = AppConstants.INTENT_MODIFY_AGE; // 1 代表修改 昵称    2代表修改 年龄    3代表修改 地区    4代表修改 材料    5修改密码

    /**
     * These limits serve both as input filters and as the cut-off when etContent is filled from
     * the stored value.
     */
    private static final int MAX_INPUT_SIZE_NAME = 10;
    private static final int MAX_INPUT_SIZE_DISTRICT = 30;
    private static final int MAX_INPUT_SIZE_MATERIAL = 40;
    /**
     * The password limit comes from the shared app constants, so both password boxes use the same
     * maximum.
     */
    private static final int MAX_INPUT_SIZE_PASSWORD = AppConstants.PASSWORD_MAX_LENGTH;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_modify;
    }

    @Override
    protected void initToolbar() {
        // Without extras, modifyType keeps its age default and userBean stays null.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            modifyType = bundle.getInt("modify_type");
            userBean = (UserBean) bundle.getSerializable("user_info");
        }

        // The name and district types leave the title empty; only age and material set one.
        String title = "";
        switch (modifyType) {
            case AppConstants.INTENT_MODIFY_NAME:
                // Text types drop the back arrow and show a cancel label instead, which
                // onViewClicked maps to finish().
                toolbar.setNavigationIcon(null);
                tvCancel.setVisibility(View.VISIBLE);

                etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_INPUT_SIZE_NAME)});
                break;
            case AppConstants.INTENT_MODIFY_AGE:
                title = getResources().getString(R.string.mine_age_title);

                // Age and password keep the navigation icon and give it a description and a
                // finish() listener.
                toolbar.setNavigationContentDescription(getResources().getString(R.string.icon_back_desc));
                toolbar.setNavigationOnClickListener(v -> finish());
                break;
            case AppConstants.INTENT_MODIFY_DISTRICT:
                toolbar.setNavigationIcon(null);
                tvCancel.setVisibility(View.VISIBLE);

                etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_INPUT_SIZE_DISTRICT)});
                break;
            case AppConstants.INTENT_MODIFY_MATERIAL:
                title = getResources().getString(R.string.mine_material_title);

                toolbar.setNavigationIcon(null);
                tvCancel.setVisibility(View.VISIBLE);

                etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_INPUT_SIZE_MATERIAL)});
                break;
            case AppConstants.INTENT_MODIFY_PWD:
                toolbar.setNavigationContentDescription(getResources().getString(R.string.icon_back_desc));
                toolbar.setNavigationOnClickListener(v -> finish());

                etOriginPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_INPUT_SIZE_PASSWORD)});
                etNewPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_INPUT_SIZE_PASSWORD)});
                break;
        }

        tvTitle.setText(title);
    }

    @Override
    protected void initEventAndData() {
        // Uses modifyType and userBean as initToolbar read them from the extras.
        switch (modifyType) {
            case AppConstants.INTENT_MODIFY_NAME:
                updateContentView(1);

                String nickName = userBean.getName();
                if (!TextUtils.isEmpty(nickName)) {
                    // Cutting a 14-character name to its first 10 keeps the text within the filter
                    // limit, so setSelection below gets a position no larger than the text shown.
                    if (nickName.length() > MAX_INPUT_SIZE_NAME) {
                        nickName = nickName.substring(0,MAX_INPUT_SIZE_NAME);
                    }
                    etContent.setText(nickName);
                    etContent.setSelection(nickName.length());
                }
                break;
            case AppConstants.INTENT_MODIFY_AGE:
                int age = userBean.getAge();
                // Converts the stored one-based age to a zero-based row; for example, age 3
                // selects row 2.
                selectedRange = age - 1;
                updateAgeView();
                break;
            case AppConstants.INTENT_MODIFY_DISTRICT:
                updateContentView(2);

                String address = userBean.getRegion();
                if (!TextUtils.isEmpty(address)) {
                    if (address.length() > MAX_INPUT_SIZE_DISTRICT) {
                        address = address.substring(0,MAX_INPUT_SIZE_DISTRICT);
                    }
                    etContent.setText(address);
                    etContent.setSelection(address.length());
                }

                break;
            case AppConstants.INTENT_MODIFY_MATERIAL:
                updateContentView(3);

                String material = userBean.getMaterial();
                if (!TextUtils.isEmpty(material)) {
                    if (material.length() > MAX_INPUT_SIZE_MATERIAL) {
                        material = material.substring(0,MAX_INPUT_SIZE_MATERIAL);
                    }
                    etContent.setText(material);
                    etContent.setSelection(material.length());
                }
                break;
            case AppConstants.INTENT_MODIFY_PWD:
                updatePwdView();
                InputFilterUtils.setEditTextInhibitInputSpaChat(etOriginPwd, etNewPwd);
                break;
        }
    }

    // 内容编辑框
    private void updateContentView(int type) {
        // Called with 1 for name, 2 for district and 3 for material. Each shows the edit box and
        // the complete button, and only district hides the clear icon.
        relModifyContent.setVisibility(View.VISIBLE);
        relComplete.setVisibility(View.VISIBLE);

        if (2 == type) {
            // 地区不需要清除按钮
            ivClear.setVisibility(View.GONE);
        } else {
            ivClear.setVisibility(View.VISIBLE);
        }
    }

    // 更新年龄view
    private void updateAgeView() {
        rvAgeRange.setVisibility(View.VISIBLE);

        String[] ages = getResources().getStringArray(R.array.age_range);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvAgeRange.setLayoutManager(linearLayoutManager);
        // Copies the string array into an ArrayList for the adapter, and the list is rebuilt each
        // time this runs.
        List<String> list = new ArrayList<>(Arrays.asList(ages));
        adapter = new AgeRangeAdapter(this, list);
        // Marks the row for the stored age before the list is attached.
        adapter.setSelectedPosition(selectedRange);
        rvAgeRange.setAdapter(adapter);

        // Each tap sends at once without a loading dialog; for an age the presenter reports
        // isFinish false, so the screen stays open. Tapping the third row sends "3".
        adapter.setOnItemClickListener((view, position) -> {
            // Only the local index changes here. userBean.setAge waits for a successful
            // modifyResult.
            selectedRange = position;
            adapter.notifyDataSetChanged();
            // 选择之后，直接调用接口
            mPresenter.confirmModify(AppConstants.INTENT_MODIFY_AGE, "" + (selectedRange + 1), false);
        });
    }

    // 修改密码view
    private void updatePwdView() {
        relPwd.setVisibility(View.VISIBLE);
    }

    @Override
    public void modifyResult(boolean result, String msg, boolean isFinish) {
        Log.i(TAG, "modifyResult: result = " + result + "\t msg = " + msg);

        if (result) {
            // Reads the edit box even for age and password, though those branches below don't use
            // it.
            String content = etContent.getText().toString().trim();

            // 更新用户数据
            if (AppConstants.INTENT_MODIFY_AGE == modifyType) {
                // Writes back the one-based value, so a tap on row 4 stores 5.
                userBean.setAge(selectedRange + 1);
            } else if (AppConstants.INTENT_MODIFY_NAME == modifyType) {
                userBean.setName(content);
            } else if (AppConstants.INTENT_MODIFY_DISTRICT == modifyType) {
                userBean.setRegion(content);
            } else if (AppConstants.INTENT_MODIFY_MATERIAL == modifyType) {
                userBean.setMaterial(content);
            }
            // Reached on every success, including the password type, where no UserBean field is
            // changed before the save.
            mPresenter.saveToDb(userBean);

            showToast(getResources().getString(R.string.mine_modify_success));

            // True for the text fields and the password, false for age picks.
            if (isFinish) {
                finish();
            }
        } else {
            // On failure the presenter's message is shown and the screen stays open, so the user's
            // input is kept.
            showToast(msg);
        }
    }

    @OnClick({R.id.rel_complete, R.id.tv_cancel, R.id.btn_confirm, R.id.iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.rel_complete:
                // The text is trimmed, so input made only of spaces counts as empty and is
                // rejected.
                String content = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    String msg = "";
                    if (AppConstants.INTENT_MODIFY_NAME == modifyType) {
                        msg = getResources().getString(R.string.mine_modify_name_empty);
                    } else if (AppConstants.INTENT_MODIFY_DISTRICT == modifyType) {
                        msg = getResources().getString(R.string.mine_modify_district_empty);
                    } else if (AppConstants.INTENT_MODIFY_MATERIAL == modifyType){
                        msg = getResources().getString(R.string.mine_modify_material_empty);
                    }

                    // For a type without its own empty message, msg stays the empty string.
                    showToast(msg);
                    return;
                }
                // Passing true makes modifyResult close the screen after a success.
                mPresenter.confirmModify(modifyType, content, true);
                break;
            case R.id.btn_confirm:
                String originPwd = etOriginPwd.getText().toString().trim();
                String newPwd = etNewPwd.getText().toString().trim();
                // If the check fails, nothing is sent and no message is shown.
                if (checkoutPwd(originPwd, newPwd)) {
                    mPresenter.confirmPwd(originPwd, newPwd);
                }
                break;
            case R.id.iv_clear:
                etContent.setText("");
                break;
        }
    }

    // 检查输入的密码是否合法
    private boolean checkoutPwd(String originPwd, String newPwd) {
        // Both trimmed passwords must be non-empty and at least PASSWORD_MIN_LENGTH long. No upper
        // bound is checked here, since the length filters from initToolbar cap what can be typed.
        // The new password is not compared with the old one.
        if (TextUtils.isEmpty(originPwd)) {
            return false;
        }
        if (TextUtils.isEmpty(newPwd)) {
            return false;
        }
        if (originPwd.length() < AppConstants.PASSWORD_MIN_LENGTH) {
            return false;
        }
        if (newPwd.length() < AppConstants.PASSWORD_MIN_LENGTH) {
            return false;
        }

        return true;
    }
}
