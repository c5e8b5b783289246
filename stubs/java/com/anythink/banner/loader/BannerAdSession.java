// Stand-in for com.anythink.banner.loader.BannerAdSession (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.banner.loader;

import com.anythink.core.common.AdSession2;

public class BannerAdSession extends AdSession2 {
    public BannerAdSession(Object o) {
    }
}
