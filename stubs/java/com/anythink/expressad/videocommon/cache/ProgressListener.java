// Stand-in for com.anythink.expressad.videocommon.cache.ProgressListener (AnyThink/TopOn SDK internals): a callback shape only, nothing calls back here.
package com.anythink.expressad.videocommon.cache;

public interface ProgressListener {
    void onProgress(long l, int i);
}
