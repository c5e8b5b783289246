// Stand-in for com.ironsource.mediationsdk.utils.ShowCounter (ironSource SDK internal).
package com.ironsource.mediationsdk.utils;

import com.ironsource.mediationsdk.IronSource;

public class ShowCounter {
    private static final ShowCounter INSTANCE = new ShowCounter();

    public static ShowCounter getInstance() {
        return INSTANCE;
    }

    /**
     * Counts nothing here, unlike the SDK.
     */
    public void increment(IronSource.AD_UNIT adUnit) {
    }
}
