// Stand-in for com.anythink.expressad.out.BannerSize (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.out;

public class BannerSize {
    public BannerSize(int i, int i2) {
    }

    public int getHeight() {
        return 0;
    }

    public int getWidth() {
        return 0;
    }
}
