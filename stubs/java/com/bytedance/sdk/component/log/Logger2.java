// Stand-in for Pangle SDK internal class Logger2 (log): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.log;

public class Logger2 {
    public static void debug(String string, String string2) {
    }

    public static void setCallback(Object obj) {
    }

    public static class Callback {
        public static Object DEFAULT;
    }
}
