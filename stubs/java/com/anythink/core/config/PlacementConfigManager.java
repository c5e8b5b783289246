// Stand-in for com.anythink.core.config.PlacementConfigManager (AnyThink/TopOn SDK, internal).
package com.anythink.core.config;

import android.content.Context;

public class PlacementConfigManager {
    public PlacementConfig getCachedOffer(String s) {
        return null;
    }

    public static PlacementConfigManager getInstance(Context context) {
        return null;
    }

    public PlacementConfig getOffer(String s) {
        return null;
    }

    public void loadOffer(PlacementConfig placementConfig, String s, String s2, String s3, Object o, PlacementConfigManager.LoadCallback loadCallback) {
    }

    public void loadOffer(Object o, String s, String s2, String s3, Object o2, Object o3) {
    }

    public interface LoadCallback {
    }
}
