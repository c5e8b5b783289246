// Stand-in for com.anythink.expressad.reward.cache.RewardLoader (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.reward.cache;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RewardLoader {
    public boolean errorReported;
    public boolean finished;
    public Object lock;
    public boolean pendingLoad;
    public boolean posting;
    public Object signalReceived;

    public static void clearSignal() {
    }

    public static void clearSignal(RewardLoader rewardLoader) {
    }

    public static List getCampaignList() {
        return null;
    }

    public static List getCampaignList(RewardLoader rewardLoader) {
        return null;
    }

    public static CopyOnWriteArrayList getEntries() {
        return null;
    }

    public static CopyOnWriteArrayList getEntries(RewardLoader rewardLoader) {
        return null;
    }

    public static Object getHandler() {
        return null;
    }

    public static boolean getHandler(RewardLoader rewardLoader) {
        return false;
    }

    public static Object getListener() {
        return null;
    }

    public static boolean getListener(RewardLoader rewardLoader) {
        return false;
    }

    public static void getPendingUnits() {
    }

    public static void getPendingUnits(RewardLoader rewardLoader) {
    }

    public static String getUnitId() {
        return null;
    }

    public static String getUnitId(RewardLoader rewardLoader) {
        return null;
    }

    public static void handleCampaigns() {
    }

    public static void handleCampaigns(RewardLoader rewardLoader, ArrayList arrayList) {
    }

    public static void onLoaded() {
    }

    public static void onLoaded(String s, List list) {
    }

    public boolean tryLoad() {
        return false;
    }

    public boolean tryLoad(CopyOnWriteArrayList copyOnWriteArrayList, boolean b, int i) {
        return false;
    }
}
