// Stand-in for com.anythink.core.common.ad.nativead.NativeAd2 (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.ad.nativead;

import com.anythink.core.api.ATAdAppInfo;
import com.anythink.core.api.BaseAd;

public class NativeAd2 extends BaseAd {
    public ATAdAppInfo getAdAppInfo() {
        return null;
    }

    public Object getAdChoiceIconUrl() {
        return null;
    }

    public Object getAdLogo() {
        return null;
    }

    public Object getCallToActionText() {
        return null;
    }

    public Object getDescriptionText() {
        return null;
    }

    public Object getIconImageUrl() {
        return null;
    }

    public Object getMainImageUrl() {
        return null;
    }

    public Object getStarRating() {
        return null;
    }

    public Object getTitle() {
        return null;
    }
}
