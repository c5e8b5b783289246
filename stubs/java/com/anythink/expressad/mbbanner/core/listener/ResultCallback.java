// Stand-in for com.anythink.expressad.mbbanner.core.listener.ResultCallback (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.mbbanner.core.listener;

public class ResultCallback {
    public void onResult(String s) {
    }
}
