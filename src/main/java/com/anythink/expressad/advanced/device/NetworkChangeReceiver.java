/*
 * Broadcast receiver tied to one WebView that, on each broadcast, works out a network category and
 * pushes it to the page as Base64-encoded JSON through WindVaneBridge. It sends 0 when a system
 * service or the active network is missing or monitoring is switched off, 9 for Wi-Fi, and the
 * category mapped from the telephony network type otherwise. detach clears the WebView so later
 * broadcasts send nothing.
 */
package com.anythink.expressad.advanced.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.webkit.WebView;

import app.util.AppUtils;

import com.anythink.expressad.atsignalcommon.windvane.WindVaneBridge;
import com.anythink.expressad.foundation.util.CommonConstants;
import com.anythink.expressad.foundation.util2.AdLog;

import org.json.JSONObject;

/**
 * @Description 网络改变
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    private static final String TAG = "";
    /**
     * Keeps the last cellular category computed; only the cellular branch writes it.
     */
    private int networkType;
    private WebView webView;

    public NetworkChangeReceiver(WebView webViewx) {
        super();
        this.webView = webViewx;
    }

    /**
     * 卸载
     */
    public final void detach() {
        // After this, notifyNetworkType sees null and returns without sending.
        this.webView = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(AppUtils.decodeBase64Utf8(""));
            if (connectivityManager == null) {
                notifyNetworkType(this.webView, 0);
                return;
            }
            // When monitoring is off, control falls through to send 0.
            if (CommonConstants.networkMonitorEnabled) {
                NetworkInfo info = connectivityManager.getActiveNetworkInfo();

                if (info == null) {
                    notifyNetworkType(this.webView, 0);
                    return;
                }
                NetworkInfo.State state = info.getState();
                // CONNECTING and DISCONNECTING send nothing at all: this block is skipped and the
                // method returns without notifying.
                if (state != NetworkInfo.State.CONNECTING && state != NetworkInfo.State.DISCONNECTING) {
                    if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                        notifyNetworkType(this.webView, 9);
                        return;
                    }
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(AppUtils.decodeBase64Utf8(""));
                    if (telephonyManager == null) {
                        notifyNetworkType(this.webView, 0);
                        return;
                    }
                    // The raw telephony type is mapped by toNetworkCategory, and that mapped value
                    // is what the page receives.
                    this.networkType = telephonyManager.getNetworkType();
                    this.networkType = com.anythink.expressad.foundation.util2.DeviceInfo2.toNetworkCategory(this.networkType);
                    notifyNetworkType(this.webView, this.networkType);
                }
                return;
            }
            notifyNetworkType(this.webView, 0);
        } catch (Throwable e) {
            AdLog.logVerbose(TAG, e.getMessage());
        }
    }

    /**
     * 通知网络类型
     */
    private static void notifyNetworkType(WebView webViewx, int type) {
        if (webViewx != null) {
            try {
                JSONObject json = new JSONObject();
                // The payload has a single key holding the type; its bytes use the platform
                // default charset and NO_WRAP keeps line breaks out of the Base64 text.
                json.put(AppUtils.decodeBase64Utf8(""), type);
                // The bridge is initialized before every send, not once.
                WindVaneBridge.init();
                WindVaneBridge.sendToWebView(webViewx, AppUtils.decodeBase64Utf8(""), Base64.encodeToString(json.toString().getBytes(), Base64.NO_WRAP));
            } catch (Throwable e) {
                AdLog.logVerbose(TAG, e.getMessage());
            }
        }
    }

}
