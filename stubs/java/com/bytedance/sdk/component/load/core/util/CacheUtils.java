// Stand-in for Pangle SDK internal class CacheUtils (load core util): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.load.core.util;

public class CacheUtils {
    public static boolean isCachedFormat(byte[] bytes) {
        return false;
    }

    public static boolean isBitmap(byte[] bytes) {
        return false;
    }
}
