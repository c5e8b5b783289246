/*
 * Builds and configures one TouchClickHandler for an ad shown in an activity. The constructor
 * creates the handler from the activity's application context with log type 4. It attaches the
 * activity's content root and an extra view looked up by resource id, then fills the handler's
 * report parameters. For ads whose type is 4 it also attaches channel statistics. Callers then
 * take the handler through getClickHandler or pass it a click callback; the handler is created
 * once and kept for the controller's lifetime.
 */
package com.bytedance.sdk.openadsdk.component.touch;

import android.app.Activity;
import android.content.Context;

import app.util.AppUtils;
import com.bytedance.sdk.component.utils.ResourceUtils;
import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.core.interaction.BaseClickHandler;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.AdModelUtils;
import com.com.bytedance.overseas.sdk.statistics.ChannelStatistics;
import com.com.bytedance.overseas.sdk.statistics.ChannelStatisticsFactory;

import java.util.HashMap;

public class TouchClickController {
    private final TouchClickHandler clickHandler;


    /**
     * The handler must exist before fillReportParams and bindChannel configure it, so construction
     * comes first. If no view carries the looked-up resource id, findViewById returns null and
     * null is passed to setExtraView.
     */
    public TouchClickController(AdModel ad,  Activity host) {
        clickHandler = new TouchClickHandler(host.getApplicationContext(), ad, AppUtils.decodeBase64Utf8(""), 4);
        clickHandler.setRootView(host.findViewById(android.R.id.content));
        clickHandler.setExtraView(host.findViewById(ResourceUtils.getId(AppContext.getContext(), AppUtils.decodeBase64Utf8(""))));
        fillReportParams(clickHandler, ad);
        bindChannel(host.getApplicationContext(), ad);
    }


    /** 创建渠道管理 **/
    private void bindChannel(Context ctx, AdModel ad) {
        // getAdType maps a null ad to -1, so statistics are attached only when the ad reports type
        // 4; every other type leaves the handler without a ChannelStatistics.
        if (getAdType(ad) == 4) {
            ChannelStatistics channelStatistics = ChannelStatisticsFactory.create(ctx, ad, AppUtils.decodeBase64Utf8(""));
            clickHandler.setStatistics(channelStatistics);
        }
    }

    /**
     * Static, so any BaseClickHandler can be given the same report parameters. It builds a new map
     * of three entries on each call and hands it to setReportParams.
     */
    public static void fillReportParams(BaseClickHandler adClickHandler, AdModel adModel) {
        HashMap<String, Object> extra = new HashMap<>();
        extra.put(AppUtils.decodeBase64Utf8(""), adModel.getReportInfo());
        // The stored value depends on AdModel.checkFlag for this ad.
        extra.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(AdModel.checkFlag(adModel) ? "" : ""));
        // Stored as an int: 3 when AdModelUtils.isSpecialType accepts the ad, otherwise 1.
        extra.put(AppUtils.decodeBase64Utf8(""), AdModelUtils.isSpecialType(adModel) ? 3 : 1);
        adClickHandler.setReportParams(extra);
    }

    /**
     * Returns -1 for a null ad instead of throwing, so callers can compare the result against type
     * codes without their own null check.
     */
    public int getAdType(AdModel ad) {
        if (ad == null) return -1;
        return ad.getAdType();
    }

    public TouchClickHandler getClickHandler() {
        return clickHandler;
    }

    /**
     * Forwards the callback to the handler that the constructor created.
     */
    public void setCallback(BaseClickHandler.Callback callback) {
        if (clickHandler != null) clickHandler.setCallback(callback);
    }
}
