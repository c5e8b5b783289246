// Stand-in for Pangle SDK internal class PlayableRewardController (reward controller): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.component.reward.controller;

public class PlayableRewardController extends BaseRewardController {
}
