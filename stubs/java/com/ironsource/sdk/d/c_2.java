// Stand-in for com.ironsource.sdk.d.c_2 (ironSource SDK internal).
package com.ironsource.sdk.d;

import android.app.Activity;
import com.ironsource.sdk.j.e_2;
import com.ironsource.sdk.j.f_2;
import java.util.Map;
import org.json.JSONObject;

public interface c_2 {

    void a(JSONObject jSONObject);

    void a(String s, String s2, e_2 e);

    void a(String s, String s2, String s3, Map<String, String> map, com.ironsource.sdk.j.c_2 c);

    void a(String s, String s2, String s3, Map<String, String> map, f_2 f);

    void a(String s, String s2, Map<String, String> map, e_2 e);

    void a(Map<String, String> map, e_2 e);

    boolean a(String s);

    void a(e_2 e);

    void a(Activity activity);

    void a(Activity activity, com.ironsource.sdk.b_2 b, Map<String, String> map);

    void a(Activity activity, Map<String, String> map);

    void b(Activity activity);

    void c(Activity activity);

    void a(com.ironsource.sdk.b_2 b);

    boolean b(com.ironsource.sdk.b_2 b);

    void a(com.ironsource.sdk.b_2 b, Map<String, String> map);

    void d(Activity activity);

    void e(Activity activity);

    void d(String s, String s2);

    void a(String s, com.ironsource.sdk.c.a_2 a);

    void a(com.ironsource.sdk.g.d_2.e_2 e, String s, String s2, JSONObject jSONObject);

    void a(com.ironsource.sdk.g.d_2.e_2 e, String s, String s2);

    void b(String s, String s2);

    void c(String s);

    void c(com.ironsource.sdk.g.d_2.e_2 e, String s);

    void c(String s, String s2);

    void a(com.ironsource.sdk.g.d_2.e_2 e, String s);

    void d(String s);

    void b(String s, int i);

    void b(com.ironsource.sdk.g.d_2.e_2 e, String s);

    void a(String s, int i);

    void b(String s);

    void a(String s, String s2);

    void a(String s, String s2, int i);

    void d(JSONObject jSONObject);

    void b(JSONObject jSONObject);

    void c(JSONObject jSONObject);

    void a(com.ironsource.sdk.g.d_2.e_2 e, String s, com.ironsource.sdk.g.a_2 a);
}
