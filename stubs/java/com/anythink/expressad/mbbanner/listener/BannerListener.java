// Stand-in for com.anythink.expressad.mbbanner.listener.BannerListener (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.mbbanner.listener;

public class BannerListener {
}
