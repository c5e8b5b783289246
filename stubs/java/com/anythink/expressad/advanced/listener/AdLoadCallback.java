// Stand-in for com.anythink.expressad.advanced.listener.AdLoadCallback (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.advanced.listener;

public interface AdLoadCallback {
}
