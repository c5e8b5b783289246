// Stand-in for com.anythink.expressad.foundation.network.ComponentLoader (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.foundation.network;

import android.content.Context;
import java.io.File;

public class ComponentLoader {
    public static void add(NetworkRequest networkRequest) {
    }

    public static ComponentLoader getInstance() {
        return null;
    }

    public static void loadComponents(Context context) {
    }

    public void uploadFile(File file, String s, ResponseListener responseListener) {
    }
}
