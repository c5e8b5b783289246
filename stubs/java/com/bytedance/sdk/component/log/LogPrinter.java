// Stand-in for Pangle SDK internal class LogPrinter (log): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.log;

public class LogPrinter {
    public static void print(String string, String string2) {
    }
}
