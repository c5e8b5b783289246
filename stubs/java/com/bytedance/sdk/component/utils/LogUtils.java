// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.utils;

import p14m.R40;

public class LogUtils {
    public static R40 log(String string, String string2) {
        return null;
    }
}
