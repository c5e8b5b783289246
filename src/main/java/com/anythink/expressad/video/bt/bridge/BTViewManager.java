/*
 * Carries JSON commands from a bridged web page to native Android views and answers each one
 * through WindVaneBridge with a Base64 JSON reply that holds a result code and, usually, an
 * instance id. Each command handler reads a unit id, an instance id and a data object from its
 * parameters. It finds or builds a view, acts on it and replies. Views live in insertion-ordered
 * maps inside viewMaps, one map per pair of unit id and rid, and getViewMap makes a map on first
 * use. instanceRids records, for every numbered instance id, the rid of the map its view went
 * into, so later commands that pass only the instance id reach the same map; when the id is
 * unknown they fall back to the rid of the calling web view. Creation commands must run before any
 * command that names the id they return, and release tears a whole map down. Per-container
 * campaign, settings and unit id, plus the notch insets given to setNotchPadding, are kept in
 * static maps and fields shared by every caller.
 */
package com.anythink.expressad.video.bt.bridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;


import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.device.ViewUtils;
import com.anythink.core.common.manager.CacheEntry;
import com.anythink.expressad.ExpressConstants;
import com.anythink.expressad.atsignalcommon.windvane.WindVaneBridge;
import com.anythink.expressad.atsignalcommon.windvane.WindVaneHolder;
import com.anythink.expressad.atsignalcommon.windvane.WindVaneWebView;
import com.anythink.expressad.foundation.cache.RecordCache;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.foundation.util2.DeepLinkLauncher;
import com.anythink.expressad.foundation.util2.DisplayUtil;
import com.anythink.expressad.foundation.util2.JsonUtil;
import com.anythink.expressad.loader.AdPreloader;
import com.anythink.expressad.video.bt.module.ATTempContainer;
import com.anythink.expressad.video.bt.module.AnythinkBTContainer;
import com.anythink.expressad.video.bt.module.AnythinkBTLayout;
import com.anythink.expressad.video.bt.module.AnythinkBTNativeEC;
import com.anythink.expressad.video.bt.module.AnythinkBTVideoView;
import com.anythink.expressad.video.bt.module.AnythinkBTWebView;
import com.anythink.expressad.video.bt.module.BTBaseView;
import com.anythink.expressad.video.signal.bridge.H5SignalBridge;
import com.anythink.expressad.videocommon.cache.CacheEntryStore;
import com.anythink.expressad.videocommon.cache.ResourceCacheManager;
import com.anythink.expressad.videocommon.model.PlacementConfig;
import com.anythink.expressad.videocommon.setting.AdSettings;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;

public final class BTViewManager {
    /**
     * Marks a rect side that the page did not supply. applyLayoutParams skips any side holding
     * this value, so a side with -999 keeps the default margin of 0 and -999 can never be used as
     * a real margin. Width and height do not use it; they use 0 for "not given".
     */
    public static final int UNSET_VALUE = -999;
    /**
     * Notch insets last passed to setNotchPadding. addToGroup and attachToGroup copy all five into
     * every ATTempContainer they attach, so they must be set before that attach call to reach the
     * container; containers attached earlier keep the values they were given then.
     */
    private static int notchLeft;
    private static int notchTop;
    private static int notchRight;
    private static int notchBottom;
    private static int notchHeight;
    private static final String TAG = AppUtils.decodeBase64Utf8("");

    /**
     * Maps a key built from a unit id and a rid to the views of that pair, each stored under its
     * instance id in insertion order. release removes a whole entry. The outer map is a
     * ConcurrentHashMap, while each inner map is a plain LinkedHashMap that getViewMap hands out
     * directly.
     */
    private static ConcurrentHashMap<String, LinkedHashMap<String, View>> viewMaps =
            new ConcurrentHashMap<String, LinkedHashMap<String, View>>();
    /**
     * Instance id to the rid of the map its view was put in. getRid reads it so that commands
     * naming only an instance id find the right map. An empty rid is stored when neither the
     * campaign nor the web view supplied one.
     */
    private static LinkedHashMap<String, String> instanceRids = new LinkedHashMap<String, String>();
    /**
     * Filled only by addContainer, keyed by the new instance id, and read back through
     * getCampaign; removeUnit drops the entry.
     */
    private static LinkedHashMap<String, CampaignInfo> campaigns = new LinkedHashMap<String, CampaignInfo>();
    /**
     * Reward settings stored by addContainer for each container instance id, read by
     * getRewardSetting; the stored value may be null when the settings failed to parse.
     */
    private static LinkedHashMap<String, AdSettings> rewardUnitSettings = new LinkedHashMap<String, AdSettings>();
    /**
     * Instance id to unit id for containers made by addContainer. It also acts as the container
     * registry: updateContainerReward accepts an instance id only if it is a key here.
     */
    private static LinkedHashMap<String, String> unitIds = new LinkedHashMap<String, String>();
    /**
     * Written by putUnitType and cleared by removeUnitType; getUnitType answers 2 for an id with
     * no entry.
     */
    private static LinkedHashMap<String, Integer> unitTypes = new LinkedHashMap<String, Integer>();
    /**
     * Activities stored by putActivity and dropped by removeActivity.
     */
    private static LinkedHashMap<String, Activity> activities = new LinkedHashMap<String, Activity>();
    /**
     * Shared source of instance ids for every map. nextInstanceId increments before reading, so
     * the first id handed out is "10001" and ids never repeat within one process run while the
     * counter grows.
     */
    private static volatile int instanceCounter = 10000;

    /**
     * Result codes written into the code field of every reply: 0 marks success and 1 marks an
     * error; sendResourceStatus writes the same two numbers directly.
     */
    private static int RESULT_OK = 0;
    private static int RESULT_ERROR = 1;
    private static String notchPaddingKey = "";

    private BTViewManager() {
    }

    /**
     * The byte argument is ignored. SingletonHolder calls this form to build the one shared
     * instance that getInstance returns.
     */
    public BTViewManager(byte b) {
        this();
    }

    /**
     * Returns the campaign that addContainer stored for this instance id. It is null when no entry
     * exists and also when the stored campaign itself was null because parsing failed.
     */
    public static CampaignInfo getCampaign(String instanceId) {
        if (campaigns.containsKey(instanceId)) {
            return (CampaignInfo) campaigns.get(instanceId);
        }
        return null;
    }

    /**
     * Returns the eagerly built instance from SingletonHolder. getViewMap locks on this object, so
     * map creation is guarded only among callers that go through this same instance.
     */
    public static BTViewManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Drops the activity stored under the given key; an unknown key leaves the map unchanged.
     */
    public static void removeActivity(String instanceId) {
        activities.remove(instanceId);
    }

    /**
     * Unit type recorded by putUnitType, or 2 when nothing was recorded for this id.
     */
    public static int getUnitType(String instanceId) {
        if (unitTypes.containsKey(instanceId)) {
            return ((Integer) unitTypes.get(instanceId)).intValue();
        }
        return 2;
    }

    /**
     * Reward settings stored by addContainer for this instance id, or null when none were stored
     * or the stored value was null.
     */
    public static AdSettings getRewardSetting(String instanceId) {
        if (rewardUnitSettings.containsKey(instanceId)) {
            return (AdSettings) rewardUnitSettings.get(instanceId);
        }
        return null;
    }

    /**
     * Example: with the counter at 10000 this returns "10001" and leaves the counter at 10001; the
     * next call returns "10002". One counter serves every unit, so an id identifies one view
     * across all maps.
     */
    public static String nextInstanceId() {
        return String.valueOf(++instanceCounter);
    }

    /**
     * Unit id recorded by addContainer for this instance id, or an empty string when the id is not
     * a container made there.
     */
    public static String getUnitId(String instanceId) {
        if (unitIds.containsKey(instanceId)) {
            return (String) unitIds.get(instanceId);
        }
        return "";
    }

    /**
     * Returns the live instanceRids map, not a copy; the delayed creation tasks in addWebView and
     * addLayout record their new ids through it.
     */
    public static LinkedHashMap getRids() {
        return instanceRids;
    }

    /**
     * Preloads each ad unit listed in a JSON array payload and then sends a single success reply
     * with an empty id. An empty payload returns with no reply at all. A parse or preload failure
     * stops the loop at that item and is only logged, so items before it are already preloaded and
     * the page receives no answer.
     */
    public static void handleBatch(Object webView, String payload) {
        AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(payload).toString());
        if (TextUtils.isEmpty(payload))
            return;

