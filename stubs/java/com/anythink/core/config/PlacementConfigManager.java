// Stand-in for com.anythink.core.config.PlacementConfigManager (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.config;

import android.content.Context;

import com.anythink.core.api.AdError;
import com.anythink.core.api.ErrorCode;

public class PlacementConfigManager {
    private static PlacementConfigManager instance;

    public PlacementConfig getCachedOffer(String s) {
        return null;
    }

    public static synchronized PlacementConfigManager getInstance(Context context) {
        if (instance == null) {
            instance = new PlacementConfigManager();
        }
        return instance;
    }

    public PlacementConfig getOffer(String s) {
        return null;
    }

    public void loadOffer(PlacementConfig placementConfig, String s, String s2, String s3, Object o, PlacementConfigManager.LoadCallback loadCallback) {
        // no ad service: the placement's config never arrives
        if (loadCallback != null) {
            loadCallback.onConfigError(ErrorCode.getErrorCode(AdError.NO_FILL, "", ""));
        }
    }

    public interface LoadCallback {
        void onConfigError(AdError error);

        void onConfigLoaded(PlacementConfig config);

        void onConfigCached(PlacementConfig config);
    }
}
