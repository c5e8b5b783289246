// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core.model;

import p14m.R1454;
import p14m.R170;
import p14m.R171;

public class KeywordConfig {
    public KeywordConfig(R1454 r1454) {
    }

    public R170 getKeywords() {
        return null;
    }

    public R171 getSuffix() {
        return null;
    }
}
