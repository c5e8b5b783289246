// Stand-in for com.anythink.expressad.videocommon.listener.VideoEventListener (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.videocommon.listener;

public interface VideoEventListener {
}
