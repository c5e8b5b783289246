// Stand-in for com.anythink.core.common.config.OaidFetcher (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.config;

import android.content.Context;

public class OaidFetcher {
    // no advertising-id service here: the answer carries no id
    public Info fetch(Context context) {
        return new Info();
    }

    public static class Info {
        public String getId() {
            return null;
        }
    }
}
