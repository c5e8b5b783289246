// Stand-in for Pangle SDK internal class DigestUtils (cache util): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.cache.util;

public class DigestUtils {
    public static String hashString(String string) {
        return null;
    }
}
