/*
 * Flattens ad event data into a string-keyed map. The AdContainer and BaseAdAdapter2 overloads
 * take an AdEventListener from their argument and hand it to the third overload. That overload
 * records the network firm id, the network placement id and a 0/1 media flag, and adds the landing
 * URL for native ads. A null at any level yields null rather than an empty map.
 */
package com.anythink.basead;

import android.text.TextUtils;

import com.anythink.basead.ui.AdContainer;
import com.anythink.basead.format.BaseAdAdapter2;
import com.anythink.core.common.model.AdEventListener;
import com.anythink.core.common.model.BaseNativeAd;

import java.util.HashMap;
import java.util.Map;

public final class AdInfoMapper {

    public static Map<String, Object> toMap(AdContainer adContainer) {
        return adContainer != null ? toMap(adContainer.getAdEvent()) : null;
    }

    public static Map<String, Object> toMap(BaseAdAdapter2 adAdapter2) {
        return adAdapter2 != null ? toMap(adAdapter2.getCacheInfo()) : null;
    }

    public static Map<String, Object> toMap(AdEventListener innerAdEvent) {
        if (innerAdEvent != null) {
            Map<String, Object> adInfoMap = new HashMap<>();
            adInfoMap.put(app.util.AppUtils.decodeBase64Utf8(""), innerAdEvent.getNetworkFirmId());
            adInfoMap.put(app.util.AppUtils.decodeBase64Utf8(""), innerAdEvent.getNetworkPlacementId());
            // The flag is 1 when either the image or the video URL is non-empty. Both null or both
            // "" give 0.
            adInfoMap.put(app.util.AppUtils.decodeBase64Utf8(""), TextUtils.isEmpty(innerAdEvent.getImageUrl()) && TextUtils.isEmpty(innerAdEvent.getVideoUrl()) ? 0 : 1);
            if (innerAdEvent instanceof BaseNativeAd) {
                BaseNativeAd nativeAdInfo = (BaseNativeAd) innerAdEvent;
                adInfoMap.put(app.util.AppUtils.decodeBase64Utf8(""), nativeAdInfo.getLandingUrl());
            }
            return adInfoMap;
        }
        return null;
    }
}
