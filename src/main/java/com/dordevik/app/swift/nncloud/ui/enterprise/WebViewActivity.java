/*
 * Shows either a web page or a raw HTML string from the url extra. A value starting with http is
 * loaded as an address and gets a share button; anything else is rendered as HTML. The back key
 * steps through page history before it closes the screen.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise;

import android.content.Intent;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * 网页界面：url 为网页地址或 HTML 内容
 */
public class WebViewActivity extends BaseActivity implements View.OnClickListener {
    TextView webTitleTV;
    ImageView webBackBtn;
    BridgeWebView webView;
    Button bu_check_file;
    ImageButton shareIB;

    private String url;
    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_webview_activity;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        webTitleTV.setText(title);
        webBackBtn.setVisibility(View.VISIBLE);
        // The file-check button appears only when the checkFile extra is true; without that extra
        // it stays hidden.
        bu_check_file.setVisibility(getIntent().getBooleanExtra("checkFile", false) ? View.VISIBLE : View.GONE);
        shareIB.setVisibility(isLink() ? View.VISIBLE : View.GONE);
        // JavaScript and DOM storage are switched on so that pages relying on scripts and local
        // storage work.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        if (isLink()) {
            webView.loadUrl(url);
        } else {
            // With a null base URL the string is rendered as HTML; for example, <p>Hi</p> shows as
            // a paragraph.
            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        }
    }

    @Override
    protected void initListener() {
        webBackBtn.setOnClickListener(this);
        shareIB.setOnClickListener(this);
    }

    private boolean isLink() {
        // This is a prefix check only, so https addresses count too, and a null url counts as not
        // a link.
        return url != null && url.startsWith("http");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_iv_back:
                finish();
                break;
            case R.id.shareIB:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // Shares the title and url separated by a space, or the url alone when title is
                // null; for example, title News shares as News followed by the address.
                intent.putExtra(Intent.EXTRA_TEXT, (title == null ? "" : title + " ") + url);
                startActivity(Intent.createChooser(intent, "分享"));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
