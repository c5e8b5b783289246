// Stand-in for Pangle SDK internal class t_2 (utils): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.utils;

import android.content.Context;

public class t_2 {
    public static int e(Object obj, String string) {
        return 0;
    }

    public static int f(Context context, String string) {
        return 0;
    }

    public static float n(Context context, String string) {
        return 0f;
    }
}
