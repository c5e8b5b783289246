// Stand-in for com.anythink.expressad.foundation.network.error.RequestError (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.foundation.network.error;

public class RequestError extends Exception {
    public RequestError(int i, Object o) {
    }
}
