// Stand-in for com.ironsource.d.b_2 (ironSource SDK internal).
package com.ironsource.d;

import java.util.ArrayList;

public class b_2 {
    public static c_2 a(String s, String s2, ArrayList arrayList) {
        return null;
    }
}
