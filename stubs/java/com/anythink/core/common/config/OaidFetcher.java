// Stand-in for com.anythink.core.common.config.OaidFetcher (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.config;

import android.content.Context;

public class OaidFetcher {
    public Object fetch(Context context) {
        return null;
    }
}
