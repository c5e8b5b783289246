// Stand-in for com.anythink.expressad.reward.cache.RewardLoader (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.reward.cache;

import android.os.Handler;
import android.os.Looper;
import com.anythink.expressad.foundation.model.CampaignInfo;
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

    public static void clearSignal(RewardLoader rewardLoader) {
    }

    public static List getCampaignList(RewardLoader rewardLoader) {
        return new ArrayList<>();
    }

    public static CopyOnWriteArrayList getEntries(RewardLoader rewardLoader) {
        return new CopyOnWriteArrayList<>();
    }

    public static Handler getHandler(RewardLoader rewardLoader) {
        return new Handler(Looper.getMainLooper());
    }

    public static RewardLoader.Listener getListener(RewardLoader rewardLoader) {
        return null;
    }

    private final java.util.List<String> pendingUnits = new java.util.ArrayList<>();

    public static java.util.List<String> getPendingUnits(RewardLoader rewardLoader) {
        return rewardLoader.pendingUnits;
    }

    public static String getUnitId(RewardLoader rewardLoader) {
        return null;
    }

    public static void handleCampaigns(RewardLoader rewardLoader, ArrayList<CampaignInfo> arrayList) {
    }

    public static void onLoaded(String s, List<CampaignInfo> list) {
    }

    public boolean tryLoad(CopyOnWriteArrayList<CampaignInfo> copyOnWriteArrayList, boolean b, int i) {
        return false;
    }

    public interface Listener {
        void onFailure(String s);
        void onReady();
    }
}
