// Stand-in for com.anythink.expressad.videocommon.cache.NetworkStateManager (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.videocommon.cache;

import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.reward.cache.RewardManager;
import com.anythink.expressad.videocommon.listener.LoadCallback;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NetworkStateManager {
    private static NetworkStateManager instance;

    public void addCampaigns(String s, List<CampaignInfo> list, int i, LoadCallback loadCallback) {
    }

    public boolean checkReady(String s, boolean b, int i, boolean b2, int i2, CopyOnWriteArrayList<CampaignInfo> copyOnWriteArrayList) {
        return false;
    }

    public void clearUnit(String s) {
    }

    public List getCampaigns(String s) {
        return new ArrayList<>();
    }

    public static synchronized NetworkStateManager getInstance() {
        if (instance == null) {
            instance = new NetworkStateManager();
        }
        return instance;
    }

    public boolean isVideoReady(int i, String s, Object o) {
        return false;
    }

    public Object loadCampaigns(String s, CopyOnWriteArrayList<CampaignInfo> copyOnWriteArrayList, int i, RewardManager.UnitCallback unitCallback) {
        return null;
    }

    public void onDisconnected() {
    }

    public void onMobileConnected() {
    }

    public void setEnabled(boolean b) {
    }

    public void setWifiConnected(boolean b) {
    }

    public void startLoad(String s) {
    }
}
