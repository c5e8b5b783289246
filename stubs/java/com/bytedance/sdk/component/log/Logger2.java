// Stand-in for Pangle SDK internal class Logger2 (log): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.log;

import p14m.F1782;
import p14m.R1846;
import p14m.R946;

public class Logger2 {
    public static R946 debug(String string, String string2) {
        return null;
    }

    public static R1846 setCallback(F1782 f1782) {
        return null;
    }

    public static class Callback {
        public static F1782 DEFAULT;
    }
}
