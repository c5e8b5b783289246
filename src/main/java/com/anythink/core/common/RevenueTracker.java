/*
 * Reports ad revenue to Adjust and AppsFlyer, based on a JSON config held by the placement.
 * reportRevenue looks up the placement config and parses its unit id string as a JSON object. If
 * the first sub-object has an event token, it sends an Adjust revenue event worth price / 1000 in
 * the ad's currency. If the second sub-object exists, it sends an AppsFlyer event with order,
 * placement and ad source ids plus a revenue value. Any failure is caught, so nothing reaches the
 * caller.
 */
package com.anythink.core.common;

import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.util.AppUtils;
import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.model.TrackingInfo;
import com.anythink.core.config.PlacementConfig;
import com.anythink.core.config.PlacementConfigManager;

/**
 * 营收埋点
 */
public class RevenueTracker {

    private static volatile RevenueTracker instance;

    private final String primaryKey;

    private final String secondaryKey;

    /**
     * 构造函数
     */
    private RevenueTracker() {
        this.primaryKey = AppUtils.decodeBase64Utf8("");
        this.secondaryKey = AppUtils.decodeBase64Utf8("");
    }

    /**
     * 获取单例实例
     *
     * @return RevenueTracker实例
     */
    public static RevenueTracker getInstance() {
        if (instance == null) {
            synchronized (RevenueTracker.class) {
                if (instance == null) {
                    instance = new RevenueTracker();
                }
            }
        }
        return instance;
    }

    /**
     * 上报收益信息
     *
     * @param trackingInfo 追踪信息
     */
    public static void reportRevenue(TrackingInfo trackingInfo) {
        // A null trackingInfo returns before any lookup.
        if (trackingInfo == null) {
            return;
        }

        try {
            PlacementConfigManager adCache = PlacementConfigManager.getInstance(SdkConfig.getInstance().getContext());
            PlacementConfig offer = adCache.getOffer(trackingInfo.getPlacementId());
            if (offer == null) {
                return;
            }

            String configJson = offer.getUnitId();
            // A null or empty string returns here, and malformed JSON throws in the next line; the
            // exception is caught, so neither service gets an event.
            if (TextUtils.isEmpty(configJson)) {
                return;
            }

            JSONObject jsonObject = new JSONObject(configJson);

            // 获取Adjust配置
            JSONObject adjustConfig = jsonObject.optJSONObject(AppUtils.decodeBase64Utf8(""));
            // optJSONObject gives null when the key is missing or not an object, so that service
            // is skipped and the next one is still tried.
            if (adjustConfig != null) {
                String eventToken = adjustConfig.optString(AppUtils.decodeBase64Utf8(""));
                if (!TextUtils.isEmpty(eventToken)) {
                    String currency = trackingInfo.getCurrency();
                    // Price is divided by 1000, for example 1500 becomes 1.5 in the reported
                    // currency.
                    double revenue = trackingInfo.getPrice() / 1000.0;
                    String orderId = trackingInfo.getOrderId();

                    // 上报Adjust事件
                    trackAdjustRevenue(eventToken, revenue, currency, orderId);
                }
            }

            // 获取AppsFlyer配置
            JSONObject appsflyerConfig = jsonObject.optJSONObject(AppUtils.decodeBase64Utf8(""));
            if (appsflyerConfig != null) {
                // optInt gives 0 when the key is missing, so the value is divided by 1000 unless
                // the strategy is exactly 2.
                int compareStrategy = appsflyerConfig.optInt(AppUtils.decodeBase64Utf8(""));
                Map<String, Object> eventValues = new HashMap<>();

                eventValues.put(AppUtils.decodeBase64Utf8(""), trackingInfo.getOrderId());
                eventValues.put(AppUtils.decodeBase64Utf8(""), trackingInfo.getPlacementId());
                eventValues.put(AppUtils.decodeBase64Utf8(""), trackingInfo.getAdSourceId());

                // Example: with a price of 1500, strategy 2 reports 1500.0, while any other
                // strategy reports 1.5.
                if (compareStrategy == 2) {
                    eventValues.put(AppUtils.decodeBase64Utf8(""), (double) trackingInfo.getPrice());
                } else {
                    eventValues.put(AppUtils.decodeBase64Utf8(""), trackingInfo.getPrice() / 1000.0);
                }
                eventValues.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));

                // 上报AppsFlyer事件
                AppsFlyerLib.getInstance().trackEvent(SdkConfig.getInstance().getContext(),
                        AppUtils.decodeBase64Utf8(""), eventValues);
            }

        } catch (Throwable ignored) {
        }
    }

    /**
     * 上报收益到Adjust
     */
    private static void trackAdjustRevenue(String eventToken, double revenue, String currency, String orderId) {
        try {
            // The event token comes from the placement's config; the order id is attached to the
            // event along with the revenue and currency.
            AdjustEvent adjustEvent = new AdjustEvent(eventToken);
            adjustEvent.setRevenue(revenue, currency);
            adjustEvent.setOrderId(orderId);
            Adjust.trackEvent(adjustEvent);
        } catch (Throwable ignored) {
        }
    }
}
