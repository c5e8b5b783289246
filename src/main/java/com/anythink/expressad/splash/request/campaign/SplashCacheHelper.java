/*
 * Handles splash campaign data in three ways: it merges template parameters into a CampaignInfo,
 * builds the layout JSON used for requests, and keeps a list of recent campaign ids for each key
 * in the shared map RecordCache.defaultEntries. mergeCampaign picks its path by whether
 * templateParams contains a marker string. One path appends the template's layout values to the
 * campaign's params; the other copies every top-level template key onto the campaign's JSON.
 * storeEntries and appendEntries together cap each key's list at 20 entries by dropping the oldest
 * first, and entriesToJson reads a list back as a JSON array.
 */
package com.anythink.expressad.splash.request.campaign;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.anythink.core.common.config.SdkConfig;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.foundation.util.CommonConstants;
import com.anythink.expressad.foundation.cache.RecordCache;
import com.anythink.expressad.foundation.store.entry.CacheEntry;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.foundation.util2.SdkUtils;
import com.anythink.expressad.foundation.util2.StringUtils;
import com.anythink.expressad.out.AdItem;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashCacheHelper {

    private static final String TAG;

    static {
        TAG = "";
    }

    /**
     * Returns the input unchanged when templateParams is empty. Otherwise the campaign is passed
     * through JSON so that edits go to a fresh object. If a failure comes before the final
     * assignment in either path, the caller gets back the same reference it passed in.
     */
    public static CampaignInfo mergeCampaign(String templateParams, CampaignInfo campaignInfo) {
        if (TextUtils.isEmpty(templateParams)) {
            return campaignInfo;
        }
        if (!TextUtils.isEmpty(templateParams) || campaignInfo != null) {
            if (!templateParams.contains(AppUtils.decodeBase64Utf8(""))) {
                try {
                    // Serialising and then parsing gives a copy to edit; if parsing returns null,
                    // the original object is edited in place instead.
                    org.json.JSONObject jsonObject = CampaignInfo.toJson(campaignInfo);
                    CampaignInfo merged = CampaignInfo.fromJson(jsonObject);
                    if (merged == null) {
                        merged = campaignInfo;
                    }
                    if (!TextUtils.isEmpty(templateParams)) {

                        String token = jsonObject.optString(AppUtils.decodeBase64Utf8(""));
                        if (!TextUtils.isEmpty(token)) {
                            merged.setToken(token);
                        }

                        // templateParams must parse as a JSON object here. A parse failure jumps
                        // to the swallowed catch before merged is assigned back.
                        org.json.JSONObject layoutJson = new org.json.JSONObject(templateParams).optJSONObject(CommonConstants.KEY_LAYOUT);
                        if (layoutJson != null) {
                            // computed but not used
                            String width = String.valueOf(SdkUtils.dpToPx(SdkConfig.getInstance().getContext(), Integer.valueOf(layoutJson.getString(CommonConstants.KEY_WIDTH))));
                            String height = String.valueOf(SdkUtils.dpToPx(SdkConfig.getInstance().getContext(), Integer.valueOf(layoutJson.getString(CommonConstants.KEY_HEIGHT))));
                        }

                        String unitId = merged.getUnitId();
                        merged.setUnitId(unitId);

                        String params = merged.getPrefix();

                        StringBuilder urlParams = new StringBuilder();
                        // Each layout key adds one segment to the campaign prefix: a decoded
                        // separator, the key, a decoded joiner, then the value. The order of
                        // segments follows layoutJson.keys(), and the joined text is stored as the
                        // campaign's params.
                        if (layoutJson != null) {
                            Iterator<String> keys = layoutJson.keys();
                            while (keys.hasNext()) {
                                urlParams.append(AppUtils.decodeBase64Utf8(""));
                                String key = keys.next();
                                String value = layoutJson.optString(key);
                                // buildLayoutParams stores width and height as pxToDp results, so
                                // they are turned back into pixels here. A value that
                                // Integer.valueOf cannot parse throws, and the whole merge is
                                // abandoned.
                                if (CommonConstants.KEY_WIDTH.equals(key) || CommonConstants.KEY_HEIGHT.equals(key)) {
                                    value = String.valueOf(SdkUtils.dpToPx(SdkConfig.getInstance().getContext(), Integer.valueOf(value)));
                                }
                                urlParams.append(key);
                                urlParams.append(AppUtils.decodeBase64Utf8(""));
                                urlParams.append(value);
                            }
                            params += urlParams;
                            merged.setParams(params);
                        }
                    }
                    campaignInfo = merged;
                } catch (Throwable e) {
                }
            } else {
                // In the marker path, every top-level template key overwrites the key of the same
                // name in the campaign JSON. Values are read with getString, so each one is stored
                // as a string.
                try {
                    org.json.JSONObject cacheJsonObject = CampaignInfo.toJson(campaignInfo);

                    org.json.JSONObject resJsonObject = new org.json.JSONObject(templateParams);
                    try {
                        // When the template does not have this key, the campaign JSON gets it as
                        // an empty string before the copy, so a value left over from the cached
                        // campaign is cleared.
                        if (!resJsonObject.has(AppUtils.decodeBase64Utf8(""))) {
                            cacheJsonObject.put(AppUtils.decodeBase64Utf8(""), "");
                        }
                    } catch (Exception e) {

                    }
                    Iterator<String> iterator = resJsonObject.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        String value = resJsonObject.getString(key);
                        cacheJsonObject.put(key, value);
                    }

                    // The campaign is rebuilt from the merged JSON, and the token from that JSON
                    // is then set on it when it is non-empty.
                    campaignInfo = CampaignInfo.fromJson(cacheJsonObject);

                    String token = cacheJsonObject.optString(AppUtils.decodeBase64Utf8(""));
                    if (!TextUtils.isEmpty(token)) {
                        campaignInfo.setToken(token);
                    }
                } catch (JSONException e) {

                    e.printStackTrace();
                }
            }
        } else {
            campaignInfo = null;
        }
        return campaignInfo;
    }

    private static String defaultString() {
        return "";
    }

    /**
     * Wraps the value in a one-key JSON object and Base64-encodes its bytes. Flag 2 is
     * Base64.NO_WRAP, so the output has no line breaks. On failure it logs a warning and returns
     * the empty string.
     */
    private static String encodeInt(int value) {
        String encodedStr = "";
        try {
            JSONObject requestJSON = new JSONObject();
            requestJSON.put(AppUtils.decodeBase64Utf8(""), value);
            String requestString = requestJSON.toString();
            if (!TextUtils.isEmpty(requestString)) {
                byte[] content = requestString.getBytes();
                encodedStr = Base64.encodeToString(content, 2);
            }
        } catch (Throwable e) {
            AdLog.logWarn(TAG, AppUtils.decodeBase64Utf8(""));
        }
        return encodedStr;
    }


    /**
     * Returns the text of an object whose layout entry holds width, height, type, orientation and
     * density. Width and height are converted from pixels to dp. The layout object is attached
     * last, so an exception while filling it leaves the output as {}.
     */
    public static String buildLayoutParams(int templateType, float width, float height) {

        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject layout = new JSONObject();
            // Type 4 gets -999 for both dimensions, whatever width and height were passed.
            if (templateType == 4) {
                layout.put(CommonConstants.KEY_WIDTH, -999);
                layout.put(CommonConstants.KEY_HEIGHT, -999);
            } else {
                layout.put(CommonConstants.KEY_WIDTH, SdkUtils.pxToDp(SdkConfig.getInstance().getContext(), width));
                layout.put(CommonConstants.KEY_HEIGHT, SdkUtils.pxToDp(SdkConfig.getInstance().getContext(), height));
            }
            layout.put(CommonConstants.KEY_TYPE, templateType);
            // Orientation is the raw Configuration constant, read from the SDK's context rather
            // than from one the caller passes in.
            layout.put(CommonConstants.KEY_ORIENTATION, SdkConfig.getInstance().getContext().getResources().getConfiguration().orientation);
            layout.put(CommonConstants.KEY_DENSITY, SdkUtils.getDensity(SdkConfig.getInstance().getContext()));
            jsonObject.put(CommonConstants.KEY_LAYOUT, layout);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }


    /**
     * Gives a JSON array holding the campaign id and timestamp of each stored entry, in list
     * order. A blank or absent key, or an empty list, gives the empty string.
     */
    private static String entriesToJson(String key) {
        String result = "";

        try {
            Map<String, List<CacheEntry>> entries = RecordCache.defaultEntries;
            if (entries != null && StringUtils.isNotBlank(key) && entries.containsKey(key)) {
                List<CacheEntry> entryList = entries.get(key);
                if (entryList != null && entryList.size() > 0) {
                    JSONArray requestJSONArray = new JSONArray();
                    for (int i = 0; i < entryList.size(); i++) {
                        CacheEntry entry = entryList.get(i);
                        JSONObject hashJSONObj = new JSONObject();
                        hashJSONObj.put(AppUtils.decodeBase64Utf8(""), entry.getCampaignId());
                        hashJSONObj.put(AppUtils.decodeBase64Utf8(""), entry.getTimestamp());
                        requestJSONArray.put(hashJSONObj);
                    }
                    result = requestJSONArray.toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Before adding each entry for a non-null campaign, the oldest entry is removed once the list
     * holds 20, so the list keeps at most the newest 20. For example, with 18 stored and 5 new,
     * two entries are added freely and each of the last three evicts one, ending at 20. Because
     * the method is static and synchronized, calls to it run one at a time.
     */
    private static synchronized List<CacheEntry> appendEntries(List<CacheEntry> entries, List<CampaignInfo> responseCampaignList) {
        if (responseCampaignList != null && responseCampaignList.size() > 0) {
            if (entries == null) {
                entries = new ArrayList<>();
            }

            for (CampaignInfo campaignInfo : responseCampaignList) {
                if (campaignInfo != null) {
                    CacheEntry cacheEntry = new CacheEntry(campaignInfo.getCampaignId(), campaignInfo.getTimestamp());
                    if (entries.size() >= 20) {
                        entries.remove(0);
                    }

                    entries.add(cacheEntry);
                }
            }
        }
        return entries;
    }


    private static void preloadCampaigns(Context context, List<CampaignInfo> ads) {
        AdLog.logInfo(TAG, AppUtils.decodeBase64Utf8(""));
        // Returns early, with a log line, for a null context or for a null or empty list.
        if (context == null || ads == null || ads.size() == 0) {
            AdLog.logInfo(TAG, AppUtils.decodeBase64Utf8(""));
            return;
        }
        int count = ads.size();
        for (int i = 0; i < count; i++) {
            AdItem adItem = ads.get(i);
            if (adItem != null) {
                String packName = adItem.getPackageName();
                SdkUtils.isAppInstalled(context, packName);
            }
        }
    }


    /**
     * Adds the campaigns to the list stored under key, creating the list on first use, and writes
     * it back into the shared map. Nothing is added for a blank key, a null map, or a null or
     * empty campaign list.
     */
    private static void storeEntries(String key, List<CampaignInfo> campaignList) {
        Map<String, List<CacheEntry>> defaultEntries = RecordCache.defaultEntries;
        if (defaultEntries != null && campaignList != null && campaignList.size() > 0) {
            List<CacheEntry> fifoEntryList = null;
            if (StringUtils.isNotBlank(key)) {
                if (defaultEntries.containsKey(key)) {
                    fifoEntryList = defaultEntries.get(key);
                } else {
                    fifoEntryList = new ArrayList();
                }
                // If the key maps to null, appendEntries creates a new list, and the put below
                // stores that list in the map.
                fifoEntryList = appendEntries(fifoEntryList, campaignList);

                defaultEntries.put(key, fifoEntryList);
            }

            RecordCache.defaultEntries = defaultEntries;
        }
    }

    private static String emptyString() {
        return "";
    }

}
