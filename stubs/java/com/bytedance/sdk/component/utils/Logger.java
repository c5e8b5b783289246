// Stand-in for Pangle SDK internal class Logger (utils): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.utils;

import p14m.R1299;
import p14m.R291;
import p14m.R308;
import p14m.R343;
import p14m.R469;
import p14m.R763;

public class Logger {
    public static boolean isDebug() {
        return false;
    }

    public static String xorDecode(String string) {
        return null;
    }

    public static boolean isDebugEnabled() {
        return false;
    }

    public static R291 logError(String string) {
        return null;
    }

    public static R308 log(String string) {
        return null;
    }

    public static R343 debug(String string, String string2) {
        return null;
    }

    public static R469 info(String string, String string2) {
        return null;
    }

    public static R763 log(String string, String string2) {
        return null;
    }

    public static R1299 logDebug(String string, String string2) {
        return null;
    }
}
