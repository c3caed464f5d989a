// Stand-in for Tencent X5's SslErrorHandler (the real X5 SDK downloads its browser core from
// Tencent's servers): decides a certificate error; hands on to android.webkit's handler.
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void cancel();
}
