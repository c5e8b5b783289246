// Stand-in for com.ironsource.mediationsdk.model.NetworkSettings (ironSource SDK internal).
package com.ironsource.mediationsdk.model;

public class NetworkSettings {
    public boolean getProviderTypeForReflection() {
        return false;
    }
    public Object getBannerSettings() {
        return null;
    }
}
