/*
 * Each row is inflated from item_user_info and shows the entry's mobile field in tvAccountName.
 * The list is kept by reference, so the caller's later changes to it show only after the adapter
 * is told to refresh. A tap goes to whichever listener is set at the moment of the tap.
 */
package com.ralranix.readerphone.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralranix.commonlibrary.db.entity.UserDataEntity;
import com.ralranix.readerphone.R;

import java.util.List;

/**
 * Lists the stored accounts by account name and reports row clicks through OnItemClickListener.
 */
public class UserInfoAdapter extends RecyclerView.Adapter<UserInfoAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * May be null; getItemCount then reports no rows.
     */
    private List<UserDataEntity> mList;

    private OnItemClickListener mOnItemClickListener;

    public UserInfoAdapter(Context context, List<UserDataEntity> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attach set to false keeps the row's layout params while leaving
        // the attaching to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_user_info, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {
        holder.tvAccountName.setText(mList.get(i).getMobile());

        // The listener is read when the tap happens, so one set after binding still gets clicks.
        // The position is read then too, so it follows an item that moved since it was bound.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int i);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_account_name)
        TextView tvAccountName;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
