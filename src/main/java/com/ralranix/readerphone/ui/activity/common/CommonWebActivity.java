/*
 * Activity that picks a help page from the "web_type" extra and the device locale, sets its title
 * and loads the URL from HttpConstants into the WebView.
 */
package com.ralranix.readerphone.ui.activity.common;

import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.ralranix.readerphone.R;
import com.ralranix.readerphone.base.activity.BaseActivity;
import com.ralranix.readerphone.core.http.common.HttpConstants;
import com.ralranix.readerphone.ui.contract.common.CommonWebContract;
import com.ralranix.readerphone.ui.presenter.common.CommonWebPresenter;

import java.util.Locale;

/**
 * Shows the instruction manual (extra "web_type" = "instruction") or the FAQ page (any other
 * value), in Japanese when the locale's string contains "JP", as on the About screens.
 */
public class CommonWebActivity extends BaseActivity<CommonWebPresenter> implements CommonWebContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.common_activity_web;
    }

    @Override
    protected void initToolbar() {
        toolbar.setNavigationContentDescription(getResources().getString(R.string.icon_back_desc));
        // The navigation icon closes the screen without setting a result.
        toolbar.setNavigationOnClickListener(v -> this.finish());
    }

    @Override
    protected void initEventAndData() {
        Locale locale = getResources().getConfiguration().locale;
        // Matches the locale string, not the language: "ja_JP" and "en_JP" both count as Japanese,
        // while a bare "ja" does not.
        boolean japanese = locale.toString().contains("JP");
        String url;
        // Comparing from the literal side keeps a missing extra from throwing; null then shows the
        // FAQ.
        if ("instruction".equals(getIntent().getStringExtra("web_type"))) {
            tvTitle.setText(R.string.web_title_instruction);
            // Only the URL depends on the locale; the title comes from string resources.
            url = japanese ? HttpConstants.INSTRUCTION_URL_JP : HttpConstants.INSTRUCTION_URL;
        } else {
            tvTitle.setText(R.string.web_title_faq);
            url = japanese ? HttpConstants.FAQ_URL_JP : HttpConstants.FAQ_URL;
        }
        webView.loadUrl(url);
    }
}
