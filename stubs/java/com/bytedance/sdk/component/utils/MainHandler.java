// Stand-in for Pangle SDK internal class MainHandler (utils): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.utils;

import p14m.R1659;

public class MainHandler {
    public static MainHandler getInstance() {
        return null;
    }

    public R1659 postDelayed(Object obj, Object obj2) {
        return null;
    }
}
