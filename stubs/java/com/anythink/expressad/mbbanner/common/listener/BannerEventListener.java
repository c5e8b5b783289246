// Stand-in for com.anythink.expressad.mbbanner.common.listener.BannerEventListener (AnyThink/TopOn SDK internals): a callback shape only, nothing calls back here.
package com.anythink.expressad.mbbanner.common.listener;

import com.anythink.expressad.foundation.model.AdResponse;

public interface BannerEventListener {
    void onCompleted();
    void onError(String s);
    void onLoaded();
    void onSuccess(AdResponse adResponse);
}
