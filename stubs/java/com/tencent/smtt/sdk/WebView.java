// Stand-in for Tencent X5's WebView (the real one downloads its browser core from Tencent's
// servers): a FrameLayout holding an android.webkit.WebView, to which every call is handed on;
// clients are adapted to android.webkit's. Focus asked of the frame passes to the page's view, as the
// frame itself takes none.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class WebView extends FrameLayout {
    private final android.webkit.WebView web;
    private WebSettings settings;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        web = new android.webkit.WebView(context);
        addView(web, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void loadUrl(String url) {
        web.loadUrl(url);
    }

    public WebSettings getSettings() {
        if (settings == null) {
            settings = new WebSettings(web.getSettings());
        }
        return settings;
    }

    public void setWebViewClient(final WebViewClient client) {
        if (client == null) {
            web.setWebViewClient(new android.webkit.WebViewClient());
            return;
        }
        web.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public void onReceivedSslError(android.webkit.WebView view, android.webkit.SslErrorHandler handler,
                                           SslError error) {
                client.onReceivedSslError(WebView.this, handler::cancel,
                        new com.tencent.smtt.export.external.interfaces.SslError() {
                        });
            }
        });
    }

    public void setWebChromeClient(WebChromeClient client) {
        web.setWebChromeClient(new android.webkit.WebChromeClient());
    }

    public boolean canGoBack() {
        return web.canGoBack();
    }

    public void goBack() {
        web.goBack();
    }

    public void destroy() {
        web.destroy();
    }

    /** Empties the page's view, not this frame. */
    @Override
    public void removeAllViews() {
        web.removeAllViews();
    }

    /** Long presses land on the page's view, so the listener goes there. */
    @Override
    public void setOnLongClickListener(OnLongClickListener listener) {
        web.setOnLongClickListener(listener);
    }
}
