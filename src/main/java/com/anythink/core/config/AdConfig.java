/*
 * Holds one parsed ad-placement configuration and the static check that decides whether the
 * current ad status allows work. Callers build an instance with parse, which reads a top-level
 * JSON object and an optional nested settings object, uses fixed defaults for some missing keys,
 * and turns nested objects into string maps. After that the instance is read through getters, and
 * a few reset methods overwrite single fields with fixed values. Every JSON key name comes from
 * the nested ConfigKeys holder. isEnabled and putStatusParams both load the cached config from
 * AdCacheManager and apply the same rule to it and to the status from AdStatusProvider.
 */
package com.anythink.core.config;

import android.text.TextUtils;

import com.anythink.core.basead.cache.AdCacheManager;
import com.anythink.core.common.config.AdStatusProvider;
import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.model.EndCardConfig;
import com.anythink.core.common.model.OfferInfo2;

import app.util.AppUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Mutable value holder with no synchronisation. The only thread-safe container in it is offerMap,
 * a ConcurrentHashMap, and each other map is a plain HashMap built once by parse.
 */
public class AdConfig {
   public static final String EMPTY_STRING = "";
   /**
    * Each of params, headers and options is null when its key is missing from the settings object
    * or fails to parse. Otherwise it holds every key of that JSON object, with each value
    * converted to a string.
    */
   private Map<String, String> params;
   private Map<String, String> headers;
   private Map<String, String> options;
   /**
    * Raw Map type, but parse only ever stores a HashMap of String to String here, which is why
    * getExtras can return it as Map<String, String>.
    */
   private Map extras;
   /**
    * Offers keyed by the key each one had in the JSON. parse always sets this to a map, possibly
    * empty, whenever the settings object is present.
    */
   private ConcurrentHashMap<String, OfferInfo2> offerMap;
   /**
    * Outer key is a type written as a decimal string, which is how getPlacementsForType looks it
    * up. Each inner map sends every listed array element to one shared string value.
    */
   private Map<String, Map<String, String>> placementsByType;
   /**
    * Same shape as placementsByType, but looked up by a free-form string in getNetworkParams.
    */
   private Map<String, Map<String, String>> networkParams;
   private String resultKey;
   /**
    * The settings object re-serialised with toString, so key order and spacing may differ from the
    * input text.
    */
   private String rawConfig;
   private EndCardConfig videoConfig;
   private AdFormatConfig formatInfo;
   private String placementName;
   /**
    * 7200000 when the key is missing; resetCacheTtl restores the same value.
    */
   private long cacheTtl;
   private int startDelay;
   private int endDelay;
   private int minSize;
   private String sceneTag;
   /**
    * 5000 when the key is missing; resetNetworkTimeout restores the same value.
    */
   private long networkTimeout;
   /**
    * Public and writable from outside. parse never assigns it, so a freshly parsed config holds
    * false until someone sets it directly.
    */
   public boolean enabled;
   /**
    * Values are kept as the raw objects org.json returns, so an entry may be a String, a Number, a
    * Boolean, a nested JSONObject or a JSONArray.
    */
   public Map<String, Object> extObject;
   private long delayMillis;
   private int loopCount;
   private int autoplay;
   private String previewUrl;
   private String thumbnailUrl;
   private int videoWidth;
   private int videoHeight;
   private int orientation;
   private String mediaUrl;
   private String ruleName;
   private int flag;
   private long cacheSize;
   private String unitId;
   private String requestUrl;
   private String sessionKey;
   private long loadInterval;
   private int retryCount;
   private int loadTimeout;
   private long readyTimeout;
   private String adSourceId;
   private long cacheBytes;
   private String iconUrl;
   private String scene;
   private String bidToken;
   private String adFlag;
   private String fallback;
   private int priority;
   private String title;
   private String subtitle;
   private int displayType;
   private String mediaType;
   private int showType;
   private String downloadUrl;
   private String deepLinkUrl;
   private String landingUrl;
   private String clickUrl;
   private String impressionUrl;
   private String trackerUrl;
   private String appName;
   private String packageName;
   private int frequency;
   private int adCount;
   private int mode;
   private int pacing;
   private String reservedText;
   private int[] reservedValues;
   private String reservedLabel;
   private String reservedNote;

   /**
    * Returns true when the ad status allows work. With no cached config or enabled false, status 2
    * normally blocks, but a config with a non-zero minSize and an adCount other than 1 overrides
    * the block. Example: status 2, enabled false, minSize 3, adCount 5 gives true; the same with
    * adCount 1 gives false. With enabled true, only the status counts, so status 2 always gives
    * false.
    */
   public static boolean isEnabled() {
      AdConfig config = AdCacheManager.getConfig(android.support.v4.media.session.SdkContext.get());
      // Evaluated before the status lookup. A null config makes it false, and the later test also
      // checks config != null, so a missing config never throws here.
      boolean singleAd = config != null && config.adCount == 1;

      AdStatusProvider statusProvider = AdStatusProvider.getInstance(SdkConfig.getInstance().getContext());
      if(config != null && config.enabled) {
         return statusProvider.getStatus() != 2;
      }

      // Operator precedence groups the right side as (config != null && minSize != 0 &&
      // !singleAd), so it only matters when the status is exactly 2.
      return statusProvider.getStatus() != 2 || config != null && config.minSize != 0 && !singleAd;
   }

