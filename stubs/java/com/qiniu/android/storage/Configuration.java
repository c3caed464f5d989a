// Stand-in for Qiniu's Configuration (the real one sets how the SDK talks to Qiniu's servers): the
// stand-in UploadManager uses the two timeouts; it sends each file whole, in one request, to the
// app's stand-in server, so chunks, threshold, HTTPS and zone do not apply.
package com.qiniu.android.storage;

import com.qiniu.android.common.FixedZone;

public final class Configuration {
    /** Seconds. */
    final int connectTimeout;
    /** Seconds. */
    final int responseTimeout;

    private Configuration(Builder builder) {
        connectTimeout = builder.connectTimeout;
        responseTimeout = builder.responseTimeout;
    }

    public static class Builder {
        private int connectTimeout = 10;
        private int responseTimeout = 60;

        public Builder chunkSize(int size) {
            return this;
        }

        public Builder putThreshhold(int size) {
            return this;
        }

        public Builder connectTimeout(int seconds) {
            connectTimeout = seconds;
            return this;
        }

        public Builder responseTimeout(int seconds) {
            responseTimeout = seconds;
            return this;
        }

        public Builder useHttps(boolean useHttps) {
            return this;
        }

        public Builder zone(FixedZone zone) {
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
