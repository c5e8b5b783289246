// Stand-in for com.ironsource.sdk.service.a_2 (ironSource SDK internal).
package com.ironsource.sdk.service;

public class a_2 {

    public static void a(Object o, long l) {
    }

    public static Object c(Object o) {
        return null;
    }

    public static void b(Object o) {
    }
}
