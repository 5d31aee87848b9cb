/*
 * Screen for sending feedback: the user picks one type from a row of chips built from a string
 * array and types up to 200 characters, then the confirm button or the keyboard's Done action
 * sends both to the presenter. The chosen index and the latest text sit in fields. The text
 * watcher and chip clicks update those fields and then call switchButton, which keeps confirm
 * enabled only while both are set. Every selection rebuilds all chips so their styling follows the
 * new choice. The presenter answers through submitResult, which closes the screen on success.
 */
package com.ralranix.readerphone.ui.activity.mine;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayout;
import com.ralranix.commonlibrary.utils.CommonUtils;
import com.ralranix.commonlibrary.utils.VersionUtils;
import com.ralranix.readerphone.R;
import com.ralranix.readerphone.base.activity.BaseActivity;
import com.ralranix.readerphone.ui.contract.mine.FeedbackContract;
import com.ralranix.readerphone.ui.presenter.mine.FeedbackPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackContract.View {
    private static final String TAG = "FeedbackActivity";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_feedback_history)
    TextView tvFeedbackHistory;

    @BindView(R.id.et_feedback_content)
    EditText etFeedbackContent;
    @BindView(R.id.flex_layout)
    FlexboxLayout flexLayout;
    @BindView(R.id.tv_sum_text)
    TextView tvSumText;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    private List<String> mList;        // 反馈类型集合
    private int selectPosition = -1;   // 选中的反馈类型， 默认-1，即什么都没选中
    /**
     * Mirrors the untrimmed text from each onTextChanged call so switchButton can read it without
     * touching the view. Whitespace-only input therefore enables the button, but
     * submitFeedbackInfo checks again on trimmed text.
     */
    private String inputContent = "";

    /**
     * Used both as the LengthFilter cap and as the toast threshold. Since contentLength counts one
     * per char, the counter reaches exactly 200 at the moment the filter stops further input.
     */
    private static final int MAX_INPUT_SIZE = 200;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_feedback;
    }

    @Override
    protected void initToolbar() {
        toolbar.setNavigationContentDescription(getResources().getString(R.string.icon_back_desc));
        toolbar.setNavigationOnClickListener((v) -> finish());
    }

    @Override
    protected void initEventAndData() {
        String[] items = getResources().getStringArray(R.array.feedback_type_array);
        // Copied into an ArrayList so indexOf can give each chip its position, which becomes the
        // feedback type sent on submit.
        mList = new ArrayList<>(Arrays.asList(items));
        for (String item : mList) {
            addChildToFlexboxLayout(item, mList.indexOf(item));
        }

        // Gives the counter the same "count + suffix" form that onTextChanged builds, starting
        // from zero before any typing.
        String initStr = "0" + getResources().getString(R.string.feedback_max_input);
        tvSumText.setText(initStr);
        etFeedbackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                inputContent = s.toString();
                // contentLength returns a double, so it is rounded and cast back. For example,
                // "abc" gives 3.0, then 3, and the counter shows 3 followed by the suffix.
                int contentLen =  (int) Math.round(contentLength(s));
                String calculateStr = contentLen + getResources().getString(R.string.feedback_max_input);
                tvSumText.setText(calculateStr);
                // While the text is at the cap, the toast is shown on every text change.
                if (MAX_INPUT_SIZE <= contentLen) {
                    showToast(getResources().getString(R.string.feedback_note));
                }
                switchButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The filter caps the text at 200 chars, including pasted text, so contentLen never rises
        // above MAX_INPUT_SIZE.
        etFeedbackContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_INPUT_SIZE)});

        // Only IME Done submits and returns true to consume the action. Other actions return false
        // so the keyboard's default handling still runs.
        etFeedbackContent.setOnEditorActionListener((v, actionId, event) -> {
            Log.i(TAG, "onEditorAction: actionId = "+actionId);
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitFeedbackInfo();
                return true;
            }
            return false;
        });

        tvFeedbackHistory.setOnClickListener((v) -> openActivity(FeedbackRecordActivity.class));
        btnConfirm.setOnClickListener((v) -> submitFeedbackInfo());
    }

    /**
     * Inflates one chip, sets its margins and minimum width in pixels, and styles it as selected
     * or unselected by comparing its position with selectPosition. The final position is captured
     * by the click lambda, so each chip always reports its own index.
     */
    private void addChildToFlexboxLayout(String item, final int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_feedback_type, null);
        LinearLayout linearLayout = view.findViewById(R.id.line_layout);
        TextView tv = view.findViewById(R.id.tv_problem_type);
        ImageView iv = view.findViewById(R.id.iv_checked);

        linearLayout.setMinimumWidth(CommonUtils.dpToPixel(this, 60));
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);

        int margin_left = CommonUtils.dpToPixel(this, 0);
        int  margin_right = CommonUtils.dpToPixel(this, 8);
        int margin_top = CommonUtils.dpToPixel(this, 5);
        int margin_bottom = CommonUtils.dpToPixel(this, 5);
        layoutParams.setMargins(margin_left, margin_top, margin_right, margin_bottom);
        view.setLayoutParams(layoutParams);

        tv.setText(item);
        view.setTag(item);

        if (selectPosition == position) {
            linearLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.fb_bg_selected));
            tv.setTextColor(ContextCompat.getColor(this, R.color.text_blue));
            iv.setVisibility(View.VISIBLE);
        } else {
            linearLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.fb_bg_unselected));
            tv.setTextColor(ContextCompat.getColor(this, R.color.light_black));
            iv.setVisibility(View.GONE);
        }

        // selectPosition is set first so that switchButton and the rebuild in checkLabel both see
        // the new choice.
        view.setOnClickListener(v -> {
            Log.i(TAG, "addChildToFlexboxLayout: click position = "+position);
            selectPosition = position;
            switchButton();
            checkLabel();
        });
        flexLayout.addView(view);
    }

    /**
     * Removes and re-inflates every chip so the selected/unselected branch in
     * addChildToFlexboxLayout runs again against the current selectPosition. This is how the
     * highlight moves from one chip to another.
     */
    private void checkLabel() {
        flexLayout.removeAllViews();
        for (String item : mList) {
            addChildToFlexboxLayout(item, mList.indexOf(item));
        }
    }


    /**
     * get String length; every character counts as one.
     */
    public double contentLength(CharSequence str) {
        // Each UTF-16 char adds one, so a character outside the Basic Multilingual Plane, stored
        // as a surrogate pair, counts as 2.
        double len = 0;
        for (int i = 0; i < str.length(); i ++) {
            int temp = str.charAt(i);
            if (temp < 127 && temp > 0) {
                len++;
            } else {
                len++;
            }
        }
        return len;
    }

    @Override
    public void submitResult(boolean isSuccess, String msg) {
        // On success the toast is shown and the screen finishes. On failure the presenter's
        // message is shown and the screen stays open so the user can retry.
        if (isSuccess) {
            showToast(getResources().getString(R.string.common_success));
            finish();
        } else {
            showToast(msg);
        }
    }


    private void submitFeedbackInfo() {
        String content = etFeedbackContent.getText().toString().trim();
        // Needs both non-blank trimmed text and a chosen type. If either is missing, the button is
        // disabled and nothing is sent.
        if (TextUtils.isEmpty(content) || selectPosition == -1) {
            btnConfirm.setEnabled(false);
            return;
        }

        String versionNum = VersionUtils.getVersionName(this);
        // Chip positions start at 0 but types are sent from 1, so choosing the first chip sends
        // type 1 and the third sends type 3.
        mPresenter.submitFeedback(selectPosition + 1, content, versionNum);
    }


    /**
     * Enables confirm exactly when inputContent is non-empty and a type is chosen. setEnabled is
     * called only when that state actually changes.
     */
    private void switchButton() {
        Log.i(TAG, "switchButton: switch button status");
        boolean ret = false;
        if(!TextUtils.isEmpty(inputContent) && selectPosition != -1) {
            ret = true;
        }
        if (ret) {
            if (!btnConfirm.isEnabled()) {
                btnConfirm.setEnabled(true);
            }
        } else {
            if (btnConfirm.isEnabled()) {
                btnConfirm.setEnabled(false);
            }
        }
    }


}
