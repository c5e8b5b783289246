// Stand-in for com.anythink.expressad.playercommon.a_2 (AnyThink/TopOn SDK internals, R8 name of the outlines FileUtil holds).
package com.anythink.expressad.playercommon;

public class a_2 {
    public static String a(String s, StringBuilder stringBuilder) {
        return FileUtil.appendToString(s, stringBuilder);
    }

    public static void b(int value, String prefix, String tag) {
        FileUtil.log(value, prefix, tag);
    }
}
