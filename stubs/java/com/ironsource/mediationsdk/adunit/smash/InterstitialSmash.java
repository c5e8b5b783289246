// Stand-in for com.ironsource.mediationsdk.adunit.smash.InterstitialSmash (ironSource SDK internal): a network
// instance of the interstitial ad unit.
package com.ironsource.mediationsdk.adunit.smash;

import com.ironsource.mediationsdk.adunit.adapter.internal.BaseAdInteractionAdapter;
import com.ironsource.mediationsdk.adunit.controller.listener.AdUnitInteractionListener;
import com.ironsource.mediationsdk.adunit.smash.base.InteractiveSmash;

public class InterstitialSmash extends InteractiveSmash<BaseAdInteractionAdapter<?, ?>> {
    public InterstitialSmash(SmashConfig config, BaseAdInteractionAdapter<?, ?> adapter, AdUnitInteractionListener listener) {
        super(config, adapter, listener);
    }
}
