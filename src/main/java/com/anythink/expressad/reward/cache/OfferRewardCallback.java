package com.anythink.expressad.reward.cache;

import android.text.TextUtils;

import com.anythink.expressad.advanced.controller.AdvancedLog;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.foundation.util2.AdLog;
import crypto.EncryptUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class OfferRewardCallback implements RewardManager.ResultListener {
    public final RewardLoadTask outer;

    public OfferRewardCallback(RewardLoadTask outerClass) {
        outer = outerClass;
    }

    @Override
    public final void onSuccess(String message) {
        androidx.activity.e_2.d(message, EncryptUtils.decodeString(""), EncryptUtils.decodeString(""));
        RewardLoader loader = outer.loadCallback.loader;
        CopyOnWriteArrayList<CampaignInfo> list = RewardLoader.getEntries(loader);
        RewardLoadCallback cb = outer.loadCallback;
        if (loader.tryLoad(list, cb.flag, cb.index)) {
            AdLog.logVerbose(
                    EncryptUtils.decodeString(""),
                    EncryptUtils.decodeString("")
            );
            final String unitId = RewardLoader.getUnitId(loader);
            RewardLoader.getPendingUnits(loader);
            List<CampaignInfo> infos = RewardLoader.getCampaignList(loader);
            RewardLoader.clearSignal(loader);
            RewardLoader.onLoaded(unitId, infos);
            if (RewardLoader.getHandler(loader) != null) {
                RewardLoader.getHandler(loader).removeMessages(5);
            }
            if (RewardLoader.getListener(loader) != null && !loader.finished) {
                loader.finished = true;
                TextUtils.isEmpty(RewardLoader.getUnitId(loader));
                RewardLoader.getListener(loader).onReady();
                AdLog.logVerbose(
                        EncryptUtils.decodeString(""),
                        EncryptUtils.decodeString("")
                );
                return;
            }
        } else {
            AdLog.logVerbose(
                    EncryptUtils.decodeString(""),
                    EncryptUtils.decodeString("")
            );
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

    @Override
    public final void onError(String message, String camp_id) {
        AdLog.logVerbose(
                EncryptUtils.decodeString(""),
                EncryptUtils.decodeString("")
        );
        AdvancedLog.onAfterRequestError(message, EncryptUtils.decodeString(""), EncryptUtils.decodeString(""));
        RewardLoader loader = outer.loadCallback.loader;
        RewardLoader.getPendingUnits(loader);
        RewardLoader.clearSignal(loader);
        if (RewardLoader.getHandler(loader) != null) {
            RewardLoader.getHandler(loader).removeMessages(5);
        }
        if (RewardLoader.getListener(loader) != null && !loader.errorReported) {
            loader.errorReported = true;
            RewardLoader.getListener(loader).onFailure(EncryptUtils.decodeString("") + camp_id);
            AdLog.logVerbose(
                    EncryptUtils.decodeString(""),
                    EncryptUtils.decodeString("")
            );
        }
    }
}
