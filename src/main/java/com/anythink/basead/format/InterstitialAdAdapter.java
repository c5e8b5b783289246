/*
 * Shows an interstitial offer. It registers a callback for this show under a new show id, then
 * starts BaseAdActivity with a request that carries that id. Events sent to the registry for that
 * id are forwarded to the VideoAdListener set with setListener, and the registration is removed
 * when the ad closes. Scenario and index come from the caller's map, and any exception raised
 * while building the request is reported as a show failure. Requests from this class use show type
 * 3 and never forward a reward.
 */
package com.anythink.basead.format;

import android.content.Context;

import com.anythink.basead.listener.ShowCallbackRegistry;
import com.anythink.basead.listener.VideoAdListener;
import com.anythink.basead.model.PairFactory;
import com.anythink.basead.model.TextPair;
import com.anythink.basead.ui.BaseAdActivity;
import com.anythink.core.basead.request.AdShowRequest;
import com.anythink.core.common.model.AdEventInfo;

import app.util.AppUtils;

import java.util.Map;

public class InterstitialAdAdapter extends BaseAdAdapter2 {

    public static final String DEFAULT_TAG = "";
    /**
     * Optional; each forwarding method checks it for null, so events are dropped when no listener
     * is set.
     */
    private VideoAdListener listener;

    public InterstitialAdAdapter(Context context, AdEventInfo adConfig, String unitId, boolean enableCache) {
        super(context, adConfig, unitId, enableCache);
    }


    @Override
    public final void show(Map<String, Object> map) {
        try {
            if (context == null) {
                if (listener != null) {
                    listener.onShowFailed(PairFactory.create(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")));
                }
                return;
            }

            map.get(AppUtils.decodeBase64Utf8(""));
            // If the key is missing, toString throws a NullPointerException; the catch below
            // reports it as a show failure.
            String scene = map.get(AppUtils.decodeBase64Utf8("")).toString();

            // Unboxing cast: the value must be an Integer, and anything else throws an exception
            // that is reported the same way.
            int adIndex = (int) map.get(AppUtils.decodeBase64Utf8(""));

            // Joins placement, unit and current millis, so placement "p1", unit "u2" at time 1000
            // give "p1u21000".
            final String currentShowId = adConfig.placementId + unitId + System.currentTimeMillis();

            ShowCallbackRegistry.getInstance().register(currentShowId, new ShowCallbackRegistry.ShowCallback() {
                @Override
                public void onShow() {
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onClick(int deeplinkResult) {
                    if (listener != null) {
                        listener.onAdClick(deeplinkResult);
                    }
                }

                @Override
                public void onShowFailed(TextPair pair) {
                    AppUtils.decodeBase64Utf8("");
                    pair.describe();
                    if (listener != null) {
                        listener.onShowFailed(pair);
                    }
                }

                @Override
                public void onRewarded() {
                    // Interstitial not have rewarded callback
                }

                @Override
                public void onClosed() {
                    if (listener != null) {
                        listener.onAdClosed();
                    }

                    // Unregistering after the close has been forwarded ends this show's
                    // registration in the registry.
                    ShowCallbackRegistry.getInstance().unregister(currentShowId);
                }

                @Override
                public void onVideoAdPlayStart() {
                    if (listener != null) {
                        listener.onVideoAdPlayStart();
                    }
                }

                @Override
                public void onVideoAdPlayEnd() {
                    if (listener != null) {
                        listener.onVideoAdPlayEnd();
                    }
                }

                @Override
                public void onDeeplinkCallback(boolean isSuccess) {
                    if (listener != null) {
                        listener.onDeeplinkCallback(isSuccess);
                    }
                }
            });

            // The callback is registered before the activity starts, so events the activity
            // reports for showId find it.
            AdShowRequest request = new AdShowRequest();
            request.trackingInfo = getCacheInfo();
            request.showId = currentShowId;
            request.showType = 3;
            request.eventInfo = adConfig;

            request.showScenario = scene;
            request.showIndex = adIndex;

            BaseAdActivity.start(context, request);
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onShowFailed(PairFactory.create(AppUtils.decodeBase64Utf8(""), e.getMessage()));
            }
        }

    }

    /**
     * The callbacks read this field when each event arrives, so setting a new listener after show
     * redirects events from shows still in progress.
     */
    public final void setListener(VideoAdListener listener) {
        this.listener = listener;
    }

}
