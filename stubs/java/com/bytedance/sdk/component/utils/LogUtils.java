// Stand-in for Pangle SDK internal class LogUtils (utils): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.utils;

import p14m.R40;

public class LogUtils {
    public static R40 log(String string, String string2) {
        return null;
    }
}
