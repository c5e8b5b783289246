// Stand-in for com.anythink.expressad.mbbanner.core.listener.ResultCallback (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.mbbanner.core.listener;

public class ResultCallback {
    public void onResult(String s) {
    }
}
