// Stand-in for com.anythink.core.common.AdParamsBuilder (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common;

import com.anythink.core.config.PlacementConfig;

/**
 * INSTANCE is created eagerly when the class loads, so getInstance needs no lock; every URL getter
 * returns null and both init methods do nothing.
 */
public class AdParamsBuilder {
    public static String buildSceneId(PlacementConfig placementConfig) {
        return null;
    }

    public static String buildSessionId(PlacementConfig placementConfig, boolean b) {
        return null;
    }

    public static String buildTag(PlacementConfig placementConfig) {
        return null;
    }

    public static String getAdLoadUrl() {
        return null;
    }

    public static String getBaseUrl() {
        return null;
    }

    public static String getBatchUrl() {
        return null;
    }

    public static String getErrorReportUrl() {
        return null;
    }

    private static final AdParamsBuilder INSTANCE = new AdParamsBuilder();

    public static AdParamsBuilder getInstance() {
        return INSTANCE;
    }

    public static String getAdRequestUrl() {
        return null;
    }

    public static String getApiUrl() {
        return null;
    }

    public static String getTokenUrl() {
        return null;
    }

    public static void init() {
    }

    public static void initialize() {
    }
}
