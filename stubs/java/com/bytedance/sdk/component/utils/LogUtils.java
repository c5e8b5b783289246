// Stand-in for Pangle SDK internal class LogUtils (utils): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.utils;

public class LogUtils {
    public static void log(String string, String string2) {
    }
}
