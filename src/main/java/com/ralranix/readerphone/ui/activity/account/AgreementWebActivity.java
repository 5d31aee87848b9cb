/*
 * Activity that chooses one agreement page from its intent extras, sets the matching title and
 * loads that page's URL from HttpConstants into the WebView.
 */
package com.ralranix.readerphone.ui.activity.account;

import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.ralranix.readerphone.R;
import com.ralranix.readerphone.base.activity.BaseActivity;
import com.ralranix.readerphone.core.http.common.HttpConstants;
import com.ralranix.readerphone.ui.contract.account.AgreementWebContract;
import com.ralranix.readerphone.ui.presenter.account.AgreementWebPresenter;

/**
 * Shows one agreement page. The string extra "agreement" ("statement", "privacy" or
 * "announcements") picks it; without it the boolean extra "privacy" picks the privacy page (true)
 * or the user statement (false).
 */
public class AgreementWebActivity extends BaseActivity<AgreementWebPresenter> implements AgreementWebContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.account_activity_agreement_web;
    }

    @Override
    protected void initToolbar() {
        toolbar.setNavigationContentDescription(getResources().getString(R.string.icon_back_desc));
        toolbar.setNavigationOnClickListener(v -> this.finish());
    }

    @Override
    protected void initEventAndData() {
        String agreement = getIntent().getStringExtra("agreement");
        // Only a missing string extra falls back to the boolean, so a present "agreement" value
        // always wins over "privacy".
        if (agreement == null) {
            // With neither extra set, getBooleanExtra returns false and the user statement is
            // shown.
            agreement = getIntent().getBooleanExtra("privacy", false) ? "privacy" : "statement";
        }
        String url;
        // agreement is never null here, so the string switch cannot throw; any unrecognised value,
        // such as "terms", falls to default and shows the user statement.
        switch (agreement) {
            case "privacy":
                tvTitle.setText(R.string.agreement_label_privacy);
                url = HttpConstants.USER_AGREEMENT_PRIVACY_URL;
                break;
            case "announcements":
                tvTitle.setText(R.string.agreement_label_announcements);
                url = HttpConstants.USER_AGREEMENT_JP_ANNOUNCEMENTS_URL;
                break;
            default:
                tvTitle.setText(R.string.agreement_label_user_statement);
                url = HttpConstants.USER_AGREEMENT_USER_STATEMENT_URL;
                break;
        }
        // url is assigned on every branch, so it is always defined here.
        webView.loadUrl(url);
    }
}
