// Stand-in for com.anythink.expressad.foundation.network.RetryPolicy (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.foundation.network;

public class RetryPolicy {
    public boolean canRetry() {
        return false;
    }

    public int getCurrentTimeout() {
        return 0;
    }

    public Object getRetryCount() {
        return null;
    }

    public int getTimeoutMs() {
        return 0;
    }
}
