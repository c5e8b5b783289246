// Stand-in for Pangle SDK internal class RuntimeInfo (util): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.util;

public class RuntimeInfo {
    public static boolean isClassAvailable() {
        return false;
    }
}
