// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.utils;

import android.content.Context;
import p14m.R1298;

public class ContextUtils {
    public static R1298 getInfo(Context context) {
        return null;
    }
}
