// Stand-in for com.anythink.expressad.foundation.network.DownloadCallback (AnyThink/TopOn SDK internals): a callback shape only, nothing calls back here.
package com.anythink.expressad.foundation.network;

import com.anythink.expressad.foundation.core.network.error.RequestError;

public interface DownloadCallback<T> {
    void onDownloadError(DownloadError downloadError);
    void onProgress(long l, long l2);
    void onRequestError(RequestError requestError);
    void onStart();
}
