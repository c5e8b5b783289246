// Stand-in for com.anythink.core.api.ATAdStatusInfo (AnyThink/TopOn public API): whether a placement is loading or holds an ad.
package com.anythink.core.api;

import com.anythink.core.common.config.AdInfoWrapper;

public class ATAdStatusInfo {
    private final boolean ready;

    /**
     * Only ready is kept in this stub; loading and adInfo are dropped.
     */
    public ATAdStatusInfo(boolean loading, boolean ready, AdInfoWrapper adInfo) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }
}
