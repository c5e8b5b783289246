// Stand-in for com.anythink.expressad.foundation.network.http.error.RequestError (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.foundation.network.http.error;

import com.anythink.expressad.foundation.network.http.NetworkResponse;

public class RequestError extends Exception {
    public RequestError(int i, NetworkResponse networkResponse) {
    }

    public RequestError(int i, Object o) {
    }
}
