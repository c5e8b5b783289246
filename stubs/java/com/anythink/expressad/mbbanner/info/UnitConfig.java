// Stand-in for com.anythink.expressad.mbbanner.info.UnitConfig (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.mbbanner.info;

import com.anythink.expressad.mbbanner.core.info.BannerSetting;

public class UnitConfig extends BannerSetting {
    public UnitConfig(String s, String s2, int i) {
    }
}
