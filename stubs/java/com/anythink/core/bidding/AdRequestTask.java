// Stand-in for com.anythink.core.bidding.AdRequestTask (AnyThink/TopOn SDK, internal).
package com.anythink.core.bidding;

import com.anythink.core.common.model.RequestConfig;

public class AdRequestTask {
    public AdRequestTask(RequestConfig requestConfig) {
    }
}
