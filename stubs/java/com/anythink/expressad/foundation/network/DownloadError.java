// Stand-in for com.anythink.expressad.foundation.network.DownloadError (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.foundation.network;

import com.anythink.expressad.foundation.network.http.NetworkResponse;
import com.anythink.expressad.foundation.network.http.error.RequestError;

public class DownloadError<T> {
    public static DownloadError<String> error(RequestError requestError) {
        return null;
    }

    public static DownloadError<Void> success(Object o, NetworkResponse networkResponse) {
        return null;
    }

    public static DownloadError<String> success(String s, NetworkResponse networkResponse) {
        return null;
    }
}
