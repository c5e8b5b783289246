/*
 * Runnable that posts a prepared body to a url with one fixed header pair, then reports the
 * outcome to the callback along with the original event list; the report is skipped when the
 * callback is null.
 */
package com.ironsource.b;

import android.util.Pair;

import java.util.ArrayList;

import app.util.AppUtils;

public final class b_2 implements Runnable {
    public c_2 s;
    public String t;
    public String u;
    public ArrayList<com.ironsource.mediationsdk.a.c_2> v;

    public b_2(c_2 callback, String body, String url, ArrayList<com.ironsource.mediationsdk.a.c_2> events) {
        this.s = callback;
        this.t = body;
        this.u = url;
        this.v = events;
    }

    // Sends the body and reports success when the server answers 200 or 204.
    @Override
    public final void run() {
        boolean success = true;
        try {
            ArrayList arrayList = new ArrayList();
            arrayList.add(new Pair(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")));
            com.ironsource.d.c_2 response = com.ironsource.d.b_2.a(this.u, this.t, arrayList);
            // A null response, any status other than 200 or 204, or an exception all count as
            // failure; for example, a 201 answer is reported as failure.
            if (response == null || (response.a != 200 && response.a != 204)) {
                success = false;
            }
        } catch (Exception e) {
            success = false;
        }
        if (this.s != null) {
            this.s.a(this.v, success);
        }
    }
}