        try {
            JSONArray array = new JSONArray(payload);
            JSONObject object = null;
            for (int index = 0; index < array.length(); index++) {
                object = array.getJSONObject(index);
                int flag = object.optInt(AppUtils.decodeBase64Utf8(""));
                String unitId = object.optString(AppUtils.decodeBase64Utf8(""));
                int unitType = object.optInt(AppUtils.decodeBase64Utf8(""));
                // Unit type 0 goes to preloadAd, and any other type goes to preloadAdWithType
                // together with that type; a nonzero flag becomes true. Example: type 0 with flag
                // 3 calls preloadAd(..., unitId, true), while type 287 with flag 0 calls
                // preloadAdWithType(..., false, false, 287).
                if (unitType == 0)
                    AdPreloader.preloadAd(SdkConfig.getInstance().getContext(), null, "", unitId, flag == 0 ? false : true);
                else
                    AdPreloader.preloadAdWithType(SdkConfig.getInstance().getContext(), null, "", unitId, false, flag == 0 ? false : true, unitType);
            }

            // The single reply for the whole batch is sent only after every item has been handed
            // to the preloader.
            sendSuccess(webView, "");
            return;
        } catch (Throwable e) {
            AdLog.logInfoWithError(TAG, AppUtils.decodeBase64Utf8(""), e);
        }
    }

    /**
     * Replies success carrying the unit id when the parameters hold a data object, and an error
     * reply otherwise. Any exception thrown while reading becomes an error reply carrying its
     * message, so the page always gets exactly one answer.
     */
    public static void notifyUnit(Object webView, JSONObject params) {
        try {
            String type = params.optString(AppUtils.decodeBase64Utf8(""));
            String unitId = params.optString(AppUtils.decodeBase64Utf8(""));
            JSONObject data = params.optJSONObject(AppUtils.decodeBase64Utf8(""));
            if (data == null) {
                sendError(webView, AppUtils.decodeBase64Utf8(""));
                return;
            }

            sendSuccess(webView, unitId);
            return;
        } catch (Throwable e) {
            sendError(webView, e.getMessage());
        }
    }

    public static void validateOnly(Object webView, JSONObject params) {
        try {
            String name = params.optString(AppUtils.decodeBase64Utf8(""));
            JSONObject args = params.optJSONObject(AppUtils.decodeBase64Utf8(""));
            if (args == null) {
                sendError(webView, AppUtils.decodeBase64Utf8(""));
                return;
            }

            return;
        } catch (Throwable e) {
            sendError(webView, e.getMessage());
            return;
        }
    }

    public static void validateOnlyAlt(Object webView, JSONObject params) {
        try {
            String name = params.optString(AppUtils.decodeBase64Utf8(""));
            JSONObject args = params.optJSONObject(AppUtils.decodeBase64Utf8(""));
            if (args == null) {
                sendError(webView, AppUtils.decodeBase64Utf8(""));
                return;
            }

            return;
        } catch (Throwable e) {
            sendError(webView, e.getMessage());
            return;
        }
    }

    public static void validateTwo(Object webView, JSONObject params) {
        try {
            String unitId = params.optString(AppUtils.decodeBase64Utf8(""));
            String instanceId = params.optString(AppUtils.decodeBase64Utf8(""));
            JSONObject data = params.optJSONObject(AppUtils.decodeBase64Utf8(""));
            if (data == null) {
                sendError(webView, AppUtils.decodeBase64Utf8(""));
                return;
            }

            sendError(webView, AppUtils.decodeBase64Utf8(""));
            return;
        } catch (Throwable e) {
            sendError(webView, e.getMessage());
            return;
        }
    }

    /**
     * Reports, for each requested url, what the native side holds for it, in one reply with code 0
     * and an array of results. Each result is a one-key object that maps the url to an item whose
     * type field repeats the request type. Type 1 is a cache entry with its size, path and a done
     * flag; 2 is a playable url; 3 is a readable local file; 4 is a cached file path from
     * DeepLinkLauncher. Items with any other type, or with an empty url, add nothing.
     */
    public static void sendResourceStatus(Object webView, JSONObject params) {
        JSONObject error_obj = new JSONObject();
        try {
            // The reply starts out as success. The empty-list branch and the outer catch later
            // overwrite the same two fields with code 1 and a message.
            error_obj.put(AppUtils.decodeBase64Utf8(""), 0);
            error_obj.put(AppUtils.decodeBase64Utf8(""), "");
            // getJSONArray throws when the key is missing or does not hold an array, and the outer
            // catch turns that into code 1 with the exception's localized message. Likewise,
            // getInt on an item without a type throws and ends the whole report.
            JSONArray urls = params.getJSONArray(AppUtils.decodeBase64Utf8(""));
            if (urls != null && urls.length() > 0) {
                JSONArray resArray = new JSONArray();
                int len = urls.length();
                for (int i = 0; i < len; i++) {
                    JSONObject item = urls.getJSONObject(i);
                    String url = item.optString(AppUtils.decodeBase64Utf8(""), "");
                    int type = item.getInt(AppUtils.decodeBase64Utf8(""));
                    JSONObject resObj = new JSONObject();
                    if (type == 1 && !TextUtils.isEmpty(url)) {
                        JSONObject resItem = new JSONObject();
                        CacheEntryStore.getInstance();
                        CacheEntry info = CacheEntryStore.getEntry(url);
                        // A url with no cache entry is skipped entirely rather than reported as
                        // missing, so the result array can hold fewer items than were requested.
                        if (info == null) {
                            AdLog.logVerbose(TAG, AppUtils.decodeBase64Utf8(""));
                            continue;
                        }
                        AdLog.logVerbose(TAG, AppUtils.decodeBase64Utf8(""));
                        resItem.put(AppUtils.decodeBase64Utf8(""), 1);
                        resItem.put(AppUtils.decodeBase64Utf8(""), info.getSize());
                        String path = info.getPath();
                        // Both path fields carry the same value: the entry's path, or an empty
                        // string in both when the entry has no path yet.
                        if (TextUtils.isEmpty(path)) {
                            AdLog.logVerbose(TAG, AppUtils.decodeBase64Utf8(""));
                            resItem.put(AppUtils.decodeBase64Utf8(""), "");
                            resItem.put(AppUtils.decodeBase64Utf8(""), "");
                        } else {
                            AdLog.logVerbose(TAG, AppUtils.decodeBase64Utf8(""));
                            resItem.put(AppUtils.decodeBase64Utf8(""), path);
                            resItem.put(AppUtils.decodeBase64Utf8(""), path);
                        }
                        // Only a progress of exactly 100 counts as complete. A progress of 99 or
                        // any other value yields 0.
                        if (info.getProgress() == 100) {
                            resItem.put(AppUtils.decodeBase64Utf8(""), 1);
                        } else {
                            resItem.put(AppUtils.decodeBase64Utf8(""), 0);
                        }
                        resObj.put(url, resItem);
                    } else if (type == 2 && !TextUtils.isEmpty(url)) {
                        JSONObject resItem = new JSONObject();
                        resItem.put(AppUtils.decodeBase64Utf8(""), 2);
                        // getPlayableUrl is called twice, once to test for null and once to read
                        // the value. A null result is sent as an empty string.
                        String playUrl = ResourceCacheManager.getInstance().getPlayableUrl(url) == null ? "" : ResourceCacheManager.getInstance().getPlayableUrl(url);
                        resItem.put(AppUtils.decodeBase64Utf8(""), playUrl);
                        resObj.put(url, resItem);
                    } else if (type == 3 && !TextUtils.isEmpty(url)) {
                        String fp = "";
                        try {
                            // The url is treated as a local file path. fp stays empty unless the
                            // file exists, is a regular file and is readable. An exception while
                            // checking is printed only when debugging is enabled and still leaves
                            // fp empty, so the item is reported with an empty value instead of
                            // aborting the report.
                            File file = new File(url);
                            if (file.exists() && file.isFile() && file.canRead()) {
                                StringBuilder sb = new StringBuilder();
                                sb.append(AppUtils.decodeBase64Utf8("")).append(url);
                                AdLog.logVerbose(TAG, sb.toString());
                                StringBuilder fpSb = new StringBuilder();
                                fpSb.append(AppUtils.decodeBase64Utf8("")).append(url);
                                fp = fpSb.toString();
                            }
                        } catch (Throwable e) {
                            if (ExpressConstants.debugEnabled) {
                                e.printStackTrace();
                            }
                        }
                        JSONObject resItem = new JSONObject();
                        resItem.put(AppUtils.decodeBase64Utf8(""), 3);
                        resItem.put(AppUtils.decodeBase64Utf8(""), fp);
                        resObj.put(url, resItem);
                    } else if (type == 4 && !TextUtils.isEmpty(url)) {
                        JSONObject resItem = new JSONObject();
                        resItem.put(AppUtils.decodeBase64Utf8(""), 4);
                        // A null cache path from DeepLinkLauncher is sent as an empty string, so
                        // the item still appears in the result.
                        String filePath = DeepLinkLauncher.getCacheFilePath(url) == null ? "" : DeepLinkLauncher.getCacheFilePath(url);
                        resItem.put(AppUtils.decodeBase64Utf8(""), filePath);
                        resObj.put(url, resItem);
                    } else {
                        continue;
                    }
                    // Each result object holds a single url key. The array therefore has one
                    // element per reported url, in request order, and a url requested twice
                    // appears twice.
                    resArray.put(resObj);
                }
                error_obj.put(AppUtils.decodeBase64Utf8(""), resArray);
                // Base64 flag 2 is NO_WRAP, so the encoded reply contains no line breaks. Every
                // reply built in this class is encoded the same way before it reaches
                // WindVaneBridge.
                WindVaneBridge.getInstance().send(webView, Base64.encodeToString(error_obj.toString().getBytes(), 2));
                return;
            }
            try {
                // Reached only when the url array is present but empty.
                error_obj.put(AppUtils.decodeBase64Utf8(""), 1);
                error_obj.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                WindVaneBridge.getInstance().send(webView, Base64.encodeToString(error_obj.toString().getBytes(), 2));
                return;
            } catch (JSONException je) {
                AdLog.logVerbose(TAG, je.getMessage());
                return;
            }
        } catch (Throwable e) {
            try {
                error_obj.put(AppUtils.decodeBase64Utf8(""), 1);
                error_obj.put(AppUtils.decodeBase64Utf8(""), e.getLocalizedMessage());
                WindVaneBridge.getInstance().send(webView, Base64.encodeToString(error_obj.toString().getBytes(), 2));
                return;
            } catch (JSONException je) {
                AdLog.logVerbose(TAG, je.getMessage());
                return;
            }
        }
    }

    /**
     * Builds a native element (AnythinkBTNativeEC) for a campaign, registers it under a new
     * instance id, starts its data preload and replies with that id. The type parameter acts as
     * the unit id and is written into the campaign, the settings, the H5SignalBridge and the
     * element. The element is registered and preloaded even when the campaign fails to parse; the
     * page then gets an error reply while the entry stays in its map.
     */
    public final void create(Object webView, JSONObject params) {
        AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(params).toString());
        try {
            String type = params.optString(AppUtils.decodeBase64Utf8(""));
            JSONObject data = params.optJSONObject(AppUtils.decodeBase64Utf8(""));
            if (data == null || TextUtils.isEmpty(type)) {
                sendError(webView, AppUtils.decodeBase64Utf8(""));
                return;
            }

            // The rid starts as the campaign id and is replaced by the calling web view's rid
            // whenever one is attached, so for calls from a web view the map key does not depend
            // on the campaign.
            String rid = "";
            CampaignInfo campaign = CampaignInfo.parse(data.optJSONObject(AppUtils.decodeBase64Utf8("")));
            if (campaign != null && !TextUtils.isEmpty(type)) {
                campaign.setUnitId(type);
                rid = campaign.getId();
            }

            // A settings object that fails to parse gives null, and that null is passed on to the
            // element unchanged.
            AdSettings rewardAdSettings = AdSettings.parse(data.optJSONObject(AppUtils.decodeBase64Utf8("")));
            if (rewardAdSettings != null) {
                rewardAdSettings.setUnitId(type);
            }

            AnythinkBTNativeEC ec = new AnythinkBTNativeEC(SdkConfig.getInstance().getContext());
            ec.setCampaign(campaign);
            H5SignalBridge common = new H5SignalBridge(null, campaign);
            common.setUnitId(type);
            ec.setJSCommon(common);
            ec.setUnitId(type);
            ec.setRewardUnitSetting(rewardAdSettings);

            // The caller object must be a WindVaneHolder. Any other object throws
            // ClassCastException here, and the catch turns it into an error reply; every handler
            // below casts in the same way.
            WindVaneWebView wv = ((WindVaneHolder) webView).webView;
            if (wv != null) {
                rid = wv.getRid();
                ec.setCreateWebView(wv);
            }

            // Recording the rid under the new id lets later commands that pass only this instance
            // id reach the same map through getRid.
            LinkedHashMap views = getViewMap(type, rid);
            String viewId = nextInstanceId();
            instanceRids.put(viewId, rid);
            ec.setInstanceId(viewId);
            views.put(viewId, ec);
            // Registration happens before preLoadData, so the element can already be found by its
            // id while its data is loading.
            ec.preLoadData();

            if (campaign == null) {
                sendError(webView, AppUtils.decodeBase64Utf8(""));
                AdLog.logVerbose(TAG, AppUtils.decodeBase64Utf8(""));
            } else {
                sendSuccess(webView, viewId);
                AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(viewId).toString());
            }
            return;
        } catch (Throwable e) {
            sendError(webView, e.getMessage());
            BridgeErrorLog.log(e, new StringBuilder(AppUtils.decodeBase64Utf8("")), TAG);
        }
    }

    /**
     * Schedules creation of an AnythinkBTWebView on the main thread after a showTime delay in
     * milliseconds. The reply with its new instance id is sent from inside that task, so the page
     * receives the id only after the delay. Content comes from a file URL, a file path or inline
     * html. The rect supplies margins and an optional size. A missing data object throws here,
     * before anything is scheduled, and becomes an error reply.
     */
    public final void addWebView(Object webView, JSONObject params) {
        try {
            String unitId = params.optString(AppUtils.decodeBase64Utf8(""));
            if (TextUtils.isEmpty(unitId)) {
                sendError(webView, AppUtils.decodeBase64Utf8(""));
                return;
            }

            JSONObject data = params.optJSONObject(AppUtils.decodeBase64Utf8(""));
            // A missing showTime means no delay; other absent strings are stored as empty strings.
            int showTime = data.optInt(AppUtils.decodeBase64Utf8(""), 0);
            String fileURL = data.optString(AppUtils.decodeBase64Utf8(""));
            String filePath = data.optString(AppUtils.decodeBase64Utf8(""));
            String html = data.optString(AppUtils.decodeBase64Utf8(""));
            JSONObject rect = data.optJSONObject(AppUtils.decodeBase64Utf8(""));
            int width = 0;
            int height = 0;
            // Sides absent from the page stay at UNSET_VALUE and are skipped later by
            // applyLayoutParams. Width and height default to 0, which means no explicit size.
            Rect rectObj = new Rect(UNSET_VALUE, UNSET_VALUE, UNSET_VALUE, UNSET_VALUE);
            if (rect != null) {
                rectObj = new Rect(
                        rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE),
                        rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE),
                        rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE),
                        rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE));
                width = rect.optInt(AppUtils.decodeBase64Utf8(""));
                height = rect.optInt(AppUtils.decodeBase64Utf8(""));
            }

            // Final copies, because the anonymous task can only capture effectively final locals.
            Rect finalRect = rectObj;
            int finalWidth = width;
            int finalHeight = height;
            Runnable task = new Runnable() {
                @Override
                public final void run() {
                    // The holder is read when the task runs, not when the command arrived, so the
                    // rid reflects the web view the holder has at that later moment.
                    WindVaneWebView webView1 = ((WindVaneHolder) webView).webView;
                    String rid = "";
                    if (webView1 != null) {
                        rid = webView1.getRid();
                    } else {
                        webView1 = null;
                    }
                    LinkedHashMap views = getViewMap(unitId, rid);
                    String instanceId = nextInstanceId();
                    getRids().put(instanceId, rid);

                    AnythinkBTWebView wv = new AnythinkBTWebView(SdkConfig.getInstance().getContext());
                    // The view is placed in the map before its settings are applied and before
                    // preload starts, so a command arriving while it loads can already find it.
                    views.put(instanceId, wv);
                    wv.setInstanceId(instanceId);
                    wv.setUnitId(unitId);
                    wv.setFileURL(fileURL);
                    wv.setFilePath(filePath);
                    wv.setHtml(html);
                    wv.setRect(finalRect);
                    wv.setWebViewRid(rid);
                    wv.setCreateWebView(webView1);

                    // A size is applied when either side is positive. For width 320 and height 0,
                    // setLayout(320, 0) is called; for 0 and 0 it is not called at all.
                    if (finalWidth > 0 || finalHeight > 0)
                        wv.setLayout(finalWidth, finalHeight);
                    wv.preload();

                    sendSuccess(webView, instanceId);
                    String tag = AppUtils.decodeBase64Utf8("");
                    androidx.activity.e_2.d(instanceId, AppUtils.decodeBase64Utf8(""), tag);
                }
            };

            // A Handler on the main Looper builds the view on the UI thread. With showTime 0 the
            // task still runs later, on the next pass of the main message queue, never inside this
            // call.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(task, showTime);
            return;

        } catch (Throwable e) {
            sendError(webView, e.getMessage());
            BridgeErrorLog.log(e, new StringBuilder(AppUtils.decodeBase64Utf8("")), TAG);
        }
    }

    /**
     * Updates the reward, user id, reward id, expiry flag and optional extra data of a container
     * made by addContainer, the only method that adds keys to unitIds. A missing reward object
     * leaves placementConfig null and rewardId empty, and both are still passed to the container.
     * A missing data object throws and becomes an error reply.
     */
    public final void updateContainerReward(Object webView, JSONObject params) {
        try {
            WindVaneWebView wv = ((WindVaneHolder) webView).webView;
            String rewardId = "";
            // Unlike most handlers, the rid here comes only from the calling web view and not from
            // instanceRids.
            String rid = wv != null ? wv.getRid() : "";
            String unitId = params.optString(AppUtils.decodeBase64Utf8(""));
            String instanceId = params.optString(AppUtils.decodeBase64Utf8(""));
            JSONObject data = params.optJSONObject(AppUtils.decodeBase64Utf8(""));
            String userId = data.optString(AppUtils.decodeBase64Utf8(""));
            boolean expired = data.optBoolean(AppUtils.decodeBase64Utf8(""));
            JSONObject reward = data.optJSONObject(AppUtils.decodeBase64Utf8(""));
            String extraData = data.optString(AppUtils.decodeBase64Utf8(""));
            PlacementConfig placementConfig = null;
            if (reward != null) {
                placementConfig = new PlacementConfig(
                        reward.optString(AppUtils.decodeBase64Utf8("")),
                        reward.optInt(AppUtils.decodeBase64Utf8("")));
                rewardId = reward.optString(AppUtils.decodeBase64Utf8(""));
            }

            LinkedHashMap views = getViewMap(unitId, rid);
            // Both a non-empty map and a container registration are required; a view found only in
            // the map gets the error reply at the bottom.
            if (views.size() > 0 && unitIds.containsKey(instanceId)) {
                View view = (View) views.get(instanceId);
                if (view instanceof ATTempContainer) {
                    ATTempContainer container = (ATTempContainer) view;
                    // Extra data is the only field that is skipped when empty; the other four are
                    // always written, including empty strings and false.
                    container.setReward(placementConfig);
                    container.setUserId(userId);
                    container.setRewardId(rewardId);
                    container.setCampaignExpired(expired);
                    if (!TextUtils.isEmpty(extraData))
                        container.setDeveloperExtraData(extraData);

                    sendSuccess(webView, instanceId);
                    AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
                    return;
                }

                sendError(webView, AppUtils.decodeBase64Utf8(""));
                AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
                return;
            }

            sendError(webView, AppUtils.decodeBase64Utf8(""));
            AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
            return;
        } catch (Throwable e) {
            sendError(webView, e.getMessage());
            BridgeErrorLog.log(e, new StringBuilder(AppUtils.decodeBase64Utf8("")), TAG);
        }
    }

    /**
     * Forwards a named event and its data to the web content inside a registered view group, then
     * replies success with the instance id. Event data defaults to an empty object and reaches the
     * child Base64-encoded. A view that is not a group, or a group with no direct WindVaneWebView
     * child, gets an error reply; an empty map gets the error in the last branch.
     */
    public final void fireWebViewEvent(Object webView, JSONObject params) {
        try {
            WindVaneHolder wh = (WindVaneHolder) webView;
            String rid = "";
            WindVaneWebView wv = wh.webView;
            if (wv != null)
                rid = wv.getRid();

            String unitId = params.optString(AppUtils.decodeBase64Utf8(""));
            String instanceId = params.optString(AppUtils.decodeBase64Utf8(""));
            JSONObject data = params.optJSONObject(AppUtils.decodeBase64Utf8(""));
            String eventName = data.optString(AppUtils.decodeBase64Utf8(""));
            JSONObject eventData = data.optJSONObject(AppUtils.decodeBase64Utf8(""));
            if (eventData == null) {
                eventData = new JSONObject();
            }

            // The rid here comes from the calling web view only, so a view filed under a rid taken
            // from a campaign id is not found by this command.
            LinkedHashMap views = getViewMap(unitId, rid);
            if (views.size() > 0) {
                View view = (View) views.get(instanceId);
                if (view instanceof ViewGroup) {
                    ViewGroup group = (ViewGroup) view;
                    int childCount = group.getChildCount();
                    // The event goes to the first web view among the direct children.
                    for (int i = 0; i < childCount; i++) {
                        View child = group.getChildAt(i);
                        if (child instanceof WindVaneWebView) {
                            WindVaneBridge.getInstance();
                            // The event name is passed as given, and only the data object is
                            // encoded.
                            WindVaneBridge.sendMessage((WindVaneWebView) child, eventName, Base64.encodeToString(eventData.toString().getBytes(), 2));
                            sendSuccess(webView, instanceId);
                            AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
                            return;
                        }
                    }
                }

                sendError(webView, AppUtils.decodeBase64Utf8(""));
                AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
                return;
            }

            sendError(webView, AppUtils.decodeBase64Utf8(""));
            AdLog.logVerbose(TAG, AppUtils.decodeBase64Utf8(""));
            return;
        } catch (Throwable e) {
            sendError(webView, e.getMessage());
            BridgeErrorLog.log(e, new StringBuilder(AppUtils.decodeBase64Utf8("")), TAG);
        }
    }

    /**
     * Creates an AnythinkBTVideoView right away on the calling thread, registers it under a new
     * id, starts its data preload and hands it to VideoCommandHandler under the same id. Display
     * options default to 0, except orientation, which defaults to 1. As in create, the view
     * remains in the map and with the handler even when the campaign fails to parse and the reply
     * is an error.
     */
    public final void addVideoView(Object webView, JSONObject params) {
        try {
            String unitId = params.optString(AppUtils.decodeBase64Utf8(""));
            JSONObject data = params.optJSONObject(AppUtils.decodeBase64Utf8(""));
            if (data == null || TextUtils.isEmpty(unitId)) {
                sendError(webView, AppUtils.decodeBase64Utf8(""));
                return;
            }

            String rid = "";
            CampaignInfo campaign = CampaignInfo.parse(data.optJSONObject(AppUtils.decodeBase64Utf8("")));
            if (campaign != null && !TextUtils.isEmpty(unitId)) {
                campaign.setUnitId(unitId);
                rid = campaign.getId();
            }

            int showTime = data.optInt(AppUtils.decodeBase64Utf8(""), 0);
            int showVoice = data.optInt(AppUtils.decodeBase64Utf8(""), 0);
            int preserveState = data.optInt(AppUtils.decodeBase64Utf8(""), 0);
            int orientation = data.optInt(AppUtils.decodeBase64Utf8(""), 1);
            int controls = data.optInt(AppUtils.decodeBase64Utf8(""), 0);

            // All display options are set before the web view is attached and before the preload
            // starts.
            AnythinkBTVideoView bv = new AnythinkBTVideoView(SdkConfig.getInstance().getContext());
            bv.setCampaign(campaign);
            bv.setUnitId(unitId);
            bv.setShowMute(showVoice);
            bv.setShowTime(showTime);
            bv.setShowClose(preserveState);
            bv.setOrientation(orientation);
            bv.setProgressBarState(controls);

            WindVaneWebView wv = ((WindVaneHolder) webView).webView;
            // As in create, the calling web view's rid replaces the campaign id whenever a web
            // view is present.
            if (wv != null) {
                rid = wv.getRid();
                bv.setCreateWebView(wv);
            }

            LinkedHashMap views = getViewMap(unitId, rid);
            String viewId = nextInstanceId();
            instanceRids.put(viewId, rid);
            bv.setInstanceId(viewId);
            views.put(viewId, bv);
            bv.preLoadData();

            if (campaign == null) {
                sendError(webView, AppUtils.decodeBase64Utf8(""));
                AdLog.logVerbose(TAG, AppUtils.decodeBase64Utf8(""));
            } else {
                sendSuccess(webView, viewId);
                AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(viewId).toString());
            }
            // Registration with VideoCommandHandler happens after the reply. release removes the
            // view from the handler again by this same id.
            VideoCommandHandler.getInstance();
            VideoCommandHandler.registerView(viewId, bv);
            return;
        } catch (Throwable e) {
            sendError(webView, e.getMessage());
            BridgeErrorLog.log(e, new StringBuilder(AppUtils.decodeBase64Utf8("")), TAG);
        }
    }

    /**
     * Schedules creation of an AnythinkBTLayout with the same delay, rect and size handling as
     * addWebView, and binds it to the calling web view. The reply with the new id comes from the
     * delayed task, not from this call.
     */
    public final void addLayout(Object webView, JSONObject params) {
        try {
            String unitId = params.optString(AppUtils.decodeBase64Utf8(""));
            if (TextUtils.isEmpty(unitId)) {
                sendError(webView, AppUtils.decodeBase64Utf8(""));
                return;
            }

            JSONObject data = params.optJSONObject(AppUtils.decodeBase64Utf8(""));
            int showTime = data.optInt(AppUtils.decodeBase64Utf8(""), 0);
            JSONObject rect = data.optJSONObject(AppUtils.decodeBase64Utf8(""));
            int width = 0;
            int height = 0;
            Rect rectObj = new Rect(UNSET_VALUE, UNSET_VALUE, UNSET_VALUE, UNSET_VALUE);
            if (rect != null) {
                rectObj = new Rect(
                        rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE),
                        rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE),
                        rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE),
                        rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE));
                width = rect.optInt(AppUtils.decodeBase64Utf8(""));
                height = rect.optInt(AppUtils.decodeBase64Utf8(""));
            }

            Rect finalRect = rectObj;
            int finalWidth = width;
            int finalHeight = height;
            Runnable delayTask = new Runnable() {
                @Override
                public final void run() {
                    WindVaneWebView webView1 = ((WindVaneHolder) webView).webView;
                    String rid = "";
                    if (webView1 != null) {
                        rid = webView1.getRid();
                    } else {
                        webView1 = null;
                    }
                    // Like addWebView, the map and the rid are chosen when the task runs, and the
                    // new id is recorded through getRids.
                    LinkedHashMap views = getViewMap(unitId, rid);
                    String instanceId = nextInstanceId();
                    getRids().put(instanceId, rid);

                    AnythinkBTLayout layout = new AnythinkBTLayout(SdkConfig.getInstance().getContext());
                    views.put(instanceId, layout);
                    layout.setInstanceId(instanceId);
                    layout.setUnitId(unitId);
                    // The layout keeps the calling web view, which may be null when the holder has
                    // none.
                    layout.setWebView(webView1);
                    layout.setRect(finalRect);

                    if (finalWidth > 0 || finalHeight > 0)
                        layout.setLayout(finalWidth, finalHeight);

                    sendSuccess(webView, instanceId);
                    String tag = AppUtils.decodeBase64Utf8("");
                    androidx.activity.e_2.d(instanceId, AppUtils.decodeBase64Utf8(""), tag);
                }
            };

            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(delayTask, showTime);
            return;
        } catch (Throwable e) {
            sendError(webView, e.getMessage());
            BridgeErrorLog.log(e, new StringBuilder(AppUtils.decodeBase64Utf8("")), TAG);
        }
    }

    /**
     * Creates an ATTempContainer for a campaign and reward settings, registers it, and records its
     * unit id, campaign and settings in the static maps under the new id before replying with that
     * id. The reward block is optional: a reward id is applied only when it is non-empty, and the
     * placement only when its unit name is non-empty. No preload starts here; the preload command
     * triggers it for a container.
     */
    public final void addContainer(Object webView, JSONObject params) {
        try {
            String unitId = params.optString(AppUtils.decodeBase64Utf8(""));
            JSONObject data = params.optJSONObject(AppUtils.decodeBase64Utf8(""));
            if (data == null || TextUtils.isEmpty(unitId)) {
                sendError(webView, AppUtils.decodeBase64Utf8(""));
                return;
            }

            // Without a value the mute setting is 0.
            int showVoice = data.optInt(AppUtils.decodeBase64Utf8(""));
            String rid = "";
            CampaignInfo campaign = CampaignInfo.parse(data.optJSONObject(AppUtils.decodeBase64Utf8("")));
            if (campaign != null && !TextUtils.isEmpty(unitId)) {
                campaign.setUnitId(unitId);
                rid = campaign.getId();
            }

            AdSettings rewardAdSettings = AdSettings.parse(data.optJSONObject(AppUtils.decodeBase64Utf8("")));
            if (rewardAdSettings != null) {
                rewardAdSettings.setUnitId(unitId);
            }

            String userId = data.optString(AppUtils.decodeBase64Utf8(""));

            // Here the campaign id wins. The web view rid is used only when the campaign gave
            // none, which is the reverse of create and addVideoView.
            if (TextUtils.isEmpty(rid)) {
                WindVaneWebView wv = ((WindVaneHolder) webView).webView;
                if (wv != null)
                    rid = wv.getRid();
            }

            LinkedHashMap views = getViewMap(unitId, rid);
            String viewId = nextInstanceId();
            instanceRids.put(viewId, rid);

            ATTempContainer container = new ATTempContainer(SdkConfig.getInstance().getContext());
            container.setInstanceId(viewId);
            container.setUnitId(unitId);
            container.setCampaign(campaign);
            container.setRewardUnitSetting(rewardAdSettings);
            container.setBigOffer(true);
            // An empty user id is not passed on, so the container keeps whatever user id it starts
            // with.
            if (!TextUtils.isEmpty(userId))
                container.setUserId(userId);

            JSONObject reward = data.optJSONObject(AppUtils.decodeBase64Utf8(""));
            if (reward != null) {
                String rewardId = reward.optString(AppUtils.decodeBase64Utf8(""));
                // The placement is built from a name and a number in the reward block; optString
                // yields an empty name when absent, which the check below uses to skip setReward.
                PlacementConfig placementConfig = new PlacementConfig(
                        reward.optString(AppUtils.decodeBase64Utf8("")),
                        reward.optInt(AppUtils.decodeBase64Utf8("")));
                if (!TextUtils.isEmpty(rewardId))
                    container.setRewardId(rewardId);
                if (!TextUtils.isEmpty(placementConfig.getUnitName()))
                    container.setReward(placementConfig);
            }

            String extraData = data.optString(AppUtils.decodeBase64Utf8(""));
            if (!TextUtils.isEmpty(extraData))
                container.setDeveloperExtraData(extraData);

            container.setMute(showVoice);
            // The container enters the view map only after all of its settings are applied.
            views.put(viewId, container);

            // These entries turn the instance id into a container id for updateContainerReward and
            // for the static getters; removeUnit deletes them again.
            unitIds.put(viewId, unitId);
            campaigns.put(viewId, campaign);
            rewardUnitSettings.put(viewId, rewardAdSettings);

            sendSuccess(webView, viewId);
            AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(viewId).toString());

            return;
        } catch (Throwable e) {
            sendError(webView, e.getMessage());
            BridgeErrorLog.log(e, new StringBuilder(AppUtils.decodeBase64Utf8("")), TAG);
        }
    }

    /**
     * Sends one event and message to every AnythinkBTWebView and AnythinkBTLayout in the map of
     * the calling web view, then replies success with an empty id; other view types are passed
     * over. The reply is success whenever the map is non-empty, even if no view in it took the
     * event, and an error when it is empty.
     */
    public final void broadcast(Object webView, JSONObject params) {
        try {
            String rid = "";
            WindVaneWebView wv = ((WindVaneHolder) webView).webView;
            if (wv != null)
                rid = wv.getRid();

            String unitId = params.optString(AppUtils.decodeBase64Utf8(""));
            String event = params.optString(AppUtils.decodeBase64Utf8(""));
            JSONObject message = params.optJSONObject(AppUtils.decodeBase64Utf8(""));
            // getViewMap creates an empty map for a pair it has not seen, so an unknown unit ends
            // in the error branch and leaves an empty map behind.
            LinkedHashMap views = getViewMap(unitId, rid);
            if (views != null && views.size() > 0) {
                Iterator<View> viewsIter = views.values().iterator();
                while (true) {
                    if (!viewsIter.hasNext())
                        break;

                    View view = viewsIter.next();
                    if (view instanceof AnythinkBTWebView)
                        ((AnythinkBTWebView) view).broadcast(event, message);
                    if (view instanceof AnythinkBTLayout)
                        ((AnythinkBTLayout) view).broadcast(event, message);
                    else
                        continue;
                }

                sendSuccess(webView, "");
                return;
            }
            sendError(webView, AppUtils.decodeBase64Utf8(""));
            return;
        } catch (Throwable e) {
            sendError(webView, e.getMessage());
            BridgeErrorLog.log(e, new StringBuilder(AppUtils.decodeBase64Utf8("")), TAG);
            return;
        }
    }

    /**
     * Changes the position and size of a registered view. An attached view gets new layout
     * parameters from applyLayoutParams and is asked to lay out again. A detached web or video
     * view only stores the rect and size for later, and any other detached view is left unchanged.
     * All three cases reply success and also call a named method on the page.
     */
    public final void updateLayout(Object webView, JSONObject params) {
        try {
            String unitId = params.optString(AppUtils.decodeBase64Utf8(""));
            String instanceId = params.optString(AppUtils.decodeBase64Utf8(""));
            // The id's own recorded rid wins; the calling web view's rid is used only when the id
            // has none.
            String rid = getRid(instanceId);

            if (TextUtils.isEmpty(rid)) {
                WindVaneWebView wv = ((WindVaneHolder) webView).webView;
                if (wv != null)
                    rid = wv.getRid();
            }

            JSONObject data = params.optJSONObject(AppUtils.decodeBase64Utf8(""));
            if (data == null) {
                sendError(webView, AppUtils.decodeBase64Utf8(""));
                return;
            }

            JSONObject rect = data.optJSONObject(AppUtils.decodeBase64Utf8(""));
            if (rect == null) {
                sendError(webView, AppUtils.decodeBase64Utf8(""));
                return;
            }

            LinkedHashMap views = getViewMap(unitId, rid);
            // The four values read with the UNSET_VALUE default become the rect's left, top, right
            // and bottom in read order. The two values read with a default of 0 are passed on as
            // width and height.
            int width = rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE);
            int height = rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE);
            int top = rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE);
            int leftMargin = rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE);
            Rect rectObj = new Rect(width, height, top, leftMargin);
            int rightMargin = rect.optInt(AppUtils.decodeBase64Utf8(""));
            int bottomMargin = rect.optInt(AppUtils.decodeBase64Utf8(""));

            if (views.containsKey(instanceId)) {
                View view = (View) views.get(instanceId);
                if (view == null) {
                    sendError(webView, AppUtils.decodeBase64Utf8(""));
                    AdLog.logVerbose(TAG, AppUtils.decodeBase64Utf8(""));
                    return;
                }

                // The current params matter only for their class: applyLayoutParams builds fresh
                // params of the same family from the new rect and size.
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                if (view.getParent() != null) {
                    // Only FrameLayout, RelativeLayout and LinearLayout params are rebuilt; params
                    // of any other class come back unchanged, so the view keeps its old position.
                    lp = applyLayoutParams(lp, rectObj, rightMargin, bottomMargin);
                    view.setLayoutParams(lp);
                    view.requestLayout();
                } else {
                    if (view instanceof AnythinkBTWebView) {
                        ((AnythinkBTWebView) view).setRect(rectObj);
                        ((AnythinkBTWebView) view).setLayout(rightMargin, bottomMargin);
                    }
                    if (view instanceof AnythinkBTVideoView) {
                        ((AnythinkBTVideoView) view).setRect(rectObj);
                        ((AnythinkBTVideoView) view).setLayout(rightMargin, bottomMargin);
                    }
                }

                sendSuccess(webView, instanceId);
                // Besides the direct reply, sendSuccessTo delivers the same success payload to a
                // named method on the page.
                sendSuccessTo(webView, AppUtils.decodeBase64Utf8(""), instanceId);
                AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
                return;
            }

            sendError(webView, AppUtils.decodeBase64Utf8(""));
            AdLog.logVerbose(TAG, AppUtils.decodeBase64Utf8(""));
            return;
        } catch (Throwable e) {
            sendError(webView, e.getMessage());
            BridgeErrorLog.log(e, new StringBuilder(AppUtils.decodeBase64Utf8("")), TAG);
        }
    }

    /**
     * Attaches a registered view to a registered view group, both taken from the map found through
     * the group's id. The top-level id names the group, and the data id names the child. An
     * ATTempContainer is not added to the group itself: it gets the stored notch padding and is
     * appended to an AnythinkBTContainer from the same map, so the group only needs to exist. Any
     * other view is added to the group with layout parameters that match the group's class.
     */
    public final void addToGroup(Object webView, JSONObject params) {
        try {
            String unitId = params.optString(AppUtils.decodeBase64Utf8(""));
            String groupId = params.optString(AppUtils.decodeBase64Utf8(""));
            // getRid returns an empty string for an unknown id, and that empty result makes the
            // code below use the calling web view's rid.
            String rid = getRid(groupId);

            if (TextUtils.isEmpty(rid)) {
                WindVaneWebView wv = ((WindVaneHolder) webView).webView;
                if (wv != null)
                    rid = wv.getRid();
            }

            JSONObject data = params.optJSONObject(AppUtils.decodeBase64Utf8(""));
            if (data == null) {
                sendError(webView, AppUtils.decodeBase64Utf8(""));
                return;
            }

            String viewId = data.optString(AppUtils.decodeBase64Utf8(""));
            LinkedHashMap views = getViewMap(unitId, rid);
            if (views.containsKey(viewId)) {
                if (views.containsKey(groupId)) {
                    // The group entry is cast to ViewGroup. An entry that is not a group throws
                    // ClassCastException and becomes an error reply.
                    ViewGroup group = (ViewGroup) views.get(groupId);
                    View view = (View) views.get(viewId);
                    if (group != null && view != null) {
                        JSONObject rect = data.optJSONObject(AppUtils.decodeBase64Utf8(""));
                        if (view instanceof ATTempContainer) {
                            AdLog.logWarn(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(String.format(AppUtils.decodeBase64Utf8(""), Integer.valueOf(notchLeft),
                                    Integer.valueOf(notchTop), Integer.valueOf(notchRight), Integer.valueOf(notchBottom), Integer.valueOf(notchHeight))).toString());
                            ((ATTempContainer) view).setNotchPadding(notchLeft, notchTop, notchRight, notchBottom, notchHeight);

                            // The container view is attached to the first BT container found, if any.
                            Iterator<View> viewIter = views.values().iterator();
                            while (viewIter.hasNext()) {
                                View v = (View) viewIter.next();
                                if (v instanceof AnythinkBTContainer) {
                                    ViewUtils.prepareView(view);
                                    ((AnythinkBTContainer) v).appendSubView((AnythinkBTContainer) v, (ATTempContainer) view, rect);
                                    break;
                                }
                            }
                        } else {
                            // Without a rect in the data, a BTBaseView reuses the rect and size it
                            // stored when it was created. Any other view falls back to no margins
                            // and full size.
                            Rect parentRect = null;
                            int width = 0;
                            int height = 0;
                            if (rect == null) {
                                if (view instanceof BTBaseView) {
                                    parentRect = ((BTBaseView) view).getRect();
                                    width = ((BTBaseView) view).getViewWidth();
                                    height = ((BTBaseView) view).getViewHeight();
                                }
                            } else {
                                parentRect = new Rect(
                                        rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE),
                                        rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE),
                                        rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE),
                                        rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE));
                                width = rect.optInt(AppUtils.decodeBase64Utf8(""));
                                height = rect.optInt(AppUtils.decodeBase64Utf8(""));
                            }

                            // -1 is MATCH_PARENT. The params class is chosen from the group so
                            // that margins are honoured, testing FrameLayout, then RelativeLayout,
                            // then LinearLayout. A group of another class gets plain params, which
                            // applyLayoutParams returns unchanged without margins.
                            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
                            if (group instanceof FrameLayout) {
                                layoutParams = new FrameLayout.LayoutParams(-1, -1);
                            } else if (group instanceof RelativeLayout) {
                                layoutParams = new RelativeLayout.LayoutParams(-1, -1);
                            } else if (group instanceof LinearLayout) {
                                layoutParams = new LinearLayout.LayoutParams(-1, -1);
                            }

                            layoutParams = applyLayoutParams((ViewGroup.LayoutParams) layoutParams, parentRect, width, height);
                            group.addView(view, layoutParams);
                        }

                        // The replies carry the group id, not the id of the child that was added.
                        sendSuccess(webView, groupId);
                        sendSuccessTo(webView, AppUtils.decodeBase64Utf8(""), groupId);
                        AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(groupId).append(AppUtils.decodeBase64Utf8("")).append(viewId).toString());
                        return;
                    }

                    sendError(webView, AppUtils.decodeBase64Utf8(""));
                    return;
                }

                sendError(webView, AppUtils.decodeBase64Utf8(""));
                AdLog.logVerbose(TAG, AppUtils.decodeBase64Utf8(""));
                return;
            }

            sendError(webView, AppUtils.decodeBase64Utf8(""));
            AdLog.logVerbose(TAG, AppUtils.decodeBase64Utf8(""));
            return;
        } catch (Throwable e) {
            sendError(webView, e.getMessage());
            BridgeErrorLog.log(e, new StringBuilder(AppUtils.decodeBase64Utf8("")), TAG);
        }
    }

    /**
     * Attaches one registered view to another like addToGroup, but with the id roles swapped. The
     * entry named by the data id is cast to the group, and the entry named by the top-level id is
     * the child. It also requires a non-empty unit id and gives a container no notch padding.
     */
    public final void addToGroupNoAnim(Object webView, JSONObject params) {
        try {
            String unitId = params.optString(AppUtils.decodeBase64Utf8(""));
            String groupId = params.optString(AppUtils.decodeBase64Utf8(""));
            String rid = getRid(groupId);

            if (TextUtils.isEmpty(rid)) {
                WindVaneWebView wv = ((WindVaneHolder) webView).webView;
                if (wv != null)
                    rid = wv.getRid();
            }

            JSONObject data = params.optJSONObject(AppUtils.decodeBase64Utf8(""));
            if (data == null || TextUtils.isEmpty(unitId)) {
                sendError(webView, AppUtils.decodeBase64Utf8(""));
                return;
            }

            String viewId = data.optString(AppUtils.decodeBase64Utf8(""));
            LinkedHashMap views = getViewMap(unitId, rid);
            // The top-level id is tested first here, and it is the one whose entry becomes the
            // child below.
            if (views.containsKey(groupId)) {
                if (views.containsKey(viewId)) {
                    ViewGroup group = (ViewGroup) views.get(viewId);
                    View view = (View) views.get(groupId);
                    if (group != null && view != null) {
                        JSONObject rect = data.optJSONObject(AppUtils.decodeBase64Utf8(""));
                        if (view instanceof ATTempContainer) {
                            // The container view is attached to the first BT container found, if any.
                            Iterator<View> viewIter = views.values().iterator();
                            while (viewIter.hasNext()) {
                                View v = (View) viewIter.next();
                                if (v instanceof AnythinkBTContainer) {
                                    ViewUtils.prepareView(view);
                                    ((AnythinkBTContainer) v).appendSubView((AnythinkBTContainer) v, (ATTempContainer) view, rect);
                                    break;
                                }
                            }
                        } else {
                            Rect parentRect = null;
                            int width = 0;
                            int height = 0;
                            if (rect == null) {
                                if (view instanceof BTBaseView) {
                                    parentRect = ((BTBaseView) view).getRect();
                                    width = ((BTBaseView) view).getViewWidth();
                                    height = ((BTBaseView) view).getViewHeight();
                                }
                            } else {
                                parentRect = new Rect(
                                        rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE),
                                        rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE),
                                        rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE),
                                        rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE));
                                width = rect.optInt(AppUtils.decodeBase64Utf8(""));
                                height = rect.optInt(AppUtils.decodeBase64Utf8(""));
                            }

                            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
                            if (group instanceof FrameLayout) {
                                layoutParams = new FrameLayout.LayoutParams(-1, -1);
                            } else if (group instanceof RelativeLayout) {
                                layoutParams = new RelativeLayout.LayoutParams(-1, -1);
                            } else if (group instanceof LinearLayout) {
                                layoutParams = new LinearLayout.LayoutParams(-1, -1);
                            }

                            layoutParams = applyLayoutParams((ViewGroup.LayoutParams) layoutParams, parentRect, width, height);
                            group.addView(view, layoutParams);
                        }

                        sendSuccess(webView, groupId);
                        sendSuccessTo(webView, AppUtils.decodeBase64Utf8(""), groupId);
                        AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(viewId).append(AppUtils.decodeBase64Utf8("")).append(groupId).toString());
                        return;
                    }

                    sendError(webView, AppUtils.decodeBase64Utf8(""));
                    return;
                }

                sendError(webView, AppUtils.decodeBase64Utf8(""));
                AdLog.logVerbose(TAG, AppUtils.decodeBase64Utf8(""));
                return;
            }

            sendError(webView, AppUtils.decodeBase64Utf8(""));
            AdLog.logVerbose(TAG, AppUtils.decodeBase64Utf8(""));
            return;
        } catch (Throwable e) {
            sendError(webView, e.getMessage());
            BridgeErrorLog.log(e, new StringBuilder(AppUtils.decodeBase64Utf8("")), TAG);
        }
    }

    /**
     * Same attach flow and the same id roles as addToGroup, including the notch padding for a
     * container. ViewUtils.prepareView is applied to the child before the null checks and again
     * just before it is added.
     */
    public final void attachToGroup(Object webView, JSONObject params) {
        try {
            String unitId = params.optString(AppUtils.decodeBase64Utf8(""));
            String groupId = params.optString(AppUtils.decodeBase64Utf8(""));
            String rid = getRid(groupId);

            if (TextUtils.isEmpty(rid)) {
                WindVaneWebView wv = ((WindVaneHolder) webView).webView;
                if (wv != null) {
                    rid = wv.getRid();
                }
            }

            JSONObject data = params.optJSONObject(AppUtils.decodeBase64Utf8(""));
            if (data == null) {
                sendError(webView, AppUtils.decodeBase64Utf8(""));
                return;
            }

            String viewId = data.optString(AppUtils.decodeBase64Utf8(""));
            LinkedHashMap views = getViewMap(unitId, rid);
            if (views.containsKey(viewId)) {
                if (views.containsKey(groupId)) {
                    ViewGroup group = (ViewGroup) views.get(groupId);
                    View view = (View) views.get(viewId);
                    ViewUtils.prepareView(view);
                    if (group != null && view != null) {
                        JSONObject rect = data.optJSONObject(AppUtils.decodeBase64Utf8(""));
                        if (view instanceof ATTempContainer) {
                            AdLog.logWarn(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(String.format(AppUtils.decodeBase64Utf8(""), Integer.valueOf(notchLeft),
                                    Integer.valueOf(notchTop), Integer.valueOf(notchRight), Integer.valueOf(notchBottom), Integer.valueOf(notchHeight))).toString());
                            ((ATTempContainer) view).setNotchPadding(notchLeft, notchTop, notchRight, notchBottom, notchHeight);

                            // The container view is attached to the first BT container found, if any.
                            Iterator<View> viewIter = views.values().iterator();
                            while (viewIter.hasNext()) {
                                View v = (View) viewIter.next();
                                if (v instanceof AnythinkBTContainer) {
                                    ViewUtils.prepareView(view);
                                    ((AnythinkBTContainer) v).appendSubView((AnythinkBTContainer) v, (ATTempContainer) view, rect);
                                    break;
                                }
                            }
                        } else {
                            Rect parentRect = null;
                            int width = 0;
                            int height = 0;
                            if (rect == null) {
                                if (view instanceof BTBaseView) {
                                    parentRect = ((BTBaseView) view).getRect();
                                    width = ((BTBaseView) view).getViewWidth();
                                    height = ((BTBaseView) view).getViewHeight();
                                }
                            } else {
                                parentRect = new Rect(
                                        rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE),
                                        rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE),
                                        rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE),
                                        rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE));
                                width = rect.optInt(AppUtils.decodeBase64Utf8(""));
                                height = rect.optInt(AppUtils.decodeBase64Utf8(""));
                            }

                            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
                            if (group instanceof FrameLayout) {
                                layoutParams = new FrameLayout.LayoutParams(-1, -1);
                            } else if (group instanceof RelativeLayout) {
                                layoutParams = new RelativeLayout.LayoutParams(-1, -1);
                            } else if (group instanceof LinearLayout) {
                                layoutParams = new LinearLayout.LayoutParams(-1, -1);
                            }

                            layoutParams = applyLayoutParams((ViewGroup.LayoutParams) layoutParams, parentRect, width, height);
                            ViewUtils.prepareView(view);
                            group.addView(view, layoutParams);
                        }

                        sendSuccess(webView, groupId);
                        sendSuccessTo(webView, AppUtils.decodeBase64Utf8(""), groupId);
                        AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(groupId).append(AppUtils.decodeBase64Utf8("")).append(viewId).toString());
                        return;
                    }

                    sendError(webView, AppUtils.decodeBase64Utf8(""));
                    return;
                }

                sendError(webView, AppUtils.decodeBase64Utf8(""));
                AdLog.logVerbose(TAG, AppUtils.decodeBase64Utf8(""));
                return;
            }

            sendError(webView, AppUtils.decodeBase64Utf8(""));
            AdLog.logVerbose(TAG, AppUtils.decodeBase64Utf8(""));
            return;
        } catch (Throwable e) {
            sendError(webView, e.getMessage());
            BridgeErrorLog.log(e, new StringBuilder(AppUtils.decodeBase64Utf8("")), TAG);
        }
    }

    /**
     * Attaches a registered view to a registered group. The top-level id names the child and the
     * data id names the parent, the opposite of addToGroup, and the replies carry the child id. A
     * non-empty unit id is required, and a container gets no notch padding.
     */
    public final void attachBefore(Object webView, JSONObject params) {
        try {
            String unitId = params.optString(AppUtils.decodeBase64Utf8(""));
            String viewId = params.optString(AppUtils.decodeBase64Utf8(""));
            String rid = getRid(viewId);

            if (TextUtils.isEmpty(rid)) {
                WindVaneWebView wv = ((WindVaneHolder) webView).webView;
                if (wv != null) {
                    rid = wv.getRid();
                }
            }

            JSONObject data = params.optJSONObject(AppUtils.decodeBase64Utf8(""));
            if (data == null || TextUtils.isEmpty(unitId)) {
                sendError(webView, AppUtils.decodeBase64Utf8(""));
                return;
            }

            String objectId = data.optString(AppUtils.decodeBase64Utf8(""));
            LinkedHashMap views = getViewMap(unitId, rid);
            if (views.containsKey(viewId)) {
                if (views.containsKey(objectId)) {
                    // The parent entry is cast to ViewGroup; an entry of another kind throws and
                    // becomes an error reply.
                    ViewGroup object = (ViewGroup) views.get(objectId);
                    View instance = (View) views.get(viewId);
                    ViewUtils.prepareView(instance);
                    if (object != null && instance != null) {
                        JSONObject rect = data.optJSONObject(AppUtils.decodeBase64Utf8(""));
                        if (instance instanceof ATTempContainer) {
                            // The container view is attached to the first BT container found, if any.
                            Iterator<View> viewIter = views.values().iterator();
                            while (viewIter.hasNext()) {
                                View v = (View) viewIter.next();
                                if (v instanceof AnythinkBTContainer) {
                                    ViewUtils.prepareView(instance);
                                    ((AnythinkBTContainer) v).appendSubView((AnythinkBTContainer) v, (ATTempContainer) instance, rect);
                                    break;
                                }
                            }
                        } else {
                            Rect rectView = null;
                            int width = 0;
                            int height = 0;
                            if (rect == null) {
                                if (instance instanceof BTBaseView) {
                                    rectView = ((BTBaseView) instance).getRect();
                                    width = ((BTBaseView) instance).getViewWidth();
                                    height = ((BTBaseView) instance).getViewHeight();
                                }
                            } else {
                                rectView = new Rect(
                                        rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE),
                                        rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE),
                                        rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE),
                                        rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE));
                                width = rect.optInt(AppUtils.decodeBase64Utf8(""));
                                height = rect.optInt(AppUtils.decodeBase64Utf8(""));
                            }

                            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
                            if (object instanceof FrameLayout) {
                                layoutParams = new FrameLayout.LayoutParams(-1, -1);
                            } else if (object instanceof RelativeLayout) {
                                layoutParams = new RelativeLayout.LayoutParams(-1, -1);
                            } else if (object instanceof LinearLayout) {
                                layoutParams = new LinearLayout.LayoutParams(-1, -1);
                            }

                            layoutParams = applyLayoutParams((ViewGroup.LayoutParams) layoutParams, rectView, width, height);
                            ViewUtils.prepareView(instance);
                            object.addView(instance, layoutParams);
                        }

                        sendSuccess(webView, viewId);
                        sendSuccessTo(webView, AppUtils.decodeBase64Utf8(""), viewId);
                        AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(objectId).append(AppUtils.decodeBase64Utf8("")).append(viewId).toString());
                        return;
                    }

                    sendError(webView, AppUtils.decodeBase64Utf8(""));
                    return;
                }

                sendError(webView, AppUtils.decodeBase64Utf8(""));
                AdLog.logVerbose(TAG, AppUtils.decodeBase64Utf8(""));
                return;
            }

            sendError(webView, AppUtils.decodeBase64Utf8(""));
            AdLog.logVerbose(TAG, AppUtils.decodeBase64Utf8(""));
            return;
        } catch (Throwable e) {
            sendError(webView, e.getMessage());
            BridgeErrorLog.log(e, new StringBuilder(AppUtils.decodeBase64Utf8("")), TAG);
        }
    }

    /**
     * Removes a registered view from its current parent but keeps it in the map, so later attach,
     * move or insert commands can place it again. A view without a parent gets an error reply.
     */
    public final void detachView(Object webView, JSONObject params) {
        try {
            String unitId = params.optString(AppUtils.decodeBase64Utf8(""));
            String instanceId = params.optString(AppUtils.decodeBase64Utf8(""));
            String rid = getRid(instanceId);

            if (TextUtils.isEmpty(rid)) {
                WindVaneWebView wv = ((WindVaneHolder) webView).webView;
                if (wv != null) {
                    rid = wv.getRid();
                }
            }

            JSONObject data = params.optJSONObject(AppUtils.decodeBase64Utf8(""));
            if (data == null) {
                sendError(webView, AppUtils.decodeBase64Utf8(""));
                return;
            }

            LinkedHashMap views = getViewMap(unitId, rid);
            // Only a view in the map of the resolved rid can be detached; the same view filed
            // under another pair is not found.
            if (views.containsKey(instanceId)) {
                View view = (View) views.get(instanceId);
                if (view != null && view.getParent() != null) {
                    ViewGroup group = (ViewGroup) view.getParent();
                    if (group != null) {
                        group.removeView(view);

                        sendSuccess(webView, instanceId);
                        sendSuccessTo(webView, AppUtils.decodeBase64Utf8(""), instanceId);
                        AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
                        return;
                    }

                    sendError(webView, AppUtils.decodeBase64Utf8(""));
                    AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
                    return;
                }

                sendError(webView, AppUtils.decodeBase64Utf8(""));
                AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
                return;
            }

            sendError(webView, AppUtils.decodeBase64Utf8(""));
            AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
            return;
        } catch (Throwable e) {
            sendError(webView, e.getMessage());
            BridgeErrorLog.log(e, new StringBuilder(AppUtils.decodeBase64Utf8("")), TAG);
        }
    }

    /**
     * Unregisters a view and tears it down. It is removed from the map first, detached from its
     * parent, and destroyed if it is a web view, video view or container. When it was attached and
     * is itself a group, its direct children of those three types are also unregistered under
     * their own ids and destroyed; deeper descendants are not visited. Unlike the other handlers,
     * a failure here is only logged verbosely and not passed to BridgeErrorLog.
     */
    public final void removeView(Object webView, JSONObject params) {
        try {
            String unitId = params.optString(AppUtils.decodeBase64Utf8(""));
            String instanceId = params.optString(AppUtils.decodeBase64Utf8(""));

            JSONObject data = params.optJSONObject(AppUtils.decodeBase64Utf8(""));
            // The unit id is checked before the rid lookup, so an empty unit id ends the call
            // without touching any map.
            if (data == null || TextUtils.isEmpty(unitId)) {
                sendError(webView, AppUtils.decodeBase64Utf8(""));
                return;
            }

            String rid = getRid(instanceId);
            if (TextUtils.isEmpty(rid)) {
                WindVaneWebView wv = ((WindVaneHolder) webView).webView;
                if (wv != null)
                    rid = wv.getRid();
            }

            LinkedHashMap views = getViewMap(unitId, rid);
            if (views != null && views.containsKey(instanceId)) {
                View view = (View) views.get(instanceId);
                // Removing the entry first means the id is already unregistered even if teardown
                // fails later.
                views.remove(instanceId);
                if (view != null && view.getParent() != null) {
                    ViewGroup group = (ViewGroup) view.getParent();
                    if (group != null) {
                        group.removeView(view);
                    }

                    // Children are handled only when the view had a parent, because this block
                    // sits inside the attached-view branch. A detached group keeps its children
                    // registered.
                    if (view instanceof ViewGroup) {
                        ViewGroup vg = (ViewGroup) view;
                        int childCount = vg.getChildCount();
                        if (childCount > 0) {
                            // The loop only unregisters and destroys children; it does not remove
                            // them from the group.
                            for (int i = 0; i < childCount; ++i) {
                                View subChildView = vg.getChildAt(i);
                                if (subChildView instanceof AnythinkBTWebView) {
                                    views.remove(((AnythinkBTWebView) subChildView).getInstanceId());
                                    ((AnythinkBTWebView) subChildView).onDestory();
                                } else if (subChildView instanceof AnythinkBTVideoView) {
                                    views.remove(((AnythinkBTVideoView) subChildView).getInstanceId());
                                    ((AnythinkBTVideoView) subChildView).onDestory();
                                } else if (subChildView instanceof ATTempContainer) {
                                    views.remove(((ATTempContainer) subChildView).getInstanceId());
                                    ((ATTempContainer) subChildView).onDestroy();
                                }
                            }
                        }
                    }
                }

                // These checks run for attached and detached views alike, so a detached view is
                // still destroyed.
                if (view instanceof ATTempContainer) {
                    ((ATTempContainer) view).onDestroy();
                }
                if (view instanceof AnythinkBTWebView) {
                    ((AnythinkBTWebView) view).onDestory();
                }
                if (view instanceof AnythinkBTVideoView) {
                    ((AnythinkBTVideoView) view).onDestory();
                }

                // The replies are sent even when the removed view was of a type that has no
                // destroy call here.
                sendSuccess(webView, instanceId);
                sendSuccessTo(webView, AppUtils.decodeBase64Utf8(""), instanceId);
                AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
                return;
            }

            sendError(webView, AppUtils.decodeBase64Utf8(""));
            AdLog.logVerbose(TAG, AppUtils.decodeBase64Utf8(""));
            return;
        } catch (Throwable e) {
            sendError(webView, e.getMessage());
            AdLog.logVerbose(TAG, AppUtils.decodeBase64Utf8(""));
        }
    }

    /**
     * Raises an attached registered view to the top of its parent's drawing order. A detached view
     * gets an error reply.
     */
    public final void bringToFront(Object webView, JSONObject params) {
        try {
            String unitId = params.optString(AppUtils.decodeBase64Utf8(""));
            String instanceId = params.optString(AppUtils.decodeBase64Utf8(""));
            String rid = getRid(instanceId);

            if (TextUtils.isEmpty(rid)) {
                WindVaneWebView wv = ((WindVaneHolder) webView).webView;
                if (wv != null)
                    rid = wv.getRid();
            }

            JSONObject data = params.optJSONObject(AppUtils.decodeBase64Utf8(""));
            if (data == null) {
                sendError(webView, AppUtils.decodeBase64Utf8(""));
                return;
            }

            LinkedHashMap views = getViewMap(unitId, rid);
            if (views.containsKey(instanceId)) {
                View view = (View) views.get(instanceId);
                if (view != null && view.getParent() != null) {
                    ViewGroup vg = (ViewGroup) view.getParent();
                    if (vg != null) {
                        // bringChildToFront moves the child to the end of the parent's child list,
                        // so it draws last. This changes the indices that the move and insert
                        // commands read later.
                        vg.bringChildToFront(view);

                        sendSuccess(webView, instanceId);
                        sendSuccessTo(webView, AppUtils.decodeBase64Utf8(""), instanceId);
                        AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
                        return;
                    }

                    sendError(webView, AppUtils.decodeBase64Utf8(""));
                    AdLog.logVerbose(TAG, AppUtils.decodeBase64Utf8(""));
                    return;
                }

                sendError(webView, AppUtils.decodeBase64Utf8(""));
                AdLog.logVerbose(TAG, AppUtils.decodeBase64Utf8(""));
                return;
            }

            sendError(webView, AppUtils.decodeBase64Utf8(""));
            AdLog.logVerbose(TAG, AppUtils.decodeBase64Utf8(""));
            return;
        } catch (Throwable e) {
            sendError(webView, e.getMessage());
            BridgeErrorLog.log(e, new StringBuilder(AppUtils.decodeBase64Utf8("")), TAG);
        }
    }

    /**
     * Hides a registered view, attached or not, and replies with its id. GONE also removes the
     * view from layout, so siblings may move into its space; showView restores it with VISIBLE.
     */
    public final void hideView(Object webView, JSONObject params) {
        try {
            String unitId = params.optString(AppUtils.decodeBase64Utf8(""));
            String instanceId = params.optString(AppUtils.decodeBase64Utf8(""));
            String rid = getRid(instanceId);

            if (TextUtils.isEmpty(rid)) {
                WindVaneWebView wv = ((WindVaneHolder) webView).webView;
                if (wv != null)
                    rid = wv.getRid();
            }

            JSONObject data = params.optJSONObject(AppUtils.decodeBase64Utf8(""));
            if (data == null) {
                sendError(webView, AppUtils.decodeBase64Utf8(""));
                return;
            }

            LinkedHashMap views = getViewMap(unitId, rid);
            if (views.containsKey(instanceId)) {
                View view = (View) views.get(instanceId);
                if (view != null) {
                    view.setVisibility(View.GONE);

                    sendSuccess(webView, instanceId);
                    sendSuccessTo(webView, AppUtils.decodeBase64Utf8(""), instanceId);
                    AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
                    return;
                }

                sendError(webView, AppUtils.decodeBase64Utf8(""));
                AdLog.logVerbose(TAG, AppUtils.decodeBase64Utf8(""));
                return;
            }

            sendError(webView, AppUtils.decodeBase64Utf8(""));
            AdLog.logVerbose(TAG, AppUtils.decodeBase64Utf8(""));
            return;
        } catch (Throwable e) {
            sendError(webView, e.getMessage());
            BridgeErrorLog.log(e, new StringBuilder(AppUtils.decodeBase64Utf8("")), TAG);
        }
    }

    /**
     * Makes a registered view visible again, whether it was hidden by hideView or never shown, and
     * replies with its id.
     */
    public final void showView(Object webView, JSONObject params) {
        try {
            String unitId = params.optString(AppUtils.decodeBase64Utf8(""));
            String instanceId = params.optString(AppUtils.decodeBase64Utf8(""));
            String rid = getRid(instanceId);

            if (TextUtils.isEmpty(rid)) {
                WindVaneWebView wv = ((WindVaneHolder) webView).webView;
                if (wv != null)
                    rid = wv.getRid();
            }

            JSONObject data = params.optJSONObject(AppUtils.decodeBase64Utf8(""));
            if (data == null) {
                sendError(webView, AppUtils.decodeBase64Utf8(""));
                return;
            }

            LinkedHashMap views = getViewMap(unitId, rid);
            if (views.containsKey(instanceId)) {
                View view = (View) views.get(instanceId);
                if (view != null) {
                    view.setVisibility(View.VISIBLE);

                    sendSuccess(webView, instanceId);
                    sendSuccessTo(webView, AppUtils.decodeBase64Utf8(""), instanceId);
                    AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
                    return;
                }

                sendError(webView, AppUtils.decodeBase64Utf8(""));
                AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
                return;
            }

            sendError(webView, AppUtils.decodeBase64Utf8(""));
            AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
            return;
        } catch (Throwable e) {
            sendError(webView, e.getMessage());
            BridgeErrorLog.log(e, new StringBuilder(AppUtils.decodeBase64Utf8("")), TAG);
        }
    }

    /**
     * Sets a registered view's background from a color string read by Color.parseColor, which
     * accepts forms such as #RRGGBB, #AARRGGBB and a set of color names. An empty color string
     * gets an error reply before any lookup. A string parseColor rejects throws
     * IllegalArgumentException, which ends in the catch.
     */
    public final void setBackground(Object webView, JSONObject params) {
        try {
            String unitId = params.optString(AppUtils.decodeBase64Utf8(""));
            String instanceId = params.optString(AppUtils.decodeBase64Utf8(""));
            String rid = getRid(instanceId);

            if (TextUtils.isEmpty(rid)) {
                WindVaneWebView wv = ((WindVaneHolder) webView).webView;
                if (wv != null)
                    rid = wv.getRid();
            }

            JSONObject data = params.optJSONObject(AppUtils.decodeBase64Utf8(""));
            if (data == null) {
                sendError(webView, AppUtils.decodeBase64Utf8(""));
                return;
            }

            String color = data.optString(AppUtils.decodeBase64Utf8(""));
            if (TextUtils.isEmpty(color)) {
                sendError(webView, AppUtils.decodeBase64Utf8(""));
                return;
            } else {
                LinkedHashMap views = getViewMap(unitId, rid);
                if (views.containsKey(instanceId)) {
                    View view = (View) views.get(instanceId);
                    if (view != null) {
                        sendSuccess(webView, instanceId);
                        view.setBackgroundColor(Color.parseColor(color));

                        sendSuccessTo(webView, AppUtils.decodeBase64Utf8(""), instanceId);
                        AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
                        return;
                    }

                    sendError(webView, AppUtils.decodeBase64Utf8(""));
                    AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
                    return;
                }

                sendError(webView, AppUtils.decodeBase64Utf8(""));
                AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
                return;
            }
        } catch (Throwable e) {
            sendError(webView, e.getMessage());
            BridgeErrorLog.log(e, new StringBuilder(AppUtils.decodeBase64Utf8("")), TAG);
        }
    }

    /**
     * Applies an opacity from the data, defaulting to 1.0 (fully opaque) when absent. The double
     * is narrowed to float and passed on as given, with no clamping in this method.
     */
    public final void setAlpha(Object webView, JSONObject params) {
        try {
            String unitId = params.optString(AppUtils.decodeBase64Utf8(""));
            String instanceId = params.optString(AppUtils.decodeBase64Utf8(""));
            String rid = getRid(instanceId);

            if (TextUtils.isEmpty(rid)) {
                WindVaneWebView wv = ((WindVaneHolder) webView).webView;
                if (wv != null)
                    rid = wv.getRid();
            }

            JSONObject data = params.optJSONObject(AppUtils.decodeBase64Utf8(""));
            if (data == null) {
                sendError(webView, AppUtils.decodeBase64Utf8(""));
                return;
            }

            double alpha = data.optDouble(AppUtils.decodeBase64Utf8(""), 1.0);
            LinkedHashMap views = getViewMap(unitId, rid);
            if (views.containsKey(instanceId)) {
                View view = (View) views.get(instanceId);
                if (view != null) {
                    view.setAlpha((float) alpha);

                    sendSuccess(webView, instanceId);
                    sendSuccessTo(webView, AppUtils.decodeBase64Utf8(""), instanceId);
                    AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
                    return;
                }

                sendError(webView, AppUtils.decodeBase64Utf8(""));
                AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
                return;
            }

            sendError(webView, AppUtils.decodeBase64Utf8(""));
            AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
            return;
        } catch (Throwable e) {
            sendError(webView, e.getMessage());
            BridgeErrorLog.log(e, new StringBuilder(AppUtils.decodeBase64Utf8("")), TAG);
        }
    }

    /**
     * Scales a registered view on each axis, each factor defaulting to 1.0. The first value read
     * goes to the Y axis and the second to the X axis, and both are narrowed to float.
     */
    public final void setScale(Object webView, JSONObject params) {
        try {
            String unitId = params.optString(AppUtils.decodeBase64Utf8(""));
            String instanceId = params.optString(AppUtils.decodeBase64Utf8(""));
            String rid = getRid(instanceId);

            if (TextUtils.isEmpty(rid)) {
                WindVaneWebView wv = ((WindVaneHolder) webView).webView;
                if (wv != null)
                    rid = wv.getRid();
            }

            JSONObject data = params.optJSONObject(AppUtils.decodeBase64Utf8(""));
            if (data == null) {
                sendError(webView, AppUtils.decodeBase64Utf8(""));
                return;
            }

            double scaleY = data.optDouble(AppUtils.decodeBase64Utf8(""), 1.0);
            double scaleX = data.optDouble(AppUtils.decodeBase64Utf8(""), 1.0);
            LinkedHashMap views = getViewMap(unitId, rid);
            if (views.containsKey(instanceId)) {
                View view = (View) views.get(instanceId);
                if (view != null) {
                    view.setScaleX((float) scaleX);
                    view.setScaleY((float) scaleY);

                    sendSuccess(webView, instanceId);
                    sendSuccessTo(webView, AppUtils.decodeBase64Utf8(""), instanceId);
                    AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
                    return;
                }

                sendError(webView, AppUtils.decodeBase64Utf8(""));
                AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
                return;
            }

            sendError(webView, AppUtils.decodeBase64Utf8(""));
            AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
            return;
        } catch (Throwable e) {
            sendError(webView, e.getMessage());
            BridgeErrorLog.log(e, new StringBuilder(AppUtils.decodeBase64Utf8("")), TAG);
        }
    }

    /**
     * Places a registered view directly after another view that is already attached, inside that
     * view's parent. The top-level id names the moving view and the data id the anchor. Without a
     * rect the moving view's own stored rect and size are used when it is a BTBaseView. A detached
     * anchor gets an error reply.
     */
    public final void moveAfter(Object webView, JSONObject params) {
        try {
            String unitId = params.optString(AppUtils.decodeBase64Utf8(""));
            String instanceId = params.optString(AppUtils.decodeBase64Utf8(""));
            String rid = getRid(instanceId);

            if (TextUtils.isEmpty(rid)) {
                WindVaneWebView wv = ((WindVaneHolder) webView).webView;
                if (wv != null)
                    rid = wv.getRid();
            }

            JSONObject data = params.optJSONObject(AppUtils.decodeBase64Utf8(""));
            if (data == null) {
                sendError(webView, AppUtils.decodeBase64Utf8(""));
                return;
            }

            String currentId = data.optString(AppUtils.decodeBase64Utf8(""));
            JSONObject rect = data.optJSONObject(AppUtils.decodeBase64Utf8(""));
            LinkedHashMap views = getViewMap(unitId, rid);
            if (views.containsKey(instanceId)) {
                if (views.containsKey(currentId)) {
                    View view = (View) views.get(instanceId);
                    View currentView = (View) views.get(currentId);
                    if (currentView != null && currentView.getParent() != null) {
                        ViewGroup group = (ViewGroup) currentView.getParent();
                        // Example: an anchor at index 2 leads to addView at index 3, right after
                        // it. The index is read before prepareView runs on the moving view.
                        int index = group.indexOfChild(currentView);

                        Rect rectObj = null;
                        int width = 0;
                        int height = 0;
                        if (rect == null) {
                            if (view instanceof BTBaseView) {
                                rectObj = ((BTBaseView) view).getRect();
                                width = ((BTBaseView) view).getViewWidth();
                                height = ((BTBaseView) view).getViewHeight();
                            }
                        } else {
                            rectObj = new Rect(
                                    rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE),
                                    rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE),
                                    rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE),
                                    rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE));
                            width = rect.optInt(AppUtils.decodeBase64Utf8(""));
                            height = rect.optInt(AppUtils.decodeBase64Utf8(""));
                        }

                        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
                        if (group instanceof FrameLayout) {
                            layoutParams = new FrameLayout.LayoutParams(-1, -1);
                        } else if (group instanceof RelativeLayout) {
                            layoutParams = new RelativeLayout.LayoutParams(-1, -1);
                        } else if (group instanceof LinearLayout) {
                            layoutParams = new LinearLayout.LayoutParams(-1, -1);
                        }

                        layoutParams = applyLayoutParams((ViewGroup.LayoutParams) layoutParams, rectObj, width, height);
                        ViewUtils.prepareView(view);
                        group.addView(view, index + 1, layoutParams);

                        sendSuccess(webView, instanceId);
                        sendSuccessTo(webView, AppUtils.decodeBase64Utf8(""), instanceId);
                        AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).append(AppUtils.decodeBase64Utf8("")).append(currentId).toString());
                        return;
                    }

                    sendError(webView, AppUtils.decodeBase64Utf8(""));
                    AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
                    return;
                }

                sendError(webView, AppUtils.decodeBase64Utf8(""));
                AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
                return;
            }

            sendError(webView, AppUtils.decodeBase64Utf8(""));
            AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
            return;
        } catch (Throwable e) {
            sendError(webView, e.getMessage());
            BridgeErrorLog.log(e, new StringBuilder(AppUtils.decodeBase64Utf8("")), TAG);
        }
    }

    /**
     * Places a registered view in the parent of an attached anchor view, one index below the
     * anchor, with the same id roles, rect handling and prepareView step as moveAfter.
     */
    public final void moveBefore(Object webView, JSONObject params) {
        try {
            String unitId = params.optString(AppUtils.decodeBase64Utf8(""));
            String instanceId = params.optString(AppUtils.decodeBase64Utf8(""));
            String rid = getRid(instanceId);

            if (TextUtils.isEmpty(rid)) {
                WindVaneWebView wv = ((WindVaneHolder) webView).webView;
                if (wv != null)
                    rid = wv.getRid();
            }

            JSONObject data = params.optJSONObject(AppUtils.decodeBase64Utf8(""));
            if (data == null) {
                sendError(webView, AppUtils.decodeBase64Utf8(""));
                return;
            }

            String currentId = data.optString(AppUtils.decodeBase64Utf8(""));
            JSONObject rect = data.optJSONObject(AppUtils.decodeBase64Utf8(""));
            LinkedHashMap views = getViewMap(unitId, rid);
            if (views.containsKey(instanceId)) {
                if (views.containsKey(currentId)) {
                    View view = (View) views.get(instanceId);
                    View currentView = (View) views.get(currentId);
                    if (currentView != null && currentView.getParent() != null) {
                        ViewGroup group = (ViewGroup) currentView.getParent();
                        int index = group.indexOfChild(currentView);

                        Rect rectObj = null;
                        int width = 0;
                        int height = 0;
                        if (rect == null) {
                            if (view instanceof BTBaseView) {
                                rectObj = ((BTBaseView) view).getRect();
                                width = ((BTBaseView) view).getViewWidth();
                                height = ((BTBaseView) view).getViewHeight();
                            }
                        } else {
                            rectObj = new Rect(
                                    rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE),
                                    rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE),
                                    rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE),
                                    rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE));
                            width = rect.optInt(AppUtils.decodeBase64Utf8(""));
                            height = rect.optInt(AppUtils.decodeBase64Utf8(""));
                        }

                        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
                        if (group instanceof FrameLayout) {
                            layoutParams = new FrameLayout.LayoutParams(-1, -1);
                        } else if (group instanceof RelativeLayout) {
                            layoutParams = new RelativeLayout.LayoutParams(-1, -1);
                        } else if (group instanceof LinearLayout) {
                            layoutParams = new LinearLayout.LayoutParams(-1, -1);
                        }

                        layoutParams = applyLayoutParams((ViewGroup.LayoutParams) layoutParams, rectObj, width, height);
                        ViewUtils.prepareView(view);
                        // The index is reduced by one and clamped at zero. An anchor at index 2
                        // gives addView at index 1, and an anchor at index 0 gives index 0.
                        group.addView(view, --index >= 0 ? index : 0, layoutParams);

                        sendSuccess(webView, instanceId);
                        sendSuccessTo(webView, AppUtils.decodeBase64Utf8(""), instanceId);
                        AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
                        return;
                    }

                    sendError(webView, AppUtils.decodeBase64Utf8(""));
                    AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
                    return;
                }

                sendError(webView, AppUtils.decodeBase64Utf8(""));
                AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
                return;
            }

            sendError(webView, AppUtils.decodeBase64Utf8(""));
            AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
            return;
        } catch (Throwable e) {
            sendError(webView, e.getMessage());
            BridgeErrorLog.log(e, new StringBuilder(AppUtils.decodeBase64Utf8("")), TAG);
        }
    }

    /**
     * Same placement as moveAfter but without the prepareView step, so the moving view must have
     * no parent yet. addView throws IllegalStateException for a child that already has one, and
     * that becomes an error reply.
     */
    public final void insertAfter(Object webView, JSONObject params) {
        try {
            String unitId = params.optString(AppUtils.decodeBase64Utf8(""));
            String instanceId = params.optString(AppUtils.decodeBase64Utf8(""));
            String rid = getRid(instanceId);

            if (TextUtils.isEmpty(rid)) {
                WindVaneWebView wv = ((WindVaneHolder) webView).webView;
                if (wv != null)
                    rid = wv.getRid();
            }

            JSONObject data = params.optJSONObject(AppUtils.decodeBase64Utf8(""));
            if (data == null) {
                sendError(webView, AppUtils.decodeBase64Utf8(""));
                return;
            }

            String currentId = data.optString(AppUtils.decodeBase64Utf8(""));
            JSONObject rect = data.optJSONObject(AppUtils.decodeBase64Utf8(""));
            LinkedHashMap views = getViewMap(unitId, rid);
            if (views.containsKey(instanceId)) {
                if (views.containsKey(currentId)) {
                    View view = (View) views.get(instanceId);
                    View currentView = (View) views.get(currentId);
                    if (currentView != null && currentView.getParent() != null) {
                        ViewGroup group = (ViewGroup) currentView.getParent();
                        int index = group.indexOfChild(currentView);

                        Rect rectObj = null;
                        int width = 0;
                        int height = 0;
                        if (rect == null) {
                            if (view instanceof BTBaseView) {
                                rectObj = ((BTBaseView) view).getRect();
                                width = ((BTBaseView) view).getViewWidth();
                                height = ((BTBaseView) view).getViewHeight();
                            }
                        } else {
                            rectObj = new Rect(
                                    rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE),
                                    rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE),
                                    rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE),
                                    rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE));
                            width = rect.optInt(AppUtils.decodeBase64Utf8(""));
                            height = rect.optInt(AppUtils.decodeBase64Utf8(""));
                        }

                        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
                        if (group instanceof FrameLayout) {
                            layoutParams = new FrameLayout.LayoutParams(-1, -1);
                        } else if (group instanceof RelativeLayout) {
                            layoutParams = new RelativeLayout.LayoutParams(-1, -1);
                        } else if (group instanceof LinearLayout) {
                            layoutParams = new LinearLayout.LayoutParams(-1, -1);
                        }

                        layoutParams = applyLayoutParams((ViewGroup.LayoutParams) layoutParams, rectObj, width, height);
                        group.addView(view, index + 1, layoutParams);

                        sendSuccess(webView, instanceId);
                        sendSuccessTo(webView, AppUtils.decodeBase64Utf8(""), instanceId);
                        AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).append(AppUtils.decodeBase64Utf8("")).append(currentId).toString());
                        return;
                    }

                    sendError(webView, AppUtils.decodeBase64Utf8(""));
                    AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
                    return;
                }

                sendError(webView, AppUtils.decodeBase64Utf8(""));
                AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
                return;
            }

            sendError(webView, AppUtils.decodeBase64Utf8(""));
            AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
            return;
        } catch (Throwable e) {
            sendError(webView, e.getMessage());
            BridgeErrorLog.log(e, new StringBuilder(AppUtils.decodeBase64Utf8("")), TAG);
        }
    }

    /**
     * Inserts the registered view at the anchor's own index, which pushes the anchor one place on:
     * an anchor at index 2 gives the new view index 2 and moves the anchor to 3. Like insertAfter,
     * the view must not already have a parent.
     */
    public final void insertBefore(Object webView, JSONObject params) {
        try {
            String unitId = params.optString(AppUtils.decodeBase64Utf8(""));
            String instanceId = params.optString(AppUtils.decodeBase64Utf8(""));
            String rid = getRid(instanceId);

            if (TextUtils.isEmpty(rid)) {
                WindVaneWebView wv = ((WindVaneHolder) webView).webView;
                if (wv != null)
                    rid = wv.getRid();
            }

            JSONObject data = params.optJSONObject(AppUtils.decodeBase64Utf8(""));
            if (data == null) {
                sendError(webView, AppUtils.decodeBase64Utf8(""));
                return;
            }

            String currentId = data.optString(AppUtils.decodeBase64Utf8(""));
            JSONObject rect = data.optJSONObject(AppUtils.decodeBase64Utf8(""));
            LinkedHashMap views = getViewMap(unitId, rid);
            if (views.containsKey(instanceId)) {
                if (views.containsKey(currentId)) {
                    View view = (View) views.get(instanceId);
                    View currentView = (View) views.get(currentId);
                    if (currentView != null && currentView.getParent() != null) {
                        ViewGroup group = (ViewGroup) currentView.getParent();
                        int index = group.indexOfChild(currentView);

                        Rect rectObj = null;
                        int width = 0;
                        int height = 0;
                        if (rect == null) {
                            if (view instanceof BTBaseView) {
                                rectObj = ((BTBaseView) view).getRect();
                                width = ((BTBaseView) view).getViewWidth();
                                height = ((BTBaseView) view).getViewHeight();
                            }
                        } else {
                            rectObj = new Rect(
                                    rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE),
                                    rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE),
                                    rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE),
                                    rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE));
                            width = rect.optInt(AppUtils.decodeBase64Utf8(""));
                            height = rect.optInt(AppUtils.decodeBase64Utf8(""));
                        }

                        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
                        if (group instanceof FrameLayout) {
                            layoutParams = new FrameLayout.LayoutParams(-1, -1);
                        } else if (group instanceof RelativeLayout) {
                            layoutParams = new RelativeLayout.LayoutParams(-1, -1);
                        } else if (group instanceof LinearLayout) {
                            layoutParams = new LinearLayout.LayoutParams(-1, -1);
                        }

                        layoutParams = applyLayoutParams((ViewGroup.LayoutParams) layoutParams, rectObj, width, height);
                        group.addView(view, index, layoutParams);

                        sendSuccess(webView, instanceId);
                        sendSuccessTo(webView, AppUtils.decodeBase64Utf8(""), instanceId);
                        AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
                        return;
                    }

                    sendError(webView, AppUtils.decodeBase64Utf8(""));
                    AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
                    return;
                }

                sendError(webView, AppUtils.decodeBase64Utf8(""));
                AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
                return;
            }

            sendError(webView, AppUtils.decodeBase64Utf8(""));
            AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
            return;
        } catch (Throwable e) {
            sendError(webView, e.getMessage());
            BridgeErrorLog.log(e, new StringBuilder(AppUtils.decodeBase64Utf8("")), TAG);
        }
    }

    /**
     * Loads content into a registered AnythinkBTWebView. The setting object must give at least one
     * of a file URL, a file path or html. It may also carry a campaign list, whose entries that
     * fail to parse are dropped and whose others are tagged with the unit id; ad settings tagged
     * with a separate unit value; and a timeout, default 0, that goes to webviewLoad. The reply is
     * sent right after webviewLoad is called.
     */
    public final void loadWebView(Object webView, JSONObject params) {
        try {
            String unitId = params.optString(AppUtils.decodeBase64Utf8(""));
            String instanceId = params.optString(AppUtils.decodeBase64Utf8(""));
            String rid = getRid(instanceId);

            if (TextUtils.isEmpty(rid)) {
                WindVaneWebView wv = ((WindVaneHolder) webView).webView;
                if (wv != null)
                    rid = wv.getRid();
            }

            JSONObject data = params.optJSONObject(AppUtils.decodeBase64Utf8(""));
            if (data == null) {
                sendError(webView, AppUtils.decodeBase64Utf8(""));
                return;
            }

            JSONObject setting = data.optJSONObject(AppUtils.decodeBase64Utf8(""));
            if (setting == null) {
                sendError(webView, AppUtils.decodeBase64Utf8(""));
                return;
            }

            String fileURL = setting.optString(AppUtils.decodeBase64Utf8(""));
            String filePath = setting.optString(AppUtils.decodeBase64Utf8(""));
            String html = setting.optString(AppUtils.decodeBase64Utf8(""));
            // All three sources are stored even when only one is non-empty, so empty values
            // replace whatever the view held before.
            if (TextUtils.isEmpty(fileURL) && TextUtils.isEmpty(filePath) && TextUtils.isEmpty(html)) {
                sendError(webView, AppUtils.decodeBase64Utf8(""));
                return;
            }

            JSONArray array = setting.optJSONArray(AppUtils.decodeBase64Utf8(""));
            ArrayList<CampaignInfo> list = new ArrayList<CampaignInfo>();
            if (array != null && array.length() > 0) {
                int len = array.length();
                for (int i = 0; i < len; i++) {
                    CampaignInfo campaign = CampaignInfo.parse(array.getJSONObject(i));
                    if (campaign != null) {
                        campaign.setUnitId(unitId);
                        list.add(campaign);
                    }
                }
            }

            // The ad settings take their unit from a field of the setting object, while the
            // campaigns take the top-level unit id.
            String unit = setting.optString(AppUtils.decodeBase64Utf8(""));
            AdSettings adSettings = AdSettings.parse(setting.optJSONObject(AppUtils.decodeBase64Utf8("")));
            if (adSettings != null) {
                adSettings.setUnitId(unit);
            }

            // The rect is read from the top-level parameters, not from data or setting. setLayout
            // is called even when both sizes are 0.
            JSONObject rect = params.optJSONObject(AppUtils.decodeBase64Utf8(""));
            Rect rectObj = new Rect(UNSET_VALUE, UNSET_VALUE, UNSET_VALUE, UNSET_VALUE);
            int width = 0;
            int height = 0;
            if (rect != null) {
                rectObj = new Rect(
                        rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE),
                        rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE),
                        rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE),
                        rect.optInt(AppUtils.decodeBase64Utf8(""), UNSET_VALUE));
                width = rect.optInt(AppUtils.decodeBase64Utf8(""));
                height = rect.optInt(AppUtils.decodeBase64Utf8(""));
            }

            int timeout = setting.optInt(AppUtils.decodeBase64Utf8(""), 0);
            LinkedHashMap views = getViewMap(unitId, rid);
            if (views.containsKey(instanceId)) {
                View view = (View) views.get(instanceId);
                if (view instanceof AnythinkBTWebView) {
                    AnythinkBTWebView wv = (AnythinkBTWebView) view;
                    wv.setHtml(html);
                    wv.setFilePath(filePath);
                    wv.setFileURL(fileURL);
                    wv.setRect(rectObj);
                    wv.setLayout(width, height);
                    wv.setCampaigns(list);
                    wv.setRewardUnitSetting(adSettings);

                    // All content and layout setters run before webviewLoad, so the load starts
                    // with the new values.
                    wv.webviewLoad(timeout);

                    sendSuccess(webView, instanceId);
                    AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
                    return;
                }

                sendError(webView, AppUtils.decodeBase64Utf8(""));
                AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
                return;
            }

            sendError(webView, AppUtils.decodeBase64Utf8(""));
            AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
            return;
        } catch (Throwable e) {
            sendError(webView, e.getMessage());
            BridgeErrorLog.log(e, new StringBuilder(AppUtils.decodeBase64Utf8("")), TAG);
        }
    }

    /**
     * Reloads a registered AnythinkBTWebView and turns the boolean from webviewReload into a
     * success or an error reply. Any other view type gets an error reply.
     */
    public final void reloadWebView(Object webView, JSONObject params) {
        try {
            String unitId = params.optString(AppUtils.decodeBase64Utf8(""));
            String instanceId = params.optString(AppUtils.decodeBase64Utf8(""));
            String rid = getRid(instanceId);

            if (TextUtils.isEmpty(rid)) {
                WindVaneWebView wv = ((WindVaneHolder) webView).webView;
                if (wv != null)
                    rid = wv.getRid();
            }

            JSONObject data = params.optJSONObject(AppUtils.decodeBase64Utf8(""));
            if (data == null) {
                sendError(webView, AppUtils.decodeBase64Utf8(""));
                return;
            }

            LinkedHashMap views = getViewMap(unitId, rid);
            if (views.containsKey(instanceId)) {
                View view = (View) views.get(instanceId);
                if (view instanceof AnythinkBTWebView) {
                    boolean reloaded = ((AnythinkBTWebView) view).webviewReload();
                    if (reloaded) {
                        sendSuccess(webView, instanceId);
                        AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
                    } else {
                        sendError(webView, AppUtils.decodeBase64Utf8(""));
                        AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
                    }
                    return;
                }

                sendError(webView, AppUtils.decodeBase64Utf8(""));
                AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
                return;
            }

            sendError(webView, AppUtils.decodeBase64Utf8(""));
            AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
            return;
        } catch (Throwable e) {
            sendError(webView, e.getMessage());
            BridgeErrorLog.log(e, new StringBuilder(AppUtils.decodeBase64Utf8("")), TAG);
        }
    }

    /**
     * Steps a registered AnythinkBTWebView back in its history. A false result from webviewGoBack
     * becomes an error reply.
     */
    public final void goBack(Object webView, JSONObject params) {
        try {
            String unitId = params.optString(AppUtils.decodeBase64Utf8(""));
            String instanceId = params.optString(AppUtils.decodeBase64Utf8(""));
            String rid = getRid(instanceId);

            if (TextUtils.isEmpty(rid)) {
                WindVaneWebView wv = ((WindVaneHolder) webView).webView;
                if (wv != null)
                    rid = wv.getRid();
            }

            JSONObject data = params.optJSONObject(AppUtils.decodeBase64Utf8(""));
            if (data == null) {
                sendError(webView, AppUtils.decodeBase64Utf8(""));
                return;
            }

            LinkedHashMap views = getViewMap(unitId, rid);
            if (views.containsKey(instanceId)) {
                View view = (View) views.get(instanceId);
                if (view instanceof AnythinkBTWebView) {
                    boolean goBack = ((AnythinkBTWebView) view).webviewGoBack();
                    if (goBack) {
                        sendSuccess(webView, instanceId);
                        AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
                    } else {
                        sendError(webView, AppUtils.decodeBase64Utf8(""));
                        AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
                    }
                    return;
                }

                sendError(webView, AppUtils.decodeBase64Utf8(""));
                AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
                return;
            }

            sendError(webView, AppUtils.decodeBase64Utf8(""));
            AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
            return;
        } catch (Throwable e) {
            sendError(webView, e.getMessage());
            BridgeErrorLog.log(e, new StringBuilder(AppUtils.decodeBase64Utf8("")), TAG);
        }
    }

    /**
     * Steps a registered AnythinkBTWebView forward in its history. A false result from
     * webviewGoForward becomes an error reply.
     */
    public final void goForward(Object webView, JSONObject params) {
        try {
            String unitId = params.optString(AppUtils.decodeBase64Utf8(""));
            String instanceId = params.optString(AppUtils.decodeBase64Utf8(""));
            String rid = getRid(instanceId);

            if (TextUtils.isEmpty(rid)) {
                WindVaneWebView wv = ((WindVaneHolder) webView).webView;
                if (wv != null)
                    rid = wv.getRid();
            }

            JSONObject data = params.optJSONObject(AppUtils.decodeBase64Utf8(""));
            if (data == null) {
                sendError(webView, AppUtils.decodeBase64Utf8(""));
                return;
            }

            LinkedHashMap views = getViewMap(unitId, rid);
            if (views.containsKey(instanceId)) {
                View view = (View) views.get(instanceId);
                if (view instanceof AnythinkBTWebView) {
                    boolean goForward = ((AnythinkBTWebView) view).webviewGoForward();
                    if (goForward) {
                        sendSuccess(webView, instanceId);
                        AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
                    } else {
                        sendError(webView, AppUtils.decodeBase64Utf8(""));
                        AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
                    }
                    return;
                }

                sendError(webView, AppUtils.decodeBase64Utf8(""));
                AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
                return;
            }

            sendError(webView, AppUtils.decodeBase64Utf8(""));
            AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
            return;
        } catch (Throwable e) {
            sendError(webView, e.getMessage());
            BridgeErrorLog.log(e, new StringBuilder(AppUtils.decodeBase64Utf8("")), TAG);
        }
    }

    /**
     * Starts playback of a registered AnythinkBTVideoView; any other view type gets an error
     * reply. pause, resume and stop below follow the same lookup and reply pattern.
     */
    public final void play(Object webView, JSONObject params) {
        try {
            String unitId = params.optString(AppUtils.decodeBase64Utf8(""));
            String instanceId = params.optString(AppUtils.decodeBase64Utf8(""));
            String rid = getRid(instanceId);

            if (TextUtils.isEmpty(rid)) {
                WindVaneWebView wv = ((WindVaneHolder) webView).webView;
                if (wv != null)
                    rid = wv.getRid();
            }

            JSONObject data = params.optJSONObject(AppUtils.decodeBase64Utf8(""));
            if (data == null) {
                sendError(webView, AppUtils.decodeBase64Utf8(""));
                return;
            }

            LinkedHashMap views = getViewMap(unitId, rid);
            if (views.containsKey(instanceId)) {
                View view = (View) views.get(instanceId);
                if (view instanceof AnythinkBTVideoView) {
                    ((AnythinkBTVideoView) view).play();
                    sendSuccess(webView, instanceId);
                    AdLog.logVerbose(TAG, AppUtils.decodeBase64Utf8(""));
                    return;
                }

                sendError(webView, AppUtils.decodeBase64Utf8(""));
                AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
                return;
            }

            sendError(webView, AppUtils.decodeBase64Utf8(""));
            AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
            return;
        } catch (Throwable e) {
            sendError(webView, e.getMessage());
            BridgeErrorLog.log(e, new StringBuilder(AppUtils.decodeBase64Utf8("")), TAG);
        }
    }

    /**
     * Pauses a registered video view and always replies success once the call returns.
     */
    public final void pause(Object webView, JSONObject params) {
        try {
            String unitId = params.optString(AppUtils.decodeBase64Utf8(""));
            String instanceId = params.optString(AppUtils.decodeBase64Utf8(""));
            String rid = getRid(instanceId);

            if (TextUtils.isEmpty(rid)) {
                WindVaneWebView wv = ((WindVaneHolder) webView).webView;
                if (wv != null)
                    rid = wv.getRid();
            }

            JSONObject data = params.optJSONObject(AppUtils.decodeBase64Utf8(""));
            if (data == null) {
                sendError(webView, AppUtils.decodeBase64Utf8(""));
                return;
            }

            LinkedHashMap views = getViewMap(unitId, rid);
            if (views.containsKey(instanceId)) {
                View view = (View) views.get(instanceId);
                if (view instanceof AnythinkBTVideoView) {
                    ((AnythinkBTVideoView) view).pause();
                    sendSuccess(webView, instanceId);
                    AdLog.logVerbose(TAG, AppUtils.decodeBase64Utf8(""));
                    return;
                }

                sendError(webView, AppUtils.decodeBase64Utf8(""));
                AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
                return;
            }

            sendError(webView, AppUtils.decodeBase64Utf8(""));
            AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
            return;
        } catch (Throwable e) {
            sendError(webView, e.getMessage());
            BridgeErrorLog.log(e, new StringBuilder(AppUtils.decodeBase64Utf8("")), TAG);
        }
    }

    /**
     * Resumes a registered video view and always replies success once the call returns.
     */
    public final void resume(Object webView, JSONObject params) {
        try {
            String unitId = params.optString(AppUtils.decodeBase64Utf8(""));
            String instanceId = params.optString(AppUtils.decodeBase64Utf8(""));
            String rid = getRid(instanceId);

            if (TextUtils.isEmpty(rid)) {
                WindVaneWebView wv = ((WindVaneHolder) webView).webView;
                if (wv != null)
                    rid = wv.getRid();
            }

            JSONObject data = params.optJSONObject(AppUtils.decodeBase64Utf8(""));
            if (data == null) {
                sendError(webView, AppUtils.decodeBase64Utf8(""));
                return;
            }

            LinkedHashMap views = getViewMap(unitId, rid);
            if (views.containsKey(instanceId)) {
                View view = (View) views.get(instanceId);
                if (view instanceof AnythinkBTVideoView) {
                    ((AnythinkBTVideoView) view).resume();
                    sendSuccess(webView, instanceId);
                    AdLog.logVerbose(TAG, AppUtils.decodeBase64Utf8(""));
                    return;
                }

                sendError(webView, AppUtils.decodeBase64Utf8(""));
                AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
                return;
            }

            sendError(webView, AppUtils.decodeBase64Utf8(""));
            AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
            return;
        } catch (Throwable e) {
            sendError(webView, e.getMessage());
            BridgeErrorLog.log(e, new StringBuilder(AppUtils.decodeBase64Utf8("")), TAG);
        }
    }

    /**
     * Stops a registered video view. VideoCommandHandler still holds the view afterwards; only
     * release removes it there.
     */
    public final void stop(Object webView, JSONObject params) {
        try {
            String unitId = params.optString(AppUtils.decodeBase64Utf8(""));
            String instanceId = params.optString(AppUtils.decodeBase64Utf8(""));
            String rid = getRid(instanceId);

            if (TextUtils.isEmpty(rid)) {
                WindVaneWebView wv = ((WindVaneHolder) webView).webView;
                if (wv != null)
                    rid = wv.getRid();
            }

            JSONObject data = params.optJSONObject(AppUtils.decodeBase64Utf8(""));
            if (data == null) {
                sendError(webView, AppUtils.decodeBase64Utf8(""));
                return;
            }

            LinkedHashMap views = getViewMap(unitId, rid);
            if (views.containsKey(instanceId)) {
                View view = (View) views.get(instanceId);
                if (view instanceof AnythinkBTVideoView) {
                    ((AnythinkBTVideoView) view).stop();
                    sendSuccess(webView, instanceId);
                    AdLog.logVerbose(TAG, AppUtils.decodeBase64Utf8(""));
                    return;
                }

                sendError(webView, AppUtils.decodeBase64Utf8(""));
                AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
                return;
            }

            sendError(webView, AppUtils.decodeBase64Utf8(""));
            AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(instanceId).toString());
            return;
        } catch (Throwable e) {
            sendError(webView, e.getMessage());
            BridgeErrorLog.log(e, new StringBuilder(AppUtils.decodeBase64Utf8("")), TAG);
        }
    }

    /**
     * Mutes a registered video view. A false result from playMute becomes an error reply, and no
     * named-method call is made either way.
     */
    public final void playMute(Object webView, JSONObject params) {
        try {
            String unitId = params.optString(AppUtils.decodeBase64Utf8(""));
            String instanceId = params.optString(AppUtils.decodeBase64Utf8(""));
            String rid = getRid(instanceId);

            if (TextUtils.isEmpty(rid)) {
                WindVaneWebView wv = ((WindVaneHolder) webView).webView;
                if (wv != null)
                    rid = wv.getRid();
            }

            JSONObject data = params.optJSONObject(AppUtils.decodeBase64Utf8(""));
            if (data == null) {
                sendError(webView, AppUtils.decodeBase64Utf8(""));
                return;
            }

            LinkedHashMap views = getViewMap(unitId, rid);
            if (views.containsKey(instanceId)) {
                View view = (View) views.get(instanceId);
                if (view instanceof AnythinkBTVideoView) {
                    if (((AnythinkBTVideoView) view).playMute()) {
                        sendSuccess(webView, instanceId);
                        AdLog.logVerbose(TAG, AppUtils.decodeBase64Utf8(""));
                    } else {
                        sendError(webView, AppUtils.decodeBase64Utf8(""));
                        AdLog.logVerbose(TAG, AppUtils.decodeBase64Utf8(""));
                    }
                    return;
                }

                sendError(webView, AppUtils.decodeBase64Utf8(""));
                AdLog.logVerbose(TAG, AppUtils.decodeBase64Utf8(""));
                return;
            }

            sendError(webView, AppUtils.decodeBase64Utf8(""));
            AdLog.logVerbose(TAG, AppUtils.decodeBase64Utf8(""));
            return;
        } catch (Throwable e) {
            sendError(webView, e.getMessage());
            BridgeErrorLog.log(e, new StringBuilder(AppUtils.decodeBase64Utf8("")), TAG);
        }
    }

    /**
     * Unmutes a registered video view. On success the page gets a success reply and a named-method
     * call. When playUnMute returns false the page still gets a success reply, with a fixed string
     * in place of the instance id, rather than an error.
     */
    public final void playUnMute(Object webView, JSONObject params) {
        try {
            String unitId = params.optString(AppUtils.decodeBase64Utf8(""));
            String instanceId = params.optString(AppUtils.decodeBase64Utf8(""));
            String rid = getRid(instanceId);

            if (TextUtils.isEmpty(rid)) {
                WindVaneWebView wv = ((WindVaneHolder) webView).webView;
                if (wv != null)
                    rid = wv.getRid();
            }

            JSONObject data = params.optJSONObject(AppUtils.decodeBase64Utf8(""));
            if (data == null) {
                sendError(webView, AppUtils.decodeBase64Utf8(""));
                return;
            }

            LinkedHashMap views = getViewMap(unitId, rid);
            if (views.containsKey(instanceId)) {
                View view = (View) views.get(instanceId);
                if (view instanceof AnythinkBTVideoView) {
                    if (((AnythinkBTVideoView) view).playUnMute()) {
                        sendSuccess(webView, instanceId);
                        sendSuccessTo(webView, AppUtils.decodeBase64Utf8(""), instanceId);
                        AdLog.logVerbose(TAG, AppUtils.decodeBase64Utf8(""));
                    } else {
                        sendSuccess(webView, AppUtils.decodeBase64Utf8(""));
                        AdLog.logVerbose(TAG, AppUtils.decodeBase64Utf8(""));
                    }
                    return;
                }

                sendError(webView, AppUtils.decodeBase64Utf8(""));
                AdLog.logVerbose(TAG, AppUtils.decodeBase64Utf8(""));
                return;
            }

            sendError(webView, AppUtils.decodeBase64Utf8(""));
            AdLog.logVerbose(TAG, AppUtils.decodeBase64Utf8(""));
            return;
        } catch (Throwable e) {
            sendError(webView, e.getMessage());
            BridgeErrorLog.log(e, new StringBuilder(AppUtils.decodeBase64Utf8("")), TAG);
        }
    }

    /**
     * Answers with the video view's current mute value in a reply of its own shape: code RESULT_OK
     * and a data object holding the instance id and the mute value.
     */
    public final void queryMute(Object webView, JSONObject params) {
        try {
            String unitId = params.optString(AppUtils.decodeBase64Utf8(""));
            String instanceId = params.optString(AppUtils.decodeBase64Utf8(""));
            String rid = getRid(instanceId);

            if (TextUtils.isEmpty(rid)) {
                WindVaneWebView wv = ((WindVaneHolder) webView).webView;
                if (wv != null)
                    rid = wv.getRid();
            }

            JSONObject data = params.optJSONObject(AppUtils.decodeBase64Utf8(""));
            if (data == null) {
                sendError(webView, AppUtils.decodeBase64Utf8(""));
                return;
            }

            LinkedHashMap views = getViewMap(unitId, rid);
            if (views.containsKey(instanceId)) {
                View view = (View) views.get(instanceId);
                if (view instanceof AnythinkBTVideoView) {
                    int mute = ((AnythinkBTVideoView) view).getMute();
                    JSONObject error_obj = new JSONObject();
                    error_obj.put(AppUtils.decodeBase64Utf8(""), RESULT_OK);
                    JSONObject data_obj = new JSONObject();
                    data_obj.put(AppUtils.decodeBase64Utf8(""), instanceId);
                    data_obj.put(AppUtils.decodeBase64Utf8(""), mute);
                    error_obj.put(AppUtils.decodeBase64Utf8(""), data_obj);
                    // This reply is built here instead of in sendSuccess because it carries a
                    // second data field.
                    WindVaneBridge.getInstance().send(webView, Base64.encodeToString(error_obj.toString().getBytes(), 2));
                    AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(mute).toString());
                    return;
                }

                sendError(webView, AppUtils.decodeBase64Utf8(""));
                AdLog.logVerbose(TAG, AppUtils.decodeBase64Utf8(""));
                return;
            }

            sendError(webView, AppUtils.decodeBase64Utf8(""));
            AdLog.logVerbose(TAG, AppUtils.decodeBase64Utf8(""));
            return;
        } catch (Throwable e) {
            sendError(webView, e.getMessage());
            BridgeErrorLog.log(e, new StringBuilder(AppUtils.decodeBase64Utf8("")), TAG);
        }
    }

    /**
     * Triggers ATTempContainer.preload for a registered container and replies with its id.
     * addContainer does not call preload, so a container waits for this command; other view types
     * get an error reply.
     */
    public final void preload(Object webView, JSONObject params) {
        try {
            String unitId = params.optString(AppUtils.decodeBase64Utf8(""));
            String instanceId = params.optString(AppUtils.decodeBase64Utf8(""));
            String rid = getRid(instanceId);

            if (TextUtils.isEmpty(rid)) {
                WindVaneWebView wv = ((WindVaneHolder) webView).webView;
                if (wv != null)
                    rid = wv.getRid();
            }

            JSONObject data = params.optJSONObject(AppUtils.decodeBase64Utf8(""));
            if (data == null) {
                sendError(webView, AppUtils.decodeBase64Utf8(""));
                return;
            }

            LinkedHashMap views = getViewMap(unitId, rid);
            if (views.containsKey(instanceId)) {
                View view = (View) views.get(instanceId);
                if (view instanceof ATTempContainer) {
                    ((ATTempContainer) view).preload();
                    sendSuccess(webView, instanceId);
                    return;
                }

                sendError(webView, AppUtils.decodeBase64Utf8(""));
                return;
            }

            sendError(webView, AppUtils.decodeBase64Utf8(""));
            return;
        } catch (Throwable e) {
            sendError(webView, e.getMessage());
            BridgeErrorLog.log(e, new StringBuilder(AppUtils.decodeBase64Utf8("")), TAG);
        }
    }

    /**
     * Tears down the whole map for a unit and rid. Every web view, video view and container in it
     * is destroyed, and video views also leave VideoCommandHandler. Then, if the map held an
     * AnythinkBTContainer, that container is told the ad closed, the map is cleared and its key
     * dropped. If several AnythinkBTContainer entries exist, the last one in insertion order is
     * the one told. Without any container the other views are still destroyed but stay registered,
     * and the reply is an error.
     */
    public final void release(Object webView, JSONObject params) {
        try {
            String unitId = params.optString(AppUtils.decodeBase64Utf8(""));
            String instanceId = params.optString(AppUtils.decodeBase64Utf8(""));
            String rid = getRid(instanceId);

            if (TextUtils.isEmpty(rid)) {
                WindVaneWebView wv = ((WindVaneHolder) webView).webView;
                if (wv != null)
                    rid = wv.getRid();
            }

            JSONObject data = params.optJSONObject(AppUtils.decodeBase64Utf8(""));
            if (data == null) {
                sendError(webView, AppUtils.decodeBase64Utf8(""));
                return;
            }

            LinkedHashMap views = getViewMap(unitId, rid);
            AnythinkBTContainer container = null;
            if (views.size() > 0) {
                Iterator<View> viewIter = views.values().iterator();

                while (viewIter.hasNext()) {
                    View view = (View) viewIter.next();
                    // Each assignment replaces the previous one, which is why the last container
                    // in insertion order is the one kept.
                    if (view instanceof AnythinkBTContainer) {
                        container = (AnythinkBTContainer) view;
                    } else if (view instanceof AnythinkBTWebView) {
                        ((AnythinkBTWebView) view).onDestory();
                    } else if (view instanceof AnythinkBTVideoView) {
                        String viewId = ((AnythinkBTVideoView) view).getInstanceId();
                        VideoCommandHandler.getInstance();
                        VideoCommandHandler.removeView(viewId);
                        ((AnythinkBTVideoView) view).onDestory();
                    } else if (view instanceof ATTempContainer) {
                        ((ATTempContainer) view).onDestroy();
                    }
                }

                // The close notice comes after all other views in the map have been destroyed.
                if (container != null) {
                    container.onAdClose();
                    viewMaps.remove(views);
                    views.clear();
                    // The key is rebuilt in the same way as in getViewMap, so this removes the
                    // entry that getViewMap returned above.
                    viewMaps.remove(unitId + AppUtils.decodeBase64Utf8("") + rid);
                    sendSuccess(webView, instanceId);
                    return;
                }

                sendError(webView, AppUtils.decodeBase64Utf8(""));
                AdLog.logVerbose(TAG, AppUtils.decodeBase64Utf8(""));
                return;
            }

            sendError(webView, AppUtils.decodeBase64Utf8(""));
            AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(unitId).toString());
            return;
        } catch (Throwable e) {
            sendError(webView, e.getMessage());
            BridgeErrorLog.log(e, new StringBuilder(AppUtils.decodeBase64Utf8("")), TAG);
        }
    }

    /**
     * Builds an error reply with code RESULT_ERROR, the message and an empty data object, and
     * sends it through WindVaneBridge to the holder given as webView. A failure while building it
     * is only logged and does not lead to another send.
     */
    private static void sendError(Object webView, String errMsg) {
        try {
            JSONObject error_obj = new JSONObject();
            error_obj.put(AppUtils.decodeBase64Utf8(""), RESULT_ERROR);
            error_obj.put(AppUtils.decodeBase64Utf8(""), errMsg);
            error_obj.put(AppUtils.decodeBase64Utf8(""), new JSONObject());
            WindVaneBridge.getInstance().send(webView, Base64.encodeToString(error_obj.toString().getBytes(), 2));
            return;
        } catch (Exception e) {
            AdLog.logVerbose(TAG, e.getMessage());
            return;
        }
    }

    /**
     * Same error reply as sendError, but public and typed for a plain WebView.
     */
    public static void sendToWebView(WebView webView, String errMsg) {
        try {
            JSONObject error_obj = new JSONObject();
            error_obj.put(AppUtils.decodeBase64Utf8(""), RESULT_ERROR);
            error_obj.put(AppUtils.decodeBase64Utf8(""), errMsg);
            error_obj.put(AppUtils.decodeBase64Utf8(""), new JSONObject());
            WindVaneBridge.getInstance().send(webView, Base64.encodeToString(error_obj.toString().getBytes(), 2));
            return;
        } catch (Exception e) {
            AdLog.logVerbose(TAG, e.getMessage());
            return;
        }
    }

    /**
     * Sends a success payload holding the data string to a named method on a WebView through
     * sendMessage, instead of the direct reply channel. On failure it falls back to an error reply
     * to the same WebView.
     */
    public static void sendToWebViewWithData(WebView webView, String methodName, String data) {
        try {
            JSONObject error_obj = new JSONObject();
            error_obj.put(AppUtils.decodeBase64Utf8(""), RESULT_OK);
            JSONObject obj = new JSONObject();
            obj.put(AppUtils.decodeBase64Utf8(""), data);
            error_obj.put(AppUtils.decodeBase64Utf8(""), obj);
            WindVaneBridge.getInstance();
            WindVaneBridge.sendMessage(webView, methodName, Base64.encodeToString(error_obj.toString().getBytes(), 2));
            return;
        } catch (Exception e) {
            sendToWebView(webView, e.getMessage());
            AdLog.logVerbose(TAG, e.getMessage());
            return;
        }
    }

    /**
     * Replies success with an empty id. sendSuccess catches its own exceptions, so the fallback
     * here runs only for errors that escape that handling.
     */
    public static void sendEmpty(Object webView) {
        try {
            sendSuccess(webView, "");
            return;
        } catch (Throwable t) {
            sendError(webView, t.getMessage());
            return;
        }
    }

    /**
     * Standard success reply: code RESULT_OK and a data object holding the given id,
     * Base64-encoded without line breaks. A failure while building it falls back to sendError with
     * the exception message.
     */
    public static void sendSuccess(Object webView, String instanceId) {
        try {
            JSONObject error_obj = new JSONObject();
            error_obj.put(AppUtils.decodeBase64Utf8(""), RESULT_OK);
            JSONObject obj = new JSONObject();
            obj.put(AppUtils.decodeBase64Utf8(""), instanceId);
            error_obj.put(AppUtils.decodeBase64Utf8(""), obj);
            WindVaneBridge.getInstance().send(webView, Base64.encodeToString(error_obj.toString().getBytes(), 2));
            return;
        } catch (Exception e) {
            sendError(webView, e.getMessage());
            AdLog.logVerbose(TAG, e.getMessage());
            return;
        }
    }

    /**
     * Same payload as sendSuccess, delivered through WindVaneBridge.sendTo to the named page
     * method instead of the direct reply. Handlers call it right after sendSuccess, so the page
     * learns of a change twice.
     */
    private static void sendSuccessTo(Object webView, String methodNmae, String instanceId) {
        try {
            JSONObject error_obj = new JSONObject();
            error_obj.put(AppUtils.decodeBase64Utf8(""), RESULT_OK);
            JSONObject obj = new JSONObject();
            obj.put(AppUtils.decodeBase64Utf8(""), instanceId);
            error_obj.put(AppUtils.decodeBase64Utf8(""), obj);
            WindVaneBridge.getInstance().sendTo(webView, methodNmae, Base64.encodeToString(error_obj.toString().getBytes(), 2));
            return;
        } catch (Exception e) {
            sendError(webView, e.getMessage());
            AdLog.logVerbose(TAG, e.getMessage());
            return;
        }
    }

    /**
     * Stores the activity under the given key, replacing any earlier one; removeActivity drops it.
     */
    public static void putActivity(String unitId, Activity ac) {
        activities.put(unitId, ac);
    }

    /**
     * Lets code outside this class bind an instance id to a rid, which getRid then returns for
     * that id.
     */
    public static void putRid(String instanceId, String rid) {
        instanceRids.put(instanceId, rid);
    }

    /**
     * Stores the type that getUnitType later returns for this key, replacing any earlier value.
     */
    public static void putUnitType(String unitId, int unitType) {
        unitTypes.put(unitId, unitType);
    }

    private static void recordEntry(String type, CampaignInfo campaign) {
        if (RecordCache.secondEntries != null && !TextUtils.isEmpty(campaign.getCampaignId())) {
            RecordCache.addCappedEntry(type, campaign, AppUtils.decodeBase64Utf8(""));
        }
    }

    private static void notifyViews(String type, String rid, String msg) {
        try {
            LinkedHashMap views = SingletonHolder.getInstance().getViewMap(type, rid);
            if (views != null && views.size() > 0) {
                Iterator<View> viewIter = views.values().iterator();

                while (viewIter.hasNext()) {
                    View view = (View) viewIter.next();
                    if (view instanceof ATTempContainer) {
                        ((ATTempContainer) view).notifyEvent(msg);
                    } else if (view instanceof AnythinkBTWebView) {
                        ((AnythinkBTWebView) view).notifyEvent(msg);
                    } else if (view instanceof AnythinkBTLayout) {
                        ((AnythinkBTLayout) view).notifyEvent(msg);
                    }
                }
            }
        } catch (Throwable t) {
            AdLog.logVerbose(TAG, t.getMessage());
        }
    }

    /**
     * The key is looked up in the four maps keyed by instance id, dropping the unit id, settings,
     * campaign and rid stored for it. unitTypes is cleared separately by removeUnitType, and the
     * view map itself is left untouched.
     */
    public static void removeUnit(String unitId) {
        if (unitIds.containsKey(unitId)) {
            unitIds.remove(unitId);
        }
        if (rewardUnitSettings.containsKey(unitId)) {
            rewardUnitSettings.remove(unitId);
        }
        if (campaigns.containsKey(unitId)) {
            campaigns.remove(unitId);
        }
        if (instanceRids.containsKey(unitId)) {
            instanceRids.remove(unitId);
        }
    }

    /**
     * Removes only the unitTypes entry, after which getUnitType answers 2 for this key.
     */
    public static void removeUnitType(String unitId) {
        if (unitTypes.containsKey(unitId)) {
            unitTypes.remove(unitId);
        }
    }

    /**
     * Returns the rid recorded for an instance id, or an empty string when none was recorded.
     * Handlers treat the empty result as the cue to use the calling web view's rid.
     */
    private static String getRid(String unitId) {
        if (instanceRids.containsKey(unitId)) {
            return (String) instanceRids.get(unitId);
        }
        return "";
    }

    private static Activity getActivity(String instanceId) {
        if (activities.containsKey(instanceId)) {
            return (Activity) activities.get(instanceId);
        }
        return null;
    }

    /**
     * Stores notch insets in the static fields that are read when containers are attached. The
     * values apply to containers attached afterwards, not to ones already attached. The same
     * values are also kept in report form in notchPaddingKey.
     */
    public static void setNotchPadding(int left, int top, int right, int bottom, int height) {
        AdLog.logVerbose(TAG, (new StringBuilder(AppUtils.decodeBase64Utf8(""))).append(String.format(AppUtils.decodeBase64Utf8(""), Integer.valueOf(left), Integer.valueOf(top),
                Integer.valueOf(right), Integer.valueOf(bottom), Integer.valueOf(height))).toString());
        notchPaddingKey = JsonUtil.buildReport(left, top, right, bottom, height);
        notchLeft = left;
        notchTop = top;
        notchRight = right;
        notchBottom = bottom;
        notchHeight = height;
    }

    /**
     * Builds fresh MATCH_PARENT layout params of the same family as params, keeping only its
     * class. Each rect side that is not UNSET_VALUE becomes a margin converted from dp to pixels,
     * and a positive width or height replaces the matching MATCH_PARENT. A null rect counts as all
     * sides unset, a missing context returns params unchanged, and params of any other class come
     * back unchanged.
     */
    private static ViewGroup.LayoutParams applyLayoutParams(ViewGroup.LayoutParams params, Rect rect, int width, int height) {
        if (rect == null) {
            rect = new Rect(UNSET_VALUE, UNSET_VALUE, UNSET_VALUE, UNSET_VALUE);
        }

        Context context = SdkConfig.getInstance().getContext();
        if (context == null) {
            return params;
        } else if (params instanceof FrameLayout.LayoutParams) {
            // Example: rect left 16 with the other sides unset, width 0 and height 50 gives
            // leftMargin dpToPx(16), the other margins 0, width MATCH_PARENT and height
            // dpToPx(50).
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -1);
            if (rect.left != UNSET_VALUE) {
                lp.leftMargin = DisplayUtil.dpToPx(context, rect.left);
            }
            if (rect.top != UNSET_VALUE) {
                lp.topMargin = DisplayUtil.dpToPx(context, rect.top);
            }
            if (rect.right != UNSET_VALUE) {
                lp.rightMargin = DisplayUtil.dpToPx(context, rect.right);
            }
            if (rect.bottom != UNSET_VALUE) {
                lp.bottomMargin = DisplayUtil.dpToPx(context, rect.bottom);
            }

            // Zero or negative sizes keep MATCH_PARENT, so a page cannot request WRAP_CONTENT
            // through this path.
            if (width > 0) {
                lp.width = DisplayUtil.dpToPx(context, width);
            }
            if (height > 0) {
                lp.height = DisplayUtil.dpToPx(context, height);
            }
            return lp;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-1, -1);
            if (rect.left != UNSET_VALUE) {
                lp.leftMargin = DisplayUtil.dpToPx(context, rect.left);
            }
            if (rect.top != UNSET_VALUE) {
                lp.topMargin = DisplayUtil.dpToPx(context, rect.top);
            }
            if (rect.right != UNSET_VALUE) {
                lp.rightMargin = DisplayUtil.dpToPx(context, rect.right);
            }
            if (rect.bottom != UNSET_VALUE) {
                lp.bottomMargin = DisplayUtil.dpToPx(context, rect.bottom);
            }

            if (width > 0) {
                lp.width = DisplayUtil.dpToPx(context, width);
            }
            if (height > 0) {
                lp.height = DisplayUtil.dpToPx(context, height);
            }
            return lp;
        } else if (params instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -1);
            params = lp;
            if (rect.left != UNSET_VALUE) {
                lp.leftMargin = DisplayUtil.dpToPx(context, rect.left);
            }
            if (rect.top != UNSET_VALUE) {
                lp.topMargin = DisplayUtil.dpToPx(context, rect.top);
            }
            if (rect.right != UNSET_VALUE) {
                lp.rightMargin = DisplayUtil.dpToPx(context, rect.right);
            }
            if (rect.bottom != UNSET_VALUE) {
                lp.bottomMargin = DisplayUtil.dpToPx(context, rect.bottom);
            }

            if (width > 0) {
                lp.width = DisplayUtil.dpToPx(context, width);
            }
            if (height > 0) {
                lp.height = DisplayUtil.dpToPx(context, height);
            }
            return lp;
        } else {
            return params;
        }
    }

    // Views are grouped per unit id and the rid of the web view that created them.
    public final synchronized LinkedHashMap<String, View> getViewMap(String type, String rid) {
        // The lock on this instance covers both the check and the put, so two calls for the same
        // new pair get the same map. A missing pair creates and stores an empty map, so this never
        // returns null.
        LinkedHashMap<String, View> viewMap = null;
        if (viewMaps.containsKey(type + AppUtils.decodeBase64Utf8("") + rid)) {
            viewMap = viewMaps.get(type + AppUtils.decodeBase64Utf8("") + rid);
        } else {
            viewMap = new LinkedHashMap<String, View>();
            viewMaps.put(type + AppUtils.decodeBase64Utf8("") + rid, viewMap);
        }
        return viewMap;
    }

    /**
     * Holds the shared BTViewManager, which is built when this holder class is first initialised.
     */
    public static final class SingletonHolder {
        private static BTViewManager instance = new BTViewManager((byte) 0);

        private SingletonHolder() {
        }

        public static BTViewManager getInstance() {
            return instance;
        }
    }

    // the views kept for one unit and request, made on first use
    public final LinkedHashMap<String, View> getLayoutMap(String unitId, String requestId) {
        // The key joins the two ids directly. Unlike getViewMap, this method holds no lock while
        // it checks and inserts.
        String key = unitId + requestId;
        LinkedHashMap<String, View> map = viewMaps.get(key);
        if (map == null) {
            map = new LinkedHashMap<String, View>();
            viewMaps.put(key, map);
        }
        return map;
    }
}
