// Stand-in for Pangle SDK internal class ZipUtils (utils): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.utils;

import p14m.R1090;

public class ZipUtils {
    public static R1090 unzip(String string, String string2) {
        return null;
    }
}
