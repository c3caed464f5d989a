/*
 * Shows an agreement page in an embedded WebView, chosen by the "title" intent extra. onBindView
 * reads the title and builds the page address from a fixed base plus the title plus ".html". It
 * then sets the toolbar text, configures the WebView settings and clients, and finally loads the
 * page, so every setting is in place before the first request. iniData is a separate path that
 * fetches the agreement list for the same title and hands it to the list adapter. onDestroy tears
 * the WebView down before the activity finishes.
 */
package cn.alterel.driver.controller.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.adapter.AgreementRuleAdapter;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.json.LegalMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class AgreementRuleActivity extends LineBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.rv_agreement_rule)
    RecyclerView rvAgreementRule;
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Raw value of the "title" intent extra, used both for the page address and, after trimming,
     * as the toolbar text.
     */
    private java.lang.String title;

    private AgreementRuleAdapter adapter;
    private java.lang.String mTitle = "";
    private java.lang.String mUrl = "";

    private void iniData() {
        Api.transportGoodsAgreement(title)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<java.lang.String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(java.lang.String s) {
                        // The response is parsed as a BasicMsg wrapping a LegalMsg, and the
                        // LegalMsg's list replaces the adapter's current data.
                        BasicMsg<LegalMsg> basicMsg = JSON.parseObject(s, new TypeReference<BasicMsg<LegalMsg>>() {
                        });
                        adapter.setNewData(basicMsg.getMsg().getList());

                    }

                    @Override
                    public void onFail(boolean notNewWork, Object code) {
                    }
                });
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        title = getIntent().getStringExtra("title");
        // The intent must carry "title", because initView calls replace on it.
        mUrl = "https://test.example/other/xieyi/" + title + ".html";
        LogUtils.e( mUrl );

        initView();

        initWebSettings();

        initWebViewClient();

        webview.loadUrl(mUrl);
    }

    private void initWebViewClient() {
        webview.setWebChromeClient(new WebChromeClient());
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // default handling cancels the load on certificate errors
                super.onReceivedSslError(view, handler, error);
            }

        });
    }

    private void initWebSettings() {
        WebSettings settings = webview.getSettings();
        settings.getUserAgentString();
        //获取焦点
        webview.requestFocusFromTouch();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Wide viewport together with overview mode lays the page out at its declared width and
        // then zooms out so it fits the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.supportMultipleWindows();
        settings.setSupportMultipleWindows(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(android.webkit.WebSettings.LOAD_DEFAULT);
        settings.setAllowFileAccess(true);
        settings.setNeedInitialFocus(true);
        // Images load automatically from KITKAT upward and are held back on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            settings.setLoadsImagesAutomatically(true);
        } else {
            settings.setLoadsImagesAutomatically(false);
        }
        settings.setNeedInitialFocus(true);
        settings.setDefaultTextEncodingName("UTF-8");
    }

    private void initView() {

        // Strips the three full-width bracketed tags, so a title such as "X（司机）" is shown as "X"
        // while the page address keeps the full title.
        java.lang.String titleTitle = title.replace("（公用）","").replace("（司机）","").replace("（货主）","");
        toolbarTitle.setText(titleTitle);
        initToolbarNav(toolbar);

        // Returning true marks the long press as consumed, so the WebView's own long-press
        // handling does not run.
        webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.activity_agreementrule;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    //容器销毁方法
    @Override
    public void onDestroy() {
        // Child views are removed and the WebView destroyed before super.onDestroy, so it must not
        // be touched after this point.
        webview.removeAllViews();
        webview.destroy();
        super.onDestroy();
    }

}
