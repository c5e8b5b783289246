/*
 * Turns the result that follows a posted RewardLoadTask into a single ready or failure report on
 * the loader's listener. All the state it touches lives on the RewardLoader reached through the
 * task's RewardLoadCallback, so it shares fields with that callback. onSuccess lets the loader's
 * tryLoad decide between the ready path and the failure path. onError always takes the failure
 * path. Both paths clear the loader's signal and drop queued handler messages of code 5 before
 * reporting. The finished and errorReported fields keep each kind of report from being sent again
 * once it has gone out.
 */
package com.anythink.expressad.reward.cache;

import android.text.TextUtils;

import com.anythink.expressad.advanced.controller.AdvancedLog;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.foundation.util2.AdLog;
import app.util.AppUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class OfferRewardCallback implements RewardManager.ResultListener {
    public final RewardLoadTask outer;

    public OfferRewardCallback(RewardLoadTask outerClass) {
        outer = outerClass;
    }

    @Override
    public final void onSuccess(String message) {
        androidx.activity.e_2.d(message, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        // The loader comes through the task's loadCallback, the same RewardLoadCallback whose flag
        // and index are passed to tryLoad below.
        RewardLoader loader = outer.loadCallback.loader;
        CopyOnWriteArrayList<CampaignInfo> list = RewardLoader.getEntries(loader);
        RewardLoadCallback cb = outer.loadCallback;
        // flag and index are the loadFlag and videoPosition values given to the RewardLoadCallback
        // constructor; a false result sends control to the failure branch.
        if (loader.tryLoad(list, cb.flag, cb.index)) {
            AdLog.logVerbose(
                    AppUtils.decodeBase64Utf8(""),
                    AppUtils.decodeBase64Utf8("")
            );
            // The unit id and campaign list are read before clearSignal runs, and onLoaded
            // receives those values.
            final String unitId = RewardLoader.getUnitId(loader);
            RewardLoader.getPendingUnits(loader);
            List<CampaignInfo> infos = RewardLoader.getCampaignList(loader);
            RewardLoader.clearSignal(loader);
            RewardLoader.onLoaded(unitId, infos);
            // Removing what 5 cancels a queued message of that code so it cannot be handled after
            // the outcome is settled.
            if (RewardLoader.getHandler(loader) != null) {
                RewardLoader.getHandler(loader).removeMessages(5);
            }
            // finished is set before onReady runs, so a second success, even one triggered from
            // inside onReady, finds it true and reports nothing more.
            if (RewardLoader.getListener(loader) != null && !loader.finished) {
                loader.finished = true;
                TextUtils.isEmpty(RewardLoader.getUnitId(loader));
                RewardLoader.getListener(loader).onReady();
                AdLog.logVerbose(
                        AppUtils.decodeBase64Utf8(""),
                        AppUtils.decodeBase64Utf8("")
                );
                return;
            }
        } else {
            AdLog.logVerbose(
                    AppUtils.decodeBase64Utf8(""),
                    AppUtils.decodeBase64Utf8("")
            );
            RewardLoader.getPendingUnits(loader);
            RewardLoader.clearSignal(loader);
            if (RewardLoader.getHandler(loader) != null) {
                RewardLoader.getHandler(loader).removeMessages(5);
            }
            // errorReported is shared with onError here and with RewardLoadCallback.onError, so a
            // failure already reported by any of them suppresses this one.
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

    @Override
    public final void onError(String message, String camp_id) {
        AdLog.logVerbose(
                AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8("")
        );
        AdvancedLog.onAfterRequestError(message, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        RewardLoader loader = outer.loadCallback.loader;
        RewardLoader.getPendingUnits(loader);
        RewardLoader.clearSignal(loader);
        if (RewardLoader.getHandler(loader) != null) {
            RewardLoader.getHandler(loader).removeMessages(5);
        }
        if (RewardLoader.getListener(loader) != null && !loader.errorReported) {
            loader.errorReported = true;
            // The campaign id is appended to the failure text so the listener can tell which
            // campaign failed.
            RewardLoader.getListener(loader).onFailure(AppUtils.decodeBase64Utf8("") + camp_id);
            AdLog.logVerbose(
                    AppUtils.decodeBase64Utf8(""),
                    AppUtils.decodeBase64Utf8("")
            );
        }
    }
}
