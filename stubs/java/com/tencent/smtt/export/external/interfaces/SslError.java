// Stand-in for Tencent X5's SslError (the real X5 SDK downloads its browser core from Tencent's
// servers): a certificate error of the page, passed to WebViewClient.onReceivedSslError; the app
// reads nothing from it.
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
}
