// Stand-in for com.anythink.interstitial.manager.SystemStatus (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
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
