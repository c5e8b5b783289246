// Stand-in for com.anythink.core.api.ATRewardInfo (AnyThink/TopOn SDK, internal).
package com.anythink.core.api;

public class ATRewardInfo {
    public Object rewardName;
    public Object rewardNumber;
}
