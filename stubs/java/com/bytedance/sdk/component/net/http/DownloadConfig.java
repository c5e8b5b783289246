// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.net.http;

import p14m.R1354;

public class DownloadConfig {
    public DownloadConfig newCall(Request request) {
        return null;
    }

    public R1354 newBuilder() {
        return null;
    }
}
