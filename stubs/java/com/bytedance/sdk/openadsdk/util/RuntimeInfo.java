// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.util;

public class RuntimeInfo {
    public static boolean isClassAvailable() {
        return false;
    }
}
