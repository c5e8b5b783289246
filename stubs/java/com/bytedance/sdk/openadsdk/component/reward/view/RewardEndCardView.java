// Stand-in for Pangle SDK internal class RewardEndCardView (reward view): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.component.reward.view;

import com.bytedance.sdk.openadsdk.component.reward.flow.RewardComponentState;
import com.bytedance.sdk.openadsdk.core.interaction.ClickListener;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import p14m.R1317;
import p14m.R558;
import p14m.R559;
import p14m.R560;
import p14m.R561;
import p14m.R575;
import p14m.R577;
import p14m.R578;

public class RewardEndCardView {
    public RewardEndCardView(RewardComponentState rewardComponentState) {
    }

    public R558 init() {
        return null;
    }

    public R559 setClickListener(ClickListener clickListener) {
        return null;
    }

    public R560 bindAd(AdModel adModel, String string) {
        return null;
    }

    public R561 loadUrl(String string) {
        return null;
    }

    public R575 showDefaultEnd() {
        return null;
    }

    public R577 pause() {
        return null;
    }

    public R578 destroy() {
        return null;
    }

    public R1317 setAdModel(AdModel adModel) {
        return null;
    }

    public boolean showEndCard(RewardComponentState rewardComponentState) {
        return false;
    }
}
