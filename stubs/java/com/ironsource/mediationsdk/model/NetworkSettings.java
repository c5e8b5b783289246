// Stand-in for com.ironsource.mediationsdk.model.NetworkSettings (ironSource SDK internal).
package com.ironsource.mediationsdk.model;

import org.json.JSONObject;

public class NetworkSettings {

    public String getProviderTypeForReflection() {
        return "";
    }

    public JSONObject getBannerSettings() {
        return new JSONObject();
    }

    public String getProviderInstanceName() {
        // Always empty here, unlike the SDK, which returns the instance's configured name.
        return "";
    }
}
