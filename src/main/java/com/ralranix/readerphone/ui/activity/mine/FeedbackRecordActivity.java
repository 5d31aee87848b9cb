/*
 * Lists past feedback records filtered by type. Chips built from the same type array as the
 * feedback screen choose a type, and the RecyclerView shows only records whose type equals the
 * chip position plus one. initEventAndData builds the chips, sets up the adapter with an empty
 * list and type 1, then asks the presenter for records. updateRecordView stores the full result
 * and passes the filtered subset to the adapter. Chip clicks filter the stored full list again
 * instead of querying, then rebuild the chips so the highlight moves.
 */
package com.ralranix.readerphone.ui.activity.mine;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayout;
import com.ralranix.commonlibrary.utils.CommonUtils;
import com.ralranix.readerphone.R;
import com.ralranix.readerphone.base.activity.BaseActivity;
import com.ralranix.readerphone.core.http.domain.FeedbackRecordBean;
import com.ralranix.readerphone.ui.adapter.FeedbackRecordAdapter;
import com.ralranix.readerphone.ui.contract.mine.FeedbackRecordContract;
import com.ralranix.readerphone.ui.presenter.mine.FeedbackRecordPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FeedbackRecordActivity extends BaseActivity<FeedbackRecordPresenter> implements FeedbackRecordContract.View {
    private static final String TAG = "FeedbackRecordActivity";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_feedback_record)
    RecyclerView rvFeedbackRecord;
    @BindView(R.id.flex_layout)
    FlexboxLayout flexLayout;

    private FeedbackRecordAdapter adapter;
    /**
     * Holds the full, unfiltered records from the latest presenter result. It is replaced on each
     * result, not appended to, and every filter runs against it.
     */
    private List<FeedbackRecordBean> mList = new ArrayList<>();

    private List<String> labelList;        // 反馈类型集合
    private int selectPosition = 0;           // 选中的反馈类型， 默认0，即第一个类型
    /**
     * The record type currently shown, always selectPosition + 1. It starts at 1 to match the
     * default first chip.
     */
    private int fbType = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_feedback_history;
    }

    @Override
    protected void initToolbar() {
        toolbar.setNavigationContentDescription(getResources().getString(R.string.icon_back_desc));
        toolbar.setNavigationIcon(R.mipmap.icon_back);
        toolbar.setNavigationOnClickListener((v) -> finish());
    }

    @Override
    protected void initEventAndData() {
        String[] items = getResources().getStringArray(R.array.feedback_type_array);
        labelList = new ArrayList<>(Arrays.asList(items));

        for (String item : labelList) {
            addChildToFlexboxLayout(item, labelList.indexOf(item));
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        rvFeedbackRecord.setLayoutManager(layoutManager);
        rvFeedbackRecord.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // The adapter exists before the query so that updateRecordView, which returns early while
        // adapter is null, can fill it.
        adapter = new FeedbackRecordAdapter(mActivity, mList, fbType);
        rvFeedbackRecord.setAdapter(adapter);
        mPresenter.queryRecord();
    }

    @Override
    public void updateRecordView(List<FeedbackRecordBean> list) {
        // Stored before the null check, so a null result leaves mList null. Later chip clicks then
        // filter it to an empty list.
        mList = list;
        if (list == null || adapter == null) {
            return;
        }

        // An empty result leaves the adapter's current rows as they are instead of clearing them.
        if (list.size() != 0) {
            adapter.setList(filterList(list, fbType));
        }
    }

    /**
     * Builds one type chip the same way as the feedback screen, but a click here changes which
     * records are shown instead of enabling a submit button.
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

        view.setOnClickListener(v -> {
            Log.i(TAG, "addChildToFlexboxLayout: click position = "+position);
            selectPosition = position;
            // For example, tapping the third chip (position 2) sets fbType to 3, so only records
            // whose getType() returns 3 are passed to the adapter.
            fbType = selectPosition +1;
            adapter.addList(filterList(mList, fbType));
            checkLabel();
        });
        flexLayout.addView(view);
    }

    private void checkLabel() {
        flexLayout.removeAllViews();
        for (String item : labelList) {
            addChildToFlexboxLayout(item, labelList.indexOf(item));
        }
    }

    /**
     * Returns a new list holding, in their original order, the records whose type equals
     * filterType. A null or empty input returns an empty list, so the result is never null.
     */
    private List<FeedbackRecordBean> filterList(List<FeedbackRecordBean> list, int filterType) {
        List<FeedbackRecordBean> tmpList = new ArrayList<>();

        if (list == null) {
            return tmpList;
        }

        if (list.size() == 0) {
            return tmpList;
        }

        for (int i = 0; i < list.size(); i++) {
            FeedbackRecordBean dto = list.get(i);
            if (filterType == dto.getType()) {
                tmpList.add(dto);
            }
        }
        return  tmpList;
    }

}