   /**
    * Writes three entries into the caller's map, each keyed by a name from
    * AppUtils.decodeBase64Utf8: the provider's status info, whether minSize equals 1, and the same
    * allowed decision isEnabled returns. The decision logic is copied here rather than taken from
    * isEnabled, so a change to either rule has to be made in both places.
    */
   private static void putStatusParams(Map<String, Object> statusParams) {
      AdConfig config = AdCacheManager.getConfig(android.support.v4.media.session.SdkContext.get());
      // Only an exact 1 counts. A minSize of 2 stores false here, yet the same minSize can still
      // count as non-zero in the allowed rule below.
      boolean minSizeIsOne = config != null && config.minSize == 1;
      boolean singleAd = config != null && config.adCount == 1;

      AdStatusProvider statusProvider = AdStatusProvider.getInstance(SdkConfig.getInstance().getContext());
      statusParams.put(AppUtils.decodeBase64Utf8(""), statusProvider.getStatusInfo());
      statusParams.put(AppUtils.decodeBase64Utf8(""), minSizeIsOne);
      boolean allowed;
      if(config != null && config.enabled) {
         allowed = statusProvider.getStatus() != 2;
      } else {
         allowed = statusProvider.getStatus() != 2 || config != null && config.minSize != 0 && !singleAd;
      }

      statusParams.put(AppUtils.decodeBase64Utf8(""), allowed);
   }

   private void setResultKey(String resultKey) {
      this.resultKey = resultKey;
   }

   private void setRawConfig(String rawConfig) {
      this.rawConfig = rawConfig;
   }

   private void setBidToken(String bidToken) {
      this.bidToken = bidToken;
   }

   private void setAdFlag(String adFlag) {
      this.adFlag = adFlag;
   }

   private void setFormatInfo(AdFormatConfig formatInfo) {
      this.formatInfo = formatInfo;
   }

   private void setVideoConfig(EndCardConfig videoConfig) {
      this.videoConfig = videoConfig;
   }

   private void setExtras(Map extras) {
      this.extras = extras;
   }

   private void setOfferMap(ConcurrentHashMap<String, OfferInfo2> offerMap) {
      this.offerMap = offerMap;
   }

   public String getIconUrl() {
      return this.iconUrl;
   }

   private ConcurrentHashMap<String, OfferInfo2> getOfferMap() {
      return this.offerMap;
   }

   private String getUnitId() {
      return this.unitId;
   }

   private String getClickUrl() {
      return this.clickUrl;
   }

   private String getImpressionUrl() {
      return this.impressionUrl;
   }

   private String getDownloadUrl() {
      return this.downloadUrl;
   }

   private String getDeepLinkUrl() {
      return this.deepLinkUrl;
   }

   private String getLandingUrl() {
      return this.landingUrl;
   }

   private int getFrequency() {
      return this.frequency;
   }

   private String getPlacementName() {
      return this.placementName;
   }

   private String getResultKey() {
      return this.resultKey;
   }

   public String getRawConfig() {
      return this.rawConfig;
   }

   private Map<String, Object> getExtObject() {
      return this.extObject;
   }

   private void setPacing(int pacing) {
      this.pacing = pacing;
   }

   private void setHeaders(Map<String, String> headers) {
      this.headers = headers;
   }

   private void setMode(int mode) {
      this.mode = mode;
   }

   private void setParams(Map<String, String> params) {
      this.params = params;
   }

   private void setPriority(int priority) {
      this.priority = priority;
   }

   private void setOptions(Map<String, String> options) {
      this.options = options;
   }

   private void setDisplayType(int displayType) {
      this.displayType = displayType;
   }

   private void setExtObject(Map<String, Object> extObject) {
      this.extObject = extObject;
   }

