// Stand-in for com.anythink.expressad.videocommon.listener.LoadCallback (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.videocommon.listener;

public interface LoadCallback {
    void onEnd(String s);
    void onError(String s, String s2);
    void onFailure(String s, String s2);
    void onLoadFailed(String s, String s2);
    void onLoadSuccess(String s);
    void onSuccess(String s);
}
