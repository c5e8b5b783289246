// Stand-in for com.ironsource.mediationsdk.AdapterFactory (ironSource SDK internal).
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.model.NetworkSettings;
import org.json.JSONObject;

public class AdapterFactory {
    private static final AdapterFactory INSTANCE = new AdapterFactory();

    public static AdapterFactory getInstance() {
        return INSTANCE;
    }

    public AbstractAdapter createAdapter(NetworkSettings networkSettings, JSONObject jSONObject, boolean b, boolean b2) {
        // Always null; no network adapter is ever created here.
        return null;
    }
}
