// Stand-in for com.anythink.expressad.reward.cache.RewardLoadTask (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.reward.cache;

public class RewardLoadTask implements Runnable {
    public RewardLoadCallback loadCallback;

    public RewardLoadTask(RewardLoadCallback rewardLoadCallback, String s, String s2, String s3) {
        this.loadCallback = rewardLoadCallback;
    }

    @Override
    public void run() {
    }
}
