// Stand-in for Pangle SDK internal class MainHandler (utils): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.utils;

public class MainHandler {
    public static MainHandler getInstance() {
        return null;
    }

    public void postDelayed(Object obj, Object obj2) {
    }
}
