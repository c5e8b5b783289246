// Stand-in for com.ironsource.d.b_2 (ironSource SDK internal).
package com.ironsource.d;

import java.util.ArrayList;

public class b_2 {
    public static c_2 a(String s, String s2, ArrayList arrayList) {
        return null;
    }
    public static c_2 a(Object o) {
        return null;
    }

    public static class a_2 {

        public static class a_3 {
            public Object b;
            public Object d;
            public Object c;
            public void a(ArrayList arrayList) {
            }
            public String a() {
                return "";
            }
        }
    }
}
