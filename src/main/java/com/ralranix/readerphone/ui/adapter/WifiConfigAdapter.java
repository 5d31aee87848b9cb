/*
 * Shows ScanResult networks in a RecyclerView, one row each, whose only text is the cleaned SSID.
 * The list is kept by reference and changed through addItem, addItems or updateItems, each of
 * which redraws everything with notifyDataSetChanged. MyViewHolder binds the row's TextView, and
 * onBindViewHolder fills it and forwards clicks to an optional listener.
 */
package com.ralranix.readerphone.ui.adapter;

import android.app.Activity;
import android.net.wifi.ScanResult;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralranix.readerphone.R;

import java.util.Collections;
import java.util.List;

public class WifiConfigAdapter extends RecyclerView.Adapter<WifiConfigAdapter.MyViewHolder> {

    private static final String TAG = "WifiConfigAdapter";

    private Activity mActivity;
    /**
     * Kept by reference, so addItem and addItems also change the caller's list; a null list shows
     * zero rows.
     */
    private List<ScanResult> mList;

    private OnItemClickListener mOnItemClickListener;

    public static final String WIFI_NAME_NO = "no_name";

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public WifiConfigAdapter(Activity activity, List<ScanResult> list) {
        this.mActivity = activity;
        this.mList = list;
    }

    public void addItem(ScanResult item) {
        mList.add(item);
        notifyDataSetChanged();
    }

    public void addItems(@NonNull List<ScanResult> items) {
        mList.addAll(items);
        notifyDataSetChanged();
    }


    public void updateItems(@NonNull List<ScanResult> items) {
        // Takes the given list itself rather than a copy, so later addItem calls append to it.
        mList = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.wifi_item_config, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {
        final ScanResult item = mList.get(i);
        String wifiName = item.SSID;
        // Quotes are stripped first, so "Home" in quotes shows as Home, while an SSID of just two
        // quotes becomes empty and, like a null one, shows WIFI_NAME_NO.
        if (!TextUtils.isEmpty(wifiName)) {
            wifiName = wifiName.replace("\"", "");
        }
        if (TextUtils.isEmpty(wifiName)) {
            wifiName = WIFI_NAME_NO;
        }
        holder.tvWifiName.setText(wifiName);

        // The click handler is attached only while binding, so a listener set later reaches a row
        // once that row is bound again.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
                Log.i(TAG, "onBindViewHolder: single click");
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    private void sortDeviceByLevel(List<ScanResult> list) {
        if (list == null) {
            return;
        }
        if (list.size() == 0) {
            return;
        }
        // Levels are compared as text: -45 sorts before -70 since 4 precedes 7, and -100 before
        // -45 since 1 precedes 4.
        Collections.sort(list, (o1, o2) -> String.valueOf(o1.level).compareTo(String.valueOf(o2.level)));
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int i);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_wifi_name)
        TextView tvWifiName;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
