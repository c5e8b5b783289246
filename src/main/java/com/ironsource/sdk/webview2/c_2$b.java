/*
 * WebViewClient callbacks for one page: a reports the message as an error under pageId, and b
 * detaches the controller's WebView and runs its teardown with empty arguments.
 */
package com.ironsource.sdk.webview2;

import android.view.ViewGroup;

import com.ironsource.sdk.utils.Logger;

import app.util.AppUtils;

public final class c_2$b implements e_2.a_2 {
    public c_2 b;
    public String a;

    public c_2$b(final c_2 controller, final String pageId) {
        b = controller;
        this.a = pageId;
    }

    @Override
    public final void a(final String message) {
        Logger.i("", AppUtils.decodeBase64Utf8(
                "") + message);
        b.b(a, message);
    }

    @Override
    public final void b(final String message) {
        Logger.i("", AppUtils.decodeBase64Utf8(
                "") + message);

        // If the view has no parent, removeView is called on null and throws; this is caught so
        // the teardown still runs.
        try {
            ((ViewGroup) b.t.getParent()).removeView(b.t);
        } catch (Exception e) {
            e.printStackTrace();
        }

        b.a("", "");
    }

}
