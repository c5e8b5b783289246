// Stand-in for Pangle SDK internal class a_2 (multipro): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.multipro.a;

import android.content.Context;
import com.bytedance.sdk.component.cache2.g_2;

public class a_2 {
    public static g_2 a(Context context) {
        return null;
    }
}
