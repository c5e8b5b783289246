// Stand-in for com.anythink.expressad.foundation.network.error.RequestError (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.foundation.network.error;

public class RequestError {
    public RequestError(int i, Object o) {
    }
}
