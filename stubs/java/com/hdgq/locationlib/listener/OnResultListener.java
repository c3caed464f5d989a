// Stand-in for the national freight location SDK's OnResultListener (the real SDK reports to the
// national freight platform's servers): the answer of the stand-in LocationOpenApi.
package com.hdgq.locationlib.listener;

public interface OnResultListener {
    void onSuccess();

    void onFailure(String errorCode, String errorInfo);
}
