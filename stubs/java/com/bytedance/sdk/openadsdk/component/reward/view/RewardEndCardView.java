// Stand-in for Pangle SDK internal class RewardEndCardView (reward view): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.component.reward.view;

import com.bytedance.sdk.openadsdk.component.reward.flow.RewardComponentState;
import com.bytedance.sdk.openadsdk.core.interaction.ClickListener;
import com.bytedance.sdk.openadsdk.core.model.AdModel;

public class RewardEndCardView {
    public RewardEndCardView(RewardComponentState rewardComponentState) {
    }

    public void init() {
    }

    public void setClickListener(ClickListener clickListener) {
    }

    public void bindAd(AdModel adModel, String string) {
    }

    public void loadUrl(String string) {
    }

    public void showDefaultEnd() {
    }

    public void pause() {
    }

    public void destroy() {
    }

    public void setAdModel(AdModel adModel) {
    }

    public boolean showEndCard(RewardComponentState rewardComponentState) {
        return false;
    }
}
