// Stand-in for com.anythink.expressad.foundation.network.http.error.RequestError (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.foundation.network.http.error;

import com.anythink.expressad.foundation.network.http.NetworkResponse;

public class RequestError extends Exception {
    public RequestError(int i, NetworkResponse networkResponse) {
    }
}
