// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.cache.util;

public class DigestUtils {
    public static String hashString(String string) {
        return null;
    }
}
