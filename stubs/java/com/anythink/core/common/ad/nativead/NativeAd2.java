// Stand-in for com.anythink.core.common.ad.nativead.NativeAd2 (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.core.common.ad.nativead;

import com.anythink.core.api.ATAdAppInfo;
import com.anythink.core.api.BaseAd;

public class NativeAd2 extends BaseAd {
    public ATAdAppInfo getAdAppInfo() {
        return null;
    }

    public String getAdChoiceIconUrl() {
        return null;
    }

    public Object getAdLogo() {
        return null;
    }

    public String getCallToActionText() {
        return null;
    }

    public String getDescriptionText() {
        return null;
    }

    public String getIconImageUrl() {
        return null;
    }

    public String getMainImageUrl() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getTitle() {
        return null;
    }
}
