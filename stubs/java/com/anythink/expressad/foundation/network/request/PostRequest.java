// Stand-in for com.anythink.expressad.foundation.network.request.PostRequest (AnyThink/TopOn SDK internals): a request whose answer never arrives, so parsing reports a failure.
package com.anythink.expressad.foundation.network.request;

import com.anythink.expressad.foundation.network.DownloadError;
import com.anythink.expressad.foundation.network.NetworkRequest;
import com.anythink.expressad.foundation.network.ResponseListener;
import com.anythink.expressad.foundation.network.http.NetworkResponse;

public class PostRequest extends NetworkRequest<String> {
    public PostRequest(int method, String url, String body, ResponseListener<String> responseListener) {
        super(method, url, responseListener);
    }

    @Override
    public DownloadError<String> parseNetworkResponse(NetworkResponse response) {
        return DownloadError.error(null);
    }
}
