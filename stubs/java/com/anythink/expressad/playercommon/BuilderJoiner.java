// Stand-in for com.anythink.expressad.playercommon.BuilderJoiner (AnyThink/TopOn SDK internals; another name of the append-then-toString outline FileUtil holds).
package com.anythink.expressad.playercommon;

public class BuilderJoiner {
    public static String appendTo(String s, StringBuilder stringBuilder) {
        return FileUtil.appendToString(s, stringBuilder);
    }
}
