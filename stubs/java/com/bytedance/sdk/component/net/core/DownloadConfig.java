// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.net.core;

import java.util.concurrent.TimeUnit;
import p14m.R1866;
import p14m.R1876;
import p14m.R45;
import p14m.R46;
import p14m.R47;

public class DownloadConfig {
    public DownloadConfig newCall(Request request) {
        return null;
    }

    public Response execute() {
        return null;
    }

    public R1876 enqueue(Object obj) {
        return null;
    }

    public static class Builder {
        public Builder(String string) {
        }

        public DownloadConfig.Builder connectTimeout(R45 r45, TimeUnit timeUnit) {
            return null;
        }

        public DownloadConfig build() {
            return null;
        }

        public DownloadConfig.Builder readTimeout(R46 r46, TimeUnit timeUnit) {
            return null;
        }

        public R1866 writeTimeout(R47 r47, TimeUnit timeUnit) {
            return null;
        }
    }
}
