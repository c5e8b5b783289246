// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.net.http;

import p14m.R1354;
import p14m.R28;

public class DownloadConfig {
    public R28 newCall(Request request) {
        return null;
    }

    public R1354 newBuilder() {
        return null;
    }
}
