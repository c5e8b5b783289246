/*
 * Turns one JSON text that describes an ad placement into a settings object, and builds the
 * parameter map passed along when one ad candidate is loaded. parseConfig reads each scalar with a
 * default for missing or JSON-null keys. Nested array text goes to parseOfferList, which makes one
 * AdCandidate per element, and to parseSubAds, which makes one TrackingInfo2 per element. The
 * parsed lists back the lookups hasOffer and findSubAd. buildParams merges a candidate's own extra
 * JSON with this config's scene, flag, retry and cache settings and with process-wide singletons.
 * Each offer list is tagged with a numeric offer type while parsing, and that type sets the
 * candidate's waterfall flag and its default bid mode.
 */
package com.anythink.core.config;

import android.support.v4.media.session.SdkContext;
import android.text.TextUtils;


import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATCustomAdapterConfig;
import com.anythink.core.api.ATRewardInfo;
import com.anythink.core.basead.cache.AdCacheManager;
import com.anythink.core.common.AdConfigManager;
import com.anythink.core.common.config.AdStatusProvider;
import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.db.DbManager;
import com.anythink.core.common.model.AdCacheConfig;
import com.anythink.core.common.entity.AdCacheConfigFactory;
import com.anythink.core.common.model.AdCandidate;
import com.anythink.core.common.model.AdEventInfo;
import com.anythink.core.common.model.BidInfo;
import com.anythink.core.common.model.CappingConfig;
import com.anythink.core.common.model.PlacementConfig2;
import com.anythink.core.common.model.TrackingInfo2;
import com.anythink.core.common.device.AdHelper;
import com.anythink.core.common.device.ConfigJsonReader;
import com.anythink.core.common.device.DeviceUtils;
import app.util.AppUtils;
import app.view.PlaybackParametersCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The field values that matter come from parseConfig. An instance made with the implicit
 * constructor keeps plain Java defaults (0, null, false) instead of the parser's defaults, so
 * isEnabled would return false because status stays 0. Setters are private, so outside code can
 * read fields but not replace them. The getters still hand out the live lists and maps the parser
 * built.
 */
public class PlacementConfig {

    /**
     * Each field below holds one value read by parseConfig. When a key is missing or JSON null,
     * the parser stores the default written in its ternary, so a field's real default is found
     * there and not at the declaration.
     */
    private String unitId;
    private CappingConfig cappingConfig;
    private int sceneType;
    private String sceneTag;
    private int extraFlag;
    private int showMode;
    private String label;
    private Map<String, Object> extras;
    private Map<String, ATRewardInfo> rewardInfos;
    private ATRewardInfo rewardInfo;
    private String rewardTitle;
    private String rewardDesc;
    private long timeoutMillis;
    private String extraId;
    private long loadTimeout;
    private int maxCount;
    private long retryInterval;
    private int reportMode;
    /**
     * Built by parseSubAds from one JSON array string. It is null when the key is missing, and an
     * empty or shortened list when the array text fails to parse part way.
     */
    private List<TrackingInfo2> subAdList;
    /**
     * Shared as the cache config by the TrackingInfo2 entries in subAdList and passed to their
     * expiry checks in findSubAd. It stays null when its key is missing.
     */
    private PlacementConfig2 adSourceConfig;
    private long expireTime;
    private double price;
    private String rewardTag;
    private List<String> keyList;
    private String bidToken;
    private String sourceKey;
    private int retryMode;
    private String extraName;
    private String bidOffersJson;
    private String callbackTag;
    private long updateTime;
    private String recordedOffersJson;
    private String extraBidOffersJson;
    private double priceRatio;
    private int extraCount;
    private int parallelCount;
    private int extraMode;
    private int extraLevel;
    private String baseKey;
    private String defaultKey;
    private long thresholdTime;
    private String cacheKey;
    private String placementKey;
    private String preloadOffersJson;
    private double floorPrice;
    private String bidderOffersJson;
    private long loadInterval;
    /**
     * Parsed with offer type 8, and only when its key is present. Otherwise it stays null while
     * bidderOffersJson gets a decoded fallback string.
     */
    private List<AdCandidate> bidderOffers;
    private long cooldownTime;
    private long responseTimeout;
    private long maxWaitTime;
    private int loadStrategy;
    private int loadCount;
    private int requestMode;
    private long requestTimeout;
    private JSONObject customJson;
    private String customTag;
    private JSONObject settingsJson;
    private int enableFlag;
    private String channelTag;
    private String subChannelTag;
    private int cacheMode;
    /**
     * When this is 1, which is also the parser default, buildParams adds a composite string built
     * from the placement key argument, sceneType and flag.
     */
    private int keyMode;
    /**
     * Never null after parseConfig: a missing key gives an empty list, and a value that is not an
     * array also ends as an empty list.
     */
    private List<Integer> typeIds;
    private long startTime;
    private long endTime;
    private int fillCount;
    private int status;
    private int mode;
    private long interval;
    private long maxAge;
    private long timeWindow;
    private int delay;
    private int limit;
    private int level;
    private int flag;
    private String offerListJson;
    private String extraOfferListJson;
    private String mainOffersJson;
    private String loadOffersJson;
    private String backupOffersJson;
    /**
     * Offers of types 0 and 4 merged into one list and sorted by AdCandidate's natural ordering.
     */
    private List<AdCandidate> sortedOffers;
    /**
     * The seven offer arrays joined in a fixed order without sorting. It is null if building the
     * list threw.
     */
    private List<AdCandidate> allOffers;
    private int retryTimes;
    private int version;
    private long duration;
    private long refreshTime;
    private long loadWaitTime;
    private int displayMode;
    private final String tag = AppUtils.decodeBase64Utf8("");

