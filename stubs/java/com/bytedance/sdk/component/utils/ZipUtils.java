// Stand-in for Pangle SDK internal class ZipUtils (utils): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.utils;

public class ZipUtils {
    public static void unzip(String string, String string2) {
    }
}
