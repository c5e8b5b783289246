// Stand-in for com.anythink.expressad.foundation.network.ResponseListener (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.foundation.network;

import com.anythink.expressad.foundation.network.error.RequestError;

public class ResponseListener<T> {
    public void onError(RequestError requestError) {
    }

    public void onError(com.anythink.expressad.foundation.network.http.error.RequestError requestError) {
    }

    public void onFinish() {
    }

    public void onProgress(long l, int i) {
    }

    public void onProgress(long l, long l2) {
    }

    public void onResponse(DownloadError downloadError) {
    }

    public void onRetry() {
    }

    public void onStart() {
    }
}
