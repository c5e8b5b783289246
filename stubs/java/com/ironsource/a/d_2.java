// Stand-in for com.ironsource.a.d_2 (ironSource SDK internal).
package com.ironsource.a;

import java.util.HashMap;

public class d_2 {

    public String a(HashMap<String,Object> hashMap) {
        return "";
    }
}
