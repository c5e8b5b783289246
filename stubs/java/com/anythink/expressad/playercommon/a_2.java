// Stand-in for com.anythink.expressad.playercommon.a_2 (AnyThink/TopOn SDK, R8 name).
package com.anythink.expressad.playercommon;

public class a_2 {
    public static String a(String s, StringBuilder stringBuilder) {
        return null;
    }

    public static void b(int i, String s, String s2) {
    }
}
