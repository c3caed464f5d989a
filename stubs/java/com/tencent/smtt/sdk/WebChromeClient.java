// Stand-in for Tencent X5's WebChromeClient (the real X5 SDK downloads its browser core from
// Tencent's servers): the app uses the default one, which the stand-in WebView hands on to
// android.webkit's default WebChromeClient.
package com.tencent.smtt.sdk;

public class WebChromeClient {
}
