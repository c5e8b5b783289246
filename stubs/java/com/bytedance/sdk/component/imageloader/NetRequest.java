// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.imageloader;

public class NetRequest {
    public String getUrl() {
        return null;
    }

    public boolean shouldRecordTiming() {
        return false;
    }

    public boolean shouldReturnHeaders() {
        return false;
    }
}
