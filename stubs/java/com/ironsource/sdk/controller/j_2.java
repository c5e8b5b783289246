// Stand-in for com.ironsource.sdk.controller.j_2 (ironSource SDK internal).
package com.ironsource.sdk.controller;

import com.ironsource.sdk.b_2;
import com.ironsource.sdk.g.c_2;

public class j_2 {
    public c_2 a(com.ironsource.sdk.g.d_2.e_2 e_2, b_2 b_2) {
        return null;
    }
    public c_2 a(com.ironsource.sdk.g.d_2.e_2 e_2, String s) {
        return null;
    }
}
