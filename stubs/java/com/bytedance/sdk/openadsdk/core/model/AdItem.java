// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.core.model;

import p14m.R708;
import p14m.R709;

public class AdItem {
    public static String xorDecode(String string) {
        return null;
    }

    public CharSequence getUrl() {
        return null;
    }

    public R708 getWidth() {
        return null;
    }

    public R709 getHeight() {
        return null;
    }

    public CharSequence getKey() {
        return null;
    }

    public String getValue() {
        return null;
    }
}
