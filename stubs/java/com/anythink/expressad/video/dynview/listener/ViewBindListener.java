// Stand-in for com.anythink.expressad.video.dynview.listener.ViewBindListener (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.video.dynview.listener;

public interface ViewBindListener {
}
