// Stand-in for Pangle SDK internal class ab_2 (util): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.util;

import android.content.Context;

public class ab_2 {
    public static int[] b(Context context) {
        return null;
    }
}
