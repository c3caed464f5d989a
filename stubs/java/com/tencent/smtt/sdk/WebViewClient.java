// Stand-in for Tencent X5's WebViewClient (the real X5 SDK downloads its browser core from Tencent's
// servers): the stand-in WebView hands android.webkit's callbacks on to it; a certificate error
// cancels the load by default.
package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;

public class WebViewClient {
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }
}
