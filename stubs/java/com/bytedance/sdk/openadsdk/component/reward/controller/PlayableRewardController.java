// Stand-in for Pangle SDK internal class PlayableRewardController (reward controller): the playable-ad controller; callers only test for it.
package com.bytedance.sdk.openadsdk.component.reward.controller;

import com.bytedance.sdk.openadsdk.component.reward.flow.RewardComponentState;

public abstract class PlayableRewardController extends BaseRewardController {
    public PlayableRewardController(RewardComponentState state) {
        super(state);
    }
}