   // On a parse error the partially filled config is returned.
   public static AdConfig parse(String text) {
      // Returns null for null or empty text and a non-null config otherwise. Fields whose keys are
      // read only when present keep Java defaults of 0 or null when the key is missing. Any
      // exception that escapes the nested try blocks skips every later step, so later fields keep
      // those Java defaults rather than the fallback values given below. For example, a failure in
      // the extras block leaves loadTimeout at 0 instead of 60000 and showType at 0 instead of 1.
      if(text != null && !"".equals(text)) {
         AdConfig config = new AdConfig();

         try {
            JSONObject json = new JSONObject(text);
            // For org.json, isNull is true both when the key is missing and when it holds JSON
            // null. Both cases therefore take the default branch.
            if(json.isNull(ConfigKeys.placementName())) {
               config.placementName = AppUtils.decodeBase64Utf8("");
            } else {
               config.placementName = json.optString(ConfigKeys.placementName());
            }

            if(json.isNull(ConfigKeys.cacheTtl())) {
               // Missing gives 7200000. A present but non-numeric value reaches optLong, which
               // yields 0, not this default.
               config.cacheTtl = 7200000L;
            } else {
               config.cacheTtl = json.optLong(ConfigKeys.cacheTtl());
            }

            if(json.isNull(ConfigKeys.startDelay())) {
               config.startDelay = 0;
            } else {
               config.startDelay = json.optInt(ConfigKeys.startDelay());
            }

            if(json.isNull(ConfigKeys.endDelay())) {
               config.endDelay = 0;
            } else {
               config.endDelay = json.optInt(ConfigKeys.endDelay());
            }

            if(json.isNull(ConfigKeys.sceneTag())) {
               config.sceneTag = "";
            } else {
               config.sceneTag = json.optString(ConfigKeys.sceneTag());
            }

            if(json.isNull(ConfigKeys.resultKey())) {
               config.resultKey = AppUtils.decodeBase64Utf8("");
            } else {
               config.resultKey = json.optString(ConfigKeys.resultKey());
            }

            if(json.isNull(ConfigKeys.minSize())) {
               config.minSize = 0;
            } else {
               config.minSize = json.optInt(ConfigKeys.minSize());
            }

            if(json.isNull(ConfigKeys.networkTimeout())) {
               config.networkTimeout = 5000L;
            } else {
               config.networkTimeout = json.optLong(ConfigKeys.networkTimeout());
            }

            // The nested settings object supplies the rule, offer, header, option, param,
            // placement and network data. If it is absent, all of those fields stay null or 0, and
            // offerMap stays null rather than becoming an empty map.
            if(!json.isNull(ConfigKeys.rawConfig())) {
               JSONObject settings = json.optJSONObject(ConfigKeys.rawConfig());
               config.rawConfig = settings.toString();
               // opt getters return "" for a missing string and 0 for a missing number, so these
               // six fields are never left null by this block.
               config.ruleName = settings.optString(ConfigKeys.ruleName());
               config.flag = settings.optInt(ConfigKeys.flag());
               config.cacheSize = settings.optLong(ConfigKeys.cacheSize());
               config.mediaUrl = settings.optString(ConfigKeys.mediaUrl());
               config.loopCount = settings.optInt(ConfigKeys.loopCount());
               config.delayMillis = settings.optLong(ConfigKeys.delayMillis());
               ConcurrentHashMap<String, OfferInfo2> offers = new ConcurrentHashMap<>();

               // Its own try, so a bad offer entry stops the loop but keeps the entries already
               // added and lets the rest of parse continue.
               try {
                  if(!settings.isNull(ConfigKeys.offerMap())) {
                     // Re-parses from optString, so the value may be either a nested object or a
                     // string that contains JSON object text.
                     JSONObject offersJson = new JSONObject(settings.optString(ConfigKeys.offerMap()));
                     Iterator<String> keys = offersJson.keys();

                     while(keys.hasNext()) {
                        String key = keys.next();
                        OfferInfo2 offerInfo = new OfferInfo2();
                        JSONObject offerJson = offersJson.optJSONObject(key);
                        // The same five fields are read for every offer. Missing ones become 0, or
                        // "" for extra.
                        offerInfo.type = offerJson.optInt(AppUtils.decodeBase64Utf8(""));
                        offerInfo.level = offerJson.optInt(AppUtils.decodeBase64Utf8(""));
                        offerInfo.count = offerJson.optInt(AppUtils.decodeBase64Utf8(""));
                        offerInfo.interval = offerJson.optInt(AppUtils.decodeBase64Utf8(""));
                        offerInfo.extra = offerJson.optString(AppUtils.decodeBase64Utf8(""));
                        offers.put(key, offerInfo);
                     }
                  }
               } catch (Exception ignored) {
                  ;
               }

               config.offerMap = offers;

               // Headers, options and params each parse in a separate try, so one bad map sets
               // only that field to null and never produces a partly filled map.
               if(settings.isNull(ConfigKeys.headers())) {
                  config.headers = null;
               } else {
                  try {
                     JSONObject headersJson = new JSONObject(settings.optString(ConfigKeys.headers()));
                     Iterator<String> keys = headersJson.keys();
                     HashMap<String, String> headerMap = new HashMap<>();

                     while(keys.hasNext()) {
                        String key = keys.next();
                        // optString turns non-string values into text. A nested object, for
                        // example, is stored as its JSON text.
                        headerMap.put(key, headersJson.optString(key));
                     }

                     config.headers = headerMap;
                  } catch (Throwable ignored) {
                     config.headers = null;
                  }
               }

               if(settings.isNull(ConfigKeys.options())) {
                  config.options = null;
               } else {
                  try {
                     JSONObject optionsJson = new JSONObject(settings.optString(ConfigKeys.options()));
                     Iterator<String> keys = optionsJson.keys();
                     HashMap<String, String> optionMap = new HashMap<>();

                     while(keys.hasNext()) {
                        String key = keys.next();
                        optionMap.put(key, optionsJson.optString(key));
                     }

                     config.options = optionMap;
                  } catch (Throwable ignored) {
                     config.options = null;
                  }
               }

               if(settings.isNull(ConfigKeys.params())) {
                  config.params = null;
               } else {
                  try {
                     JSONObject paramsJson = new JSONObject(settings.optString(ConfigKeys.params()));
                     Iterator<String> keys = paramsJson.keys();
                     HashMap<String, String> paramMap = new HashMap<>();

                     while(keys.hasNext()) {
                        String key = keys.next();
                        paramMap.put(key, paramsJson.optString(key));
                     }

                     config.params = paramMap;
                  } catch (Throwable ignored) {
                     config.params = null;
                  }
               }

               config.title = settings.optString(ConfigKeys.title());
               config.displayType = settings.optInt(ConfigKeys.displayType());
               config.priority = settings.optInt(ConfigKeys.priority());
               config.mediaType = settings.optString(ConfigKeys.mediaType());
               // Unlike title and mediaType, these two stay null when absent instead of becoming
               // "".
               if(settings.isNull(ConfigKeys.bidToken())) {
                  config.bidToken = null;
               } else {
                  config.bidToken = settings.optString(ConfigKeys.bidToken());
               }

               if(settings.isNull(ConfigKeys.adFlag())) {
                  config.adFlag = null;
               } else {
                  config.adFlag = settings.optString(ConfigKeys.adFlag());
               }

               // The URLs and frequency are assigned only when present, so on a fresh instance
               // they stay null or 0 when absent.
               if(!settings.isNull(ConfigKeys.downloadUrl())) {
                  config.downloadUrl = settings.optString(ConfigKeys.downloadUrl());
               }

               if(!settings.isNull(ConfigKeys.deepLinkUrl())) {
                  config.deepLinkUrl = settings.optString(ConfigKeys.deepLinkUrl());
               }

               if(!settings.isNull(ConfigKeys.landingUrl())) {
                  config.landingUrl = settings.optString(ConfigKeys.landingUrl());
               }

               if(!settings.isNull(ConfigKeys.frequency())) {
                  config.frequency = settings.optInt(ConfigKeys.frequency());
               }

               // For each outer key, an object carries an array of names and one string value, and
               // every name maps to that value. Example: outer key "3" holding names a and b with
               // value x yields "3" -> {a: x, b: x}. An empty array or an empty value still stores
               // "3" with an empty inner map. Any failure sets the whole field to null.
               if(settings.isNull(ConfigKeys.placementsByType)) {
                  config.placementsByType = null;
               } else {
                  try {
                     JSONObject typesJson = new JSONObject(settings.optString(ConfigKeys.placementsByType));
                     Iterator<String> keys = typesJson.keys();
                     HashMap<String, Map<String, String>> typeMap = new HashMap<>();

                     while(keys.hasNext()) {
                        String key = keys.next();
                        HashMap<String, String> entries = new HashMap<>();
                        JSONObject entryJson = new JSONObject(typesJson.optString(key));
                        JSONArray adTypes = entryJson.optJSONArray(AppUtils.decodeBase64Utf8(""));
                        String value = entryJson.optString(AppUtils.decodeBase64Utf8(""));
                        // TextUtils.isEmpty treats both null and "" as empty, so a blank value
                        // adds no pairs for this key.
                        if(adTypes.length() > 0 && !TextUtils.isEmpty(value)) {
                           for(int i = 0; i < adTypes.length(); ++i) {
                              // If a name repeats in the array, the later put keeps the same
                              // value, so the inner map has one entry per distinct name.
                              entries.put(adTypes.optString(i), value);
                           }
                        }

                        typeMap.put(key, entries);
                     }

                     config.placementsByType = typeMap;
                  } catch (Throwable ignored) {
                     config.placementsByType = null;
                  }
               }

               // Same per-key array-and-value expansion as placementsByType, with the same rule
               // that any failure makes the whole field null.
               if(settings.isNull(ConfigKeys.networkParams)) {
                  config.networkParams = null;
               } else {
                  try {
                     JSONObject networksJson = new JSONObject(settings.optString(ConfigKeys.networkParams));
                     Iterator<String> keys = networksJson.keys();
                     HashMap<String, Map<String, String>> networkMap = new HashMap<>();

                     while(keys.hasNext()) {
                        String key = keys.next();
                        HashMap<String, String> entries = new HashMap<>();
                        JSONObject entryJson = new JSONObject(networksJson.optString(key));
                        JSONArray adTypes = entryJson.optJSONArray(AppUtils.decodeBase64Utf8(""));
                        String value = entryJson.optString(AppUtils.decodeBase64Utf8(""));
                        if(adTypes.length() > 0 && !TextUtils.isEmpty(value)) {
                           for(int i = 0; i < adTypes.length(); ++i) {
                              entries.put(adTypes.optString(i), value);
                           }
                        }

                        networkMap.put(key, entries);
                     }

                     config.networkParams = networkMap;
                  } catch (Throwable ignored) {
                     config.networkParams = null;
                  }
               }
            }

            // Both stay 0 when absent. resetReadyTimeout and resetCacheBytes set 30000 and 51200
            // instead, so a reset does not return the parsed default.
            if(!json.isNull(ConfigKeys.readyTimeout())) {
               config.readyTimeout = json.optLong(ConfigKeys.readyTimeout());
            }

            if(!json.isNull(ConfigKeys.cacheBytes())) {
               config.cacheBytes = json.optLong(ConfigKeys.cacheBytes());
            }

            // Unlike the maps in settings, this block has no try of its own. A malformed extras
            // value jumps to the outer catch and skips every later field.
            if(!json.isNull(ConfigKeys.extras())) {
               JSONObject extrasJson = new JSONObject(json.optString(ConfigKeys.extras()));
               Iterator<String> keys = extrasJson.keys();
               HashMap<String, String> extraMap = new HashMap<>();

               while(keys.hasNext()) {
                  String key = keys.next();
                  extraMap.put(key, extrasJson.optString(key));
               }

               config.extras = extraMap;
            }

            if(!json.isNull(ConfigKeys.requestUrl())) {
               config.requestUrl = json.optString(ConfigKeys.requestUrl());
            }

            if(!json.isNull(ConfigKeys.adCount())) {
               config.adCount = json.optInt(ConfigKeys.adCount());
            }

            if(!json.isNull(ConfigKeys.adSourceId())) {
               config.adSourceId = json.optString(ConfigKeys.adSourceId());
            }

            // Missing gives 60000, while resetLoadTimeout sets 30000, so the two defaults differ.
            if(json.isNull(ConfigKeys.loadTimeout())) {
               config.loadTimeout = 60000;
            } else {
               config.loadTimeout = json.optInt(ConfigKeys.loadTimeout());
            }

            if(json.isNull(ConfigKeys.retryCount())) {
               config.retryCount = 0;
            } else {
               config.retryCount = json.optInt(ConfigKeys.retryCount());
            }

            if(json.isNull(ConfigKeys.sessionKey())) {
               config.sessionKey = "";
            } else {
               config.sessionKey = json.optString(ConfigKeys.sessionKey());
            }

            // Missing gives 1, which matches resetShowType.
            if(json.isNull(ConfigKeys.showType())) {
               config.showType = 1;
            } else {
               config.showType = json.optInt(ConfigKeys.showType());
            }

            if(json.isNull(ConfigKeys.scene())) {
               config.scene = "";
            } else {
               config.scene = json.optString(ConfigKeys.scene());
            }

            if(json.isNull(ConfigKeys.subtitle())) {
               config.subtitle = "";
            } else {
               config.subtitle = json.optString(ConfigKeys.subtitle());
            }

            // When present, end card parts A to D are always written, as "" if their keys are
            // absent. Parts E to H are written only when their own presence checks pass; otherwise
            // EndCardConfig keeps whatever those properties start with.
            if(json.isNull(ConfigKeys.videoConfig())) {
               config.videoConfig = null;
            } else {
               EndCardConfig endCard = new EndCardConfig();
               JSONObject endCardJson = json.optJSONObject(ConfigKeys.videoConfig());
               endCard.setEndCardB(endCardJson.optString(ConfigKeys.endCardB()));
               endCard.setEndCardC(endCardJson.optString(ConfigKeys.endCardC()));
               endCard.setEndCardD(endCardJson.optString(ConfigKeys.endCardD()));
               endCard.setEndCardA(endCardJson.optString(ConfigKeys.endCardA()));
               if(!json.isNull(ConfigKeys.endCardE())) {
                  endCard.setEndCardE(endCardJson.optString(ConfigKeys.endCardE()));
               }

               if(!json.isNull(ConfigKeys.endCardF())) {
                  endCard.setEndCardF(endCardJson.optString(ConfigKeys.endCardF()));
               }

               if(!json.isNull(ConfigKeys.endCardG())) {
                  endCard.setEndCardG(endCardJson.optString(ConfigKeys.endCardG()));
               }

               if(!json.isNull(ConfigKeys.endCardH())) {
                  endCard.setEndCardH(endCardJson.optString(ConfigKeys.endCardH()));
               }

               config.videoConfig = endCard;
            }

            // Always called, even when the key is absent. In that case it gets "" from optString,
            // and the result depends on AdFormatConfig.parse.
            config.formatInfo = AdFormatConfig.parse(json.optString(ConfigKeys.formatInfo()));
            // Its failure branch does nothing, so on a fresh config a malformed value leaves
            // extObject null, just like a missing key.
            if(json.isNull(AppUtils.decodeBase64Utf8(""))) {
               config.extObject = null;
            } else {
               try {
                  JSONObject extJson = new JSONObject(json.optString(AppUtils.decodeBase64Utf8("")));
                  HashMap<String, Object> extMap = new HashMap<>();
                  Iterator<String> keys = extJson.keys();

                  while(keys.hasNext()) {
                     String key = keys.next();
                     extMap.put(key, extJson.opt(key));
                  }

                  config.extObject = extMap;
               } catch (Throwable ignored) {
                  ;
               }
            }

            // These three are read without a presence check, so a missing key gives 0, 0 and "".
            config.pacing = json.optInt(ConfigKeys.pacing());
            config.mode = json.optInt(ConfigKeys.mode());
            config.trackerUrl = json.optString(ConfigKeys.trackerUrl());
            if(!json.isNull(ConfigKeys.clickUrl())) {
               config.clickUrl = json.optString(ConfigKeys.clickUrl());
            }

            if(!json.isNull(ConfigKeys.impressionUrl())) {
               config.impressionUrl = json.optString(ConfigKeys.impressionUrl());
            }

            if(!json.isNull(ConfigKeys.appName())) {
               config.appName = json.optString(ConfigKeys.appName());
            }

            if(!json.isNull(ConfigKeys.packageName())) {
               config.packageName = json.optString(ConfigKeys.packageName());
            }

            if(json.isNull(ConfigKeys.fallback())) {
               config.fallback = AppUtils.decodeBase64Utf8("");
            } else {
               config.fallback = json.optString(ConfigKeys.fallback());
            }

            if(!json.isNull(ConfigKeys.orientation())) {
               config.orientation = json.optInt(ConfigKeys.orientation());
            }

            if(!json.isNull(ConfigKeys.videoHeight())) {
               config.videoHeight = json.optInt(ConfigKeys.videoHeight());
            }

            if(!json.isNull(ConfigKeys.videoWidth())) {
               config.videoWidth = json.optInt(ConfigKeys.videoWidth());
            }

            // Missing gives 1, which matches resetAutoplay.
            if(json.isNull(ConfigKeys.autoplay())) {
               config.autoplay = 1;
            } else {
               config.autoplay = json.optInt(ConfigKeys.autoplay());
            }

            // These two keys are read through public static fields of ConfigKeys rather than
            // through accessor methods.
            if(!json.isNull(ConfigKeys.previewUrl)) {
               config.previewUrl = json.optString(ConfigKeys.previewUrl);
            }

            if(!json.isNull(ConfigKeys.thumbnailUrl)) {
               config.thumbnailUrl = json.optString(ConfigKeys.thumbnailUrl);
            }
         } catch (Exception ignored) {
            ;
         }

         return config;
      } else {
         return null;
      }
   }

