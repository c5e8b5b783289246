// Stand-in for com.ironsource.sdk.service.d_2 (ironSource SDK internal).
package com.ironsource.sdk.service;

import android.content.Context;
import org.json.JSONObject;

public class d_2 {
    private static final d_2 INSTANCE = new d_2();

    public static d_2 a() {
        return INSTANCE;
    }

    public void b() {
    }

    public void a(Context context, String s, String s2) {
    }

    public void a(JSONObject jSONObject) {
    }

    public void b(String s) {
    }

    public static void a(String s) {
    }
}
