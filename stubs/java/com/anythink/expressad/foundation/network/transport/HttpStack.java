// Stand-in for com.anythink.expressad.foundation.network.transport.HttpStack (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.foundation.network.transport;

import com.anythink.expressad.foundation.network.NetworkRequest;
import com.anythink.expressad.foundation.network.http.HttpResponse;

public interface HttpStack {
    HttpResponse performRequest();
    HttpResponse performRequest(NetworkRequest networkRequest);
}
