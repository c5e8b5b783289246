/*
 * Background task that sends one formatted payload using its tracker's config. The request form is
 * chosen by comparing config.c with two fixed strings: either the payload goes as the body with
 * the pair list, or a request is built whose url carries the payload as its encoded query. Any
 * exception is printed and swallowed, so a failed send is not retried.
 */
package com.ironsource.a;

import android.net.Uri;

import java.util.ArrayList;

import app.util.AppUtils;

public final class b_2$a implements Runnable {
    public b_2 t;
    public String s;

    public b_2$a(b_2 tracker, String payload) {
        this.t = tracker;
        this.s = payload;
    }

    @Override
    public final void run() {
        try {
            com.ironsource.d.c_2 response = new com.ironsource.d.c_2();
            a_2 config = this.t.b;
            // Copying the list keeps the request from sharing config.f; a null f throws here, and
            // the catch below absorbs it.
            ArrayList arrayList = new ArrayList(config.f);
            // If c matches neither string, response stays the default c_2 created above.
            if (AppUtils.decodeBase64Utf8("").equals(config.c)) {
                response = com.ironsource.d.b_2.a(config.a, this.s, arrayList);
            } else if (AppUtils.decodeBase64Utf8("").equals(config.c)) {
                // The payload is sent as the encoded query of the configured url.
                com.ironsource.d.b_2.a_2.a_3 builder = new com.ironsource.d.b_2.a_2.a_3();
                builder.b = Uri.parse(config.a).buildUpon().encodedQuery(this.s).build().toString();
                builder.d = this.s;
                builder.c = AppUtils.decodeBase64Utf8("");
                builder.a(arrayList);
                response = com.ironsource.d.b_2.a(builder.a());
            }
            AppUtils.decodeBase64Utf8("");
            int statusCode = response.a;
            if (this.t.b.e) {
                AppUtils.decodeBase64Utf8("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
