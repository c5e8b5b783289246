/*
 * Maps the network type code that NetworkUtils.getNetworkType returns, queried with 0L, to a
 * readable label.
 */
package com.bytedance.sdk.openadsdk.util;

import android.content.Context;

import app.util.AppUtils;

import com.bytedance.sdk.component.utils.NetworkUtils;

public class NetworkTypeNames {
    public static String getNetworkTypeName(Context context){
        String netType = "";
        int networkType = NetworkUtils.getNetworkType(context, 0L);
        // Picks the label for the network type code; other codes use the default label.
        switch (networkType) {
            case 2:
                netType = "";
                break;
            case 3:
                netType = "";
                break;
            case 4:
                netType = "";
                break;
            case 5:
                netType = "";
                break;
            case 6:
                netType = "";
                break;
        }
        // Each label is kept encoded, and only the one chosen is decoded, once, here.
        return AppUtils.decodeBase64Utf8(netType);
    }
}
