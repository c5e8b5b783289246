// Stand-in for com.anythink.core.common.config.AdLoadListener (AnyThink/TopOn SDK internals): a callback shape only, nothing calls back here.
package com.anythink.core.common.config;

import com.anythink.core.api.AdError;

public interface AdLoadListener {
    void onAdLoadFail(AdError adError);
    void onAdLoaded();
}
