// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.thread;

import p14m.R1072;
import p14m.R1073;
import p14m.R1074;

public class CacheKey {
    public int getUrl() {
        return 0;
    }

    public R1072 getWidth() {
        return null;
    }

    public R1073 getHeight() {
        return null;
    }

    public R1074 getScaleType() {
        return null;
    }
}
