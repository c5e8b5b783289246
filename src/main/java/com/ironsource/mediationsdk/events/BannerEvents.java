/*
 * Configures the banner variant of EventRegistry as a lazily created singleton. The private
 * constructor sets the key, source type 3 and the ad unit, and getInstance builds and initializes
 * the instance once. The overrides decide which event ids are registered, excluded or retried,
 * which provider ids get the stored provider name, and which PriorityConfig source gives an event
 * its priority.
 */
package com.ironsource.mediationsdk.events;

import app.util.AppUtils;

import com.ironsource.mediationsdk.utils.PriorityConfig;

public final class BannerEvents extends EventRegistry {
    public static BannerEvents instance;
    /**
     * Starts empty; getProviderName returns it only for qualifying provider ids.
     */
    public String providerName;

    private BannerEvents() {
        this.providerKey = AppUtils.decodeBase64Utf8("3u7ex9ivpg==");
        this.sourceType = 3;
        this.adUnit = AppUtils.decodeBase64Utf8("wc8=");
        this.providerName = "";
    }

    /**
     * The synchronized method makes the null check, creation and initialize one step, so
     * concurrent first calls yield a single initialized instance.
     */
    public static synchronized BannerEvents getInstance() {
        BannerEvents result;
        if (instance == null) {
            BannerEvents newInstance = new BannerEvents();
            instance = newInstance;
            instance.initialize();
        }

        result = instance;
        return result;
    }

    @Override
    public final void registerEvents() {
        // These eleven ids are added to registeredEventIds in array order.
        int[] eventIds = new int[]{1000, 1001, 1002, 1003, 1200, 1209, 1210, 1211, 1212, 1213, 1220};
        for (int i = 0; i < eventIds.length; i++) {
            registeredEventIds.add(Integer.valueOf(eventIds[i]));
        }
    }

    @Override
    public final boolean isExcluded(MediationEvent event) {
        int eventType = event.getType();
        // Type 305 is the only excluded type; every other type returns false.
        if (eventType == 305) {
            return true;
        }
        return false;
    }

    @Override
    public final String getProviderName(int providerId) {
        // Provider id 15 and ids 300 through 399 get the stored name. For example, 350 returns
        // providerName, while 400 or 14 returns an empty string.
        if (providerId != 15 && (providerId < 300 || providerId >= 400)) {
            return "";
        }
        return this.providerName;
    }

    @Override
    public final boolean shouldRetry(MediationEvent event) {
        int eventType = event.getType();
        // Exactly nine types are retried (14, 514, 305, 1003, 1005, 1203, 1010, 1301 and 1302);
        // any other type returns false.
        if (eventType != 14 && eventType != 514 && eventType != 305 && eventType != 1003 && eventType != 1005 && eventType != 1203 && eventType != 1010 && eventType != 1301 && eventType != 1302) {
            return false;
        }
        return true;
    }

    @Override
    public final int getPriority(MediationEvent event) {
        // An event whose category equals the BANNER id uses PriorityConfig source 0; an event in
        // any other category uses source 1.
        boolean isAdRelatedEvent = true;
        int eventType = event.getType();
        int category = EventRegistry.getCategory(eventType);
        int bannerCategoryId = EventRegistry.Category.BANNER.id;
        if (category != bannerCategoryId) {
            isAdRelatedEvent = false;
        }

        PriorityConfig priorityConfig = PriorityConfig.getInstance();
        int source = isAdRelatedEvent ? 0 : 1;
        int priority = priorityConfig.getPriority(source);
        return priority;
    }
}
