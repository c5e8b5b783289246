// Stand-in for com.anythink.expressad.foundation.network.error.RequestError (AnyThink/TopOn SDK internals): the request error under its second name, one type with the HTTP layer's.
package com.anythink.expressad.foundation.network.error;

import com.anythink.expressad.foundation.network.http.NetworkResponse;

public class RequestError extends com.anythink.expressad.foundation.network.http.error.RequestError {
    public RequestError(int i, Object o) {
        super(i, o instanceof NetworkResponse ? (NetworkResponse) o : null);
    }
}
