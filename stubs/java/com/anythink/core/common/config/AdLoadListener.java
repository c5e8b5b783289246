// Stand-in for com.anythink.core.common.config.AdLoadListener (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.config;

import com.anythink.core.api.AdError;

public interface AdLoadListener {
    void onAdLoadFail(AdError adError);
    void onAdLoaded();
}
