// Stand-in for Pangle SDK internal class Logger (log): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.log;

public class Logger {
    public static void debug(String string, String string2) {
    }

    public static void info(String string, String string2) {
    }
}
