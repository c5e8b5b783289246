/*
 * Turns AdvancedAd load callbacks for a FullscreenTask into AdLoadListener calls. On success it
 * removes the cached AdvancedAd under the task's placementId + unitId and passes it to onLoaded.
 * On failure it clears the entry through AdLoader2.removeAndFail. The other callbacks do nothing.
 */
package com.anythink.basead.loader2;

import app.util.AppUtils;

import com.anythink.basead.model.PairFactory;
import com.anythink.basead.model.TextPair;
import com.anythink.expressad.advanced.display.AdvancedAd;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.out.AdvancedAdListener;

final class ReadyCallbackAdapter implements AdvancedAdListener {

    private final AdLoader2.FullscreenTask fullscreenTask;

    public ReadyCallbackAdapter(AdLoader2.FullscreenTask task) {
        this.fullscreenTask = task;
    }

    @Override
    public final void onLoadSuccess() {

        // Removing the entry makes the success path consume it. A second success, or one arriving
        // after a failure has cleared the key, finds null and reports an error instead.
        AdvancedAd advancedAd = (AdvancedAd) fullscreenTask.loader.adCache.remove(fullscreenTask.info.placementId + fullscreenTask.info.unitId);
        if (advancedAd != null) {
            AdLoader2.AdLoadListener loadListener = fullscreenTask.listener;
            // A cached ad with a null listener is removed and reported nowhere.
            if (loadListener != null) {
                loadListener.onLoaded(advancedAd);
                return;
            }
        } else if (fullscreenTask.listener != null) {
            TextPair error = PairFactory.create(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            fullscreenTask.listener.onError(error);
        }

    }

    @Override
    public final void onClick() {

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

    @Override
    public final void onLoadFailed(String errorMsg) {

        // Removes the pending entry and forwards errorMsg to the task's listener, if there is one.
        AdLoader2.removeAndFail(fullscreenTask.loader, errorMsg, fullscreenTask.info, fullscreenTask.listener);
    }

    @Override
    public final void onImpression(CampaignInfo campaignInfo) {

    }
}
