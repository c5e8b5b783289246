// Stand-in for Pangle SDK internal class ContextUtils (utils): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.utils;

import android.content.Context;

public class ContextUtils {
    public static Object getInfo(Context context) {
        return null;
    }
}
