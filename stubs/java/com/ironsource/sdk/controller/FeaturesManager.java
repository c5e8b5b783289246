// Stand-in for com.ironsource.sdk.controller.FeaturesManager (ironSource SDK internal).
package com.ironsource.sdk.controller;

public class FeaturesManager {
    private static final FeaturesManager INSTANCE = new FeaturesManager();

    public static FeaturesManager getInstance() {
        return INSTANCE;
    }

    public int getDebugMode() {
        return 0;
    }

    public Object getDataManagerConfig() {
        return null;
    }
}
