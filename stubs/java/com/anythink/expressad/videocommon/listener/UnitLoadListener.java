// Stand-in for com.anythink.expressad.videocommon.listener.UnitLoadListener (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.videocommon.listener;

public interface UnitLoadListener {
    void onError(String s, String s2);
    void onSuccess(String s);
}
