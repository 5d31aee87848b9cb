/*
 * Activity that loads the country list through Country.getAll, shows it in a vertical RecyclerView
 * and returns the tapped country to its caller. Load errors from the library only reach the log,
 * through the ExceptionCallback. CountryAdapter knows nothing of activity results; it hands the
 * tapped Country to an OnPick callback, and the activity's callback packs it into the result
 * intent and finishes.
 */
package com.ralranix.readerphone.ui.activity.account;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ralranix.counttrypickerlibrary.entity.Country;
import com.ralranix.counttrypickerlibrary.listener.ExceptionCallback;
import com.ralranix.counttrypickerlibrary.listener.OnPick;
import com.ralranix.readerphone.R;
import com.ralranix.readerphone.base.activity.BaseActivity;
import com.ralranix.readerphone.ui.contract.account.CountryPickerContract;
import com.ralranix.readerphone.ui.presenter.account.CountryPickerPresenter;

import org.json.JSONException;

import java.io.IOException;
import java.util.List;

/**
 * Lists the countries of assets/countries.json. A tap finishes with RESULT_OK and the picked
 * country as JSON in the string extra "country" (read by AccountRegisterActivity.onActivityResult).
 */
public class CountryPickerActivity extends BaseActivity<CountryPickerPresenter> implements CountryPickerContract.View {

    /**
     * Log tag for the two load error messages.
     */
    private static final String TAG = "CountryPickerActivity";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_country)
    RecyclerView rvCountry;

    @Override
    protected int getLayoutId() {
        return R.layout.account_activity_country_picker;
    }

    @Override
    protected void initToolbar() {
        tvTitle.setText(R.string.country_picker_title);
        toolbar.setNavigationContentDescription(getResources().getString(R.string.icon_back_desc));
        toolbar.setNavigationOnClickListener(v -> this.finish());
    }

    @Override
    protected void initEventAndData() {
        // Errors are logged with their message only; what list getAll returns in that case is
        // decided by the library.
        List<Country> countries = Country.getAll(this, new ExceptionCallback() {
            @Override
            public void onJSONException(JSONException e) {
                Log.e(TAG, "onJSONException: " + e.getMessage());
            }

            @Override
            public void onIOException(IOException e) {
                Log.e(TAG, "onIOException: " + e.getMessage());
            }
        });
        // A LinearLayoutManager with its default orientation lays the rows out vertically.
        rvCountry.setLayoutManager(new LinearLayoutManager(this));
        // The lambda implements OnPick; it runs on the main thread when a row is tapped.
        rvCountry.setAdapter(new CountryAdapter(countries, country -> {
            Intent data = new Intent();
            // The Country is sent as its JSON text, so the receiver must parse it back.
            data.putExtra("country", country.toJson());
            // setResult must come before finish so the caller receives RESULT_OK with the data.
            setResult(RESULT_OK, data);
            finish();
        }));
    }

    /**
     * One row per country: its name and "+code".
     */
    static class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.ViewHolder> {

        /**
         * Holds the caller's list itself; the adapter never changes it.
         */
        private final List<Country> mList;
        private final OnPick mOnPick;

        CountryAdapter(List<Country> list, OnPick onPick) {
            this.mList = list;
            this.mOnPick = onPick;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_country_picker, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
            Country country = mList.get(i);
            holder.tvName.setText(country.name);
            // The dial code gets a leading plus sign; a code of 81 is shown as "+81".
            holder.tvCode.setText("+" + country.code);
            // The listener is set on every bind because rows are recycled; it replaces the one
            // left from the row's previous country.
            holder.itemView.setOnClickListener(v -> mOnPick.onPick(country));
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {

            final TextView tvName;
            final TextView tvCode;

            /**
             * Child views are found once when the row is inflated, so binding does no lookups.
             */
            ViewHolder(View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tv_country_name);
                tvCode = itemView.findViewById(R.id.tv_country_code);
            }
        }
    }
}
