/*
 * Keeps the selected index as adapter state. setSelectedPosition and a row click both write it,
 * and each bind reads it to color the label and show or hide the check. Neither path calls a
 * notify method, so the caller must refresh the list after either one for the change to appear.
 */
package com.ralranix.readerphone.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralranix.readerphone.R;

import java.util.List;

/**
 * Lists the age ranges; the selected row shows a check mark and a blue label. A click selects the
 * row and reports it through OnItemClickListener.
 */
public class AgeRangeAdapter extends RecyclerView.Adapter<AgeRangeAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * May be null; getItemCount then reports zero, so onBindViewHolder never reads it.
     */
    private List<String> mList;
    /**
     * Starts at NO_POSITION (-1), which no row index equals, so no row looks selected until one is
     * set.
     */
    private int mSelectedPosition = RecyclerView.NO_POSITION;

    private OnItemClickListener mOnItemClickListener;

    public AgeRangeAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Only stores the index; rows already on screen keep their old look until the caller notifies
     * the adapter.
     */
    public void setSelectedPosition(int position) {
        this.mSelectedPosition = position;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_age_range, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {
        // Example: with mSelectedPosition at 2, row 2 gets the blue label and the visible check,
        // and every other row gets the dark label with the check hidden.
        boolean selected = i == mSelectedPosition;
        holder.tvAgeRange.setText(mList.get(i));
        holder.tvAgeRange.setTextColor(ContextCompat.getColor(mContext,
                selected ? R.color.text_blue : R.color.light_black));
        // INVISIBLE rather than GONE keeps the check's space, so the labels stay aligned whether
        // or not a row is selected.
        holder.tvAgeChecked.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);

        // A fresh listener replaces the old one on each bind, so a recycled holder never keeps the
        // click behavior of its previous row.
        holder.itemView.setOnClickListener(v -> {
            // The holder's current position is read at click time because i may be stale after
            // items move; it is NO_POSITION while the holder is being removed or the data awaits
            // layout, and in that case the click is ignored.
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The caller only redraws, so the adapter moves the check mark itself.
            mSelectedPosition = position;
            // Example: tapping row 4 sets mSelectedPosition to 4 and calls onItemClick(v, 4);
            // until the caller redraws, row 2 still shows the check.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * i is the clicked row's adapter position and is never NO_POSITION, because the click handler
     * returns early in that case.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int i);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_age_range_item)
        TextView tvAgeRange;
        @BindView(R.id.tv_age_checked)
        TextView tvAgeChecked;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
