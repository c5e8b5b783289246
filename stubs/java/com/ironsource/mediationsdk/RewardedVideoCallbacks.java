// Stand-in for com.ironsource.mediationsdk.RewardedVideoCallbacks (ironSource SDK internal).
package com.ironsource.mediationsdk;

public class RewardedVideoCallbacks {
    public static Object getInstance() {
        return null;
    }
}
