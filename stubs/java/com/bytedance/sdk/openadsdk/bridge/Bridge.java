// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.bridge;

import java.util.Map;

public interface Bridge {
    default T invoke(int i, Object... value) {
        return null;
    }

    default Map<String,Object> invoke(int i, String string) {
        return null;
    }

    public static class T {
    }
}
