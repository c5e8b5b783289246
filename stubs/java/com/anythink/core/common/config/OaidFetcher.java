// Stand-in for com.anythink.core.common.config.OaidFetcher (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.config;

import android.content.Context;

public class OaidFetcher {
    public Object fetch(Context context) {
        return null;
    }
}
