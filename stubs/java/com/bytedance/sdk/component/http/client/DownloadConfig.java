// Stand-in for Pangle SDK internal class DownloadConfig (http client): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.http.client;

import java.util.concurrent.TimeUnit;

public class DownloadConfig {
    public static class Builder {
        public DownloadConfig.Builder connectTimeout(int i, TimeUnit timeUnit) {
            return this;
        }

        public void addInterceptor(Object obj) {
        }

        public DownloadConfig build() {
            return null;
        }

        public DownloadConfig.Builder writeTimeout(int i, TimeUnit timeUnit) {
            return this;
        }

        public void readTimeout(int i, TimeUnit timeUnit) {
        }
    }
}
