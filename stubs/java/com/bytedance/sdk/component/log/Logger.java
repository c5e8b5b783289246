// Stand-in for Pangle SDK internal class Logger (log): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.log;

import p14m.R949;
import p14m.R950;

public class Logger {
    public static R949 debug(String string, String string2) {
        return null;
    }

    public static R950 info(String string, String string2) {
        return null;
    }
}
