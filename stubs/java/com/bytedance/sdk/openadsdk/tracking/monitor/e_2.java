// Stand-in for Pangle SDK internal class e_2 (tracking monitor): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.tracking.monitor;

import com.bytedance.sdk.openadsdk.core.model.o_2;

public class e_2 {
    public static Object a(o_2 o_2, int i) {
        return null;
    }
}
