// Stand-in for com.anythink.banner.loader.BannerAdSession (AnyThink/TopOn SDK, internal).
package com.anythink.banner.loader;

public class BannerAdSession {
    public BannerAdSession(Object o) {
    }
}
