// Stand-in for com.anythink.core.api.ATAdStatusInfo (AnyThink/TopOn SDK, internal).
package com.anythink.core.api;

import com.anythink.core.common.config.AdInfoWrapper;

public class ATAdStatusInfo {
    public ATAdStatusInfo(boolean b, boolean b2, AdInfoWrapper adInfoWrapper) {
    }

    public ATAdStatusInfo(boolean b, boolean b2, Object o) {
    }

    public boolean isReady() {
        return false;
    }
}
