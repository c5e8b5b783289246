// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.net.core;

public class DownloadConfig {
    public DownloadConfig newCall(Request request) {
        return null;
    }
}
