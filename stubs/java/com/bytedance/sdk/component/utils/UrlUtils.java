// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.utils;

public class UrlUtils {
    public static boolean isIntentScheme(String string) {
        return false;
    }
}
