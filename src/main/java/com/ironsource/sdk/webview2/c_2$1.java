/*
 * A Runnable that loads a page for controller v. It recreates the WebView through c_2.b, rewrites
 * the URL read from t with c_2.c, loads it, and reports the ad Id through u.a(callbackId, args).
 * Any exception goes back through v.b under the page Id and is also reported under f_2.p.
 */
package com.ironsource.sdk.webview2;

import com.ironsource.sdk.events.f_2;

import app.util.AppUtils;

import org.json.JSONObject;

public final class c_2$1 implements Runnable {
    public c_2 v;
    public String s;
    public JSONObject t;
    public String u;

    public c_2$1(final c_2 controller, final String pageId,
                 final JSONObject params, final String callbackId) {
        this.v = controller;
        this.s = pageId;
        this.t = params;
        this.u = callbackId;
    }

    @Override
    public final void run() {
        // An existing WebView is reported under f_2.p before c_2.b replaces v.t with a new one.
        if (v.t != null) {
            com.ironsource.sdk.a.d_2.a(f_2.p, new com.ironsource.sdk.a.a_2()
                    .a(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""))
                    .a);
        }

        try {
            c_2.b(v, s);

            // 获取Url
            final String url = c_2.c(v, t.getString(
                    AppUtils.decodeBase64Utf8(""))
            );

            v.t.loadUrl(url);

            JSONObject args = new JSONObject();
            args.put(AppUtils.decodeBase64Utf8(""), v.s);

            v.u.a(u, args);
        } catch (Exception ex) {
            // v.b passes the message on only while the controller's session u still exists.
            v.b(s, ex.getMessage());
            com.ironsource.sdk.a.d_2.a(f_2.p, new com.ironsource.sdk.a.a_2()
                    .a(AppUtils.decodeBase64Utf8(""), ex
                            .getMessage()).a);
        }
    }
}
