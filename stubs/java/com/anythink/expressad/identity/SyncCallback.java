// Stand-in for com.anythink.expressad.identity.SyncCallback (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.identity;

public class SyncCallback {
    public SyncCallback(ConfigCache configCache, String s) {
    }
}
