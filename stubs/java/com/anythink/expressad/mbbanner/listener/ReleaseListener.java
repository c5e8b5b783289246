// Stand-in for com.anythink.expressad.mbbanner.listener.ReleaseListener (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.mbbanner.listener;

public interface ReleaseListener {
}
