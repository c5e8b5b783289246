// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.component.utils;

import android.content.Context;
import p14m.R1732;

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

    public static boolean isNetworkAvailable(R1732 r1732) {
        return false;
    }
}
