// Stand-in for com.anythink.interstitial.manager.SystemStatus (AnyThink/TopOn SDK, internal).
package com.anythink.interstitial.manager;

import android.content.Context;
import com.anythink.core.common.AdLoadParams;

public class SystemStatus extends AdLoadParams {
    public Object extraMap;
    public Object loadCallback;
    public Object requestType;

    public void setContext(Context context) {
    }
}
