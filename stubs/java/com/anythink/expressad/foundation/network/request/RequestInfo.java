// Stand-in for com.anythink.expressad.foundation.network.request.RequestInfo (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.foundation.network.request;

public class RequestInfo {
    public static class Extra {
    }
}