   /**
    * Despite its name, this writes adCount, the value isEnabled compares against 1.
    */
   private void setExtraTag(int adCount) {
      this.adCount = adCount;
   }

   private void setPlacementsByType(Map<String, Map<String, String>> placementsByType) {
      this.placementsByType = placementsByType;
   }

   private void setFrequency(int frequency) {
      this.frequency = frequency;
   }

   private void setThumbnailUrl(String thumbnailUrl) {
      this.thumbnailUrl = thumbnailUrl;
   }

   private void setNetworkParams(Map<String, Map<String, String>> networkParams) {
      this.networkParams = networkParams;
   }

   private void setStartDelay(int startDelay) {
      this.startDelay = startDelay;
   }

   private void setPreviewUrl(String previewUrl) {
      this.previewUrl = previewUrl;
   }

   private void setEndDelay(int endDelay) {
      this.endDelay = endDelay;
   }

   private void setFallback(String fallback) {
      this.fallback = fallback;
   }

   private void setMinSize(int minSize) {
      this.minSize = minSize;
   }

   private void setPackageName(String packageName) {
      this.packageName = packageName;
   }

   private void setAppName(String appName) {
      this.appName = appName;
   }

   private void setTrackerUrl(String trackerUrl) {
      this.trackerUrl = trackerUrl;
   }

