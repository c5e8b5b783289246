// Stand-in for com.ironsource.sdk.b.b_2 (ironSource SDK internal).
package com.ironsource.sdk.b;

import org.json.JSONObject;

public class b_2 {
    public Object d;
    public boolean a;
    public boolean b;
    public String e;
    public Object c;
    public void a(String s, JSONObject jSONObject) {
    }
    public void a(String s) {
    }
    public void b(String s) {
    }
    public void a(String s, String s2) {
    }
    public Object a(String s, String s2, String s3) {
        return null;
    }
    public boolean c(String s) {
        return false;
    }
    public Object a(JSONObject jSONObject) {
        return null;
    }
    public void a(String s, Object o, Object o2) {
    }
    public Object a() {
        return null;
    }
    public Object a(String s, int i, boolean b) {
        return null;
    }
}
