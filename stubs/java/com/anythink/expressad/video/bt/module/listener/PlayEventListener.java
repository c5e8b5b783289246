// Stand-in for com.anythink.expressad.video.bt.module.listener.PlayEventListener (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.video.bt.module.listener;

public interface PlayEventListener {
}
