// Stand-in for com.anythink.interstitial.manager.SystemStatus (AnyThink/TopOn SDK, internal).
package com.anythink.interstitial.manager;

import android.content.Context;

public class SystemStatus {
    public Object extraMap;
    public Object loadCallback;
    public Object requestType;

    public Object getContext() {
        return null;
    }

    public void setContext() {
    }

    public void setContext(Context context) {
    }
}
