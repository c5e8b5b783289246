// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.load.core.util;

public class CacheUtils {
    public static boolean isCachedFormat(byte[] bytes) {
        return false;
    }

    public static boolean isBitmap(byte[] bytes) {
        return false;
    }
}
