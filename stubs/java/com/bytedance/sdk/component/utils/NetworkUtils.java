// Stand-in for Pangle SDK internal class NetworkUtils (utils): the process name and the current network, read from Android.
package com.bytedance.sdk.component.utils;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /** 4 on Wi-Fi (the code the SDK checks for Wi-Fi), 0 otherwise. */
    public static int getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI ? 4 : 0;
    }

    public static int getNetworkType(Context context, long l) {
        return getNetworkType(context);
    }

    public static String getProcessName(Context context) {
        return Application.getProcessName();
    }

    public static boolean isMainProcess(Context context) {
        String name = getProcessName(context);
        return context != null && (name == null || name.equals(context.getPackageName()));
    }

    public static boolean isAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Object obj) {
        return obj instanceof Context && isAvailable((Context) obj);
    }
}
