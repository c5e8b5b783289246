// Stand-in for com.anythink.expressad.foundation.network.Delivery (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.foundation.network;

import com.anythink.expressad.foundation.network.http.NetworkResponse;

public interface Delivery {
    NetworkResponse performRequest();
    NetworkResponse performRequest(NetworkRequest networkRequest);
}
