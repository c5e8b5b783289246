// Stand-in for com.ironsource.environment.e.a_2 (ironSource SDK internal).
package com.ironsource.environment.e;

public class a_2 {
    public static Object a;

    public static class a {
        public static Object a(Object o) {
            return null;
        }
    }
}
