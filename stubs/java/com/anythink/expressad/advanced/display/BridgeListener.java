// Stand-in for com.anythink.expressad.advanced.display.BridgeListener (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.advanced.display;

public interface BridgeListener {
}
