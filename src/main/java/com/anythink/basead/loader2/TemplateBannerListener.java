/*
 * Turns TemplateBannerView load callbacks into AdLoadListener calls for one banner request. It
 * keeps the loader, the event info and the listener given by AdLoader2. Success removes the cached
 * banner under placementId + unitId and passes it to onLoaded. Failure clears that entry through
 * AdLoader2.removeAndFail. Click, impression and close events are ignored.
 */
package com.anythink.basead.loader2;

import app.util.AppUtils;

import com.anythink.basead.model.PairFactory;
import com.anythink.basead.model.TextPair;
import com.anythink.core.common.model.AdEventInfo;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.out.BannerAdListener;
import com.anythink.expressad.out.TemplateBannerView;

final class TemplateBannerListener implements BannerAdListener {
    private final AdLoader2 loader;
    private final AdEventInfo info;
    private final AdLoader2.AdLoadListener listener;

    public TemplateBannerListener(AdLoader2 loader, AdEventInfo adEventInfo, AdLoader2.AdLoadListener adLoadListener) {
        this.loader = loader;
        info = adEventInfo;
        listener = adLoadListener;
    }

    @Override
    public final void onLoadSuccess() {

        // Removing the entry means a banner can be delivered only once. If a failure has already
        // cleared the key, this finds null and reports an error instead.
        TemplateBannerView bannerView = (TemplateBannerView) loader.adCache.remove(info.placementId + info.unitId);
        if (bannerView != null) {
            AdLoader2.AdLoadListener loadListener = listener;
            // A banner found in the cache with no listener is dropped without any report.
            if (loadListener != null) {
                loadListener.onLoaded(bannerView);
                return;
            }
        } else if (listener != null) {
            TextPair error = PairFactory.create(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            listener.onError(error);
        }


    }

    @Override
    public final void onClick() {

    }

    @Override
    public final void onImpression(CampaignInfo campaignInfo) {

    }

    @Override
    public final void onLoadFailed(String errorMsg) {

        // Removes the pending banner and forwards errorMsg to the listener, if one was given.
        AdLoader2.removeAndFail(loader, errorMsg, info, listener);
    }

    @Override
    public final void onLeaveApp() {

    }

    @Override
    public final void onShowFullScreen() {

    }

    @Override
    public final void onCloseFullScreen() {

    }

    @Override
    public final void onClose() {

    }
}
