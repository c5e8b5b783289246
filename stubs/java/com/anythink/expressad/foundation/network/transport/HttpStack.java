// Stand-in for com.anythink.expressad.foundation.network.transport.HttpStack (AnyThink/TopOn SDK internals): what sends one HTTP request; the SDK's own HurlStack is the one implementation.
package com.anythink.expressad.foundation.network.transport;

import com.anythink.expressad.foundation.network.NetworkRequest;
import com.anythink.expressad.foundation.network.http.HttpResponse;

import java.io.IOException;

public interface HttpStack {
    HttpResponse performRequest(NetworkRequest<?> networkRequest) throws IOException;
}
