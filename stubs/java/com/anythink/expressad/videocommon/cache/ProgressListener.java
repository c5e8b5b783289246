// Stand-in for com.anythink.expressad.videocommon.cache.ProgressListener (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.videocommon.cache;

public interface ProgressListener {
    void onProgress(long l, int i);
}
