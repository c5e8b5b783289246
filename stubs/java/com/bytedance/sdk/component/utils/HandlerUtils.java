// Stand-in for Pangle SDK internal class HandlerUtils (utils): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.utils;

import android.os.Handler;

public class HandlerUtils {
    public static Handler getMainHandler() {
        return null;
    }

    public static HandlerUtils getHandler() {
        return null;
    }

    public void post(Object obj) {
    }
}
