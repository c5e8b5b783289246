// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.multipro.a;

import android.content.Context;
import com.bytedance.sdk.component.cache2.g_2;

public class a_2 {
    public static g_2 a(Context context) {
        return null;
    }
}
