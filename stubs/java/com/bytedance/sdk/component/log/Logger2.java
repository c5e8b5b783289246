// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.log;

import p14m.R946;

public class Logger2 {
    public static R946 debug(String string, String string2) {
        return null;
    }
}
