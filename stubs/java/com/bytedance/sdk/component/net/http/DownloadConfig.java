// Stand-in for Pangle SDK internal class DownloadConfig (net http): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.net.http;

import java.util.concurrent.TimeUnit;

public class DownloadConfig {
    public Call2 newCall(Request request) {
        return new Call2();
    }

    public DownloadConfig.Builder newBuilder() {
        return new Builder("");
    }

    public static class Builder {
        public Builder(String string) {
        }

        public DownloadConfig.Builder connectTimeout(Object obj, TimeUnit timeUnit) {
            return this;
        }

        public DownloadConfig build() {
            return new DownloadConfig();
        }

        public DownloadConfig.Builder readTimeout(Object obj, TimeUnit timeUnit) {
            return this;
        }

        public DownloadConfig.Builder writeTimeout(Object obj, TimeUnit timeUnit) {
            return this;
        }
    }
}
