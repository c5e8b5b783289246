// Stand-in for com.anythink.basead.click.AdReporter (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.basead.click;

import android.content.Context;
import com.anythink.basead.model.AdTrackParams;
import com.anythink.basead.model.ClickUrls;
import com.anythink.core.common.model.AdCacheConfig;
import com.anythink.core.common.model.AdEventInfo;
import com.anythink.core.common.model.AdEventListener;
import com.anythink.core.common.model.BaseNativeAd;
import com.anythink.core.common.model.StatusEvent;

public class AdReporter {
    public static boolean handleClick(Context context, BaseNativeAd baseNativeAd) {
        return false;
    }

    public static boolean isAppInstalled(Context context, Object o) {
        return false;
    }

    public static boolean isEnabled(int i, AdCacheConfig adCacheConfig) {
        return false;
    }

    public static boolean isInstalled(Context context, String s) {
        return false;
    }

    public static boolean needsBuildInfoHeader(int i, AdCacheConfig adCacheConfig) {
        return false;
    }

    public static void report(int i, AdEventListener adEventListener, AdTrackParams adTrackParams) {
    }

    public static void report(int i, StatusEvent statusEvent, AdTrackParams adTrackParams) {
    }

    public static void reportOfferTrack(int i, AdEventListener adEventListener, AdTrackParams adTrackParams) {
    }

    public static boolean tryDeepLink(Context context, AdEventInfo adEventInfo, AdEventListener adEventListener, ClickUrls clickUrls, String s, DeepLinkCallback deepLinkCallback) {
        return false;
    }
}
