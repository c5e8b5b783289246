// Stand-in for Pangle SDK internal class ExpressView (reward view): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.component.reward.view;

import android.view.View;
import com.bytedance.sdk.openadsdk.component.reward.flow.BottomBar;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import p14m.F627;
import p14m.R1379;
import p14m.R1380;
import p14m.R1381;
import p14m.R1391;
import p14m.R1396;
import p14m.R1398;
import p14m.R1400;
import p14m.R1401;
import p14m.R1402;
import p14m.R1403;
import p14m.R1404;
import p14m.R1405;
import p14m.R1406;
import p14m.R1409;
import p14m.R1415;
import p14m.R649;
import p14m.R650;
import p14m.R654;

public class ExpressView extends RewardExpressView {
    public ExpressView currentAd;

    public R649 setSoundVisibility(int i) {
        return null;
    }

    public R650 setSkipVisibility(int i) {
        return null;
    }

    public R654 setTopVisibility(int i) {
        return null;
    }

    public R1379 setTopRightVisibility(int i) {
        return null;
    }

    public R1380 setTopRightExtraVisibility(int i) {
        return null;
    }

    public R1381 setBottomVisibility(int i) {
        return null;
    }

    public View getMaskView() {
        return null;
    }

    public R1391 setContentAlpha(float f) {
        return null;
    }

    public R1396 pause() {
        return null;
    }

    public R1398 release() {
        return null;
    }

    public R1400 refresh() {
        return null;
    }

    public R1401 resume() {
        return null;
    }

    public R1402 bindAd(AdModel adModel, F627 f627, BottomBar bottomBar) {
        return null;
    }

    public R1403 setRewardDelay(int i) {
        return null;
    }

    public R1404 hideBar() {
        return null;
    }

    public R1405 setSize(int i, int i2) {
        return null;
    }

    public R1406 showAt(int i) {
        return null;
    }

    public ExpressView getCloseButton() {
        return null;
    }

    public R1409 hideAt(int i) {
        return null;
    }

    public R1415 showClose() {
        return null;
    }

    public void performClick() {
    }

    public boolean canClose() {
        return false;
    }
}
