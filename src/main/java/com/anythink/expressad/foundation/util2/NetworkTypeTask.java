/*
 * Runnable that, when collection is allowed, checks the active connection and writes a code into
 * DeviceInfo2 through setNetworkType. The codes are 0 for no network or failure, 9 for Wi-Fi, and
 * otherwise the mobile generation from toNetworkCategory. DeviceInfo2 submits it to its single
 * executor, so it runs on a background thread.
 */
package com.anythink.expressad.foundation.util2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.anythink.core.common.config.AdStatusProvider;
import com.anythink.core.common.config.SdkConfig;

/**
 * Resolves the active network type (Wi-Fi, or a 2G to 5G category) and stores it in DeviceInfo2.
 */
final class NetworkTypeTask implements Runnable {
    /**
     * Set at construction; a null context makes run return without writing anything.
     */
    public final Context context;


    public NetworkTypeTask(Context context){
        this.context = context;

    }

    @SuppressLint("MissingPermission")
    @Override
    public final void run() {
        try {
            // Early exits here leave the cached type unchanged, unlike the no-network and failure
            // paths, which write 0.
            if (SdkConfig.getInstance().isRestricted(app.util.AppUtils.decodeBase64Utf8(""))) {
                return;
            }
            try {
                if (!AdStatusProvider.getInstance(SdkConfig.getInstance().getContext()).isEnabled()) {
                    return;
                }
            } catch (Exception ignored) {
                return;
            }
            if (context == null) {
                return;
            }
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(app.util.AppUtils.decodeBase64Utf8(""));
            if (cm == null) {
                return;
            }
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork == null) {
                DeviceInfo2.setNetworkType(0);
                return;
            }
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                // 9 is the value that getNetworkTypeString treats as Wi-Fi.
                DeviceInfo2.setNetworkType(9);
                return;
            } else {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(app.util.AppUtils.decodeBase64Utf8(""));

                if (tm == null) {
                    DeviceInfo2.setNetworkType(0);
                    return;
                } else {
                    // For example an LTE code of 13 stores 4, and an unrecognized code stores 0.
                    int networkType = DeviceInfo2.toNetworkCategory(tm.getNetworkType());
                    DeviceInfo2.setNetworkType(networkType);
                    return;
                }
            }
        } catch (Throwable e) {
            AdLog.logInfoWithError(app.util.AppUtils.decodeBase64Utf8(""), e.getMessage(), e);
            // Any throwable, such as a SecurityException from the connectivity query, resets the
            // cached type to 0.
            DeviceInfo2.setNetworkType(0);
        }
    }

}
