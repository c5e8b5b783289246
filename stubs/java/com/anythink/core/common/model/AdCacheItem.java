// Stand-in for com.anythink.core.common.model.AdCacheItem (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.model;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.BaseAd;

public class AdCacheItem {
    public ATBaseAdAdapter getAdapter() {
        return null;
    }

    public BaseAd getBaseAd() {
        return null;
    }

    public int getFailCount() {
        return 0;
    }

    public boolean isReady() {
        return false;
    }

    public boolean isReusable() {
        return false;
    }

    public void setFailCount(int i) {
    }

    public void setPriority(int i) {
    }

    public void setReady(boolean b) {
    }
}
