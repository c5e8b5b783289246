/*
 * Configures the interstitial variant of EventRegistry as a lazily created singleton, with source
 * type 2 set in the private constructor and initialize called once by getInstance. Compared with
 * the banner registry it registers its own 2xxx and 3xxx ids, excludes nothing, returns the
 * provider name for every provider id, retries a different set of types, and maps categories to
 * PriorityConfig sources 3 and 2.
 */
package com.ironsource.mediationsdk.events;

import app.util.AppUtils;

import com.ironsource.mediationsdk.utils.PriorityConfig;

public final class InterstitialEvents extends EventRegistry {
    public static InterstitialEvents instance;
    /**
     * Starts empty and is returned unfiltered by getProviderName.
     */
    public String providerName;

    private InterstitialEvents() {
        this.providerKey = AppUtils.decodeBase64Utf8("");
        this.sourceType = 2;
        this.adUnit = AppUtils.decodeBase64Utf8("");
        this.providerName = "";
    }

    /**
     * The lock covers the null check, creation and initialize, so only one instance is ever built
     * and initialized.
     */
    public static synchronized InterstitialEvents getInstance() {
        InterstitialEvents result;
        if (instance == null) {
            InterstitialEvents newInstance = new InterstitialEvents();
            instance = newInstance;
            instance.initialize();
        }

        result = instance;
        return result;
    }

    @Override
    public final void registerEvents() {
        // Twenty-two ids are added to registeredEventIds in array order.
        int[] eventIds = new int[]{2001, 2002, 2003, 2004, 2200, 2213, 2211, 2212, 3001, 3111, 3011, 3201, 3116, 3002, 3012, 3005, 3300, 3015, 3301, 3007, 3017, 3009};
        for (int i = 0; i < eventIds.length; i++) {
            registeredEventIds.add(Integer.valueOf(eventIds[i]));
        }
    }

    @Override
    public final boolean isExcluded(MediationEvent event) {
        // No event is excluded here.
        return false;
    }

    @Override
    public final String getProviderName(int providerId) {
        // The providerId argument is ignored, so every id gets the same stored name.
        String result = this.providerName;
        return result;
    }

    @Override
    public final boolean shouldRetry(MediationEvent event) {
        int eventType = event.getType();
        // Exactly six types are retried (2204, 2004, 2005, 2301, 2300 and 3009); 2004 and 3009 are
        // also registered ids.
        if (eventType != 2204 && eventType != 2004 && eventType != 2005 && eventType != 2301 && eventType != 2300 && eventType != 3009) {
            return false;
        }
        return true;
    }

    @Override
    public final int getPriority(MediationEvent event) {
        // An event in the INTERSTITIAL category reads PriorityConfig source 3, and any other event
        // reads source 2.
        boolean isInterstitialCategory = true;
        int eventType = event.getType();
        int category = EventRegistry.getCategory(eventType);
        int interstitialCategoryId = EventRegistry.Category.INTERSTITIAL.id;
        if (category != interstitialCategoryId) {
            isInterstitialCategory = false;
        }

        PriorityConfig priorityConfig = PriorityConfig.getInstance();
        int source = isInterstitialCategory ? 3 : 2;
        int priority = priorityConfig.getPriority(source);
        return priority;
    }
}
