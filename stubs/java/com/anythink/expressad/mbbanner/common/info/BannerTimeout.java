// Stand-in for com.anythink.expressad.mbbanner.common.info.BannerTimeout (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.mbbanner.common.info;

public class BannerTimeout {
    public BannerTimeout(String s, int i) {
    }
}
