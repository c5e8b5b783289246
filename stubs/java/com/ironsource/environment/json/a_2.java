// Stand-in for com.ironsource.environment.json.a_2 (ironSource SDK internal).
package com.ironsource.environment.json;

import android.content.Context;
import org.json.JSONObject;

public class a_2 {
    public static Object a_3;
    public Object c;
    public Object a;
    public void a(String s, String s2) {
    }
    public void b(Context context) {
    }
    public void a(String s, Object o) {
    }
    public void a(String s, JSONObject jSONObject) {
    }
}
