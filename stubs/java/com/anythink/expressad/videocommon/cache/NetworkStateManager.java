// Stand-in for com.anythink.expressad.videocommon.cache.NetworkStateManager (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.videocommon.cache;

import com.anythink.expressad.reward.cache.RewardManager;
import com.anythink.expressad.videocommon.listener.LoadCallback;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NetworkStateManager {
    public void addCampaigns() {
    }

    public void addCampaigns(String s, List list, int i, LoadCallback loadCallback) {
    }

    public boolean checkReady() {
        return false;
    }

    public boolean checkReady(String s, boolean b, int i, boolean b2, int i2, CopyOnWriteArrayList copyOnWriteArrayList) {
        return false;
    }

    public void clearUnit() {
    }

    public void clearUnit(String s) {
    }

    public List getCampaigns() {
        return null;
    }

    public List getCampaigns(String s) {
        return null;
    }

    public static NetworkStateManager getInstance() {
        return null;
    }

    public boolean isVideoReady() {
        return false;
    }

    public boolean isVideoReady(int i, String s, Object o) {
        return false;
    }

    public Object loadCampaigns() {
        return null;
    }

    public Object loadCampaigns(String s, CopyOnWriteArrayList copyOnWriteArrayList, int i, RewardManager.UnitCallback unitCallback) {
        return null;
    }

    public void onDisconnected() {
    }

    public void onMobileConnected() {
    }

    public void setEnabled() {
    }

    public void setEnabled(boolean b) {
    }

    public void setWifiConnected() {
    }

    public void setWifiConnected(boolean b) {
    }

    public void startLoad() {
    }

    public void startLoad(String s) {
    }
}
