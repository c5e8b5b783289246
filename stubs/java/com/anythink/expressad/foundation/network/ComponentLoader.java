// Stand-in for com.anythink.expressad.foundation.network.ComponentLoader (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.foundation.network;

import android.content.Context;
import java.io.File;

public class ComponentLoader {
    private static ComponentLoader instance;

    public static void add(NetworkRequest networkRequest) {
    }

    public static synchronized ComponentLoader getInstance() {
        if (instance == null) {
            instance = new ComponentLoader();
        }
        return instance;
    }

    public static void loadComponents(Context context) {
    }

    public void uploadFile(File file, String s, ResponseListener responseListener) {
    }

    // nothing is fetched here: the transfer ends in the request-error callback
    public void uploadFile(File file, String s, DownloadCallback<?> downloadCallback) {
        if (downloadCallback != null) {
            downloadCallback.onRequestError(new com.anythink.expressad.foundation.core.network.error.RequestError());
        }
    }
}
