/*
 * Fires a campaign's ad tracking URLs for video lifecycle events by handing them to
 * AdLoader2.preloadAd or preloadAds with the campaign's unit id. Most methods read one URL group
 * from the campaign's tracking URLs and send it as is. The progress and percent variants first
 * append the encoded playback position, the tracking id and the show id to each URL. reportEvent
 * instead builds a parameter set, lets DeviceParamsRequest add device fields, and joins it as a
 * query onto the campaign's base URL. The static sentRecords map is shared state that records, per
 * unit id, which campaigns have already sent their once URLs; removeRecords resets one unit.
 */
package com.anythink.expressad.video.module.reporting;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.basead.ui.UrlJoiner;
import com.anythink.core.common.config.SdkConfig;
import com.anythink.expressad.foundation.net.RequestParams;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.foundation.util2.EncodeUtil;
import com.anythink.expressad.loader.AdLoader2;
import com.anythink.expressad.video.module.device.DeviceParamsRequest;
import com.anythink.expressad.videocommon.model.PlacementConfig;

import app.util.AppUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class ClickReporter {

    /**
     * tag
     */
    private static final String logTag = AppUtils.decodeBase64Utf8("");

    /**
     * once类型链接的发送记录，按 unitId 记录已发送的 campaignId
     */
    public static HashMap<String, ArrayList<String>> sentRecords = new HashMap<String, ArrayList<String>>();

    public static void init() {

    }

    /**
     * 发送 offer URLS
     */
    public static void reportOfferUrls(Context context, CampaignInfo campaignInfo) {
        if (campaignInfo != null) {
            if (campaignInfo.getTrackingUrls() != null && campaignInfo.getTrackingUrls().getOfferUrls() != null) {
                AdLoader2.preloadAd(context, campaignInfo, campaignInfo.getUnitId(), campaignInfo.getTrackingUrls().getOfferUrls(), false);
            }
        }
    }

    /**
     * 发送视频播放进度URL
     */
    public static void reportProgressUrls(Context context, CampaignInfo campaignInfo, int position, int showId) {
        try {
            // For each progress URL the result is the URL, a separator, the URL-encoded encoded
            // JSON holding the position, the tracking id wrapped in separators, and finally the
            // show id. For example, position 12 and show id 3 give a URL ending in the tracking id
            // part followed by "3".
            String[] progressUrls = campaignInfo.getTrackingUrls().getProgressUrls();
            if (campaignInfo.getTrackingUrls() != null && progressUrls != null) {
                // Output slots line up by index with the source URLs, and the whole array goes out
                // in a single preloadAds call.
                String[] sendUrl = new String[progressUrls.length];
                for (int i = 0; i < progressUrls.length; i++) {
                    String per_url = progressUrls[i];
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put(AppUtils.decodeBase64Utf8(""), position);
                    String encode = jsonObject.toString();
                    if (!TextUtils.isEmpty(encode)) {
                        encode = EncodeUtil.encode(encode);
                    }
                    // If encoding yields an empty string, the position part is left off and only
                    // the tracking id and show id are appended.
                    if (!TextUtils.isEmpty(encode)) {
                        per_url = per_url + AppUtils.decodeBase64Utf8("") + URLEncoder.encode(encode);
                    }
                    if (campaignInfo.getType() == 1) {
                        per_url = per_url + AppUtils.decodeBase64Utf8("") + campaignInfo.getTrackingId() + AppUtils.decodeBase64Utf8("");
                    } else {
                        per_url = per_url + AppUtils.decodeBase64Utf8("") + campaignInfo.getTrackingId() + AppUtils.decodeBase64Utf8("");
                    }
                    sendUrl[i] = per_url + showId;
                }
                AdLoader2.preloadAds(context, campaignInfo, campaignInfo.getUnitId(), sendUrl, true);
            }
        } catch (Throwable t) {
            // Any throwable in building or sending, including a missing tracking URL group, is
            // logged and dropped, so playback code calling this is never interrupted.
            AdLog.logWarn("", AppUtils.decodeBase64Utf8(""));
        }
    }

    /**
     * 发送视频播放百分比URL，遍历Map
     */
    public static void reportPercentUrls(Context context, CampaignInfo campaignInfo, int position, int duration, int showId) {
        // A zero duration returns early because the percent below divides by it.
        if (duration == 0 || context == null || campaignInfo == null) {
            return;
        }
        try {
            List<Map<Integer, String>> percentUrls = campaignInfo.getTrackingUrls().getPercentUrls();
            // Integer percent of playback reached, counting the position as one-based: position 29
            // of duration 120 gives (30 * 100) / 120 = 25, so thresholds up to 25 fire.
            int currentPercent = ((position + 1) * 100) / duration;
            if (percentUrls != null) {
                // Each list item maps a percent threshold to a URL. Every entry gets the tracking
                // id and show id appended before its threshold is compared.
                for (int index = 0; index < percentUrls.size(); index++) {
                    Map<Integer, String> urlMap = percentUrls.get(index);
                    if (urlMap != null && urlMap.size() > 0) {
                        Iterator<Map.Entry<Integer, String>> it = urlMap.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry<Integer, String> entry = it.next();
                            int percent = entry.getKey();
                            String url = entry.getValue();
                            if (campaignInfo.getType() == 1) {
                                url = url + AppUtils.decodeBase64Utf8("") + campaignInfo.getTrackingId() + AppUtils.decodeBase64Utf8("");
                            } else {
                                url = url + AppUtils.decodeBase64Utf8("") + campaignInfo.getTrackingId() + AppUtils.decodeBase64Utf8("");
                            }
                            String dsp_url = url + showId;

                            // A threshold fires once the current percent has reached it, so a jump
                            // past several thresholds sends all of them in one call.
                            if (percent <= currentPercent && !TextUtils.isEmpty(dsp_url)) {
                                String[] urlAry = new String[]{dsp_url};
                                AdLoader2.preloadAds(context, campaignInfo, campaignInfo.getUnitId(), urlAry, true);
                                it.remove();
                                // 发送完成后，就应该移除这个值
                                percentUrls.remove(index);
                                // Stepping the index back stops the loop from skipping the map
                                // that shifts down into this slot after the removal.
                                index--;
                            }
                        }
                    }
                }
            }
        } catch (Throwable t) {
            AdLog.logWarn("", AppUtils.decodeBase64Utf8(""));
        }
    }

    /**
     * 发送设备参数接口
     */
    public static void reportEvent(CampaignInfo campaignInfo, PlacementConfig placementConfig, String value, String data, String extra) {
        // Both the campaign and the placement config are required; without either nothing is sent.
        if (campaignInfo == null || placementConfig == null) {
            return;
        }
        try {
            // The request object serves only to add the common device parameters below and is
            // never sent itself.
            DeviceParamsRequest dRequest = new DeviceParamsRequest(SdkConfig.getInstance().getContext());
            RequestParams requestParams = new RequestParams();
            // The data argument is encoded before it is put, while value and extra go in
            // unchanged.
            requestParams.put(AppUtils.decodeBase64Utf8(""), EncodeUtil.encode(data));
            requestParams.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            requestParams.put(AppUtils.decodeBase64Utf8(""), placementConfig.getUnitName());
            requestParams.put(AppUtils.decodeBase64Utf8(""), placementConfig.getUnitCount() + "");
            requestParams.put(AppUtils.decodeBase64Utf8(""), value);
            requestParams.put(AppUtils.decodeBase64Utf8(""), campaignInfo.getRequestId());
            if (!TextUtils.isEmpty(extra)) {
                requestParams.put(AppUtils.decodeBase64Utf8(""), extra);
            }
            // Common parameters are added after the event fields and with an empty unit id.
            dRequest.addCommonParams("", requestParams);
            String url = campaignInfo.getBaseUrl() + AppUtils.decodeBase64Utf8("");
            String dParam = requestParams.toQueryString().trim();
            String dNewURL = "";
            if (!TextUtils.isEmpty(dParam)) {
                // A separator is appended only when the URL does not already end with one of the
                // two accepted endings. Which separator is used depends on whether the URL already
                // contains a given marker.
                if (!url.endsWith(AppUtils.decodeBase64Utf8("")) && !url.endsWith(AppUtils.decodeBase64Utf8(""))) {
                    url = url + (url.contains(AppUtils.decodeBase64Utf8("")) ? AppUtils.decodeBase64Utf8("") : AppUtils.decodeBase64Utf8(""));
                }
                // When the query string is empty, dNewURL stays empty, and that empty string is
                // still what gets logged and passed to preloadAd.
                dNewURL = url + dParam;
            }
            AdLog.logWarn(logTag, AppUtils.decodeBase64Utf8("") + dNewURL);
            AdLoader2.preloadAd(SdkConfig.getInstance().getContext(), campaignInfo, campaignInfo.getUnitId(), dNewURL, false);
        } catch (Throwable e) {
            // Errors are logged with their exception and not rethrown.
            AdLog.logInfoWithError(logTag, e.getMessage(), e);
        }
    }


    /**
     * Sends each non-empty extra URL separately, tagged with the unitId argument rather than the
     * campaign's own unit id; empty entries are skipped.
     */
    public static void reportClickUrls(CampaignInfo campaignInfo, String unitId) {
        try {
            if (campaignInfo != null && campaignInfo.getExtraUrls() != null && campaignInfo.getExtraUrls().size() > 0) {
                Iterator iter = campaignInfo.getExtraUrls().iterator();
                while (iter.hasNext()) {
                    String value = (String) iter.next();
                    if (!TextUtils.isEmpty(value)) {
                        Context context = SdkConfig.getInstance().getContext();
                        AdLoader2.preloadAd(context, campaignInfo, unitId, value, false);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 发送映射表URL
     */
    public static void reportMappedUrls(CampaignInfo campaignInfo, Map<Integer, String> map, String unitId, int key) {
        // Sends every entry whose key equals the given key and removes it from the caller's map
        // through the iterator, so a later call with the same map and key sends nothing more.
        // Other keys stay in the map.
        try {
            if (campaignInfo != null && map != null && map.size() > 0) {
                Iterator<Map.Entry<Integer, String>> iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<Integer, String> entry = iterator.next();
                    Integer keyInt = entry.getKey();
                    String value = entry.getValue();
                    if (key == keyInt.intValue() && !TextUtils.isEmpty(value)) {
                        Context context = SdkConfig.getInstance().getContext();
                        AdLoader2.preloadAd(context, campaignInfo, unitId, value, false);
                        iterator.remove();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removing a unit's list lets every campaign under that unit send its once URLs again on the
     * next reportOnce.
     */
    public static void removeRecords(String key) {
        sentRecords.remove(key);
    }

    /**
     * 发送视频开始播放URL
     */
    public static void reportStartUrls(Context context, CampaignInfo campaignInfo) {
        // The start, end, fail and close senders below all follow the same shape: check for the
        // campaign, its tracking URLs and the one URL group, then pass that group with the
        // campaign's unit id.
        if (campaignInfo != null && campaignInfo.getTrackingUrls() != null && campaignInfo.getTrackingUrls().getStartUrls() != null) {
            AdLoader2.preloadAd(context, campaignInfo, campaignInfo.getUnitId(), campaignInfo.getTrackingUrls().getStartUrls(), false);
        }
    }

    /**
     * 发送视频播放结束URLS
     */
    public static void reportEndUrls(Context context, CampaignInfo campaignInfo) {
        if (campaignInfo != null && campaignInfo.getTrackingUrls() != null && campaignInfo.getTrackingUrls().getEndUrls() != null) {
            AdLoader2.preloadAd(context, campaignInfo, campaignInfo.getUnitId(), campaignInfo.getTrackingUrls().getEndUrls(), false);
        }
    }

    /**
     * 发送视频播放失败URLS
     */
    public static void reportFailUrls(Context context, CampaignInfo campaignInfo) {
        if (campaignInfo != null && campaignInfo.getTrackingUrls() != null && campaignInfo.getTrackingUrls().getFailUrls() != null) {
            AdLoader2.preloadAd(context, campaignInfo, campaignInfo.getUnitId(), campaignInfo.getTrackingUrls().getFailUrls(), false);
        }
    }

    /**
     * 发送视频点击关闭URLS
     **/
    public static void reportCloseUrls(Context context, CampaignInfo campaignInfo) {
        if (campaignInfo != null && campaignInfo.getTrackingUrls() != null && campaignInfo.getTrackingUrls().getCloseUrls() != null) {
            AdLoader2.preloadAd(context, campaignInfo, campaignInfo.getUnitId(), campaignInfo.getTrackingUrls().getCloseUrls(), false);
        }
    }

    /***
     * 发送视频有效播放URLS
     * */
    private static void reportPlayUrls(Context context, CampaignInfo campaignInfo) {
        if (campaignInfo != null && campaignInfo.getTrackingUrls() != null && campaignInfo.getTrackingUrls().getPlayUrls() != null) {
            // Unlike its sibling senders, this one passes true as the last argument to preloadAd.
            AdLoader2.preloadAd(context, campaignInfo, campaignInfo.getUnitId(), campaignInfo.getTrackingUrls().getPlayUrls(), true);
        }
    }


    /**
     * 发送视频具体URLS
     */
    private static void reportVideoUrls(Context context, CampaignInfo campaignInfo) {
        if (campaignInfo != null && campaignInfo.getTrackingUrls() != null && campaignInfo.getTrackingUrls().getVideoUrls() != null) {
            AdLoader2.preloadAd(context, campaignInfo, campaignInfo.getUnitId(), campaignInfo.getTrackingUrls().getVideoUrls(), false);
        }
    }

    /**
     * 发送endcard点击URLS
     */
    private static void reportEndCardUrls(Context context, CampaignInfo campaignInfo) {
        if (campaignInfo != null && campaignInfo.getTrackingUrls() != null && campaignInfo.getTrackingUrls().getEndCardUrls() != null) {
            AdLoader2.preloadAd(context, campaignInfo, campaignInfo.getUnitId(), campaignInfo.getTrackingUrls().getEndCardUrls(), false);
        }
    }

    /**
     * 发送skip按钮点击URLS
     */
    private static void reportSkipUrls(Context context, CampaignInfo campaignInfo) {
        if (campaignInfo != null && campaignInfo.getTrackingUrls() != null && campaignInfo.getTrackingUrls().getSkipUrls() != null) {
            AdLoader2.preloadAd(context, campaignInfo, campaignInfo.getUnitId(), campaignInfo.getTrackingUrls().getSkipUrls(), false);
        }
    }

    /**
     * 发送 track URLS
     */
    private static void reportTrackUrls(Context context, CampaignInfo campaignInfo) {
        if (campaignInfo != null && campaignInfo.getTrackingUrls() != null && campaignInfo.getTrackingUrls().getTrackUrls() != null) {
            AdLoader2.preloadAd(context, campaignInfo, campaignInfo.getUnitId(), campaignInfo.getTrackingUrls().getTrackUrls(), false);
        }
    }

    /**
     * 发送 once URLS，同一 unitId 下每个 campaign 只发送一次
     */
    private static void reportOnce(Context context, CampaignInfo campaignInfo) {
        if (campaignInfo == null || campaignInfo.getTrackingUrls() == null || campaignInfo.getTrackingUrls().getOnceUrls() == null) {
            return;
        }
        String unitId = campaignInfo.getUnitId();
        // The list for a unit is created on first use and stored in the map, so later calls for
        // the same unit add to it.
        ArrayList<String> listRecordCampaignId = sentRecords.get(unitId);
        if (listRecordCampaignId == null) {
            listRecordCampaignId = new ArrayList<String>();
            sentRecords.put(unitId, listRecordCampaignId);
        }
        // Once URLs go out once per campaign id within a unit: for unit A and campaign c1, the
        // first call sends them and records c1, and a second call does nothing. The same campaign
        // id under another unit sends again.
        if (!listRecordCampaignId.contains(campaignInfo.getCampaignId())) {
            AdLoader2.preloadAd(context, campaignInfo, campaignInfo.getUnitId(), campaignInfo.getTrackingUrls().getOnceUrls(), false);
            listRecordCampaignId.add(campaignInfo.getCampaignId());
        }
    }

    /**
     * 拼装URL
     */
    private static String buildUrl(String url, RequestParams response) {
        // Builds the URL from the query string of the given parameters, using the same separator
        // rule as reportEvent, but joins the two parts through UrlJoiner.
        String params = response.toQueryString().trim();
        if (!TextUtils.isEmpty(params)) {
            if (!url.endsWith(AppUtils.decodeBase64Utf8("")) && !url.endsWith(AppUtils.decodeBase64Utf8(""))) {
                StringBuilder urlSb = new StringBuilder().append(url);
                urlSb.append(url.contains(AppUtils.decodeBase64Utf8("")) ? AppUtils.decodeBase64Utf8("") : AppUtils.decodeBase64Utf8(""));
                url = urlSb.toString();
            }
            return UrlJoiner.join(url, params);
        }
        // Returns an empty string, not the bare URL, when there are no parameters.
        return "";
    }

}
