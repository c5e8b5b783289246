// Stand-in for com.anythink.expressad.advanced.listener.DisplayListener (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.advanced.listener;

public interface DisplayListener {
}
