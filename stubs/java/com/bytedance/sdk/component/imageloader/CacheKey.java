// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.imageloader;

import p14m.R731;
import p14m.R732;
import p14m.R733;
import p14m.R734;

public class CacheKey {
    public R731 getUrl() {
        return null;
    }

    public R732 getWidth() {
        return null;
    }

    public R733 getHeight() {
        return null;
    }

    public R734 getSource() {
        return null;
    }
}
