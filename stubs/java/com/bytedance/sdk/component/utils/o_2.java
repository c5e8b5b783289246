// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.utils;

import android.content.Context;

public class o_2 {
    public static int c(Context context) {
        return 0;
    }
}