   private void setSubtitle(String subtitle) {
      this.subtitle = subtitle;
   }

   private void setIconUrl(String iconUrl) {
      this.iconUrl = iconUrl;
   }

   private void setMediaType(String mediaType) {
      this.mediaType = mediaType;
   }

   private void setTitle(String title) {
      this.title = title;
   }

   private void setSessionKey(String sessionKey) {
      this.sessionKey = sessionKey;
   }

   private void setRequestUrl(String requestUrl) {
      this.requestUrl = requestUrl;
   }

   private void setAdSourceId(String adSourceId) {
      this.adSourceId = adSourceId;
   }

   private void setUnitId(String unitId) {
      this.unitId = unitId;
   }

   private void setClickUrl(String clickUrl) {
      this.clickUrl = clickUrl;
   }

   private void setImpressionUrl(String impressionUrl) {
      this.impressionUrl = impressionUrl;
   }

   private void setDownloadUrl(String downloadUrl) {
      this.downloadUrl = downloadUrl;
   }

   private void setDeepLinkUrl(String deepLinkUrl) {
      this.deepLinkUrl = deepLinkUrl;
   }

   private void setLandingUrl(String landingUrl) {
      this.landingUrl = landingUrl;
   }

   private void setSceneTag(String sceneTag) {
      this.sceneTag = sceneTag;
   }

