// Stand-in for Pangle SDK internal class a_2 (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.m;

import com.bytedance.sdk.openadsdk.core.model.o_2;

public class a_2 {
    public static Object a(Object obj, boolean flag, o_2 o_2) {
        return null;
    }
}
