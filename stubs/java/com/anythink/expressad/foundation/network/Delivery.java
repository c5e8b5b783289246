// Stand-in for com.anythink.expressad.foundation.network.Delivery (AnyThink/TopOn SDK internals): what performs a network request; the SDK's own HttpNetwork is the one implementation.
package com.anythink.expressad.foundation.network;

import com.anythink.expressad.foundation.network.http.NetworkResponse;
import com.anythink.expressad.foundation.network.http.error.RequestError;

public interface Delivery {
    NetworkResponse performRequest(NetworkRequest<?> networkRequest) throws RequestError;
}
