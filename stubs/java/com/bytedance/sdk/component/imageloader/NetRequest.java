// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.imageloader;

import p14m.R713;

public class NetRequest {
    public R713 getUrl() {
        return null;
    }

    public boolean shouldRecordTiming() {
        return false;
    }

    public boolean shouldReturnHeaders() {
        return false;
    }
}
