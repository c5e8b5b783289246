// Stand-in for com.anythink.expressad.mbbanner.core.listener.BannerLoadListener (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.mbbanner.core.listener;

public class BannerLoadListener {
}
