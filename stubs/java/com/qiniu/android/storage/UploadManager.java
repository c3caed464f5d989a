// Stand-in for Qiniu's UploadManager (the real one uploads to Qiniu's servers): sends the file's
// bytes in one HTTP POST to the app's stand-in server,
// <driver.api.host>/qiniu/upload?key=<key>&token=<token>, on a background thread and tells the
// handler on the main thread. Without the JVM system property driver.api.host it fails at once and
// calls nobody.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;

public final class UploadManager {
    private final Configuration config;

    public UploadManager(Configuration config) {
        this.config = config;
    }

    /**
     * The options argument is ignored here, while Qiniu's real UploadManager reads its MIME type,
     * extra parameters and progress handler. A null key is sent as an empty key parameter; real
     * Qiniu instead lets the server name the file by its content hash.
     */
    public void put(String filePath, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        String host = System.getProperty("driver.api.host");
        if (host == null || host.isEmpty()) {
            finish(handler, key, new ResponseInfo(-1, "no upload host: driver.api.host is not set"), null);
            return;
        }
        new Thread(() -> {
            ResponseInfo info;
            JSONObject body = null;
            try {
                byte[] data = Files.readAllBytes(new File(filePath).toPath());
                URL url = new URL(host.replaceAll("/+$", "") + "/qiniu/upload?key=" + encode(key)
                        + "&token=" + encode(token));
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setConnectTimeout(config.connectTimeout * 1000);
                connection.setReadTimeout(config.responseTimeout * 1000);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/octet-stream");
                connection.setFixedLengthStreamingMode(data.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(data);
                }
                int status = connection.getResponseCode();
                InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                String text = in == null ? "" : read(in);
                connection.disconnect();
                if (status == 200) {
                    body = new JSONObject(text);
                    info = new ResponseInfo(status, null);
                } else {
                    info = new ResponseInfo(status, text.isEmpty() ? "HTTP " + status : text);
                }
            } catch (Exception e) {
                body = null;
                // Every failure before an answer arrives, whether a missing file, a timeout or a
                // refused connection, is reported as -1 here. Qiniu's ResponseInfo uses separate
                // negative codes for these cases.
                info = new ResponseInfo(-1, e.toString());
            }
            finish(handler, key, info, body);
        }).start();
    }

    private static String encode(String s) throws java.io.UnsupportedEncodingException {
        return s == null ? "" : URLEncoder.encode(s, "UTF-8");
    }

    private static String read(InputStream in) throws java.io.IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), "UTF-8");
        }
    }

    private static void finish(UpCompletionHandler handler, String key, ResponseInfo info, JSONObject body) {
        new Handler(Looper.getMainLooper()).post(() -> handler.complete(key, info, body));
    }
}
