// Stand-in for Pangle SDK internal class ExpressView (reward view): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.component.reward.view;

import android.view.View;
import com.bytedance.sdk.openadsdk.component.reward.flow.BottomBar;
import com.bytedance.sdk.openadsdk.core.model.AdModel;

public class ExpressView extends RewardExpressView {
    public ExpressView currentAd;

    public void setSoundVisibility(int i) {
    }

    public void setSkipVisibility(int i) {
    }

    public void setTopVisibility(int i) {
    }

    public void setTopRightVisibility(int i) {
    }

    public void setTopRightExtraVisibility(int i) {
    }

    public void setBottomVisibility(int i) {
    }

    public View getMaskView() {
        return null;
    }

    public void setContentAlpha(float f) {
    }

    public void pause() {
    }

    public void release() {
    }

    public void refresh() {
    }

    public void resume() {
    }

    public void bindAd(AdModel adModel, Object obj, BottomBar bottomBar) {
    }

    public void setRewardDelay(int i) {
    }

    public void hideBar() {
    }

    public void setSize(int i, int i2) {
    }

    public void showAt(int i) {
    }

    public ExpressView getCloseButton() {
        return null;
    }

    public void hideAt(int i) {
    }

    public void showClose() {
    }

    public void performClick() {
    }

    /**
     * Always false in this stub, whatever close state the real view holds.
     */
    public boolean canClose() {
        return false;
    }
}
