// Stand-in for com.anythink.expressad.foundation.network.DownloadCallback (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.foundation.network;

import com.anythink.expressad.foundation.core.network.error.RequestError;

public interface DownloadCallback<T> {
    void onDownloadError(DownloadError downloadError);
    void onProgress(long l, long l2);
    void onRequestError(RequestError requestError);
    void onStart();
}
