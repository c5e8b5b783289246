/*
 * Merges raw banner JSON into a CampaignInfo and keeps a per-key history of campaign and creative
 * id pairs in RecordCache.defaultEntries. mergeCampaign takes one of two paths: when the raw
 * string contains a decoded marker, its top-level fields are copied over the source campaign's
 * JSON and reparsed; otherwise the source is round-tripped through JSON and the raw data's extras
 * object is appended to the query parameters, with width and height passed through
 * AppUtils.dpToPx. cacheCampaigns feeds appendCampaigns, which caps each list at 20 entries, and
 * serializeCache reads one list back as a JSON array string.
 */
package com.anythink.expressad.mbbanner.callback;

import android.text.TextUtils;

import com.anythink.core.common.config.SdkConfig;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.foundation.util.CommonConstants;
import com.anythink.expressad.foundation.cache.RecordCache;
import com.anythink.expressad.foundation.store.entry.CacheEntry;
import com.anythink.expressad.foundation.util2.AppUtils;
import com.anythink.expressad.foundation.util2.StringUtils;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BannerDataParser {
    private static final String emptyStr = "";

    /**
     * Returns source unchanged for empty rawData, including when source is null; JSON errors in
     * either path also fall back to source instead of propagating.
     */
    public static CampaignInfo mergeCampaign(String rawData, CampaignInfo source) {
        CampaignInfo merged = source;
        if (TextUtils.isEmpty(rawData)) {
            return merged;
        } else if (TextUtils.isEmpty(rawData) && source == null) {
            return null;
        } else if (rawData.contains(app.util.AppUtils.decodeBase64Utf8(""))) {
            JSONObject param;
            JSONObject bean;
            try {
                // Source fields form the base object, so keys present in rawData override them one
                // by one below.
                param = CampaignInfo.toJson(source);
                bean = new JSONObject(rawData);
            } catch (JSONException e) {
                e.printStackTrace();
                return merged;
            }
            try {
                // When rawData lacks the decoded key, that key is put into the base object with an
                // empty value, so the reparsed campaign does not keep the source's value for it;
                // any failure here is ignored.
                if (!bean.has(app.util.AppUtils.decodeBase64Utf8(""))) {
                    param.put(app.util.AppUtils.decodeBase64Utf8(""), "");
                }
            } catch (Exception e) {
            }
            try {
                Iterator<String> it = bean.keys();
                while (it.hasNext()) {
                    // Keys from rawData overwrite same-named source fields; a JSONException on any
                    // key abandons the whole merge and returns source.
                    String key = it.next();
                    String value = bean.getString(key);
                    param.put(key, value);
                }
                CampaignInfo parseCampaign = CampaignInfo.parseCampaign(param);
                // A non-empty unit id read from the merged object replaces the one on the parsed
                // campaign; an empty value leaves whatever parseCampaign set.
                String unitId = param.optString(app.util.AppUtils.decodeBase64Utf8(""));
                if (!TextUtils.isEmpty(unitId)) {
                    parseCampaign.setUnitId(unitId);
                }
                return parseCampaign;
            } catch (JSONException e2) {
                e2.printStackTrace();
                return merged;
            }

        } else {
            JSONObject campaignJson = null;
            try {
                campaignJson = CampaignInfo.toJson(source);
                // Round-tripping through JSON gives a separate copy; if parsing yields null, the
                // source object itself is the one modified below.
                CampaignInfo result = CampaignInfo.parseCampaign(campaignJson);
                if (result == null) {
                    result = source;
                }

                if (!TextUtils.isEmpty(rawData)) {
                    String value = campaignJson.optString(app.util.AppUtils.decodeBase64Utf8(""));
                    if (!TextUtils.isEmpty(value)) {
                        result.setUnitId(value);
                    }
                    // Non-JSON rawData throws here; the Throwable catch then leaves merged as
                    // source, so the caller gets source rather than the partly built result.
                    JSONObject extras = new JSONObject(rawData).optJSONObject(CommonConstants.KEY_EXTRAS);
                    if (extras != null) {
                        String.valueOf(AppUtils.dpToPx(SdkConfig.getInstance().getContext(), Integer.valueOf(extras.getString(CommonConstants.KEY_WIDTH)).intValue()));
                        String.valueOf(AppUtils.dpToPx(SdkConfig.getInstance().getContext(), Integer.valueOf(extras.getString(CommonConstants.KEY_HEIGHT)).intValue()));
                    }
                    result.setPlacementId(result.getPlacementId());
                    value = result.getQueryParam();
                    if (extras != null) {
                        Iterator<String> keyIterator = extras.keys();
                        StringBuilder append = new StringBuilder();
                        while (keyIterator.hasNext()) {
                            // The decoded prefix string goes before every pair, including the
                            // first, so each extra is appended as prefix, key, decoded connector
                            // and value after the existing query string.
                            append.append(app.util.AppUtils.decodeBase64Utf8(""));
                            String key = keyIterator.next();
                            String extraValue = extras.optString(key);
                            if (CommonConstants.KEY_WIDTH.equals(key) || CommonConstants.KEY_HEIGHT.equals(key)) {
                                // Width and height values are parsed as integers and replaced by
                                // AppUtils.dpToPx of that integer; a non-numeric value throws
                                // NumberFormatException, which is caught below.
                                extraValue = String.valueOf(AppUtils.dpToPx(SdkConfig.getInstance().getContext(), Integer.valueOf(extraValue).intValue()));
                            }
                            append.append(key).append(app.util.AppUtils.decodeBase64Utf8("")).append(extraValue);
                        }
                        value = value + append;
                        result.setQueryParam(value);
                    }
                }
                merged = result;
            } catch (Throwable e) {
            }

            return merged;
        }
    }

    /**
     * 把 {@link RecordCache#defaultEntries} 里 key 对应的缓存条目序列化成 JSON 数组字符串。
     *
     * 出错时吞掉异常，返回空字符串。
     */
    private static String serializeCache(String key) {
        String jsonStr = "";

        try {
            Map<String, List<CacheEntry>> entries = RecordCache.defaultEntries;
            // A missing map, a blank key or an absent key all give the empty string, the same
            // result as an empty list.
            if (entries == null || !StringUtils.isNotBlank(key) || !entries.containsKey(key)) {
                return jsonStr;
            }
            List<CacheEntry> cacheEntries = entries.get(key);
            if (cacheEntries == null || cacheEntries.size() <= 0) {
                return jsonStr;
            }

            JSONArray entryArray = new JSONArray();
            for (int i = 0; i < cacheEntries.size(); i++) {
                JSONObject json = new JSONObject();
                CacheEntry cacheEntry = cacheEntries.get(i);
                // Each entry becomes one object holding the campaign id and the creative id under
                // two decoded keys, kept in list order.
                json.put(app.util.AppUtils.decodeBase64Utf8(""), cacheEntry.getCampaignId());
                json.put(app.util.AppUtils.decodeBase64Utf8(""), cacheEntry.getCreativeId());
                entryArray.put(json);
            }
            jsonStr = entryArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonStr;
    }

    /**
     * Static synchronized, so appends made through this method are serialized on the class;
     * campaigns are appended in order after the existing entries.
     */
    private static synchronized List<CacheEntry> appendCampaigns(List<CacheEntry> existing, List<CampaignInfo> campaigns) {
        // Null or empty input returns existing as it is, which may itself be null.
        if (campaigns == null || campaigns.size() <= 0) {
            return existing;
        }
        if (existing == null) {
            existing = new ArrayList<>();
        }
        for (CampaignInfo campaign : campaigns) {
            if (campaign != null) {
                CacheEntry cacheEntry = new CacheEntry(campaign.getCampaignId(), campaign.getCreativeId());
                // Oldest-first eviction keeps at most 20 entries: with 20 stored and 3 campaigns
                // added, the three oldest are removed and the list stays at 20. Null campaigns are
                // skipped and take no slot.
                if (existing.size() >= 20) {
                    existing.remove(0);
                }
                existing.add(cacheEntry);
            }
        }

        return existing;
    }

    public static void init() {
    }

    private static void cacheCampaigns(String key, List<CampaignInfo> campaigns) {
        Map<String, List<CacheEntry>> entries = RecordCache.defaultEntries;
        if (entries == null || campaigns == null || campaigns.size() <= 0) {
            return;
        }
        if (StringUtils.isNotBlank(key)) {
            // A list is created for a key on first use; a blank key skips the update, but the map
            // is still written back.
            List<CacheEntry> entry = entries.containsKey(key) ? entries.get(key) : new ArrayList<>();
            entries.put(key, appendCampaigns(entry, campaigns));
        }
        RecordCache.defaultEntries = entries;
    }

    private static String defaultKey() {
        return emptyStr;
    }

    private static String defaultValue() {
        return "";
    }
}
