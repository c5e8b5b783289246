// Stand-in for com.ironsource.sdk.controller.j_2 (ironSource SDK internal).
package com.ironsource.sdk.controller;

import com.ironsource.sdk.b_2;
import com.ironsource.sdk.j.f_2;
import java.util.Map;

public class j_2 {

    public com.ironsource.sdk.g.c_2 a(com.ironsource.sdk.g.d_2.e_2 e, b_2 b) {
        return null;
    }

    public com.ironsource.sdk.g.c_2 a(com.ironsource.sdk.g.d_2.e_2 e, String s) {
        return null;
    }

    public com.ironsource.sdk.g.c_2 a(com.ironsource.sdk.g.d_2.e_2 e, String s, Map<String,String> map, com.ironsource.sdk.j.c_2 c) {
        return null;
    }

    public com.ironsource.sdk.g.c_2 a(com.ironsource.sdk.g.d_2.e_2 e, String s, Map<String,String> map, f_2 f) {
        return null;
    }
}
