/*
 * Turns an ad server JSON reply into an AdResponse that holds response-level settings, request
 * headers and the parsed ads, and also builds a delimited device-information string. fromString
 * parses the text and calls parseObject, which every parsing entry point shares. parseObject
 * copies top-level fields into the response and passes the info object to the ConfigCache
 * singleton. It then parses the ads either as groups (each becoming an AdGroup) or as a flat list
 * of CampaignInfo. Each parsed CampaignInfo is given response-wide values, so the repeat count,
 * end card flag and extra info must be set on the response before the ad loops run.
 * buildInfoString fills a StringBuffer once and reuses it on later calls.
 */
package com.anythink.expressad.foundation.model;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.anythink.core.api.IExHandler;
import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.device.DeviceUtils;
import com.anythink.expressad.base.AdSerializable;
import com.anythink.expressad.foundation.config.cache.ConfigCache;
import com.anythink.expressad.foundation.manager.AppContext;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.foundation.util2.DeviceInfo2;
import com.anythink.expressad.out.AdGroup;
import com.anythink.expressad.out.SdkConstants;

import app.util.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdResponse implements AdSerializable, Serializable {

    /**
     * The key constants are public and decoded once at class load, so other classes can read the
     * same field names.
     */
    public final static String adUnitIdKey = AppUtils.decodeBase64Utf8("");
    public final static String listKey = AppUtils.decodeBase64Utf8("");
    public final static String placementIdKey = AppUtils.decodeBase64Utf8("");

    public final static String priorityKey = AppUtils.decodeBase64Utf8("");

    public final static String campaignIdKey = AppUtils.decodeBase64Utf8("");
    public final static String creativeIdKey = AppUtils.decodeBase64Utf8("");
    public final static String pageUrlKey = AppUtils.decodeBase64Utf8("");
    public final static String childArrayKey = AppUtils.decodeBase64Utf8("");

    public final static String timeoutKey = AppUtils.decodeBase64Utf8("");
    public final static String groupsKey = AppUtils.decodeBase64Utf8("");
    public final static String chanKey = AppUtils.decodeBase64Utf8("");
    public final static String offsetKey = AppUtils.decodeBase64Utf8("");
    public final static String headersKey = AppUtils.decodeBase64Utf8("");
    public final static String loopCountKey = AppUtils.decodeBase64Utf8("");
    public final static String flagKey = AppUtils.decodeBase64Utf8("");

    public final static String primaryKey = AppUtils.decodeBase64Utf8("");
    public final static String secondaryKey = AppUtils.decodeBase64Utf8("");

    public final static String sizeKey = AppUtils.decodeBase64Utf8("");
    public final static String sizeFlagKey = AppUtils.decodeBase64Utf8("");
    public final static String imageKey = AppUtils.decodeBase64Utf8("");
    public final static String appNameKey = AppUtils.decodeBase64Utf8("");
    public final static String rowIndexKey = AppUtils.decodeBase64Utf8("");
    public final static String titleKey = AppUtils.decodeBase64Utf8("");
    public final static String rowCountKey = AppUtils.decodeBase64Utf8("");
    public final static String descriptionKey = AppUtils.decodeBase64Utf8("");
    public final static String iconUrlKey = AppUtils.decodeBase64Utf8("");

    public final static String channelKey = AppUtils.decodeBase64Utf8("");
    public final static String nextUrlKey = AppUtils.decodeBase64Utf8("");
    public final static String categoryKey = AppUtils.decodeBase64Utf8("");
    public final static String mediaKey = AppUtils.decodeBase64Utf8("");
    public final static String countKey = AppUtils.decodeBase64Utf8("");
    public final static String extraKey = AppUtils.decodeBase64Utf8("");
    public final static String flagCountKey = AppUtils.decodeBase64Utf8("");
    public final static String objectKey = AppUtils.decodeBase64Utf8("");
    public final static String infoKey = AppUtils.decodeBase64Utf8("");
    private static final String logTag = "";
    private static final long serialVersion = 1L;
    /**
     * Filled only by the flat-list branch of parseObject. Grouped responses leave it null and use
     * adSets instead.
     */
    public ArrayList<CampaignInfo> campaigns;
    private int priority;
    /**
     * Set only when the groups array is present and non-empty.
     */
    private List<AdGroup> adSets;
    // 错误码
    private String errorMessage = "";
    private String adUnitId;
    private String placementId;
    private String campaignId;
    private String creativeId;
    private String pageUrl;
    private int timeout;
    private int offset;
    /**
     * Null unless the headers key holds a non-empty JSON object written as a string.
     */
    private HashMap<String, String> headers;
    /**
     * Set only when parseObject receives a non-empty tag.
     */
    private HashMap<String, String> params;
    private String appName;
    private String title;
    private String description;
    private String iconUrl;
    private String clickUrl;
    private int pageIndex;
    private String impressionUrl;
    private String videoUrl;
    private String playUrl;
    private String category;
    private String queryParam;
    private int rowCount;
    private String channel;
    private String nextUrl;
    private String extraInfo = "";
    private int repeatCount;
    private int hasEndCard;
    /**
     * Cache for buildInfoString: once it is non-empty, its text is returned again instead of being
     * rebuilt.
     */
    private StringBuffer infoBuffer = new StringBuffer();

    public String getCampaignId() {
        return campaignId;
    }

    private String getCreativeId() {
        return creativeId;
    }

    private String getPageUrl() {
        return pageUrl;
    }

    private ArrayList<CampaignInfo> getCampaigns() {
        return campaigns;
    }

    private int getTimeout() {
        return timeout;
    }

    /**
     * Any failure, including null or malformed text, gives null. Errors after the response is
     * created are caught inside parseObject, so a non-null result may be only partly filled.
     */
    public static AdResponse fromString(String s) {

        try {
            return parseObject(new JSONObject(s), "");
        } catch (Throwable e) {
            return null;
        }
    }

    private static AdResponse fromJson(JSONObject jsonObject) {
        return parseObject(jsonObject, "");
    }

    private static AdResponse fromJsonWithTag(JSONObject jsonObject, String str) {
        return parseObject(jsonObject, str);
    }

    /**
     * Turns null into an empty string, so StringBuffer.append writes nothing instead of "null".
     */
    private static Object orEmpty(Object obj) {
        return obj == null ? "" : obj;
    }

    private void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    private void setCampaigns(ArrayList<CampaignInfo> campaigns) {
        this.campaigns = campaigns;
    }

    private void setHeaders(HashMap<String, String> headers) {
        this.headers = headers;
    }

    private void setAdSets(List<AdGroup> list) {
        this.adSets = list;
    }


    private static AdResponse parseJson(JSONObject jsonObject) {

        return parseObject(jsonObject, "");

    }

    /**
     * Returns null only for a null object. Once the response exists, an exception at any later
     * step is logged and the partly filled response is returned. Fields after the failing step
     * keep their defaults.
     */
    private static AdResponse parseObject(JSONObject jSONObject, String tag) {
        AdResponse response = null;

        try {

            if (jSONObject != null) {
                response = new AdResponse();
                // headers
                String heads = jSONObject.optString(headersKey);
                if (!TextUtils.isEmpty(heads)) {
                    JSONObject jo = new JSONObject(heads);
                    Iterator<String> it = jo.keys();
                    String key = "";
                    HashMap<String, String> headerParams = new HashMap<String, String>();
                    while (it != null && it.hasNext()) {
                        key = it.next();
                        headerParams.put(key, jo.optString(key));
                    }
                    response.setHeaders(headerParams);
                }

                // A non-empty tag gives the response a params map in which the primary and
                // secondary keys both map to empty strings. The same tag is passed on to every
                // CampaignInfo.fromJson call below.
                if (!TextUtils.isEmpty(tag)) {
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put(primaryKey, "");
                    params.put(secondaryKey, "");
                    response.setParams(params);
                }

                JSONObject objectObj = jSONObject.optJSONObject(objectKey);

                // adCount defaults to 1 and flagCount to 0 when their keys are absent. These
                // values, extra, the domain list and rawBody are shared by every ad parsed below.
                int adCount = jSONObject.optInt(countKey, 1);
                String extra = jSONObject.optString(extraKey, "");
                int flagCount = jSONObject.optInt(flagCountKey, 0);

                String rawBody = "";
                if (objectObj != null) {
                    rawBody = objectObj.toString();
                }

                ArrayList<String> adDomains = null;
                JSONArray listArray = jSONObject.optJSONArray(listKey);
                // An absent or empty list leaves adDomains null, and each ad then receives null.
                if (listArray != null && listArray.length() > 0) {
                    adDomains = new ArrayList<>(listArray.length());
                    for (int j = 0; j < listArray.length(); j++) {
                        adDomains.add(listArray.getString(j));
                    }
                }
                JSONObject intervalObj = jSONObject.optJSONObject(infoKey);
                // Passed to the ConfigCache singleton before any response field is set, so a later
                // parse failure does not undo this step.
                ConfigCache.getInstance().put(intervalObj);

                response.setAdUnitId(jSONObject.optString(adUnitIdKey));

                response.setPlacementId(jSONObject.optString(placementIdKey));

                response.setPriority(jSONObject.optInt(priorityKey));

                response.setCampaignId(jSONObject.optString(campaignIdKey));
                response.setCreativeId(jSONObject.optString(creativeIdKey));
                response.setPageUrl(jSONObject.optString(pageUrlKey));

                response.setTimeout(jSONObject.optInt(timeoutKey));
                response.setOffset(jSONObject.optInt(offsetKey));

                response.setAppName(jSONObject.optString(appNameKey));
                response.setPageIndex(jSONObject.optInt(rowIndexKey));
                response.setTitle(jSONObject.optString(titleKey));
                response.setRowCount(jSONObject.optInt(rowCountKey));
                response.setDescription(jSONObject.optString(descriptionKey));
                response.setIconUrl(jSONObject.optString(iconUrlKey));

                // Stored raw here. getRepeatCount and getHasEndCard adjust them when they are
                // copied into ads: a repeat count of 0 becomes 1, and any end card flag other than
                // 1 becomes 0.
                response.setRepeatCount(jSONObject.optInt(loopCountKey));
                response.setHasEndCard(jSONObject.optInt(flagKey));
                // extraInfo is read from the primaryKey field, the same key used in the params
                // map.
                response.setExtraInfo(jSONObject.optString(primaryKey));

                JSONArray ads = jSONObject.optJSONArray(childArrayKey);
                JSONArray gs = jSONObject.optJSONArray(groupsKey);

                // Groups take precedence. When a non-empty groups array exists, the flat ads array
                // is ignored and campaigns stays null.
                if (gs != null && gs.length() > 0) {
                    ArrayList<AdGroup> adGroups = new ArrayList<>();
                    for (int i = 0; i < gs.length(); i++) {
                        AdGroup adGroup = null;
                        JSONObject adGroupObj = gs.optJSONObject(i);
                        // getJSONArray throws when a group lacks the ads array, and a group entry
                        // that is not an object gives null here. Either case jumps to the outer
                        // catch, which stops all remaining groups. setAdSets below is then never
                        // reached.
                        JSONArray adsObj = adGroupObj.getJSONArray(childArrayKey);

                        ArrayList<CampaignInfo> adAds = new ArrayList<>();
                        for (int j = 0; j < adsObj.length(); j++) {
                            CampaignInfo info = null;
                            JSONObject adObject = adsObj.optJSONObject(j);
                            // The page URL, creative id and channel come from the top-level
                            // object, not from the group, and the response itself is passed along.
                            info = CampaignInfo.fromJson(adObject, jSONObject.optString(pageUrlKey), jSONObject.optString(creativeIdKey),
                                    jSONObject.optString(chanKey), false,response, tag);
                            if (info != null) {
                                // 内部设置字段

                                info.setTitle(response.getTitle());
                                info.setRowCount(response.getRowCount());
                                info.setPageIndex(response.getPageIndex());
                                info.setAppName(response.getAppName());
                                info.setPriority(jSONObject.optInt(priorityKey));
                                // Group info and group extra are read from the top-level object,
                                // so every ad in every group gets the same values.
                                info.setGroupInfo(jSONObject.optString(AppUtils.decodeBase64Utf8("")));
                                info.setGroupExtra(jSONObject.optString(AppUtils.decodeBase64Utf8("")));
                                info.setRepeatCount(response.getRepeatCount());
                                info.setHasEndCard(response.getHasEndCard());
                                info.setExtraInfo(response.getExtraInfo());
                                info.setFlagCount(flagCount);
                                info.setExtra(extra);
                                info.setAdCount(adCount);
                                info.setAdDomains(adDomains);
                                info.setRawBody(rawBody);

                                adAds.add(info);
                            } else {
                                // A null ad is skipped and only records an error message. The
                                // other ads in the group still parse, and each later failure
                                // overwrites the same message.
                                response.setErrorMessage(AppUtils.decodeBase64Utf8(""));
                            }
                        }
                        // The group's placement and unit ids come from the top level. Its timeout
                        // comes from the group object and defaults to 0.
                        adGroup = new AdGroup();
                        adGroup.setPlacementId(jSONObject.optString(placementIdKey));
                        // 广告位id
                        adGroup.setAdUnitId(jSONObject.optString(adUnitIdKey));
                        // 写入广告单元内的广告
                        adGroup.setCampaigns(adAds);
                        adGroup.setTimeout(adGroupObj.optInt(timeoutKey));

                        adGroups.add(adGroup);
                    }
                    response.setAdSets(adGroups);

                } else if (ads != null && ads.length() > 0) {

                    ArrayList<CampaignInfo> adAds = new ArrayList<>();
                    // 无分组信息
                    for (int l2 = 0; l2 < ads.length(); l2++) {
                        CampaignInfo info = null;
                        JSONObject adObject = ads.optJSONObject(l2);
                        info = CampaignInfo.fromJson(adObject, jSONObject.optString(pageUrlKey), jSONObject.optString(creativeIdKey),
                                jSONObject.optString(chanKey),false,response, tag);

                        // Flat ads get the shared values plus repeat count, end card flag and
                        // extra info. Unlike grouped ads, they do not get the title, row count,
                        // page index, app name or priority.
                        if (info != null) {
                            info.setFlagCount(flagCount);
                            info.setExtra(extra);
                            info.setAdCount(adCount);
                            info.setAdDomains(adDomains);
                            info.setRawBody(rawBody);
                            info.setRepeatCount(response.getRepeatCount());

                            info.setHasEndCard(response.getHasEndCard());

                            info.setExtraInfo(response.getExtraInfo());

                            adAds.add(info);

                        } else {
                            response.setErrorMessage(AppUtils.decodeBase64Utf8(""));
                        }
                    }
                    // Set even when every ad failed, which leaves an empty list rather than null.
                    response.setCampaigns(adAds);

                }
            }

        } catch (Exception ex) {
            // Logs a fixed message without the exception. Callers can only spot a partial parse
            // through fields that are missing.
            AdLog.logWarn(logTag, AppUtils.decodeBase64Utf8(""));
        }
        return response;
    }

    private int getRowCount() {
        return rowCount;
    }

    private void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    private String getErrorMessage() {
        return errorMessage;
    }

    private void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public final HashMap<String, String> getParams() {
        return params;
    }

    private void setParams(HashMap<String, String> params) {
        this.params = params;
    }

    public final HashMap<String, String> getHeaders() {
        return headers;
    }

    /**
     * Values of 1 or less are reported as 1, including the 0 stored when the key is absent.
     * Example: 3 gives 3, and -2 gives 1.
     */
    private int getRepeatCount() {
        if (this.repeatCount > 1) {
            return this.repeatCount;
        } else {
            return 1;
        }
    }

    private void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    private String getClickUrl() {
        return clickUrl;
    }

    private void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    /**
     * Only exactly 1 counts as set. Values such as 2 or -1 are reported as 0.
     */
    private int getHasEndCard() {
        if (this.hasEndCard == 1) {
            return this.hasEndCard;
        } else {
            return 0;
        }
    }

    private void setHasEndCard(int hasEndCard) {
        this.hasEndCard = hasEndCard;
    }

    private String getImpressionUrl() {
        return impressionUrl;
    }

    private void setImpressionUrl(String impressionUrl) {
        this.impressionUrl = impressionUrl;
    }

    private int getOffset() {
        return offset;
    }

    private void setOffset(int offset) {
        this.offset = offset;
    }

    private String getVideoUrl() {
        return videoUrl;
    }

    private void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    private String getPlayUrl() {
        return playUrl;
    }

    private void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    private List<AdGroup> getAdSets() {
        return adSets;
    }

    private String getAppName() {
        return appName;
    }

    private void setAppName(String appName) {
        this.appName = appName;
    }

    private String getTitle() {
        return title;
    }

    private void setTitle(String title) {
        this.title = title;
    }

    /**
     * Extracts one query parameter from pageUrl on first use and caches it in queryParam. If the
     * parameter is missing, null is returned and the lookup runs again on the next call. An empty
     * pageUrl or any exception gives an empty string.
     */
    public final String getQueryParam() {
        try {
            if (!TextUtils.isEmpty(queryParam)) {
                return queryParam;
            } else {
                if (!TextUtils.isEmpty(pageUrl)) {
                    Uri uri = Uri.parse(pageUrl);
                    if (uri != null) {
                        queryParam = uri.getQueryParameter(AppUtils.decodeBase64Utf8(""));
                    }
                    return queryParam;
                }
            }
        } catch (Exception e) {
            return "";
        }
        return "";

    }

    private String getDescription() {
        return description;
    }

    private void setDescription(String description) {
        this.description = description;
    }

    private String getIconUrl() {
        return iconUrl;
    }

    private void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    private int getPageIndex() {
        return pageIndex;
    }

    /**
     * The first call appends device and SDK values to infoBuffer in a fixed order, separated by
     * decoded labels. If an IExHandler is configured, the raw buffer goes through fillCDataParam
     * and that result is returned, so the handler's output appears only on the first call. Every
     * later call finds the buffer non-empty and returns its text after two removals. An exception
     * part-way through leaves what was already appended in the buffer, so later calls return that
     * partial text.
     */
    public final String buildInfoString() {
        try {

            if (infoBuffer != null && infoBuffer.length() > 0) {

            } else {
                // A stored token from DeviceUtils, appended after the Android id below.
                String odin = DeviceUtils.getStoredToken();

                // 网络信息

                String mnc = DeviceUtils.getMobileNetworkCode(SdkConfig.getInstance().getContext());
                String mnc2 = DeviceUtils.getMobileCountryCode(SdkConfig.getInstance().getContext());

                SdkConfig.getInstance().getContext();
                int hasBatteryLevel = DeviceInfo2.reserved();
                String battery = String.valueOf(hasBatteryLevel);
                // Width and height joined by a decoded separator into one value.
                String screenSize = DeviceInfo2.getScreenWidth(SdkConfig.getInstance().getContext()) + AppUtils.decodeBase64Utf8("") + DeviceInfo2.getScreenHeight(SdkConfig.getInstance().getContext());
                // Priority comes first. It is the value set by parseObject, or 0 on a response
                // that parseObject did not build.
                infoBuffer = infoBuffer.append(this.priority).append(AppUtils.decodeBase64Utf8("")).append(orEmpty(AppUtils.decodeBase64Utf8("")));
                infoBuffer =
                        infoBuffer
                                .append(AppUtils.decodeBase64Utf8("")).append(orEmpty(Build.VERSION.RELEASE)) // OS
                                                                                                        // version

                                .append(AppUtils.decodeBase64Utf8("")).append(orEmpty(SdkConstants.VERSION))

                                .append(AppUtils.decodeBase64Utf8("")).append(orEmpty(DeviceUtils.getModel())) // device

                                .append(AppUtils.decodeBase64Utf8("")).append(orEmpty(screenSize)) // screen_size

                                .append(AppUtils.decodeBase64Utf8(""))
                                .append(orEmpty(DeviceInfo2.getOrientation(AppContext.getInstance().getContext())))

                                .append(AppUtils.decodeBase64Utf8("")).append(orEmpty(DeviceUtils.getLanguage(AppContext.getInstance().getContext()))) // language

                                .append(AppUtils.decodeBase64Utf8("")).append(orEmpty(battery))

                                .append(AppUtils.decodeBase64Utf8("")).append(orEmpty(mnc2)).append(orEmpty(mnc)) // network

                                .append(AppUtils.decodeBase64Utf8(""))
                                .append(orEmpty(AppUtils.decodeBase64Utf8("")))

                                .append(AppUtils.decodeBase64Utf8(""))
                                .append(orEmpty(AppUtils.decodeBase64Utf8("")))

                                .append(AppUtils.decodeBase64Utf8("")).append(orEmpty(DeviceUtils.getAndroidId(SdkConfig.getInstance().getContext()))) // android_id
                                .append(AppUtils.decodeBase64Utf8("")).append(orEmpty(odin)).append(AppUtils.decodeBase64Utf8(""))
                                .append(orEmpty(""))

                                .append(AppUtils.decodeBase64Utf8("")).append(orEmpty(DeviceUtils.getBrand())) // brand

                                .append(AppUtils.decodeBase64Utf8("")).append(orEmpty(""))

                                .append(AppUtils.decodeBase64Utf8("")).append(orEmpty("")).append(AppUtils.decodeBase64Utf8(""))
                                .append(orEmpty(SdkConfig.getInstance().getLeadingValue() + AppUtils.decodeBase64Utf8("") + SdkConfig.getInstance().getTrailingValue())).append(AppUtils.decodeBase64Utf8(""));
                // With a handler present, the handler's output is returned without the removals
                // done at the end of this method.
                IExHandler iExHandler = SdkConfig.getInstance().getExHandler();
                if (iExHandler != null) {
                    String customData = iExHandler.fillCDataParam(infoBuffer.toString());
                    return customData;
                }

            }
        } catch (Throwable t) {
            AdLog.logInfoWithError(logTag, t.getMessage(), t);
        }
        // Reached when the buffer was already filled, when no handler exists, or after an
        // exception. Both replaceAll calls treat their decoded first argument as a regular
        // expression.
        String s = infoBuffer.toString();
        s = s.replaceAll(AppUtils.decodeBase64Utf8(""), "");
        s = s.replaceAll(AppUtils.decodeBase64Utf8(""), "");
        return s;
    }

    private String getCategory() {
        return category;
    }

    private void setCategory(String category) {
        this.category = category;
    }

    private String getExtraInfo() {
        return extraInfo;
    }

    private void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    private String getChannel() {
        return channel;
    }

    private void setChannel(String channel) {
        this.channel = channel;
    }

    private String getNextUrl() {
        return nextUrl;
    }

    private void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    public final String getAdUnitId() {
        return adUnitId;
    }

    private void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    private String getPlacementId() {
        return placementId;
    }

    private void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public final int getPriority() {
        return priority;
    }

    private void setPriority(int priority) {
        this.priority = priority;
    }

    private void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    private void setCreativeId(String creativeId) {
        this.creativeId = creativeId;
    }

    private void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    private void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
