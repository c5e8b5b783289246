// Stand-in for Pangle SDK internal class DownloadConfig (net core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.net.core;

import java.util.concurrent.TimeUnit;

public class DownloadConfig {
    public DownloadConfig newCall(Request request) {
        return this;
    }

    public Response execute() {
        return null;
    }

    public void enqueue(Object obj) {
    }

    public static class Builder {
        public Builder(String string) {
        }

        public DownloadConfig.Builder connectTimeout(Object obj, TimeUnit timeUnit) {
            return this;
        }

        public DownloadConfig build() {
            return null;
        }

        public DownloadConfig.Builder readTimeout(Object obj, TimeUnit timeUnit) {
            return this;
        }

        public Object writeTimeout(Object obj, TimeUnit timeUnit) {
            return null;
        }
    }
}
