/*
 * Decides once, when built, whether a campaign's shown and ready events reach the publisher's
 * NativeAdCallback, then relays listener events to that callback. shouldSuppress first checks the
 * campaign against a time window built from global config timeouts. For campaigns that are not
 * limited, it then draws a random number against the configured ratio. While suppressed, shown and
 * ready events are dropped, but close events are still forwarded whenever a callback is set. The
 * owning display's shown flag is also flipped on show and close.
 */
package com.anythink.expressad.advanced.display;

import com.anythink.expressad.advanced.listener.DisplayListener;
import com.anythink.expressad.config.ConfigManager;
import com.anythink.expressad.config.SdkSettings;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.out.NativeAdCallback;

import app.util.AppUtils;

import java.util.Random;

public final class DisplayCallback implements DisplayListener {
    private static final String TAG = AppUtils.decodeBase64Utf8("");
    private NativeAdvancedDisplay display;
    private NativeAdCallback adCallback;
    private boolean suppressed;
    private CampaignInfo campaign;

    public DisplayCallback(NativeAdvancedDisplay display, NativeAdCallback adCallback,
                           double ratio, CampaignInfo campaign) {
        this.display = display;
        this.adCallback = adCallback;
        this.campaign = campaign;
        // Computed once, and every later event uses this fixed answer, so the owner must build a
        // new instance to redraw it.
        this.suppressed = shouldSuppress(ratio, campaign);
    }

    private static boolean shouldSuppress(double ratio, CampaignInfo campaign) {
        try {

            ConfigManager.getInstance();
            SdkSettings globalCfg = ConfigManager.createGlobalConfig();

            // Config values are in seconds, so 30 becomes 30000 ms.
            long timeout = globalCfg.getTimeoutSeconds() * 1000L;
            long readyTimeout = globalCfg.getReadyTimeoutSeconds() * 1000L;
            AdLog.logWarn(TAG, new StringBuilder(AppUtils.decodeBase64Utf8("")).append(ratio).append(AppUtils.decodeBase64Utf8("")).append(readyTimeout).append(AppUtils.decodeBase64Utf8("")).append(timeout).toString());
            if (campaign != null) {
                // A campaign inside the window is always suppressed and skips the random draw; the
                // flag set on it records which branch was taken.
                if (campaign.isInTimeWindow(readyTimeout, timeout)) {
                    campaign.setInWindow(1);
                    return true;
                }

                campaign.setInWindow(0);
            }

            if (campaign != null && !campaign.isLimited()) {
                // A ratio of exactly 1.0 means never suppress by chance.
                if (ratio == 1.0) {
                    return false;
                }

                double random = new Random().nextDouble();
                AdLog.logWarn(TAG, new StringBuilder(AppUtils.decodeBase64Utf8("")).append(random).append(" ").append(random > ratio).toString());
                // With ratio 0.8, a draw of 0.93 suppresses and a draw of 0.41 forwards, so about
                // 20% of shows are withheld.
                if (random > ratio) {
                    return true;
                }
            }
            return false;
        } catch (Exception exception) {
            AdLog.logInfoWithError(TAG, AppUtils.decodeBase64Utf8(""), exception);
            return false;
        }
    }

    private void clearAdCallback() {
        if (adCallback != null) {
            adCallback = null;
        }
    }

    @Override
    public final void onShown() {
        if (display != null) {
            display.shown = true;
        }
        new StringBuffer(AppUtils.decodeBase64Utf8("")).append(display.getSkipState()).append(AppUtils.decodeBase64Utf8(""));
        // The shown flag above is set even when the callback is suppressed.
        if (adCallback != null && !suppressed) {
            adCallback.onAdShown();
        }
    }

    @Override
    public final void onCampaignLoaded(CampaignInfo campaignInfo) {
        if (adCallback != null && !suppressed) {
            adCallback.onCampaignReady(campaignInfo);
        }
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onClose() {
        // Close is forwarded regardless of suppression; the shown flag is cleared only when a
        // callback is present.
        if (adCallback != null) {
            adCallback.onAdClosed();
            if (display != null) {
                display.shown = false;
            }
        }
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onReset() {
    }
}
