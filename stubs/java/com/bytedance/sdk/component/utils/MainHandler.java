// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.utils;

import p14m.R1164;
import p14m.R1659;

public class MainHandler {
    public static MainHandler getInstance() {
        return null;
    }

    public R1659 postDelayed(Object obj, R1164 r1164) {
        return null;
    }
}
