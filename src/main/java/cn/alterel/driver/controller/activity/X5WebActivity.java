package cn.alterel.driver.controller.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Titled in-app web page: the "title" extra goes into the toolbar and the "url" extra is loaded
 * into the web view (LoginActivity, DriverPersonFragment).
 */
public class X5WebActivity extends LineBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText(getIntent().getStringExtra("title"));
        initToolbarNav(toolbar);
        webview.getSettings().setJavaScriptEnabled(true);
        // Links open inside this view instead of handing off to a browser.
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public int setLayout() {
        return R.layout.activity_x5_web;
    }

    @Override
    public void onDestroy() {
        webview.destroy();
        super.onDestroy();
    }
}
