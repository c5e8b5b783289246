// Stand-in for com.anythink.expressad.reward.cache.RewardLoadTask (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.reward.cache;

public class RewardLoadTask {
    public RewardLoadCallback loadCallback;

    public RewardLoadTask(RewardLoadCallback rewardLoadCallback, String s, String s2, String s3) {
    }
}
