// Stand-in for Pangle SDK internal class TimingInfo (imageloader model): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.imageloader.model;

import p14m.R715;
import p14m.R717;
import p14m.R718;

public class TimingInfo {
    public R715 setStartTime(long l) {
        return null;
    }

    public R717 setResponseTime(long l) {
        return null;
    }

    public R718 setEndTime(long l) {
        return null;
    }
}
