// Stand-in for Pangle SDK internal class DownloadConfig (http client): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.http.client;

import java.util.concurrent.TimeUnit;
import p14m.R1784;
import p14m.R1870;

public class DownloadConfig {
    public static class Builder {
        public DownloadConfig.Builder connectTimeout(int i, TimeUnit timeUnit) {
            return null;
        }

        public R1784 addInterceptor(Object obj) {
            return null;
        }

        public DownloadConfig build() {
            return null;
        }

        public DownloadConfig.Builder writeTimeout(int i, TimeUnit timeUnit) {
            return null;
        }

        public R1870 readTimeout(int i, TimeUnit timeUnit) {
            return null;
        }
    }
}