   public final String getSessionKey() {
      return this.sessionKey;
   }

   public final int getLoadTimeout() {
      return this.loadTimeout;
   }

   /**
    * Sets 30000, which differs from the 60000 parse uses when the key is missing.
    */
   public final void resetLoadTimeout() {
      this.loadTimeout = 30000;
   }

   public final int getRetryCount() {
      return this.retryCount;
   }

   public final void resetRetryCount() {
      this.retryCount = 0;
   }

   public final String getRequestUrl() {
      return this.requestUrl;
   }

   /**
    * Returns the public enabled field. isEnabled reads the same field directly on the cached
    * config.
    */
   public final boolean isConfigEnabled() {
      return this.enabled;
   }

   public final String getAdSourceId() {
      return this.adSourceId;
   }

   /**
    * Read by isEnabled and putStatusParams, where exactly 1 disables the minSize override.
    */
   public final int getAdCount() {
      return this.adCount;
   }

   public final long getCacheBytes() {
      return this.cacheBytes;
   }

   /**
    * Sets 51200. parse leaves cacheBytes at 0 when its key is missing.
    */
   public final void resetCacheBytes() {
      this.cacheBytes = 51200L;
   }

   public final long getLoadInterval() {
      return this.loadInterval;
   }

   /**
    * Null unless parse found an extras key. Every value in the map is a string.
    */
   public final Map<String, String> getExtras() {
      return this.extras;
   }

   public final long getReadyTimeout() {
      return this.readyTimeout;
   }

   /**
    * Sets 30000. parse leaves readyTimeout at 0 when its key is missing.
    */
   public final void resetReadyTimeout() {
      this.readyTimeout = 30000L;
   }

   public final long getCacheTtl() {
      return this.cacheTtl;
   }

   public final void resetCacheTtl() {
      this.cacheTtl = 7200000L;
   }

   public final int getStartDelay() {
      return this.startDelay;
   }

   public final int getEndDelay() {
      return this.endDelay;
   }

   public final String getSceneTag() {
      return this.sceneTag;
   }

   public final int getMinSize() {
      return this.minSize;
   }

   public final long getNetworkTimeout() {
      return this.networkTimeout;
   }

   public final void resetNetworkTimeout() {
      this.networkTimeout = 5000L;
   }

   public final String getRuleName() {
      return this.ruleName;
   }

   public final int getFlag() {
      return this.flag;
   }

   /**
    * Sets 1, while parse gives 0 through optInt when the key is missing from settings.
    */
   public final void resetFlag() {
      this.flag = 1;
   }

   public final AdFormatConfig getFormatInfo() {
      return this.formatInfo;
   }

   /**
    * Converts the int to its decimal string before lookup, so type 3 finds the outer key "3".
    * Returns null when the whole map is null or the key is missing, and may return an empty map
    * when that key's array or value was empty.
    */
   public final Map<String, String> getPlacementsForType(int type) {
      Map<String, Map<String, String>> placements = this.placementsByType;
      if(placements != null) {
         return placements.get(String.valueOf(type));
      }

      return null;
   }

   public final void setLoadInterval(long loadInterval) {
      this.loadInterval = loadInterval;
   }

   public final void setScene(String scene) {
      this.scene = scene;
   }

   public final long getCacheSize() {
      return this.cacheSize;
   }

   public final void resetCacheSize() {
      this.cacheSize = 0L;
   }

   public final String getMediaUrl() {
      return this.mediaUrl;
   }

   public final int getLoopCount() {
      return this.loopCount;
   }

   /**
    * Sets 1, while parse gives 0 through optInt when the key is missing from settings.
    */
   public final void resetLoopCount() {
      this.loopCount = 1;
   }

   public final long getDelayMillis() {
      return this.delayMillis;
   }

   public final void resetDelayMillis() {
      this.delayMillis = 0L;
   }

   /**
    * Null when the settings object was missing, the key was missing, or its value failed to parse.
    * Otherwise the map has one string value per JSON key.
    */
   public final Map<String, String> getHeaders() {
      return this.headers;
   }

   public final Map<String, String> getParams() {
      return this.params;
   }

   public final Map<String, String> getOptions() {
      return this.options;
   }

   public final String getBidToken() {
      return this.bidToken;
   }

   public final String getAdFlag() {
      return this.adFlag;
   }

   public final String getThumbnailUrl() {
      return this.thumbnailUrl;
   }

   public final void setPlacementName(String placementName) {
      this.placementName = placementName;
   }

   public final String getPreviewUrl() {
      return this.previewUrl;
   }

   public final void setRuleName(String ruleName) {
      this.ruleName = ruleName;
   }

   public final int getOrientation() {
      return this.orientation;
   }

   public final void setMediaUrl(String mediaUrl) {
      this.mediaUrl = mediaUrl;
   }

