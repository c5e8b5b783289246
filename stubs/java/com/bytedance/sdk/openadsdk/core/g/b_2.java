// Stand-in for Pangle SDK internal class b_2 (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.core.g;

import com.bytedance.sdk.openadsdk.core.g.b.c_2;
import java.util.List;

public class b_2 {
    public b_2(int i, int i2, int i3, int i4, Object obj, Object obj2, Object obj3, List<c_2> list, List<c_2> list2, String string) {
    }

    public String f() {
        return null;
    }
}
