/*
 * A Runnable that passes the campaigns of one AdResponse to RewardLoader.handleCampaigns, logging
 * before and after the handoff.
 */
package com.anythink.expressad.reward.cache;

import com.anythink.expressad.foundation.model.AdResponse;
import com.anythink.expressad.foundation.util2.AdLog;
import app.util.AppUtils;

final class RewardCacheTask implements Runnable {
    public final RewardLoader loader;
    public final AdResponse response;

    public RewardCacheTask(RewardLoader rewardLoader, AdResponse adResponse) {
        this.loader = rewardLoader;
        this.response = adResponse;
    }

    @Override
    public final void run() {
        AdLog.logInfo(
                AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8("")
        );
        // A null response, a null campaign list or an empty one skips the handoff, so
        // handleCampaigns only ever receives a non-empty list.
        if (response != null) {
            if (response.campaigns != null && response.campaigns.size() > 0) {
                RewardLoader.handleCampaigns(loader, response.campaigns);
            }
        }
        AdLog.logInfo(AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""));
    }
}
