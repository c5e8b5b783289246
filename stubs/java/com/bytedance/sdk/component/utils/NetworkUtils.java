// Stand-in for Pangle SDK internal class NetworkUtils (utils): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.utils;

import android.content.Context;

public class NetworkUtils {
    public static int getNetworkType(Context context, long l) {
        return 0;
    }

    public static String getProcessName(Context context) {
        return null;
    }

    public static boolean isMainProcess(Context context) {
        return false;
    }

    public static boolean isAvailable(Context context) {
        return false;
    }

    public static boolean isNetworkAvailable(Object obj) {
        return false;
    }
}
