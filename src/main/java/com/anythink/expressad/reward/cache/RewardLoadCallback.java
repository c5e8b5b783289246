package com.anythink.expressad.reward.cache;

import app.ads.HashUtils;
import com.anythink.expressad.advanced.controller.AdvancedLog;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.foundation.util2.AdLog;
import crypto.EncryptUtils;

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
                EncryptUtils.decodeString(""),
                EncryptUtils.decodeString("")
        );
        loader.signalReceived = true;
        if (loader.pendingLoad && !loader.posting && RewardLoader.getHandler(loader) != null) {
            AdLog.logVerbose(
                    EncryptUtils.decodeString(""),
                    EncryptUtils.decodeString("")
            );
            AdLog.logVerbose(
                    EncryptUtils.decodeString(""),
                    EncryptUtils.decodeString("")
            );
            // 防止重复投递
            synchronized (loader.lock) {
                if (loader.posting) {
                    return;
                }
                loader.posting = true;
            }
            RewardLoadTask task = new RewardLoadTask(this, r, message, unitId);
            RewardLoader.getHandler(loader).post(task);
        } else {
            StringBuilder builder = new StringBuilder(EncryptUtils.decodeString(""));
            HashUtils.appendFlag(builder, loader.pendingLoad, "");
            builder.append(loader.posting);
            AdLog.logVerbose(EncryptUtils.decodeString(""),
                    builder.toString());
        }
    }

    @Override
    public final void onError(String string, String msg) {
        AdLog.logVerbose(
                EncryptUtils.decodeString(""),
                EncryptUtils.decodeString("")
        );
        AdvancedLog.onAfterRequestError(msg, EncryptUtils.decodeString(""), EncryptUtils.decodeString(""));
        if (RewardLoader.getPendingUnits(loader).get(0) != null) {
            RewardLoader.getPendingUnits(loader).size();
        }
        if (campaign.getFlagList() != null && campaign.getFlagList().size() > 0) {
            if (campaign.getFlagList().contains(3)) {
                AdLog.logInfo(
                        EncryptUtils.decodeString(""),
                        EncryptUtils.decodeString("")
                );
            } else if (!campaign.getId().equals(campaign.getCreativeId()) || !campaign.getFlagList().contains(2)) {
                loader.signalReceived = false;
                RewardLoader.getPendingUnits(loader);
                RewardLoader.clearSignal(loader);
                if (RewardLoader.getHandler(loader) != null) {
                    RewardLoader.getHandler(loader).removeMessages(5);
                }
                if (RewardLoader.getListener(loader) != null && !loader.errorReported) {
                    loader.errorReported = true;
                    RewardLoader.getListener(loader).onFailure(EncryptUtils.decodeString(""));
                    AdLog.logVerbose(
                            EncryptUtils.decodeString(""),
                            EncryptUtils.decodeString("")
                    );
                }
            } else {
                AdLog.logInfo(
                        EncryptUtils.decodeString(""),
                        EncryptUtils.decodeString("")
                );
            }
        } else {
            loader.signalReceived = false;
            RewardLoader.getPendingUnits(loader);
            RewardLoader.clearSignal(loader);
            if (RewardLoader.getHandler(loader) != null) {
                RewardLoader.getHandler(loader).removeMessages(5);
            }
            if (RewardLoader.getListener(loader) != null && !loader.errorReported) {
                loader.errorReported = true;
                RewardLoader.getListener(loader).onFailure(EncryptUtils.decodeString(""));
                AdLog.logVerbose(
                        EncryptUtils.decodeString(""),
                        EncryptUtils.decodeString("")
                );
            }
        }
    }
}
