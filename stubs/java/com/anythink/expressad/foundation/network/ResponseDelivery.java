// Stand-in for com.anythink.expressad.foundation.network.ResponseDelivery (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.foundation.network;

import com.anythink.expressad.foundation.network.error.RequestError;
import com.anythink.expressad.foundation.network.request.FileDownloadRequest;

/**
 * Every post method ignores its arguments and does nothing, so no listener hears of any request.
 */
public class ResponseDelivery {
    public void postCancel(NetworkRequest networkRequest) {
    }

    public void postCancel(FileDownloadRequest fileDownloadRequest) {
    }

    public void postCanceled(NetworkRequest networkRequest) {
    }

    public void postError(NetworkRequest networkRequest, RequestError requestError) {
    }

    public void postFinish(NetworkRequest networkRequest) {
    }

    public void postNetworking(NetworkRequest networkRequest) {
    }

    public void postProgress(FileDownloadRequest fileDownloadRequest, long l, long l2) {
    }

    public void postResponse(NetworkRequest networkRequest, DownloadError downloadError) {
    }

    public void postRetry(NetworkRequest networkRequest) {
    }

    public void postStart(NetworkRequest networkRequest) {
    }
}
