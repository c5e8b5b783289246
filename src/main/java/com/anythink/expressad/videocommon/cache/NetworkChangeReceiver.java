/*
 * Responds to a connectivity broadcast by reading the active network and telling
 * NetworkStateManager whether Wi-Fi, mobile data or no network is now in use.
 */
package com.anythink.expressad.videocommon.cache;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.util.AppUtils;

public final class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            String action = intent.getAction();
            // Intents with any other action are ignored.
            if (AppUtils.decode("").equals(action)) {
                ConnectivityManager connMgr =
                        (ConnectivityManager) context.getSystemService(AppUtils.decode(""));
                NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
                // Types 1 and 0 are ConnectivityManager.TYPE_WIFI and TYPE_MOBILE. Any other
                // available type changes nothing, while a null or unavailable network counts as
                // disconnected.
                if (networkInfo != null && networkInfo.isAvailable()) {
                    if (networkInfo.getType() == 1) {
                        NetworkStateManager.getInstance().setWifiConnected(true);
                    } else if (networkInfo.getType() == 0) {
                        NetworkStateManager.getInstance().onMobileConnected();
                    }
                } else {
                    NetworkStateManager.getInstance().onDisconnected();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
