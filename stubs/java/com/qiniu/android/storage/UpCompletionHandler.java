// Stand-in for Qiniu's UpCompletionHandler (the real SDK uploads to Qiniu's servers): told on the
// main thread how a stand-in upload ended, with the server's JSON answer (null on failure).
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}
