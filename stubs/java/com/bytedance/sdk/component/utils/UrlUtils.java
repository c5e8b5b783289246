// Stand-in for Pangle SDK internal class UrlUtils (utils): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.utils;

public class UrlUtils {
    public static boolean isIntentScheme(String string) {
        return false;
    }
}
