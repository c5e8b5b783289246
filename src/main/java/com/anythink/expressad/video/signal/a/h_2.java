/*
 * Wraps one WebView and drives j_2 from lifecycle hooks inherited from a_2. a(), b(), c(), g() and
 * the orientation hook each run the superclass method first and then call j_2.a() followed by
 * j_2.a(webView, name, data), using a per-event constant as the name. Field o holds a state that
 * a() sets to 1, b() resets to 0, a(int) overwrites, and h() reports.
 */
package com.anythink.expressad.video.signal.a;

import android.content.res.Configuration;
import android.util.Base64;
import android.webkit.WebView;

import com.anythink.expressad.atsignalcommon.windvane.j_2;

import org.json.JSONObject;

import app.util.AppUtils;

public final class h_2 extends a_2 {
    private WebView n;
    private static final String g = AppUtils.decodeBase64Utf8("");
    private static final String h = AppUtils.decodeBase64Utf8("");
    private static final String i = AppUtils.decodeBase64Utf8("");
    private static final String j = AppUtils.decodeBase64Utf8("");
    private static final String k = AppUtils.decodeBase64Utf8("");
    private static final String l = AppUtils.decodeBase64Utf8("");
    private static final String m = AppUtils.decodeBase64Utf8("");
    /**
     * Starts at 0, the same value b() restores, so h() returns 0 before any hook runs.
     */
    private int o = 0;

    public h_2(WebView webView) {
        this.n = webView;
    }

    @Override
    public final void a() {
        super.a();
        this.o = 1;
        // The no-argument j_2.a() precedes every three-argument call in this class; keep that
        // order when adding events.
        j_2.a();
        j_2.a(this.n, h, "");
    }

    @Override
    public final void a(int state) {
        super.a(state);
        // Stored without a range check, so h() can later return values other than 0 or 1.
        this.o = state;
    }

    @Override
    public final void a(Configuration configuration) {
        super.a(configuration);
        // A failure here skips both j_2 calls, but the superclass call above has already run.
        try {
            JSONObject json = new JSONObject();
            // orientation 2 is landscape
            json.put(g, configuration.orientation == 2 ? m : l);
            // flag 2 is NO_WRAP
            String encoded = Base64.encodeToString(json.toString().getBytes(), 2);
            j_2.a();
            // Unlike the other events, which send an empty string, this sends as data the Base64
            // text of a one-key object, g mapped to m or l.
            j_2.a(this.n, g, encoded);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void b() {
        super.b();
        this.o = 0;
        j_2.a();
        j_2.a(this.n, i, "");
    }

    @Override
    public final void c() {
        super.c();
        j_2.a();
        j_2.a(this.n, j, "");
    }

    @Override
    public final void g() {
        super.g();
        j_2.a();
        j_2.a(this.n, k, "");
    }

    @Override
    public final int h() {
        return this.o;
    }
}
