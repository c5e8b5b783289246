// Stand-in for com.ironsource.mediationsdk.adunit.controller.listener.AdUnitInteractionListener (ironSource SDK
// internal): what a full-screen network instance tells its ad unit.
package com.ironsource.mediationsdk.adunit.controller.listener;

import com.ironsource.mediationsdk.adunit.smash.base.InteractiveSmash;
import com.ironsource.mediationsdk.logger.IronSourceError;

public interface AdUnitInteractionListener {
    void onAdShowSuccess(InteractiveSmash<?> smash);

    void onAdShowFailed(IronSourceError error, InteractiveSmash<?> smash);

    void onAdVisible(InteractiveSmash<?> smash);

    void onAdStarted(InteractiveSmash<?> smash);

    void onAdEnded(InteractiveSmash<?> smash);

    void onAdClosed(InteractiveSmash<?> smash);
}
