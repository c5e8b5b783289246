/*
 * Listens for a report on one campaign and either schedules the next load step or ends the load
 * with a failure. onSuccess marks the loader's signalReceived. It posts one RewardLoadTask, built
 * with this callback and the three reported strings, to the loader's handler only when a load is
 * pending, no post is under way and a handler exists. The flag and index kept here travel with
 * that task to its later tryLoad call. onError uses the campaign's flag list to decide whether the
 * error ends the load or is only logged.
 */
package com.anythink.expressad.reward.cache;

import app.ads.HashUtils;
import com.anythink.expressad.advanced.controller.AdvancedLog;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.foundation.util2.AdLog;
import app.util.AppUtils;

final class RewardLoadCallback implements RewardManager.ReportListener {
    public final RewardLoader loader;
    public final CampaignInfo campaign;
    public final boolean flag;
    public final int index;

    public RewardLoadCallback(RewardLoader rewardLoader, CampaignInfo campaignInfo, boolean loadFlag, int videoPosition) {
        loader = rewardLoader;
        campaign = campaignInfo;
        flag = loadFlag;
        index = videoPosition;
    }

    @Override
    public final void onSuccess(String message, String unitId, String r) {
        AdLog.logVerbose(
                AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8("")
        );
        loader.signalReceived = true;
        // This unlocked check is only a fast path. Two threads can both see posting as false here,
        // so the check is repeated under the lock.
        if (loader.pendingLoad && !loader.posting && RewardLoader.getHandler(loader) != null) {
            AdLog.logVerbose(
                    AppUtils.decodeBase64Utf8(""),
                    AppUtils.decodeBase64Utf8("")
            );
            AdLog.logVerbose(
                    AppUtils.decodeBase64Utf8(""),
                    AppUtils.decodeBase64Utf8("")
            );
            // 防止重复投递
            synchronized (loader.lock) {
                // For example, if threads A and B both passed the outer check, A takes the lock
                // first and sets posting, and B then finds it true and returns without posting.
                if (loader.posting) {
                    return;
                }
                loader.posting = true;
            }
            RewardLoadTask task = new RewardLoadTask(this, r, message, unitId);
            RewardLoader.getHandler(loader).post(task);
        } else {
            // When nothing is posted, the current pendingLoad and posting values are logged to
            // show which condition blocked the post.
            StringBuilder builder = new StringBuilder(AppUtils.decodeBase64Utf8(""));
            HashUtils.appendFlag(builder, loader.pendingLoad, "");
            builder.append(loader.posting);
            AdLog.logVerbose(AppUtils.decodeBase64Utf8(""),
                    builder.toString());
        }
    }

    @Override
    public final void onError(String string, String msg) {
        AdLog.logVerbose(
                AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8("")
        );
        AdvancedLog.onAfterRequestError(msg, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        if (RewardLoader.getPendingUnits(loader).get(0) != null) {
            RewardLoader.getPendingUnits(loader).size();
        }
        // A list containing 3 only logs. A list without 2, or a campaign whose id differs from its
        // creative id, fails the load. Flags [2] with an id equal to the creative id also only
        // logs, while flags [2] with a different id fails.
        if (campaign.getFlagList() != null && campaign.getFlagList().size() > 0) {
            if (campaign.getFlagList().contains(3)) {
                AdLog.logInfo(
                        AppUtils.decodeBase64Utf8(""),
                        AppUtils.decodeBase64Utf8("")
                );
            } else if (!campaign.getId().equals(campaign.getCreativeId()) || !campaign.getFlagList().contains(2)) {
                // This undoes the signalReceived mark set in onSuccess before the failure is
                // reported.
                loader.signalReceived = false;
                RewardLoader.getPendingUnits(loader);
                RewardLoader.clearSignal(loader);
                if (RewardLoader.getHandler(loader) != null) {
                    RewardLoader.getHandler(loader).removeMessages(5);
                }
                // The guard shares errorReported with OfferRewardCallback, so only the first
                // failure across these callbacks reaches the listener.
                if (RewardLoader.getListener(loader) != null && !loader.errorReported) {
                    loader.errorReported = true;
                    RewardLoader.getListener(loader).onFailure(AppUtils.decodeBase64Utf8(""));
                    AdLog.logVerbose(
                            AppUtils.decodeBase64Utf8(""),
                            AppUtils.decodeBase64Utf8("")
                    );
                }
            } else {
                AdLog.logInfo(
                        AppUtils.decodeBase64Utf8(""),
                        AppUtils.decodeBase64Utf8("")
                );
            }
        } else {
            // A null or empty flag list always ends the load with a failure.
            loader.signalReceived = false;
            RewardLoader.getPendingUnits(loader);
            RewardLoader.clearSignal(loader);
            if (RewardLoader.getHandler(loader) != null) {
                RewardLoader.getHandler(loader).removeMessages(5);
            }
            if (RewardLoader.getListener(loader) != null && !loader.errorReported) {
                loader.errorReported = true;
                RewardLoader.getListener(loader).onFailure(AppUtils.decodeBase64Utf8(""));
                AdLog.logVerbose(
                        AppUtils.decodeBase64Utf8(""),
                        AppUtils.decodeBase64Utf8("")
                );
            }
        }
    }
}
