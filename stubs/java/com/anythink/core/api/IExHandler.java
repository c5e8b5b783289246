// Stand-in for com.anythink.core.api.IExHandler (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.api;

import android.content.Context;
import com.anythink.core.common.model.AdEventInfo;
import com.anythink.core.common.model.AdEventListener;
import com.anythink.core.config.AdConfig;
import org.json.JSONObject;

public class IExHandler {
    public int checkDownloadType(AdEventListener adEventListener, AdEventInfo adEventInfo) {
        return 0;
    }

    public String fillCDataParam(String s) {
        return null;
    }

    public void fillRequestData(JSONObject jsonObject, AdConfig adConfig) {
    }

    public String getUniqueId(Context context) {
        return null;
    }
}
