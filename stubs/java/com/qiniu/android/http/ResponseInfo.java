// Stand-in for Qiniu's ResponseInfo (the real one describes an answer of Qiniu's servers): the
// outcome of a stand-in upload: the HTTP status, or -1 when no answer came, and the error text.
package com.qiniu.android.http;

public final class ResponseInfo {
    public final int statusCode;
    /** null when the upload succeeded. */
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "{statusCode:" + statusCode + ", error:" + error + "}";
    }
}
