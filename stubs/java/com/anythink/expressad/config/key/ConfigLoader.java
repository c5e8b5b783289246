// Stand-in for com.anythink.expressad.config.key.ConfigLoader (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.config.key;

import android.content.Context;
import com.anythink.expressad.identity.SyncCallback;

public class ConfigLoader {
    public ConfigLoader(Context context) {
    }

    public Object load(String s, Object o, SyncCallback syncCallback) {
        return null;
    }
}
