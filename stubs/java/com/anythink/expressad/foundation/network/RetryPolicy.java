// Stand-in for com.anythink.expressad.foundation.network.RetryPolicy (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.foundation.network;

public class RetryPolicy {
    public boolean canRetry() {
        return false;
    }

    public int getCurrentTimeout() {
        return 0;
    }

    public int getRetryCount() {
        return 0;
    }

    public int getTimeoutMs() {
        return 0;
    }
}
