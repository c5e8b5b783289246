/*
 * Opens a URL through an Activity by building an intent with a decoded action and the parsed URI.
 * Both launch methods first require canOpenUrl, so nothing starts for a finishing or destroyed
 * activity or for a null or empty URL.
 */
package com.bytedance.sdk.openadsdk.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.util.AppUtils;

import com.bytedance.sdk.component.utils.ActivityUtils;

public class IntentUtils {

    /**
     * Hands the intent to ActivityUtils.startActivity with null as the third argument and gives
     * the caller no result.
     */
    public static void openUrl(Activity context, String url) {
        if (!canOpenUrl(context, url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(AppUtils.decodeBase64Utf8(""), uri);
        ActivityUtils.startActivity(context, intent, null);
    }

    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isDestroyed() && !activity.isFinishing();
    }

    /**
     * Returns true only when startActivity returns without throwing; any Throwable is printed and
     * turns into false.
     */
    public static boolean tryStartUrlIntent(Activity activity, String url) {
        if (!canOpenUrl(activity, url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(AppUtils.decodeBase64Utf8(""));
        intent.setData(uri);
        try {
            activity.startActivity(intent);
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean canOpenUrl(Activity activity, String url) {
        return isActivityAlive(activity) && !TextUtils.isEmpty(url);
    }
}
