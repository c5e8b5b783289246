// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.util;

import p14m.R294;
import p14m.R410;

public class TimeUtils {
    public R294 getElapsedTime() {
        return null;
    }

    public static R410 getCurrentTime() {
        return null;
    }
}
