// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.imageloader.model;

import p14m.R720;

public class DataResponse {
    public R720 setTimingInfo(TimingInfo timingInfo) {
        return null;
    }
}
