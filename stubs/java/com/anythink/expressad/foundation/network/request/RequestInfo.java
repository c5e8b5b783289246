// Stand-in for com.anythink.expressad.foundation.network.request.RequestInfo (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.foundation.network.request;

public class RequestInfo {
    public static class Extra {
    }
}
