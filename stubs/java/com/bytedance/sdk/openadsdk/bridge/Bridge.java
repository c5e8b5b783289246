// Stand-in for Pangle SDK internal interface Bridge (bridge): the callbacks its callers implement or call.
package com.bytedance.sdk.openadsdk.bridge;

import java.util.Map;

public interface Bridge {
    default <T> T invoke(int i, Object... value) {
        return null;
    }

    default Map<String,Object> invoke(int i, String string) {
        return null;
    }
}
