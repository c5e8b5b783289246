// Stand-in for com.anythink.expressad.mbbanner.info.UnitConfig (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.mbbanner.info;

public class UnitConfig {
    public UnitConfig(String s, String s2, int i) {
    }
}
