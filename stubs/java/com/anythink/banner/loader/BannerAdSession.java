// Stand-in for com.anythink.banner.loader.BannerAdSession (AnyThink/TopOn SDK, internal).
package com.anythink.banner.loader;

import com.anythink.core.common.AdSession2;

public class BannerAdSession extends AdSession2 {
    public BannerAdSession(Object o) {
    }
}
