// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.net.core;

import p14m.R716;

public class DownloadConfig {
    public R716 newCall(Request request) {
        return null;
    }
}
