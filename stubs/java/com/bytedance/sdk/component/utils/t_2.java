// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.utils;

import android.content.Context;
import p14m.R882;

public class t_2 {
    public static int e(Object obj, String string) {
        return 0;
    }

    public static int f(Context context, String string) {
        return 0;
    }

    public static R882 n(Context context, String string) {
        return null;
    }
}
