// Stand-in for com.anythink.expressad.videocommon.cache.StatusListener (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.videocommon.cache;

public class StatusListener {
}
