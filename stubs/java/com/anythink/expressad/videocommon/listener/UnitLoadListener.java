// Stand-in for com.anythink.expressad.videocommon.listener.UnitLoadListener (AnyThink/TopOn SDK internals): a callback shape only, nothing calls back here.
package com.anythink.expressad.videocommon.listener;

public interface UnitLoadListener {
    void onError(String s, String s2);
    void onSuccess(String s);
}
