// Stand-in for com.ironsource.mediationsdk.events.EventRegistry (ironSource SDK internal).
package com.ironsource.mediationsdk.events;

public class EventRegistry {
    public Object providerKey;
    public Object sourceType;
    public Object adUnit;
    public Object registeredEventIds;
    public static Object Category;
    public Object pendingCount;
    public void addEvent(MediationEvent mediationEvent) {
    }
    public void initialize() {
    }
    public static int getCategory(int i) {
        return 0;
    }
}
