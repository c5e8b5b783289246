// Stand-in for com.anythink.expressad.foundation.network.DownloadError (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.foundation.network;

import com.anythink.expressad.foundation.network.http.NetworkResponse;
import com.anythink.expressad.foundation.network.http.error.RequestError;

public class DownloadError<T> {
    public static DownloadError error() {
        return null;
    }

    public static Object error(RequestError requestError) {
        return null;
    }

    public static DownloadError success() {
        return null;
    }

    public static Object success(Object o, NetworkResponse networkResponse) {
        return null;
    }

    public static Object success(String s, NetworkResponse networkResponse) {
        return null;
    }
}
