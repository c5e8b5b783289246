// Stand-in for Pangle SDK internal class RuntimeInfo (core model): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.model;

import p14m.R1359;
import p14m.R1360;
import p14m.R339;
import p14m.R345;
import p14m.R348;

public class RuntimeInfo {
    public R339 setLoadTime(long l) {
        return null;
    }

    public long getBaseTime() {
        return 0L;
    }

    public R345 setFromCache(boolean flag) {
        return null;
    }

    public boolean isEnabled() {
        return false;
    }

    public long getStartTime() {
        return 0L;
    }

    public R348 setSendTime(long l) {
        return null;
    }

    public R1359 setAdjustedTime(long l) {
        return null;
    }

    public R1360 setWaitTime(long l) {
        return null;
    }
}
