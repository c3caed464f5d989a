// Stand-in for Qiniu's UploadOptions (the real SDK uploads to Qiniu's servers): extra upload options;
// the app passes none, so it holds none.
package com.qiniu.android.storage;

public final class UploadOptions {
    private UploadOptions() {
    }
}
