/*
 * Static slots for the application and the ad settings; both stay null until start-up assigns
 * them.
 */
package adsdk;

import android.app.Application;

import app.ads.AppAdsConfig;

// The application and the ad placement settings that the ad layer runs with, set at start-up.
public final class AdsRuntime {
    public static Application application;
    public static AppAdsConfig appConfigAds;
}
