// Stand-in for com.anythink.expressad.foundation.network.DownloadError (AnyThink/TopOn SDK internals): a parsed network result, success or failure.
package com.anythink.expressad.foundation.network;

import com.anythink.expressad.foundation.network.http.NetworkResponse;
import com.anythink.expressad.foundation.network.http.error.RequestError;

/**
 * Holds either a result with its response, or an error, chosen by factory.
 */
public class DownloadError<T> {
    public final T result;
    public final NetworkResponse response;
    public final RequestError error;

    private DownloadError(T result, NetworkResponse response, RequestError error) {
        this.result = result;
        this.response = response;
        this.error = error;
    }

    public static <T> DownloadError<T> error(RequestError requestError) {
        return new DownloadError<>(null, null, requestError);
    }

    public static <T> DownloadError<T> success(T result, NetworkResponse networkResponse) {
        return new DownloadError<>(result, networkResponse, null);
    }
}
