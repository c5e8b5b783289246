// Stand-in for Pangle SDK internal class o_2 (utils): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.utils;

import android.content.Context;

public class o_2 {
    public static int c(Context context) {
        return 0;
    }
}
