/*
 * Uploads one file to Qiniu storage with a fixed configuration and reports the result through
 * FileManagerCallback. uploadImg builds a new UploadManager on each call and stores it in the
 * static field. Its completion handler passes the outcome on: the key on success, the response's
 * error text otherwise.
 */
package cn.alterel.driver.util;

import android.annotation.SuppressLint;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import org.json.JSONObject;

public class FileUploadUtil {

    @SuppressLint("StaticFieldLeak")
    private static UploadManager mUpLoadManager;//上传图片
    private Configuration mConfiguration = null;

    public static final int APIImageType = 0x01;//图片上传
    public static final int APIVideoType = 0x02;//视频上传

    public static final int APIOtherType = 0x03;

    public static FileUploadUtil getInstance() {
        return FileUploadHolder.INSTANCE;
    }

    /**
     * 上传文件
     */
    public void uploadImg(String url, String key, String token,
                          FileManagerCallback callback) {
        // The first argument goes to put as the file to send, together with the storage key and
        // the upload token; the options argument is null.
        mUpLoadManager = new UploadManager(getDefaultOption());
        mUpLoadManager.put(url, key, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo response,
                                         JSONObject res) {
                        if (response.isOK()) {
                            // onSuccess receives the storage key, not a full address, whatever its
                            // parameter is called.
                            callback.onSuccess(key);
                        } else {
                            callback.onError(response.error);
                        }
                    }
                }, null);
    }

    /**
     * 创建默认option
     */
    private Configuration getDefaultOption() {
        // Files above 1 MiB are sent in 512 KiB chunks, so a 3 MiB file goes in six. Uploads use
        // HTTPS, with a 10 s connect timeout and a 60 s response timeout.
        return new Configuration.Builder().chunkSize(512 * 1024).putThreshhold(1024 *
                1024)
                .connectTimeout(10).useHttps(true)
                .responseTimeout(60)
                .zone(FixedZone.zone2)
                .build();
    }


    public interface FileManagerCallback {
        /**
         * 成功
         */
        void onSuccess(String url);

        /**
         * 失败
         */
        void onError(String state);
    }

    private static class FileUploadHolder {
        private static final FileUploadUtil INSTANCE = new FileUploadUtil();
    }

}
