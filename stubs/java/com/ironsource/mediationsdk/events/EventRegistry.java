// Stand-in for com.ironsource.mediationsdk.events.EventRegistry (ironSource SDK internal).
package com.ironsource.mediationsdk.events;

import java.util.ArrayList;
import java.util.Set;

public class EventRegistry {
    public String providerKey;
    public int sourceType;
    public String adUnit;
    public Set<Integer> registeredEventIds;
    public int pendingCount;
    public EventRegistry.EventStorage eventStorage;
    public ArrayList<MediationEvent> pendingAds;

    public void addEvent(MediationEvent mediationEvent) {
    }

    public void initialize() {
    }

    public void registerEvents() {
    }

    public boolean isExcluded(MediationEvent mediationEvent) {
        return false;
    }

    public String getProviderName(int i) {
        return "";
    }

    public boolean shouldRetry(MediationEvent mediationEvent) {
        return false;
    }

    public int getPriority(MediationEvent mediationEvent) {
        return 0;
    }

    public void handleFailed(ArrayList<MediationEvent> arrayList) {
    }

    public boolean isSilent(MediationEvent mediationEvent) {
        return false;
    }

    public boolean isBlocked(MediationEvent mediationEvent) {
        return false;
    }

    public static int getCategory(int i) {
        return 0;
    }

    public enum Category {
        BANNER, INTERSTITIAL;
        public int id;
    }

    public static class Dispatcher {
        public EventRegistry registry;
    }

    public static class EventStorage {

        public ArrayList<MediationEvent> load(String s) {
            return new ArrayList<>();
        }
    }
}
