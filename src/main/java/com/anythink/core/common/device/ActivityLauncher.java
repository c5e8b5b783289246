/*
 * Starts activities from a context: openUri fires an intent that carries the parsed URI, and
 * openLandingPage hands the URL to WebLandPageActivity.start. Both methods print the stack trace
 * of any failure and return normally.
 */
package com.anythink.core.common.device;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.anythink.core.basead.ui.web.WebLandPageActivity;

import app.util.AppUtils;

public final class ActivityLauncher {
    public static void openUri(Context context, String str) {
        try {
            Intent intent = new Intent(AppUtils.decodeBase64Utf8(""), Uri.parse(str));
            intent.addFlags(268468224);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openLandingPage(Context context, String str) {
        // This catches Throwable, not just Exception, so errors raised while the page starts also
        // stop here and never reach the caller.
        try {
            WebLandPageActivity.start(context, str);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
