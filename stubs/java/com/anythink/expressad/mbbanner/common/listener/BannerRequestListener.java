// Stand-in for com.anythink.expressad.mbbanner.common.listener.BannerRequestListener (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.mbbanner.common.listener;

public interface BannerRequestListener {
}
