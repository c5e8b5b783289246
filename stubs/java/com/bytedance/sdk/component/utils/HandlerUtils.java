// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.utils;

import android.os.Handler;

public class HandlerUtils {
    public static Handler getMainHandler() {
        return null;
    }

    public static HandlerUtils getHandler() {
        return null;
    }
}