   /**
    * Returns null when networkParams is null or has no entry for this exact string. The lookup is
    * case-sensitive and not trimmed.
    */
   public final Map<String, String> getNetworkParams(String network) {
      Map<String, Map<String, String>> params = this.networkParams;
      if(params != null) {
         return params.get(network);
      }

      return null;
   }

   public final void resetOrientation() {
      this.orientation = 0;
   }

   public final int getVideoWidth() {
      return this.videoWidth;
   }

   public final void resetVideoWidth() {
      this.videoWidth = 0;
   }

   public final int getVideoHeight() {
      return this.videoHeight;
   }

   public final void resetVideoHeight() {
      this.videoHeight = 0;
   }

   public final int getAutoplay() {
      return this.autoplay;
   }

   public final void resetAutoplay() {
      this.autoplay = 1;
   }

   public final String getFallback() {
      return this.fallback;
   }

   public final String getPackageName() {
      return this.packageName;
   }

   public final String getAppName() {
      return this.appName;
   }

   public final String getTrackerUrl() {
      return this.trackerUrl;
   }

   public final int getPacing() {
      return this.pacing;
   }

   public final int getMode() {
      return this.mode;
   }

   public final EndCardConfig getVideoConfig() {
      return this.videoConfig;
   }

   public final String getSubtitle() {
      return this.subtitle;
   }

   public final String getMediaType() {
      return this.mediaType;
   }

   public final int getPriority() {
      return this.priority;
   }

   public final String getTitle() {
      return this.title;
   }

   public final int getDisplayType() {
      return this.displayType;
   }

   public final int getShowType() {
      return this.showType;
   }

   public final void resetShowType() {
      this.showType = 1;
   }

   public final String getScene() {
      return this.scene;
   }

   /**
    * Holds every JSON key name parse uses. Each name is computed once, when this nested class is
    * first loaded, by AppUtils.decodeBase64Utf8. Changing a field here changes which JSON key
    * parse reads for the matching config field.
    */
   public static final class ConfigKeys {
      /**
       * These four are public and read directly by parse. The rest are private and reached through
       * accessor methods of the same name.
       */
      public static String previewUrl = AppUtils.decodeBase64Utf8("");
      public static String placementsByType = AppUtils.decodeBase64Utf8("");
      public static String networkParams = AppUtils.decodeBase64Utf8("");
      public static String thumbnailUrl = AppUtils.decodeBase64Utf8("");
      private static String cacheTtl = AppUtils.decodeBase64Utf8("");
      private static String placementName = AppUtils.decodeBase64Utf8("");
      private static String startDelay = AppUtils.decodeBase64Utf8("");
      private static String endDelay = AppUtils.decodeBase64Utf8("");
      private static String sceneTag = AppUtils.decodeBase64Utf8("");
      private static String resultKey = AppUtils.decodeBase64Utf8("");
      private static String minSize = AppUtils.decodeBase64Utf8("");
      private static String networkTimeout = AppUtils.decodeBase64Utf8("");
      private static String spareKey1 = AppUtils.decodeBase64Utf8("");
      private static String rawConfig = AppUtils.decodeBase64Utf8("");
      private static String ruleName = AppUtils.decodeBase64Utf8("");
      private static String flag = AppUtils.decodeBase64Utf8("");
      private static String cacheSize = AppUtils.decodeBase64Utf8("");
      private static String mediaUrl = AppUtils.decodeBase64Utf8("");
      private static String loopCount = AppUtils.decodeBase64Utf8("");
      private static String delayMillis = AppUtils.decodeBase64Utf8("");
      private static String readyTimeout = AppUtils.decodeBase64Utf8("");
      private static String cacheBytes = AppUtils.decodeBase64Utf8("");
      private static String offerMap = AppUtils.decodeBase64Utf8("");
      private static String extras = AppUtils.decodeBase64Utf8("");
      private static String spareKey2 = AppUtils.decodeBase64Utf8("");
      private static String adCount = AppUtils.decodeBase64Utf8("");
      private static String adSourceId = AppUtils.decodeBase64Utf8("");
      private static String requestUrl = AppUtils.decodeBase64Utf8("");
      private static String loadTimeout = AppUtils.decodeBase64Utf8("");
      private static String retryCount = AppUtils.decodeBase64Utf8("");
      private static String headers = AppUtils.decodeBase64Utf8("");
      private static String params = AppUtils.decodeBase64Utf8("");
      private static String options = AppUtils.decodeBase64Utf8("");
      private static String sessionKey = AppUtils.decodeBase64Utf8("");
      private static String showType = AppUtils.decodeBase64Utf8("");
      private static String scene = AppUtils.decodeBase64Utf8("");
      private static String title = AppUtils.decodeBase64Utf8("");
      private static String displayType = AppUtils.decodeBase64Utf8("");
      private static String priority = AppUtils.decodeBase64Utf8("");
      private static String mediaType = AppUtils.decodeBase64Utf8("");
      private static String subtitle = AppUtils.decodeBase64Utf8("");
      private static String endCardA = AppUtils.decodeBase64Utf8("");
      private static String endCardB = AppUtils.decodeBase64Utf8("");
      private static String endCardC = AppUtils.decodeBase64Utf8("");
      private static String endCardD = AppUtils.decodeBase64Utf8("");
      private static String videoConfig = AppUtils.decodeBase64Utf8("");
      private static String formatInfo = AppUtils.decodeBase64Utf8("");
      private static String pacing = AppUtils.decodeBase64Utf8("");
      private static String mode = AppUtils.decodeBase64Utf8("");
      private static String bidToken = AppUtils.decodeBase64Utf8("");
      private static String adFlag = AppUtils.decodeBase64Utf8("");
      private static String trackerUrl = AppUtils.decodeBase64Utf8("");
      private static String clickUrl = AppUtils.decodeBase64Utf8("");
      private static String impressionUrl = AppUtils.decodeBase64Utf8("");
      private static String endCardE = AppUtils.decodeBase64Utf8("");
      private static String endCardF = AppUtils.decodeBase64Utf8("");
      private static String endCardG = AppUtils.decodeBase64Utf8("");
      private static String endCardH = AppUtils.decodeBase64Utf8("");
      private static String downloadUrl = AppUtils.decodeBase64Utf8("");
      private static String deepLinkUrl = AppUtils.decodeBase64Utf8("");
      private static String landingUrl = AppUtils.decodeBase64Utf8("");
      private static String frequency = AppUtils.decodeBase64Utf8("");
      private static String spareKey3 = AppUtils.decodeBase64Utf8("");
      private static String spareKey4 = AppUtils.decodeBase64Utf8("");
      private static String appName = AppUtils.decodeBase64Utf8("");
      private static String packageName = AppUtils.decodeBase64Utf8("");
      private static String fallback = AppUtils.decodeBase64Utf8("");
      private static String orientation = AppUtils.decodeBase64Utf8("");
      private static String videoHeight = AppUtils.decodeBase64Utf8("");
      private static String videoWidth = AppUtils.decodeBase64Utf8("");
      private static String autoplay = AppUtils.decodeBase64Utf8("");

