// Stand-in for Pangle SDK internal class NetRequest (imageloader): only the members its callers use; nothing is fetched, answers are neutral.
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
