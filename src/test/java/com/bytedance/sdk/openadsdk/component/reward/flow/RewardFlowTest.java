/*
 * Robolectric tests for the reward screen. One checks that RewardCountdownView.release reaches the
 * controls helper even with no express view set in the state. The other checks that
 * EndCardController accepts two state changes for a model with default fields.
 */
package com.bytedance.sdk.openadsdk.component.reward.flow;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.bytedance.sdk.openadsdk.component.reward.controller.RewardCountdownView;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The reward screen's controllers: release and play-state changes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RewardFlowTest {

    @Test
    public void releaseWithoutExpressViewStillReleasesTheControls() {
        // The state is filled with plain instances and has no express view, the case this test
        // covers.
        RewardComponentState state = new RewardComponentState();
        state.rewardInfo = new RewardInfo();
        state.videoManager = new RewardVideoManager();
        state.webManager = new RewardComponentState();
        state.countdown = new RewardComponentState();
        state.playableController = new PlayableController(state);
        boolean[] released = {false};
        // This override only raises a flag, so the assertion shows that release called
        // releaseControls.
        state.controlsHelper = new RewardComponentState() {
            @Override public void releaseControls() { released[0] = true; }
        };
        new RewardCountdownView(state).release();
        assertTrue(released[0]);
    }

    /**
     * There is no assertion: the test passes if neither onStateChanged call throws for a default
     * AdModel that has no bid.
     */
    @Test
    public void endCardOfAnAdWithoutBidTakesPauseAndResume() {
        RewardComponentState state = new RewardComponentState();
        state.model = new AdModel();
        state.rewardInfo = new RewardInfo();
        EndCardController endCard = new EndCardController(state);
        endCard.onStateChanged(1);
        endCard.onStateChanged(0);
    }
}
