// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.bridge;

import java.util.Map;

public interface Bridge {
    T invoke(int i, Object... value);

    Map<String,Object> invoke(int i, String string);
}
