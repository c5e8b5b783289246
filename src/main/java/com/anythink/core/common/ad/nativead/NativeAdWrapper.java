/*
 * Adapts a NativeAd2 into an AdEventListener-based ad object. The constructor copies the
 * creative's icon, rating, images, texts, ad-choice icon and logo, and copies publisher, version,
 * privacy and permission data only when app info is present. The overrides then mark the ad as
 * native, report only the resource URL for caching, and report no missing fields.
 */
package com.anythink.core.common.ad.nativead;

import com.anythink.core.api.ATAdAppInfo;
import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.model.AdCacheConfig;
import com.anythink.core.common.model.AdEventListener;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class NativeAdWrapper extends AdEventListener {
    public final String defaultValue = "";

    public NativeAdWrapper(NativeAd2 nativeAd) {
        setIconUrl(nativeAd.getIconImageUrl());
        // getStarRating() must not be null, since intValue() is called on it directly.
        setRating(nativeAd.getStarRating().intValue());
        setMainImageUrl(nativeAd.getMainImageUrl());
        setAdTitle(nativeAd.getTitle());
        setAdCallToAction(nativeAd.getCallToActionText());
        setAdDescription(nativeAd.getDescriptionText());
        setAdChoiceIconUrl(nativeAd.getAdChoiceIconUrl());
        setAdLogo(nativeAd.getAdLogo());
        if (nativeAd.getAdAppInfo() != null) {
            if (SdkConfig.getInstance().isDebugMode()) {
                AppUtils.decodeBase64Utf8("");
                nativeAd.getAdAppInfo().toString();
            }
            ATAdAppInfo adAppInfo = nativeAd.getAdAppInfo();
            setPublisher(adAppInfo.getPublisher());
            setAppInfoVersion(adAppInfo.getAppVersion());
            setAppPrivacyUrl(adAppInfo.getAppPrivacyUrl());
            setAppPermissionUrl(adAppInfo.getAppPermissonUrl());
        }

    }

    @Override
    public final boolean isNativeAd() {
        return true;
    }

    @Override
    public final List<String> validateRequiredFields(AdCacheConfig detail) {
        // The cache config is ignored, and the list always holds exactly one entry, even if
        // getResourceUrl() returns null.
        List<String> returnList = new ArrayList<>();
        returnList.add(getResourceUrl());
        return returnList;
    }

    @Override
    public final int getAdType() {
        return 10;
    }

    @Override
    public final String getMissingFields() {
        return defaultValue;
    }


}
