// Stand-in for com.ironsource.mediationsdk.AdapterFactory (ironSource SDK internal).
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.model.NetworkSettings;
import org.json.JSONObject;

public class AdapterFactory {
    public static AdapterFactory getInstance() {
        return null;
    }
    public AbstractAdapter createAdapter(NetworkSettings networkSettings, JSONObject jSONObject, boolean b, boolean b2) {
        return null;
    }
}
