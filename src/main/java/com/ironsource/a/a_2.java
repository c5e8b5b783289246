/*
 * Configuration built from a mutable builder: a_3 holds the defaults, and the a_2 constructor
 * copies each field and gives the pair list its own ArrayList, so later additions to the builder's
 * list do not reach the built object.
 */
package com.ironsource.a;

import android.util.Pair;

import java.util.ArrayList;

import app.util.AppUtils;

public final class a_2 {
    public String a;
    public boolean b;
    public ArrayList<Pair<String, String>> f;
    public String c;
    public d_2 d;
    public boolean e = false;

    public static final class a_3 {
        public String a = "";
        public boolean b = false;
        public ArrayList<Pair<String, String>> f;
        public String c = AppUtils.decodeBase64Utf8("");
        public d_2 d;
        public boolean e = false;

        public a_3(String url) {
            this.f = new ArrayList<>();
            // A null or empty url leaves a at its "" default.
            if (url != null && !url.isEmpty()) {
                this.a = url;
            }
        }
    }

    public a_2(a_3 builder) {
        this.a = builder.a;
        this.b = builder.b;
        this.c = builder.c;
        this.d = builder.d;
        this.e = builder.e;
        // f stays null when the builder's list was set to null.
        if (builder.f != null) {
            this.f = new ArrayList<>(builder.f);
        }
    }
}