      public static String subtitle() {
         return subtitle;
      }

      public static String endCardE() {
         return endCardE;
      }

      public static String endCardF() {
         return endCardF;
      }

      public static String endCardG() {
         return endCardG;
      }

      public static String endCardH() {
         return endCardH;
      }

      public static String formatInfo() {
         return formatInfo;
      }

      public static String pacing() {
         return pacing;
      }

      public static String mode() {
         return mode;
      }

      public static String downloadUrl() {
         return downloadUrl;
      }

      public static String deepLinkUrl() {
         return deepLinkUrl;
      }

      public static String landingUrl() {
         return landingUrl;
      }

      public static String frequency() {
         return frequency;
      }

      public static String readyTimeout() {
         return readyTimeout;
      }

      public static String cacheBytes() {
         return cacheBytes;
      }

      public static String extras() {
         return extras;
      }

      public static String adSourceId() {
         return adSourceId;
      }

      public static String adCount() {
         return adCount;
      }

      public static String requestUrl() {
         return requestUrl;
      }

      public static String loadTimeout() {
         return loadTimeout;
      }

      public static String retryCount() {
         return retryCount;
      }

      public static String sessionKey() {
         return sessionKey;
      }

      public static String showType() {
         return showType;
      }

      public static String scene() {
         return scene;
      }

      public static String title() {
         return title;
      }

      public static String displayType() {
         return displayType;
      }

      public static String priority() {
         return priority;
      }

      public static String mediaType() {
         return mediaType;
      }

      public static String bidToken() {
         return bidToken;
      }

      public static String adFlag() {
         return adFlag;
      }

      public static String trackerUrl() {
         return trackerUrl;
      }

      public static String clickUrl() {
         return clickUrl;
      }

      public static String impressionUrl() {
         return impressionUrl;
      }

      public static String appName() {
         return appName;
      }

      public static String packageName() {
         return packageName;
      }

      public static String fallback() {
         return fallback;
      }

      public static String orientation() {
         return orientation;
      }

      public static String videoHeight() {
         return videoHeight;
      }

      public static String videoWidth() {
         return videoWidth;
      }

      public static String autoplay() {
         return autoplay;
      }

      public static String placementName() {
         return placementName;
      }

      public static String cacheTtl() {
         return cacheTtl;
      }

      public static String startDelay() {
         return startDelay;
      }

      public static String endDelay() {
         return endDelay;
      }

      public static String sceneTag() {
         return sceneTag;
      }

      public static String resultKey() {
         return resultKey;
      }

      public static String minSize() {
         return minSize;
      }

      public static String networkTimeout() {
         return networkTimeout;
      }

      public static String rawConfig() {
         return rawConfig;
      }

      public static String ruleName() {
         return ruleName;
      }

      public static String flag() {
         return flag;
      }

      public static String cacheSize() {
         return cacheSize;
      }

      public static String mediaUrl() {
         return mediaUrl;
      }

      public static String loopCount() {
         return loopCount;
      }

      public static String delayMillis() {
         return delayMillis;
      }

      public static String offerMap() {
         return offerMap;
      }

      public static String headers() {
         return headers;
      }

      public static String options() {
         return options;
      }

      public static String params() {
         return params;
      }

      public static String endCardA() {
         return endCardA;
      }

      public static String endCardB() {
         return endCardB;
      }

      public static String endCardC() {
         return endCardC;
      }

      public static String endCardD() {
         return endCardD;
      }

      public static String videoConfig() {
         return videoConfig;
      }
   }

   /**
    * parse assigns none of these fields, so on a parsed config they keep Java defaults of 0 and
    * null.
    */
   private int crashSwitch;
   private String crashKeywords;
   private String excludedKey;
   private Map<String, String> blockList;
   private Map<String, String> allowList;
   private Map<String, Map<String, String>> sceneMaps;
   private String trackingHost;
   private int trackingPort;

   public final int getCrashSwitch() {
      return crashSwitch;
   }

   public final String getCrashKeywords() {
      return crashKeywords;
   }

   public final String getExcludedKey() {
      return excludedKey;
   }

   public final Map<String, String> getBlockList() {
      return blockList;
   }

   public final Map<String, String> getAllowList() {
      return allowList;
   }

   /**
    * Returns null when sceneMaps is null or has no entry for this category.
    */
   public final Map<String, String> getSceneMap(String category) {
      return sceneMaps != null ? sceneMaps.get(category) : null;
   }

   /**
    * Returns the trackingHost field.
    */
   public final String trackingId() {
      return trackingHost;
   }

   /**
    * Returns the trackingPort field.
    */
   public final int signature() {
      return trackingPort;
   }
}