    /**
     * Returns null for null input or when any unguarded step throws, such as invalid top-level
     * JSON or a nested string value that is not valid JSON; a partly filled config is never
     * returned. Most reads call isNull first, which is true both for a missing key and for JSON
     * null, so either case stores the written default. A present value of the wrong type falls
     * back to the opt method's own default, for example 0 from optInt for a non-numeric string.
     */
    public static PlacementConfig parseConfig(String str) {
        if (str == null) {
            return null;
        }
        try {
            PlacementConfig config = new PlacementConfig();
            JSONObject jSONObject = new JSONObject(str);
            // startTime later acts as the maximum age in isExpired, measured from updateTime. With
            // the default 0, any positive time elapsed since updateTime counts as expired.
            config.startTime =
                    jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? 0 : jSONObject.optLong(AppUtils.decodeBase64Utf8(""));
            config.endTime =
                    jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? 0 : jSONObject.optLong(AppUtils.decodeBase64Utf8(""));
            config.fillCount =
                    jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? 1 : jSONObject.optInt(AppUtils.decodeBase64Utf8(""));
            // The default 1 makes isEnabled return true when the key is missing. Any other stored
            // value, including 0 or 2, makes it false.
            config.status = jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? 1 : jSONObject.optInt(AppUtils.decodeBase64Utf8(""));
            // mode defaults to -1, and resolveLoadCount returns it directly under load strategy 1.
            // With all defaults that method therefore yields -1.
            config.mode = jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? -1 : jSONObject.optInt(AppUtils.decodeBase64Utf8(""));
            config.interval =
                    jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? -1 : jSONObject.optLong(AppUtils.decodeBase64Utf8(""));
            config.maxAge = jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? -1 : jSONObject.optLong(AppUtils.decodeBase64Utf8(""));
            config.timeWindow =
                    jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? -1 : jSONObject.optLong(AppUtils.decodeBase64Utf8(""));
            config.delay = jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? 0 : jSONObject.optInt(AppUtils.decodeBase64Utf8(""));
            config.limit = jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? 0 : jSONObject.optInt(AppUtils.decodeBase64Utf8(""));
            config.level =
                    jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? 0 : jSONObject.optInt(AppUtils.decodeBase64Utf8(""));
            config.flag =
                    jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? 0 : jSONObject.optInt(AppUtils.decodeBase64Utf8(""));
            config.retryTimes =
                    jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? 0 : jSONObject.optInt(AppUtils.decodeBase64Utf8(""));
            config.version =
                    jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? 0 : jSONObject.optInt(AppUtils.decodeBase64Utf8(""));
            config.duration =
                    jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? 0 : jSONObject.optLong(AppUtils.decodeBase64Utf8(""));
            // refreshTime defaults to 900000 and loadWaitTime to 1800000. Both are stored as long
            // values with no further scaling.
            config.refreshTime =
                    jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? 900000 : jSONObject.optLong(AppUtils.decodeBase64Utf8(""));
            config.loadWaitTime =
                    jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? 1800000 : jSONObject.optLong(AppUtils.decodeBase64Utf8(""));
            config.displayMode =
                    jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? -1 : jSONObject.optInt(AppUtils.decodeBase64Utf8(""));
            // A missing unit id becomes an empty string rather than null, so getUnitId never
            // returns null after parsing.
            config.unitId =
                    jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? "" : jSONObject.optString(AppUtils.decodeBase64Utf8(""));
            // Capping settings sit in a nested object. Each integer switch becomes true only for
            // exactly 1, so 0, 2 or a missing sub-key all give false. The inner try means a
            // failure inside this block leaves cappingConfig null without dropping the rest of the
            // config.
            if (jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                config.cappingConfig = null;
            } else {
                try {
                    CappingConfig cappingConfig = new CappingConfig();
                    JSONObject optJSONObject = jSONObject.optJSONObject(AppUtils.decodeBase64Utf8(""));
                    cappingConfig.enabled = optJSONObject.optInt(AppUtils.decodeBase64Utf8("")) == 1;
                    cappingConfig.duration = optJSONObject.optLong(AppUtils.decodeBase64Utf8(""));
                    cappingConfig.limit = optJSONObject.optInt(AppUtils.decodeBase64Utf8(""));
                    cappingConfig.reset = optJSONObject.optInt(AppUtils.decodeBase64Utf8("")) == 1;
                    cappingConfig.interval = optJSONObject.optLong(AppUtils.decodeBase64Utf8(""));
                    cappingConfig.strict = optJSONObject.optInt(AppUtils.decodeBase64Utf8("")) == 1;
                    cappingConfig.sticky = optJSONObject.optInt(AppUtils.decodeBase64Utf8("")) == 1;
                    config.cappingConfig = cappingConfig;
                } catch (Exception e) {
                }
            }
            // Both offer strings are assigned before parseSortedOffers runs on them. Text that
            // does not parse as a JSON array simply adds no candidates, so sortedOffers is an
            // empty list rather than null.
            config.offerListJson = jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? AppUtils.decodeBase64Utf8("") : jSONObject.optString(AppUtils.decodeBase64Utf8(""));
            config.extraOfferListJson = jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? AppUtils.decodeBase64Utf8("") : jSONObject.optString(AppUtils.decodeBase64Utf8(""));
            config.sortedOffers = parseSortedOffers(config.offerListJson, config.extraOfferListJson);
            config.mainOffersJson = jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? AppUtils.decodeBase64Utf8("") : jSONObject.optString(AppUtils.decodeBase64Utf8(""));
            config.bidOffersJson = jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? AppUtils.decodeBase64Utf8("") : jSONObject.optString(AppUtils.decodeBase64Utf8(""));
            config.loadOffersJson = jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? AppUtils.decodeBase64Utf8("") : jSONObject.optString(AppUtils.decodeBase64Utf8(""));
            config.backupOffersJson = jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? AppUtils.decodeBase64Utf8("") : jSONObject.optString(AppUtils.decodeBase64Utf8(""));
            config.preloadOffersJson = jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? "" : jSONObject.optString(AppUtils.decodeBase64Utf8(""));
            config.recordedOffersJson = jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? AppUtils.decodeBase64Utf8("") : jSONObject.optString(AppUtils.decodeBase64Utf8(""));
            // updateTime must be read before the sub-ad list is built, because parseSubAds stamps
            // it on every TrackingInfo2. It is also the base time that isExpired measures from.
            config.updateTime = jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? 0 : jSONObject.optLong(AppUtils.decodeBase64Utf8(""));
            // sceneType defaults to -1. buildParams copies it both into the composite key string
            // and into AdEventInfo.
            config.sceneType = jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? -1 : jSONObject.optInt(AppUtils.decodeBase64Utf8(""));
            config.sceneTag = jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? "" : jSONObject.optString(AppUtils.decodeBase64Utf8(""));
            config.extraFlag = jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? 0 : jSONObject.optInt(AppUtils.decodeBase64Utf8(""));
            // adSourceConfig is parsed before subAdList so that parseSubAds can attach it to each
            // entry. When the key is missing it stays null, and entries carry a null cache config
            // until findSubAd fills it in.
            if (!jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                config.adSourceConfig = PlacementConfig2.fromJson(jSONObject.optString(AppUtils.decodeBase64Utf8("")));
            }
            if (jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                config.subAdList = null;
            } else {
                // Two values from the top-level object are passed in: the array text of the
                // sub-ads and a string that becomes every entry's request id.
                config.subAdList = parseSubAds(jSONObject.optString(AppUtils.decodeBase64Utf8("")), jSONObject.optString(AppUtils.decodeBase64Utf8("")), config.updateTime, config.adSourceConfig);
            }
            config.showMode =
                    jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? 0 : jSONObject.optInt(AppUtils.decodeBase64Utf8(""));
            // The extras value is itself JSON text and is parsed a second time. Values are copied
            // with opt, so nested objects and arrays remain JSONObject or JSONArray instances, and
            // a JSON null value is stored as JSONObject.NULL. A value that is not JSON object text
            // makes the whole parseConfig call return null.
            if (jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                config.extras = null;
            } else {
                JSONObject jSONObject3 = new JSONObject(jSONObject.optString(AppUtils.decodeBase64Utf8("")));
                HashMap hashMap = new HashMap();
                Iterator<String> keys = jSONObject3.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    hashMap.put(next, jSONObject3.opt(next));
                }
                config.extras = hashMap;
            }
            // Reward settings arrive as JSON text that holds more JSON text: the outer value, the
            // map entry, each map value and the single reward entry are each parsed again from
            // strings. Every sub-read is guarded by isNull, so a missing sub-key leaves
            // rewardInfos, rewardInfo, rewardTitle, rewardDesc, price and rewardTag at null or 0.
            if (!jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                JSONObject jSONObject2 = new JSONObject(jSONObject.optString(AppUtils.decodeBase64Utf8("")));
                if (!jSONObject2.isNull(AppUtils.decodeBase64Utf8(""))) {
                    JSONObject jSONObject4 = new JSONObject(jSONObject2.optString(AppUtils.decodeBase64Utf8("")));
                    HashMap hashMap2 = new HashMap();
                    Iterator<String> keys2 = jSONObject4.keys();
                    while (keys2.hasNext()) {
                        String next2 = keys2.next();
                        // Each map value must be JSON object text, or the whole parse returns
                        // null. optString and optInt give an empty name and a number of 0 when a
                        // sub-key is missing.
                        JSONObject jSONObject5 = new JSONObject(jSONObject4.optString(next2));
                        ATRewardInfo aTRewardInfo = new ATRewardInfo();
                        aTRewardInfo.rewardName = jSONObject5.optString(AppUtils.decodeBase64Utf8(""));
                        aTRewardInfo.rewardNumber = jSONObject5.optInt(AppUtils.decodeBase64Utf8(""));
                        hashMap2.put(next2, aTRewardInfo);
                    }
                    config.rewardInfos = hashMap2;
                }
                if (!jSONObject2.isNull(AppUtils.decodeBase64Utf8(""))) {
                    JSONObject jSONObject6 = new JSONObject(jSONObject2.optString(AppUtils.decodeBase64Utf8("")));
                    ATRewardInfo aTRewardInfo2 = new ATRewardInfo();
                    // Name and number are set only when present, so otherwise the ATRewardInfo
                    // keeps whatever its constructor gave it.
                    if (!jSONObject6.isNull(AppUtils.decodeBase64Utf8(""))) {
                        aTRewardInfo2.rewardName = jSONObject6.optString(AppUtils.decodeBase64Utf8(""));
                    }
                    if (!jSONObject6.isNull(AppUtils.decodeBase64Utf8(""))) {
                        aTRewardInfo2.rewardNumber = jSONObject6.optInt(AppUtils.decodeBase64Utf8(""));
                    }
                    config.rewardInfo = aTRewardInfo2;
                }
                if (!jSONObject2.isNull(AppUtils.decodeBase64Utf8(""))) {
                    config.rewardTitle = jSONObject2.optString(AppUtils.decodeBase64Utf8(""));
                }
                if (!jSONObject2.isNull(AppUtils.decodeBase64Utf8(""))) {
                    config.rewardDesc = jSONObject2.optString(AppUtils.decodeBase64Utf8(""));
                }
                if (!jSONObject2.isNull(AppUtils.decodeBase64Utf8(""))) {
                    // The 0.0 fallback also covers a value that is present but not numeric.
                    config.price = jSONObject2.optDouble(AppUtils.decodeBase64Utf8(""), 0.0);
                }
                if (!jSONObject2.isNull(AppUtils.decodeBase64Utf8(""))) {
                    config.rewardTag = jSONObject2.optString(AppUtils.decodeBase64Utf8(""));
                }
            }
            // timeoutMillis and loadTimeout both default to 10000 when their keys are missing.
            config.timeoutMillis =
                    jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? 10000 : jSONObject.optLong(AppUtils.decodeBase64Utf8(""));
            config.extraId = jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? "" : jSONObject.optString(AppUtils.decodeBase64Utf8(""));
            config.loadTimeout =
                    jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? 10000 : jSONObject.optLong(AppUtils.decodeBase64Utf8(""));
            config.maxCount =
                    jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? -1 : jSONObject.optInt(AppUtils.decodeBase64Utf8(""));
            config.retryInterval =
                    jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? 900000 : jSONObject.optLong(AppUtils.decodeBase64Utf8(""));
            config.reportMode =
                    jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? 2 : jSONObject.optInt(AppUtils.decodeBase64Utf8(""));
            // Unlike most string fields, a missing key gives null here rather than an empty
            // string, so callers of getExtraName must handle null.
            config.extraName =
                    jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? null : jSONObject.optString(AppUtils.decodeBase64Utf8(""));
            config.callbackTag =
                    jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? "" : jSONObject.optString(AppUtils.decodeBase64Utf8(""));
            // expireTime defaults to 4000 and is only exposed through getExpireTime; nothing in
            // this class compares it to a clock.
            config.expireTime =
                    jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? 4000 : jSONObject.optLong(AppUtils.decodeBase64Utf8(""));
            // Each array element is read with optString, so numeric elements are stored in their
            // string form. The initial capacity of 3 only sizes the list; it does not limit it.
            if (jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                config.keyList = null;
            } else {
                JSONArray optJSONArray = jSONObject.optJSONArray(AppUtils.decodeBase64Utf8(""));
                ArrayList arrayList = new ArrayList(3);
                for (int i = 0; i < optJSONArray.length(); i++) {
                    arrayList.add(optJSONArray.optString(i));
                }
                config.keyList = arrayList;
            }
            config.bidToken = jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? "" : jSONObject.optString(AppUtils.decodeBase64Utf8(""));
            config.sourceKey = jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? "" : jSONObject.optString(AppUtils.decodeBase64Utf8(""));
            config.baseKey = jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? "" : jSONObject.optString(AppUtils.decodeBase64Utf8(""));
            config.defaultKey = jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? "" : jSONObject.optString(AppUtils.decodeBase64Utf8(""));
            config.thresholdTime =
                    jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? 500 : jSONObject.optLong(AppUtils.decodeBase64Utf8(""));
            config.cacheKey =
                    jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? "" : jSONObject.optString(AppUtils.decodeBase64Utf8(""));
            config.placementKey =
                    jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? "" : jSONObject.optString(AppUtils.decodeBase64Utf8(""));
            config.floorPrice =
                    jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? 0.1614 : jSONObject.optDouble(AppUtils.decodeBase64Utf8(""));
            // Only the present branch parses candidates. So getBidderOffers stays null whenever
            // bidderOffersJson came from the fallback string.
            if (jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                config.bidderOffersJson = AppUtils.decodeBase64Utf8("");
            } else {
                config.bidderOffersJson = jSONObject.optString(AppUtils.decodeBase64Utf8(""));
                config.bidderOffers = parseOfferList(config.bidderOffersJson, 8);
            }
            config.loadInterval =
                    jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? 1000 : jSONObject.optLong(AppUtils.decodeBase64Utf8(""));
            config.cooldownTime =
                    jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? 0 : jSONObject.optLong(AppUtils.decodeBase64Utf8(""));
            config.responseTimeout =
                    jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? 2000 : jSONObject.optLong(AppUtils.decodeBase64Utf8(""));
            config.maxWaitTime =
                    jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? -1 : jSONObject.optLong(AppUtils.decodeBase64Utf8(""));
            // loadStrategy defaults to 1 and loadCount to 1. Together with mode, these are the
            // inputs to resolveLoadCount.
            config.loadStrategy =
                    jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? 1 : jSONObject.optInt(AppUtils.decodeBase64Utf8(""));
            config.loadCount =
                    jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? 1 : jSONObject.optInt(AppUtils.decodeBase64Utf8(""));
            config.requestMode =
                    jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? 2 : jSONObject.optInt(AppUtils.decodeBase64Utf8(""));
            config.requestTimeout =
                    jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? 2000 : jSONObject.optLong(AppUtils.decodeBase64Utf8(""));
            config.extraBidOffersJson =
                    jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? AppUtils.decodeBase64Utf8("") : jSONObject.optString(AppUtils.decodeBase64Utf8(""));
            config.priceRatio =
                    jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? 0.0 : jSONObject.optDouble(AppUtils.decodeBase64Utf8(""));
            // customJson is null when the key is missing or the value is not an object.
            // buildParams then stores that null for firm id 47.
            config.customJson =
                    jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? null : jSONObject.optJSONObject(AppUtils.decodeBase64Utf8(""));
            config.customTag =
                    jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? "" : jSONObject.optString(AppUtils.decodeBase64Utf8(""));
            config.extraCount =
                    jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? 0 : jSONObject.optInt(AppUtils.decodeBase64Utf8(""));
            // parallelCount defaults to 2 and is only exposed through its getter.
            config.parallelCount =
                    jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? 2 : jSONObject.optInt(AppUtils.decodeBase64Utf8(""));
            // Kept in its own try so that a failure while joining the seven arrays leaves
            // allOffers null but still returns the config. All seven strings must already be
            // assigned above this call.
            try {
                config.allOffers = parseAllOffers(config.mainOffersJson, config.bidOffersJson, config.loadOffersJson, config.backupOffersJson, config.preloadOffersJson, config.recordedOffersJson, config.extraBidOffersJson);
            } catch (Exception e2) {
            }
            config.extraLevel =
                    jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? 0 : jSONObject.optInt(AppUtils.decodeBase64Utf8(""));
            config.extraMode =
                    jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? 0 : jSONObject.optInt(AppUtils.decodeBase64Utf8(""));
            config.retryMode =
                    jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? 2 : jSONObject.optInt(AppUtils.decodeBase64Utf8(""));
            // No isNull guard is needed: optJSONObject itself returns null when the key is missing
            // or its value is not an object.
            config.settingsJson =
                    jSONObject.optJSONObject(AppUtils.decodeBase64Utf8(""));
            config.enableFlag =
                    jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? 1 : jSONObject.optInt(AppUtils.decodeBase64Utf8(""));
            config.channelTag =
                    jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? "" : jSONObject.optString(AppUtils.decodeBase64Utf8(""));
            config.subChannelTag =
                    jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? "" : jSONObject.optString(AppUtils.decodeBase64Utf8(""));
            // cacheMode and keyMode use inverted checks, but the effect matches the other fields:
            // present values are read, and missing ones default to 2 and 1.
            config.cacheMode =
                    !jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? jSONObject.optInt(AppUtils.decodeBase64Utf8("")) : 2;
            if (!jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                config.keyMode = jSONObject.optInt(AppUtils.decodeBase64Utf8(""));
            } else {
                config.keyMode = 1;
            }
            // A missing key gives an empty list with capacity 1. A present value that is not an
            // array gives an empty list because of the null check below.
            if (jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                config.typeIds = new ArrayList<>(1);
            } else {
                ArrayList arrayList2 = new ArrayList(3);
                JSONArray optJSONArray2 = jSONObject.optJSONArray(AppUtils.decodeBase64Utf8(""));
                if (optJSONArray2 != null) {
                    for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
                        arrayList2.add(Integer.valueOf(optJSONArray2.optInt(i2)));
                    }
                }
                config.typeIds = arrayList2;
            }
            return config;
        } catch (Exception e3) {
            return null;
        }
    }

    /**
     * Builds one TrackingInfo2 per element of the array text, copying string and integer fields
     * with opt readers, so missing keys give empty strings or 0. All entries share the request id,
     * update time and cache config passed in. Any Throwable, including invalid array text, is
     * printed and ends the loop. The caller then gets the entries completed so far, possibly none,
     * and never null.
     */
    private static List<TrackingInfo2> parseSubAds(String str, String str2, long loadTime, PlacementConfig2 placementConfig2) {
        ArrayList arrayList = new ArrayList();
        try {
            JSONArray jSONArray = new JSONArray(str);
            for (int i = 0; i < jSONArray.length(); i++) {
                TrackingInfo2 trackingInfo2 = new TrackingInfo2();
                JSONObject jSONObject = jSONArray.optJSONObject(i);
                trackingInfo2.setOfferId(jSONObject.optString(AppUtils.decodeBase64Utf8("")));
                trackingInfo2.setPackageName(jSONObject.optString(AppUtils.decodeBase64Utf8("")));
                trackingInfo2.setTitle(jSONObject.optString(AppUtils.decodeBase64Utf8("")));
                trackingInfo2.setSubTitle(jSONObject.optString(AppUtils.decodeBase64Utf8("")));
                trackingInfo2.setDescription(jSONObject.optString(AppUtils.decodeBase64Utf8("")));
                trackingInfo2.setIconUrl(jSONObject.optString(AppUtils.decodeBase64Utf8("")));
                trackingInfo2.setImageUrl(jSONObject.optString(AppUtils.decodeBase64Utf8("")));
                trackingInfo2.setVideoUrl(jSONObject.optString(AppUtils.decodeBase64Utf8("")));
                trackingInfo2.setAdId(jSONObject.optString(AppUtils.decodeBase64Utf8("")));
                trackingInfo2.setEndCardUrl(jSONObject.optString(AppUtils.decodeBase64Utf8("")));
                trackingInfo2.setButtonText(jSONObject.optString(AppUtils.decodeBase64Utf8("")));
                trackingInfo2.setCreativeType(jSONObject.optInt(AppUtils.decodeBase64Utf8("")));
                trackingInfo2.setHtmlContent(jSONObject.optString(AppUtils.decodeBase64Utf8("")));
                trackingInfo2.setLandingUrl(jSONObject.optString(AppUtils.decodeBase64Utf8("")));
                trackingInfo2.setPreviewUrl(jSONObject.optString(AppUtils.decodeBase64Utf8("")));
                trackingInfo2.setImpressionUrl(jSONObject.optString(AppUtils.decodeBase64Utf8("")));
                trackingInfo2.setClickUrl(jSONObject.optString(AppUtils.decodeBase64Utf8("")));
                trackingInfo2.setCloseUrl(jSONObject.optString(AppUtils.decodeBase64Utf8("")));
                trackingInfo2.setDownloadUrl(jSONObject.optString(AppUtils.decodeBase64Utf8("")));
                trackingInfo2.setDeepLinkUrl(jSONObject.optString(AppUtils.decodeBase64Utf8("")));
                trackingInfo2.setSuccessUrl(jSONObject.optString(AppUtils.decodeBase64Utf8("")));
                trackingInfo2.setFailUrl(jSONObject.optString(AppUtils.decodeBase64Utf8("")));
                trackingInfo2.setStartUrl(jSONObject.optString(AppUtils.decodeBase64Utf8("")));
                trackingInfo2.setEndUrl(jSONObject.optString(AppUtils.decodeBase64Utf8("")));
                trackingInfo2.setRetryUrl(jSONObject.optString(AppUtils.decodeBase64Utf8("")));
                trackingInfo2.retryCount = jSONObject.optInt(AppUtils.decodeBase64Utf8(""));
                trackingInfo2.cacheTime = jSONObject.optLong(AppUtils.decodeBase64Utf8(""));
                // The update time comes from the config's top-level value, not from the element,
                // so every entry in the list gets the same timestamp.
                trackingInfo2.setUpdateTime(loadTime);
                trackingInfo2.setClickType(jSONObject.optInt(AppUtils.decodeBase64Utf8("")));
                trackingInfo2.setOfferType(jSONObject.optInt(AppUtils.decodeBase64Utf8("")));
                trackingInfo2.setTemplateId(jSONObject.optString(AppUtils.decodeBase64Utf8("")));
                trackingInfo2.setCacheUrl(jSONObject.optString(AppUtils.decodeBase64Utf8("")));
                trackingInfo2.setStreamUrl(jSONObject.optString(AppUtils.decodeBase64Utf8("")));
                trackingInfo2.setBackupUrl(jSONObject.optString(AppUtils.decodeBase64Utf8("")));
                // The request id is the second argument, not a per-element value, so all sub-ads
                // in one config report the same id.
                trackingInfo2.setRequestId(str2);
                trackingInfo2.setAppName(jSONObject.optString(AppUtils.decodeBase64Utf8("")));
                trackingInfo2.setPublisher(jSONObject.optString(AppUtils.decodeBase64Utf8("")));
                trackingInfo2.setAppVersion(jSONObject.optString(AppUtils.decodeBase64Utf8("")));
                trackingInfo2.setPrivacyUrl(jSONObject.optString(AppUtils.decodeBase64Utf8("")));
                // The PlacementConfig2 is cast to AdCacheConfig. A null argument passes through as
                // null, which findSubAd later replaces when it visits the entry.
                trackingInfo2.setCacheConfig((AdCacheConfig) placementConfig2);
                arrayList.add(trackingInfo2);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return arrayList;
    }

    /**
     * May return null, because parseConfig stores null when the key is missing or JSON null.
     */
    public final String getExtraName() {
        return this.extraName;
    }

    public final String getBidOffersJson() {
        return this.bidOffersJson;
    }

    public final PlacementConfig2 getAdSourceConfig() {
        return this.adSourceConfig;
    }

    /**
     * Returns the list instance built by parseSubAds, or null when the key was missing. Callers
     * that change the list change this config's view of its sub-ads.
     */
    public final List<TrackingInfo2> getSubAdList() {
        return this.subAdList;
    }

    /**
     * Never null after parseConfig, because parseSortedOffers always returns a list, even an empty
     * one.
     */
    public final List<AdCandidate> getSortedOffers() {
        return this.sortedOffers;
    }

    /**
     * Null if joining the offer arrays threw during parsing; otherwise the shared list instance in
     * parse order.
     */
    public final List<AdCandidate> getAllOffers() {
        return this.allOffers;
    }

    public final long getTimeoutMillis() {
        return this.timeoutMillis;
    }

    public final Map<String, ATRewardInfo> getRewardInfos() {
        return this.rewardInfos;
    }

    public final String getRewardTitle() {
        return this.rewardTitle;
    }

    public final String getRewardDesc() {
        return this.rewardDesc;
    }

    public final ATRewardInfo getRewardInfo() {
        return this.rewardInfo;
    }

    public final Map<String, Object> getExtras() {
        return this.extras;
    }

    public final int getShowMode() {
        return this.showMode;
    }

    public final int getSceneType() {
        return this.sceneType;
    }

    public final String getSceneTag() {
        return this.sceneTag;
    }

    public final int getExtraFlag() {
        return this.extraFlag;
    }

    public final long getRefreshTime() {
        return this.refreshTime;
    }

    public final long getLoadWaitTime() {
        return this.loadWaitTime;
    }

    public final int getDisplayMode() {
        return this.displayMode;
    }

    public final String getUnitId() {
        return this.unitId;
    }

    public final int getVersion() {
        return this.version;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final int getRetryTimes() {
        return this.retryTimes;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final int getFillCount() {
        return this.fillCount;
    }

    public final int getMode() {
        return this.mode;
    }

    /**
     * Returns the list stored by the parser, so changes made by a caller are seen by later
     * callers.
     */
    public final List<Integer> getTypeIds() {
        return this.typeIds;
    }

    /**
     * Scans allOffers in order, comparing each candidate's placement id with TextUtils.equals.
     * That method treats two nulls as equal, so a null argument matches a candidate whose
     * placement id is null. Returns false when allOffers is null or empty. sortedOffers and
     * bidderOffers are not searched.
     */
    public final boolean hasOffer(String str) {
        List<AdCandidate> list = this.allOffers;
        if (list == null) {
            return false;
        }
        for (AdCandidate adCandidate : list) {
            if (TextUtils.equals(str, adCandidate.getPlacementId())) {
                return true;
            }
        }
        return false;
    }

    public final long getInterval() {
        return this.interval;
    }

    public final long getMaxAge() {
        return this.maxAge;
    }

    public final long getTimeWindow() {
        return this.timeWindow;
    }

    public final int getFlag() {
        return this.flag;
    }

    public final String getOfferListJson() {
        return this.offerListJson;
    }

    public final String getExtraOfferListJson() {
        return this.extraOfferListJson;
    }

    public final String getMainOffersJson() {
        return this.mainOffersJson;
    }

    public final String getLoadOffersJson() {
        return this.loadOffersJson;
    }

    public final long getLoadTimeout() {
        return this.loadTimeout;
    }

    public final int getMaxCount() {
        return this.maxCount;
    }

    public final long getRetryInterval() {
        return this.retryInterval;
    }

    public final int getReportMode() {
        return this.reportMode;
    }

    public final String getDefaultKey() {
        return this.defaultKey;
    }

    public final String getRecordedOffersJson() {
        return this.recordedOffersJson;
    }

    public final String getExtraBidOffersJson() {
        return this.extraBidOffersJson;
    }

    public final int getParallelCount() {
        return this.parallelCount;
    }

    public final int getExtraCount() {
        return this.extraCount;
    }

    public final double getPriceRatio() {
        return this.priceRatio;
    }

    public final int getExtraMode() {
        return this.extraMode;
    }

    public final int getExtraLevel() {
        return this.extraLevel;
    }

    public final int getCacheMode() {
        return this.cacheMode;
    }

    /**
     * With the parser default of 1, a config whose JSON has no status key counts as enabled.
     */
    public final boolean isEnabled() {
        return this.status == 1;
    }

    /**
     * Treats startTime as a maximum age measured from updateTime. Example: updateTime 1,000,000
     * and startTime 60,000 with the clock at 1,070,000 gives 70,000 > 60,000, so the result is
     * true. At 1,050,000 the elapsed time is 50,000, so it is false. Elapsed time exactly equal to
     * startTime counts as not expired.
     */
    public final boolean isExpired() {
        AppUtils.decodeBase64Utf8("");
        System.currentTimeMillis();
        return System.currentTimeMillis() - this.updateTime > this.startTime;
    }

    public final String getSubChannelTag() {
        return this.subChannelTag;
    }

    public final int getEnableFlag() {
        return this.enableFlag;
    }

    public final String getChannelTag() {
        return this.channelTag;
    }

    /**
     * Walks subAdList in order and returns the first entry whose ad id equals the argument and
     * which is not expired under adSourceConfig. Entries visited up to and including the match
     * that lack a cache config get adSourceConfig assigned as a side effect, so later lookups find
     * them already filled. Returns null when the list is null, no id matches, or every matching
     * entry is expired.
     */
    public final TrackingInfo2 findSubAd(String str) {
        List<TrackingInfo2> list = this.subAdList;
        if (list != null) {
            for (TrackingInfo2 trackingInfo2 : list) {
                if (trackingInfo2.getCacheConfig() == null) {
                    trackingInfo2.setCacheConfig((AdCacheConfig) this.adSourceConfig);
                }
                if (TextUtils.equals(str, trackingInfo2.getAdId()) && !trackingInfo2.isExpired(this.adSourceConfig)) {
                    return trackingInfo2;
                }
            }
        }
        return null;
    }

    /**
     * Null when the key was missing or held something other than a JSON object.
     */
    public final JSONObject getSettingsJson() {
        return this.settingsJson;
    }

    public final String getCustomTag() {
        return this.customTag;
    }

    public final int getRetryMode() {
        return this.retryMode;
    }

    public final long getRequestTimeout() {
        return this.requestTimeout;
    }

    public final int getRequestMode() {
        return this.requestMode;
    }

    public final int getLoadStrategy() {
        return this.loadStrategy;
    }

    /**
     * Picks a count from loadStrategy: 1 returns mode, 2 returns loadCount, and any other value
     * returns 1. With parser defaults (strategy 1, mode -1) the result is -1. Strategy 2 with
     * loadCount 3 returns 3, and strategy 5 returns 1 whatever the other fields hold.
     */
    public final int resolveLoadCount() {
        int i2 = this.loadStrategy;
        if (i2 == 1) {
            return this.mode;
        }
        if (i2 != 2) {
            return 1;
        }
        return this.loadCount;
    }

    public final long getMaxWaitTime() {
        return this.maxWaitTime;
    }

    public final String getBidderOffersJson() {
        return this.bidderOffersJson;
    }

    public final long getLoadInterval() {
        return this.loadInterval;
    }

    public final double getFloorPrice() {
        return this.floorPrice;
    }

    public final String getCacheKey() {
        return this.cacheKey;
    }

    public final String getPlacementKey() {
        return this.placementKey;
    }

    public final String getPreloadOffersJson() {
        return this.preloadOffersJson;
    }

    public final long getThresholdTime() {
        return this.thresholdTime;
    }

    public final String getSourceKey() {
        return this.sourceKey;
    }

    public final String getBidToken() {
        return this.bidToken;
    }

    public final List<String> getKeyList() {
        return this.keyList;
    }

    public final double getPrice() {
        return this.price;
    }

    public final String getRewardTag() {
        return this.rewardTag;
    }

    public final long getExpireTime() {
        return this.expireTime;
    }

    public final String getBackupOffersJson() {
        return this.backupOffersJson;
    }

    /**
     * Holds string constants, each produced by AppUtils.decodeBase64Utf8. As a static nested
     * class, it runs these decodings when it is first used, not when the outer class loads.
     */
    public static final class ConfigKeys {
        private static final String INTERNAL_KEY_01 = AppUtils.decodeBase64Utf8("");
        private static final String INTERNAL_KEY_02 = AppUtils.decodeBase64Utf8("");
        private static final String INTERNAL_KEY_03 = AppUtils.decodeBase64Utf8("");
        private static final String INTERNAL_KEY_04 = AppUtils.decodeBase64Utf8("");
        private static final String INTERNAL_KEY_05 = AppUtils.decodeBase64Utf8("");
        private static final String INTERNAL_KEY_06 = AppUtils.decodeBase64Utf8("");
        private static final String INTERNAL_KEY_07 = AppUtils.decodeBase64Utf8("");
        private static final String INTERNAL_KEY_08 = AppUtils.decodeBase64Utf8("");
        private static final String INTERNAL_KEY_09 = AppUtils.decodeBase64Utf8("");
        private static final String INTERNAL_KEY_10 = AppUtils.decodeBase64Utf8("");
        private static final String INTERNAL_KEY_11 = AppUtils.decodeBase64Utf8("");
        private static final String INTERNAL_KEY_12 = AppUtils.decodeBase64Utf8("");
        private static final String INTERNAL_KEY_13 = AppUtils.decodeBase64Utf8("");
        private static final String INTERNAL_KEY_14 = AppUtils.decodeBase64Utf8("");
        private static final String INTERNAL_KEY_15 = AppUtils.decodeBase64Utf8("");
        private static final String INTERNAL_KEY_16 = AppUtils.decodeBase64Utf8("");
        private static final String INTERNAL_KEY_17 = AppUtils.decodeBase64Utf8("");
        private static final String INTERNAL_KEY_18 = AppUtils.decodeBase64Utf8("");
        private static final String INTERNAL_KEY_19 = AppUtils.decodeBase64Utf8("");
        private static final String INTERNAL_KEY_20 = AppUtils.decodeBase64Utf8("");
        private static final String INTERNAL_KEY_21 = AppUtils.decodeBase64Utf8("");
        private static final String INTERNAL_KEY_22 = AppUtils.decodeBase64Utf8("");
        private static final String INTERNAL_KEY_23 = AppUtils.decodeBase64Utf8("");
        private static final String INTERNAL_KEY_24 = AppUtils.decodeBase64Utf8("");
        private static final String INTERNAL_KEY_25 = AppUtils.decodeBase64Utf8("");
        private static final String INTERNAL_KEY_26 = AppUtils.decodeBase64Utf8("");
        private static final String INTERNAL_KEY_27 = AppUtils.decodeBase64Utf8("");
        private static final String INTERNAL_KEY_28 = AppUtils.decodeBase64Utf8("");
        private static final String INTERNAL_KEY_29 = AppUtils.decodeBase64Utf8("");
        private static final String INTERNAL_KEY_30 = AppUtils.decodeBase64Utf8("");
        private static final String INTERNAL_KEY_31 = AppUtils.decodeBase64Utf8("");
        private static final String INTERNAL_KEY_32 = AppUtils.decodeBase64Utf8("");
        private static final String INTERNAL_KEY_33 = AppUtils.decodeBase64Utf8("");
        private static final String INTERNAL_KEY_34 = AppUtils.decodeBase64Utf8("");
        private static final String INTERNAL_KEY_35 = AppUtils.decodeBase64Utf8("");
        private static final String INTERNAL_KEY_36 = AppUtils.decodeBase64Utf8("");
        private static final String INTERNAL_KEY_37 = AppUtils.decodeBase64Utf8("");
        private static final String INTERNAL_KEY_38 = AppUtils.decodeBase64Utf8("");
        private static final String INTERNAL_KEY_39 = AppUtils.decodeBase64Utf8("");
        private static final String INTERNAL_KEY_40 = AppUtils.decodeBase64Utf8("");
        private static final String INTERNAL_KEY_41 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_01 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_02 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_03 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_04 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_05 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_06 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_07 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_08 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_09 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_10 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_11 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_12 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_13 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_14 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_15 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_16 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_17 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_18 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_19 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_20 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_21 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_22 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_23 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_24 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_25 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_26 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_27 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_28 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_29 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_30 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_31 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_32 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_33 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_34 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_35 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_36 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_37 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_38 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_39 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_40 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_41 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_42 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_43 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_44 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_45 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_46 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_47 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_48 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_49 = AppUtils.decodeBase64Utf8("");
        public static final String KEY_50 = AppUtils.decodeBase64Utf8("");
    }

    /**
     * Parses the first array with offer type 0 and the second with type 4, appends the second to
     * the first, and sorts with AdCandidate's compareTo. Collections.sort is stable, so candidates
     * that compare equal keep their first-array-then-second order. Both types get waterfall flag 0
     * and default bid mode 1. Invalid text on either side just adds nothing.
     */
    public static List<AdCandidate> parseSortedOffers(String str, String str2) {
        List<AdCandidate> parseOfferList = parseOfferList(str, 0);
        parseOfferList.addAll(parseOfferList(str2, 4));
        Collections.sort(parseOfferList);
        return parseOfferList;
    }

    /**
     * Parses seven arrays with offer types 1, 3, 2, 5, 6, 7 and 3, in argument order, and joins
     * them into the first list without sorting. The second and seventh arguments both carry type
     * 3, so their candidates cannot be told apart by type. All of these types get waterfall flag
     * 1. Parsing the sixth argument with type 7 also writes a record per candidate through
     * DbManager, so this call has storage side effects.
     */
    public static List<AdCandidate> parseAllOffers(String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        List<AdCandidate> parseOfferList = parseOfferList(str, 1);
        List<AdCandidate> parseOfferList2 = parseOfferList(str2, 3);
        List<AdCandidate> parseOfferList3 = parseOfferList(str3, 2);
        List<AdCandidate> parseOfferList4 = parseOfferList(str4, 5);
        List<AdCandidate> parseOfferList5 = parseOfferList(str5, 6);
        List<AdCandidate> parseOfferList6 = parseOfferList(str6, 7);
        List<AdCandidate> parseOfferList7 = parseOfferList(str7, 3);
        parseOfferList.addAll(parseOfferList2);
        parseOfferList.addAll(parseOfferList3);
        parseOfferList.addAll(parseOfferList4);
        parseOfferList.addAll(parseOfferList5);
        parseOfferList.addAll(parseOfferList6);
        parseOfferList.addAll(parseOfferList7);
        return parseOfferList;
    }

    /**
     * Candidates get offer type 2, so they carry waterfall flag 1 and default bid mode 0.
     */
    public static List<AdCandidate> parseLoadOffers(String str) {
        return parseOfferList(str, 2);
    }

    /**
     * Candidates get offer type 8, the same type parseConfig uses for bidderOffers, so they carry
     * waterfall flag 0 and default bid mode 1.
     */
    public static List<AdCandidate> parseBidOffers(String str) {
        return parseOfferList(str, 8);
    }

    /**
     * Starts from the candidate's extra JSON read into a map by ConfigJsonReader, then adds
     * entries from this config, global SDK state and the two string arguments. The first argument
     * is the placement key: it goes into the composite string, the AdConfigManager lookup and the
     * event info. The second argument becomes the event's scene. Optional entries are added only
     * when their source is non-empty, or when the candidate's network firm id or bid type selects
     * them.
     */
    public final Map<String, Object> buildParams(String str, String str2, AdCandidate adCandidate) {
        Map<String, Object> readMap = ConfigJsonReader.readMap(adCandidate.getExtraJson());
        boolean isOldSdkVersion = AdHelper.isOldSdkVersion();
        AdConfig adConfig = AdCacheManager.getInstance(SdkContext.get());
        // Token and extra key are skipped when null or empty. In that case the map keeps whatever
        // the extra JSON already held under those keys.
        if (!TextUtils.isEmpty(adCandidate.getToken())) {
            readMap.put(AppUtils.decodeBase64Utf8(""), adCandidate.getToken());
        }
        if (!TextUtils.isEmpty(adCandidate.getExtraKey())) {
            readMap.put(AppUtils.decodeBase64Utf8(""), adCandidate.getExtraKey());
        }
        // These are stored as booleans. The first is true only for AdConfig flag 3, and the second
        // only when the cache size is 2 and AdHelper reports an old SDK version.
        readMap.put(AppUtils.decodeBase64Utf8(""), adConfig.getFlag() == 3);
        readMap.put(AppUtils.decodeBase64Utf8(""), adConfig.getCacheSize() == 2 && isOldSdkVersion);
        readMap.put(AppUtils.decodeBase64Utf8(""), AdStatusProvider.getInstance(SdkConfig.getInstance().getContext()).getStatus());
        readMap.put(AppUtils.decodeBase64Utf8(""), adCandidate.getExtraData());
        // With keyMode 1, builds one string from the first argument, a decoded separator,
        // sceneType as written by PlaybackParametersCreator.appendEntry, and then flag.
        if (this.keyMode == 1) {
            String key = AppUtils.decodeBase64Utf8("");
            StringBuilder sbC = androidx.fragment.app.o_2.c(str);
            sbC.append(AppUtils.decodeBase64Utf8(""));
            PlaybackParametersCreator.appendEntry(sbC, this.sceneType, "");
            readMap.put(key, sbC.append(this.flag).toString());
        }
        readMap.put(AppUtils.decodeBase64Utf8(""), AdConfigManager.getInstance().getAdConfig(str));
        // Firm id 28 with an offer gets a price equal to AdHelper.getEcpm times the offer's rate;
        // for example, 2.0 times 0.5 gives 1.0. Without an offer, nothing is added.
        if (adCandidate.getNetworkFirmId() == 28) {
            BidInfo bidInfoN = adCandidate.getOffer();
            if (bidInfoN != null) {
                double ecpm = AdHelper.getEcpm(adCandidate) * bidInfoN.rate;
                readMap.put(AppUtils.decodeBase64Utf8(""), ecpm);
            }
        }
        // The device config string is added only when non-empty, so an empty result leaves any
        // value from the extra JSON in place.
        String configString = DeviceUtils.getConfigString();
        if (!TextUtils.isEmpty(configString)) {
            readMap.put(AppUtils.decodeBase64Utf8(""), configString);
        }
        // Firm id 35, or bid types 3, 4 and 7, get an AdEventInfo that describes this request. The
        // offer-derived ids fall back to empty strings when the candidate has no offer.
        if (adCandidate.getNetworkFirmId() == 35 || adCandidate.getBidType() == 3 || adCandidate.getBidType() == 4 || adCandidate.getBidType() == 7) {
            AdEventInfo adEventInfo = new AdEventInfo();
            adEventInfo.token = adCandidate.getToken();
            adEventInfo.adType = adCandidate.getNetworkFirmId();
            adEventInfo.placementId = adCandidate.getPlacementId();
            adEventInfo.scene = str2;
            adEventInfo.placementKey = str;
            adEventInfo.sceneType = this.sceneType;
            adEventInfo.flag = this.flag;
            adEventInfo.retryTimes = this.retryTimes;
            adEventInfo.bidToken = adCandidate.getBidToken();
            BidInfo bidInfoN2 = adCandidate.getOffer();
            adEventInfo.networkFirmId = bidInfoN2 != null ? bidInfoN2.networkFirmId : "";
            adEventInfo.pageId = bidInfoN2 != null ? bidInfoN2.pageId : "";
            // Firm 35 reuses adSourceConfig as its cache config, and every other case parses one
            // from callbackTag. If the chosen config is non-null, it then gets retryTimes as its
            // cache count. For firm 35 this changes the adSourceConfig object that the sub-ads of
            // this config also share.
            adEventInfo.cacheConfig = adCandidate.getNetworkFirmId() == 35 ? (AdCacheConfig) this.adSourceConfig : AdCacheConfigFactory.parse(this.callbackTag);
            AdCacheConfig adCacheConfig = adEventInfo.cacheConfig;
            if (adCacheConfig != null) {
                adCacheConfig.setCacheCount(this.retryTimes);
            }
            readMap.put(AppUtils.decodeBase64Utf8(""), adEventInfo);
        }
        // Firm id 47 gets customJson, which is null when the config had no such object.
        if (adCandidate.getNetworkFirmId() == 47) {
            readMap.put(AppUtils.decodeBase64Utf8(""), this.customJson);
        }
        return readMap;
    }

    /**
     * Turns array text into AdCandidates tagged with the given offer type, applying a default for
     * each key that is missing or JSON null. Text that is not a JSON array gives an empty list. An
     * exception on any element stops the loop but keeps the candidates already added, and the
     * method never returns null. Callers append to the returned ArrayList, so it must stay
     * mutable.
     */
    private static List<AdCandidate> parseOfferList(String str, int i) {
        // set for every type except 0, 4 and 8
        boolean z = false;
        // For example, type 3 gives flag 1 and type 8 gives flag 0. The same flag chooses the
        // default bid mode further down.
        if (i != 0 && i != 4 && i != 8) {
            z = true;
        }
        ArrayList arrayList = new ArrayList();
        try {
            JSONArray jSONArray = new JSONArray(str);
            for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i2);
                if (jSONObject != null) {
                    AdCandidate adCandidate = new AdCandidate();
                    adCandidate.setOfferType(i);
                    adCandidate.setWaterfallFlag(z ? 1 : 0);

                    if (jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                        adCandidate.setAdSourceKey("");
                    } else {
                        adCandidate.setAdSourceKey(jSONObject.optString(AppUtils.decodeBase64Utf8("")));
                    }

                    if (jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                        adCandidate.setPriority(-1);
                    } else {
                        adCandidate.setPriority(jSONObject.optInt(AppUtils.decodeBase64Utf8("")));
                    }

                    if (jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                        adCandidate.setNetworkFirmId(-1);
                    } else {
                        adCandidate.setNetworkFirmId(jSONObject.optInt(AppUtils.decodeBase64Utf8("")));
                    }

                    if (jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                        adCandidate.setNetworkName("");
                    } else {
                        adCandidate.setNetworkName(jSONObject.optString(AppUtils.decodeBase64Utf8("")));
                    }

                    if (jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                        adCandidate.setFormat(-1);
                    } else {
                        adCandidate.setFormat(jSONObject.optInt(AppUtils.decodeBase64Utf8("")));
                    }

                    if (jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                        adCandidate.setContentJson("");
                    } else {
                        adCandidate.setContentJson(jSONObject.optString(AppUtils.decodeBase64Utf8("")));
                    }

                    // The class name falls back to a decoded string instead of an empty literal.
                    adCandidate.setClassName(jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? AppUtils.decodeBase64Utf8("") : jSONObject.optString(AppUtils.decodeBase64Utf8("")));

                    if (jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                        adCandidate.setCacheTime(0);
                    } else {
                        adCandidate.setCacheTime(jSONObject.optInt(AppUtils.decodeBase64Utf8("")));
                    }

                    if (jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                        adCandidate.setUpdateInterval(0);
                    } else {
                        adCandidate.setUpdateInterval(jSONObject.optInt(AppUtils.decodeBase64Utf8("")));
                    }

                    // A missing request count becomes 1. A missing timeout becomes -1, which is
                    // different from the 2000 used for load timeout.
                    if (jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                        adCandidate.setRequestCount(1);
                    } else {
                        adCandidate.setRequestCount(jSONObject.optInt(AppUtils.decodeBase64Utf8("")));
                    }

                    if (jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                        adCandidate.setTimeout(-1);
                    } else {
                        adCandidate.setTimeout(jSONObject.optLong(AppUtils.decodeBase64Utf8("")));
                    }

                    if (jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                        adCandidate.setAdapterName("");
                    } else {
                        adCandidate.setAdapterName(jSONObject.optString(AppUtils.decodeBase64Utf8("")));
                    }

                    // The 0.0 fallback inside optDouble also covers a value that is present but
                    // not numeric.
                    if (jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                        adCandidate.setEcpm(0.0);
                    } else {
                        adCandidate.setEcpm(jSONObject.optDouble(AppUtils.decodeBase64Utf8(""), 0.0));
                    }

                    // The value is read with optInt even though the default is a long, so a
                    // fractional value such as 1500.7 is stored as 1500.
                    if (jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                        adCandidate.setLoadTimeout(2000L);
                    } else {
                        adCandidate.setLoadTimeout(jSONObject.optInt(AppUtils.decodeBase64Utf8("")));
                    }

                    if (jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                        adCandidate.setExtraInfo("");
                    } else {
                        adCandidate.setExtraInfo(jSONObject.optString(AppUtils.decodeBase64Utf8("")));
                    }

                    if (jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                        adCandidate.setShowCount(0);
                    } else {
                        adCandidate.setShowCount(jSONObject.optInt(AppUtils.decodeBase64Utf8("")));
                    }

                    // The request timeout defaults to 3000, separate from the 2000 load timeout
                    // above.
                    if (jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                        adCandidate.setRequestTimeout(3000);
                    } else {
                        adCandidate.setRequestTimeout(jSONObject.optInt(AppUtils.decodeBase64Utf8("")));
                    }

                    if (jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                        adCandidate.setPlacementKey("");
                    } else {
                        adCandidate.setPlacementKey(jSONObject.optString(AppUtils.decodeBase64Utf8("")));
                    }

                    if (jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                        adCandidate.setSceneKey("");
                    } else {
                        adCandidate.setSceneKey(jSONObject.optString(AppUtils.decodeBase64Utf8("")));
                    }

                    // Cache expire time and refresh interval both default to 1800000 when their
                    // keys are missing.
                    if (jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                        adCandidate.setCacheExpireTime(1800000);
                    } else {
                        adCandidate.setCacheExpireTime(jSONObject.optLong(AppUtils.decodeBase64Utf8("")));
                    }

                    if (jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                        adCandidate.setDelayTime(-1);
                    } else {
                        adCandidate.setDelayTime(jSONObject.optLong(AppUtils.decodeBase64Utf8("")));
                    }

                    if (jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                        adCandidate.setRefreshInterval(1800000);
                    } else {
                        adCandidate.setRefreshInterval(jSONObject.optLong(AppUtils.decodeBase64Utf8("")));
                    }

                    // When the key is missing, waterfall types (flag set) default to bid mode 0,
                    // and types 0, 4 and 8 default to 1.
                    adCandidate.setBidMode(jSONObject.isNull(AppUtils.decodeBase64Utf8(""))
                            ? (z ? 0 : 1)
                            : jSONObject.optInt(AppUtils.decodeBase64Utf8("")));

                    if (jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                        adCandidate.setPacingCount(1);
                    } else {
                        adCandidate.setPacingCount(jSONObject.optInt(AppUtils.decodeBase64Utf8("")));
                    }

                    // The bid type defaults to 1. It later decides currency here and whether
                    // buildParams attaches an AdEventInfo for types 3, 4 and 7.
                    if (jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                        adCandidate.setBidType(1);
                    } else {
                        adCandidate.setBidType(jSONObject.optInt(AppUtils.decodeBase64Utf8("")));
                    }

                    if (jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                        adCandidate.setDisplayIndex(-1);
                    } else {
                        adCandidate.setDisplayIndex(jSONObject.optInt(AppUtils.decodeBase64Utf8("")));
                    }

                    adCandidate.setPayload(jSONObject.isNull(AppUtils.decodeBase64Utf8("")) ? AppUtils.decodeBase64Utf8("") : jSONObject.optString(AppUtils.decodeBase64Utf8("")));

                    if (jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                        adCandidate.setStartTime(0);
                    } else {
                        adCandidate.setStartTime(jSONObject.optLong(AppUtils.decodeBase64Utf8("")));
                    }

                    if (jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                        adCandidate.setEndTime(0);
                    } else {
                        adCandidate.setEndTime(jSONObject.optLong(AppUtils.decodeBase64Utf8("")));
                    }

                    if (jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                        adCandidate.setFloorPrice(0.0);
                    } else {
                        adCandidate.setFloorPrice(jSONObject.optDouble(AppUtils.decodeBase64Utf8(""), 0.0));
                    }

                    if (jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                        adCandidate.setClickMode(1);
                    } else {
                        adCandidate.setClickMode(jSONObject.optInt(AppUtils.decodeBase64Utf8("")));
                    }

                    if (jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                        adCandidate.setCloseMode(1);
                    } else {
                        adCandidate.setCloseMode(jSONObject.optInt(AppUtils.decodeBase64Utf8("")));
                    }

                    if (jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                        adCandidate.setPreloadMode(2);
                    } else {
                        adCandidate.setPreloadMode(jSONObject.optInt(AppUtils.decodeBase64Utf8("")));
                    }

                    // This value, and the cache time read earlier, can be replaced by a custom
                    // adapter config further down.
                    if (jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                        adCandidate.setBiddingType(1);
                    } else {
                        adCandidate.setBiddingType(jSONObject.optInt(AppUtils.decodeBase64Utf8("")));
                    }

                    if (jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                        adCandidate.setOrientation(2);
                    } else {
                        adCandidate.setOrientation(jSONObject.optInt(AppUtils.decodeBase64Utf8("")));
                    }

                    if (jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                        adCandidate.setVideoMode(2);
                    } else {
                        adCandidate.setVideoMode(jSONObject.optInt(AppUtils.decodeBase64Utf8("")));
                    }

                    if (jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                        adCandidate.setMuteMode(0);
                    } else {
                        adCandidate.setMuteMode(jSONObject.optInt(AppUtils.decodeBase64Utf8("")));
                    }

                    if (jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                        adCandidate.setAutoRefresh(1);
                    } else {
                        adCandidate.setAutoRefresh(jSONObject.optInt(AppUtils.decodeBase64Utf8("")));
                    }

                    // The tracking JSON is an empty string when the key is missing or JSON null.
                    String strOptString = "";
                    if (!jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                        strOptString = jSONObject.optString(AppUtils.decodeBase64Utf8(""));
                    }
                    adCandidate.setTrackingJson(strOptString);

                    // Type 7 candidates are saved through DbManager at this point, using whatever
                    // getPlacementId and getRecordValue return now, before the remaining fields
                    // below are set.
                    if (i == 7) {
                        DbManager.getInstance(SdkConfig.getInstance().getContext()).saveRecord(adCandidate.getPlacementId(), adCandidate.getRecordValue());
                    }

                    if (jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                        adCandidate.setCacheMode(2);
                    } else {
                        adCandidate.setCacheMode(jSONObject.optInt(AppUtils.decodeBase64Utf8("")));
                    }

                    // Max impressions and max clicks default to -1. The -1 fallback inside optInt
                    // also covers values that are present but not numeric.
                    if (jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                        adCandidate.setMaxImpressions(-1);
                    } else {
                        adCandidate.setMaxImpressions(jSONObject.optInt(AppUtils.decodeBase64Utf8(""), -1));
                    }

                    if (jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                        adCandidate.setMaxClicks(-1);
                    } else {
                        adCandidate.setMaxClicks(jSONObject.optInt(AppUtils.decodeBase64Utf8(""), -1));
                    }

                    // Currency depends on bid type and firm id. Bid type 2 with firm id 22 gives
                    // RMB_CENT, bid type 2 with firm id 30 gives USD, and any other bid type gives
                    // USD.
                    adCandidate.setCurrency(adCandidate.getBidType() == 2
                            ? (adCandidate.getNetworkFirmId() == 22 ? ATAdConst.CURRENCY.RMB_CENT : ATAdConst.CURRENCY.USD)
                            : ATAdConst.CURRENCY.USD);

                    if (jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                        adCandidate.setPriceLevel(0);
                    } else {
                        adCandidate.setPriceLevel(jSONObject.optInt(AppUtils.decodeBase64Utf8(""), 0));
                    }

                    if (jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                        adCandidate.setPriceRatio(0.0);
                    } else {
                        adCandidate.setPriceRatio(jSONObject.optDouble(AppUtils.decodeBase64Utf8(""), 0.0));
                    }

                    // Firm ids of 100000 and above look up a custom adapter config by adapter
                    // class name. When one is found, it replaces the bidding type and cache time
                    // read earlier from JSON: the real-time bid switch on gives 2, off gives 1.
                    // This step must stay after those reads, or the JSON values would win.
                    if (adCandidate.getNetworkFirmId() >= 100000) {
                        ATCustomAdapterConfig adapterConfig = SdkConfig.getInstance().getAdapterConfig(adCandidate.getAdapterClassName());
                        if (adapterConfig != null) {
                            adCandidate.setBiddingType(adapterConfig.isRealTimeBidSwitch() ? 2 : 1);
                            adCandidate.setCacheTime(adapterConfig.getAdCacheTime());
                        }
                    }

                    if (jSONObject.isNull(AppUtils.decodeBase64Utf8(""))) {
                        adCandidate.setShowInterval(-1);
                    } else {
                        adCandidate.setShowInterval(jSONObject.optInt(AppUtils.decodeBase64Utf8(""), -1));
                    }

                    // The sort price uses getEcpmValue both when the key is missing and as
                    // optDouble's fallback for a non-numeric value. It is read after every other
                    // field has been set.
                    adCandidate.setSortPrice(jSONObject.isNull(AppUtils.decodeBase64Utf8(""))
                            ? adCandidate.getEcpmValue()
                            : jSONObject.optDouble(AppUtils.decodeBase64Utf8(""), adCandidate.getEcpmValue()));

                    arrayList.add(adCandidate);
                }
            }
        } catch (Exception e) {
        }
        return arrayList;
    }

    private String getCallbackTag() {
        return this.callbackTag;
    }

    private String getExtraId() {
        return this.extraId;
    }

    private int getStatus() {
        return this.status;
    }

    private int getDelay() {
        return this.delay;
    }

    private int getLimit() {
        return this.limit;
    }

    private int getLevel() {
        return this.level;
    }

    private CappingConfig getCappingConfig() {
        return this.cappingConfig;
    }

    private long getUpdateTime() {
        return this.updateTime;
    }

    private String getBaseKey() {
        return this.baseKey;
    }

    private long getCooldownTime() {
        return this.cooldownTime;
    }

    private long getResponseTimeout() {
        return this.responseTimeout;
    }

    private int getKeyMode() {
        return this.keyMode;
    }

    private JSONObject getCustomJson() {
        return this.customJson;
    }

    public int getLoadCount() {
        return this.loadCount;
    }

    private List<AdCandidate> getBidderOffers() {
        return this.bidderOffers;
    }

    /**
     * These private setters only store the value; none of them rebuilds dependent data. Changing
     * an offer JSON string through them leaves sortedOffers, allOffers and bidderOffers as
     * parseConfig built them.
     */
    private void setMainOffersJson(String mainOffersJson) {
        this.mainOffersJson = mainOffersJson;
    }

    private void setLoadOffersJson(String loadOffersJson) {
        this.loadOffersJson = loadOffersJson;
    }

    private void setBaseKey(String baseKey) {
        this.baseKey = baseKey;
    }

    private void setDefaultKey(String defaultKey) {
        this.defaultKey = defaultKey;
    }

    private void setRecordedOffersJson(String recordedOffersJson) {
        this.recordedOffersJson = recordedOffersJson;
    }

    private void setExtraBidOffersJson(String extraBidOffersJson) {
        this.extraBidOffersJson = extraBidOffersJson;
    }

    private void setFloorPrice(double floorPrice) {
        this.floorPrice = floorPrice;
    }

    private void setEnableFlag(int enableFlag) {
        this.enableFlag = enableFlag;
    }

    private void setRequestTimeout(long requestTimeout) {
        this.requestTimeout = requestTimeout;
    }

    private void setRewardInfo(ATRewardInfo info) {
        this.rewardInfo = info;
    }

    private void setCappingConfig(CappingConfig cappingConfig) {
        this.cappingConfig = cappingConfig;
    }

    private void setAdSourceConfig(PlacementConfig2 adSourceConfig) {
        this.adSourceConfig = adSourceConfig;
    }

    private void setTypeIds(List<Integer> typeIds) {
        this.typeIds = typeIds;
    }

    private void setRewardInfos(Map<String, ATRewardInfo> map) {
        this.rewardInfos = map;
    }

    private void setSettingsJson(JSONObject settingsJson) {
        this.settingsJson = settingsJson;
    }

    private void setPrice(double price) {
        this.price = price;
    }

    private void setRetryMode(int retryMode) {
        this.retryMode = retryMode;
    }

    private void setMaxWaitTime(long maxWaitTime) {
        this.maxWaitTime = maxWaitTime;
    }

    private void setBidderOffers(List<AdCandidate> bidderOffers) {
        this.bidderOffers = bidderOffers;
    }

    private void setExtras(Map<String, Object> map) {
        this.extras = map;
    }

    private void setCustomJson(JSONObject customJson) {
        this.customJson = customJson;
    }

    private void setPriceRatio(double priceRatio) {
        this.priceRatio = priceRatio;
    }

    private void setRequestMode(int requestMode) {
        this.requestMode = requestMode;
    }

    private void setLoadInterval(long loadInterval) {
        this.loadInterval = loadInterval;
    }

    private void setKeyList(List<String> list) {
        this.keyList = list;
    }

    private void setLoadStrategy(int loadStrategy) {
        this.loadStrategy = loadStrategy;
    }

    private void setThresholdTime(long thresholdTime) {
        this.thresholdTime = thresholdTime;
    }

    private void setSubAdList(List<TrackingInfo2> list) {
        this.subAdList = list;
    }

    private void setLoadCount(int loadCount) {
        this.loadCount = loadCount;
    }

    private void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    private void setSortedOffers(List<AdCandidate> sortedOffers) {
        this.sortedOffers = sortedOffers;
    }

    private void setShowMode(int showMode) {
        this.showMode = showMode;
    }

    private void setTimeoutMillis(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    private void setSubChannelTag(String subChannelTag) {
        this.subChannelTag = subChannelTag;
    }

    private void setAllOffers(List<AdCandidate> allOffers) {
        this.allOffers = allOffers;
    }

    private void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    private void setRefreshTime(long refreshTime) {
        this.refreshTime = refreshTime;
    }

    private void setChannelTag(String channelTag) {
        this.channelTag = channelTag;
    }

    private void setExtraFlag(int extraFlag) {
        this.extraFlag = extraFlag;
    }

    private void setLoadWaitTime(long loadWaitTime) {
        this.loadWaitTime = loadWaitTime;
    }

    private void setCustomTag(String customTag) {
        this.customTag = customTag;
    }

    private void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    private void setDuration(long duration) {
        this.duration = duration;
    }

    private void setBidderOffersJson(String bidderOffersJson) {
        this.bidderOffersJson = bidderOffersJson;
    }

    private void setVersion(int version) {
        this.version = version;
    }

    private void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    private void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    private void setRetryTimes(int retryTimes) {
        this.retryTimes = retryTimes;
    }

    private void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    private void setPlacementKey(String placementKey) {
        this.placementKey = placementKey;
    }

    private void setFillCount(int fillCount) {
        this.fillCount = fillCount;
    }

    private void setInterval(long interval) {
        this.interval = interval;
    }

    private void setPreloadOffersJson(String preloadOffersJson) {
        this.preloadOffersJson = preloadOffersJson;
    }

    private void setStatus(int status) {
        this.status = status;
    }

    private void setMaxAge(long maxAge) {
        this.maxAge = maxAge;
    }

    private void setSourceKey(String sourceKey) {
        this.sourceKey = sourceKey;
    }

    private void setMode(int mode) {
        this.mode = mode;
    }

    private void setTimeWindow(long timeWindow) {
        this.timeWindow = timeWindow;
    }

    private void setBidToken(String bidToken) {
        this.bidToken = bidToken;
    }

    private void setDelay(int delay) {
        this.delay = delay;
    }

    private void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    private void setRewardTag(String rewardTag) {
        this.rewardTag = rewardTag;
    }

    private void setLimit(int limit) {
        this.limit = limit;
    }

    private void setLoadTimeout(long loadTimeout) {
        this.loadTimeout = loadTimeout;
    }

    private void setBackupOffersJson(String backupOffersJson) {
        this.backupOffersJson = backupOffersJson;
    }

    private void setLevel(int level) {
        this.level = level;
    }

    private void setRetryInterval(long retryInterval) {
        this.retryInterval = retryInterval;
    }

    private void setExtraName(String extraName) {
        this.extraName = extraName;
    }

    private void setFlag(int flag) {
        this.flag = flag;
    }

    private void setCooldownTime(long cooldownTime) {
        this.cooldownTime = cooldownTime;
    }

    private void setCallbackTag(String callbackTag) {
        this.callbackTag = callbackTag;
    }

    private void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    private void setResponseTimeout(long responseTimeout) {
        this.responseTimeout = responseTimeout;
    }

    private void setBidOffersJson(String bidOffersJson) {
        this.bidOffersJson = bidOffersJson;
    }

    private void setReportMode(int reportMode) {
        this.reportMode = reportMode;
    }

    private void setExtraId(String extraId) {
        this.extraId = extraId;
    }

    private void setParallelCount(int parallelCount) {
        this.parallelCount = parallelCount;
    }

    private void setRewardTitle(String rewardTitle) {
        this.rewardTitle = rewardTitle;
    }

    private void setExtraCount(int extraCount) {
        this.extraCount = extraCount;
    }

    private void setRewardDesc(String rewardDesc) {
        this.rewardDesc = rewardDesc;
    }

    private void setExtraMode(int extraMode) {
        this.extraMode = extraMode;
    }

    private void setSceneTag(String sceneTag) {
        this.sceneTag = sceneTag;
    }

    private void setExtraLevel(int extraLevel) {
        this.extraLevel = extraLevel;
    }

    private void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    private void setCacheMode(int cacheMode) {
        this.cacheMode = cacheMode;
    }

    private void setOfferListJson(String offerListJson) {
        this.offerListJson = offerListJson;
    }

    private void setKeyMode(int keyMode) {
        this.keyMode = keyMode;
    }

    private void setExtraOfferListJson(String extraOfferListJson) {
        this.extraOfferListJson = extraOfferListJson;
    }

    private int adSourceId;
    private String bidUnit;
    private int retryCount;
    private String unitName;
    private boolean loadExpired;
    private int autoLoadFlag;
    private String name;
    private String desc;
    private String url;
    private String subsetKey;
    private String token;
    private String keyword;
    private String sessionTag;
    private String adSourceLabel;
    private String fallbackTag;
    private String ruleId;
    private long clickTimeout;
    private int clickCount;
    private long expireDuration;

    public final int getAdSourceId() {
        return this.adSourceId;
    }

    public final String getBidUnit() {
        return this.bidUnit;
    }

    public final int getRetryCount() {
        return this.retryCount;
    }

    public final String getUnitName() {
        return this.unitName;
    }

    public final boolean isLoadExpired() {
        return this.loadExpired;
    }

    public final int getAutoLoadFlag() {
        return this.autoLoadFlag;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getSubsetKey() {
        return this.subsetKey;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getKeyword() {
        return this.keyword;
    }

    public final String getSessionTag() {
        return this.sessionTag;
    }

    public final String getAdSourceLabel() {
        return this.adSourceLabel;
    }

    public final String getFallbackTag() {
        return this.fallbackTag;
    }

    public final String getRuleId() {
        return this.ruleId;
    }

    public final long getClickTimeout() {
        return this.clickTimeout;
    }

    public final int getClickCount() {
        return this.clickCount;
    }

    public final long getExpireDuration() {
        return this.expireDuration;
    }
}
