// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.util;

import android.content.Context;

public class ab_2 {
    public static int[] b(Context context) {
        return null;
    }
}
