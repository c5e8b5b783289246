// Stand-in for com.anythink.core.bidding.AdRequestTask (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.bidding;

import com.anythink.core.common.RequestDispatcher;
import com.anythink.core.common.model.RequestConfig;

public class AdRequestTask extends RequestDispatcher.Task {
    public AdRequestTask(RequestConfig requestConfig) {
    }
}
