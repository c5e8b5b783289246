// Stand-in for com.anythink.expressad.foundation.network.error.RequestError (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.foundation.network.error;

public class RequestError extends Exception {
    public RequestError(int i, Object o) {
    }
}
