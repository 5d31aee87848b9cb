package com.ralranix.readerphone.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralranix.readerphone.R;
import com.ralranix.readerphone.core.http.domain.FeedbackRecordBean;

import java.util.List;

/**
 * Lists feedback records with their content and time. The caller filters the records by type
 * before handing them over, so every record given is shown.
 */
public class FeedbackRecordAdapter extends RecyclerView.Adapter<FeedbackRecordAdapter.MyViewHolder> {

    private Activity mActivity;
    private List<FeedbackRecordBean> mList;

    /**
     * type is the feedback type the first list was filtered for; later lists come filtered by the
     * caller for the type then picked, so the adapter does not filter again.
     */
    public FeedbackRecordAdapter(Activity activity, List<FeedbackRecordBean> list, int type) {
        this.mActivity = activity;
        this.mList = list;
    }

    public void setList(List<FeedbackRecordBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Shows the given records in place of the current ones: the caller passes all records of a
     * newly picked type, so appending would mix two types.
     */
    public void addList(List<FeedbackRecordBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_feedback_record, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {
        FeedbackRecordBean item = mList.get(i);
        holder.tvRecordContent.setText(item.getContent());
        holder.tvRecordTime.setText(item.getCreateTime());
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_record_content)
        TextView tvRecordContent;
        @BindView(R.id.tv_record_time)
        TextView tvRecordTime;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
