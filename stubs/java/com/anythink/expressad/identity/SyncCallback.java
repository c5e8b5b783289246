// Stand-in for com.anythink.expressad.identity.SyncCallback (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.identity;

public class SyncCallback {
    public SyncCallback(ConfigCache configCache, String s) {
    }
}
