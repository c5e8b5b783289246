// Stand-in for Pangle SDK internal class LogPrinter (log): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.log;

import p14m.R944;

public class LogPrinter {
    public static R944 print(String string, String string2) {
        return null;
    }
}
