// Stand-in for com.anythink.core.common.AdLoadParams (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common;

import android.content.Context;
import com.anythink.core.common.config.AdLoadListener;
import java.util.Map;

public class AdLoadParams {
    public String adSourceId;
    public AdLoadListener callback;
    public Map extraInfo;
    public Map extras;
    public int loadType;
    public String placementKey;
    public String sessionKey;

    public Context getContext() {
        return null;
    }
}
