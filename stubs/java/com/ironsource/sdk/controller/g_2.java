// Stand-in for com.ironsource.sdk.controller.g_2 (ironSource SDK internal).
package com.ironsource.sdk.controller;

import android.app.Activity;
import android.content.Context;
import com.ironsource.sdk.d.b_2;
import com.ironsource.sdk.j.e_2;
import com.ironsource.sdk.service.d_2;
import java.util.Map;
import org.json.JSONObject;

public class g_2 {

    public g_2(Context context, c_2 c, d_2 d, j_2 j, Object o, int i, Object o2) {
    }

    public void a(JSONObject jSONObject) {
    }

    public void a(String s, String s2, e_2 e) {
    }

    public void a(String s, String s2, com.ironsource.sdk.g.c_2 c, com.ironsource.sdk.j.a.c_2 c2) {
    }

    public void a(String s, String s2, com.ironsource.sdk.g.c_2 c, com.ironsource.sdk.j.a.d_2 d) {
    }

    public void a(String s, String s2, Map<String,String> map, e_2 e) {
    }

    public boolean c(String s) {
        return false;
    }

    public void b(Activity activity) {
    }

    public void destroy() {
    }

    public void a(Map<String,String> map, e_2 e) {
    }

    public void a(com.ironsource.sdk.g.c_2 c) {
    }

    public void b(com.ironsource.sdk.g.c_2 c, Map<String,String> map, b_2 b) {
    }

    public void a(String s, String s2, com.ironsource.sdk.g.c_2 c, com.ironsource.sdk.j.a.b_2 b) {
    }

    public void a(com.ironsource.sdk.g.c_2 c, Map map, com.ironsource.sdk.j.a.b_2 b) {
    }

    public void a(com.ironsource.sdk.g.c_2 c, Map map, com.ironsource.sdk.j.a.c_2 c2) {
    }

    public void e() {
    }

    public void d() {
    }

    public void a(Activity activity) {
    }

    public void a(JSONObject jSONObject, com.ironsource.sdk.j.a.c_2 c) {
    }

    public void a(JSONObject jSONObject, com.ironsource.sdk.j.a.d_2 d) {
    }

    public void a(String s, b_2 b) {
    }

    public Object a(Runnable runnable) {
        return null;
    }
}
