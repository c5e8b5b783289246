/*
 * Bridges an HTML5 ad page to the native ad SDK. It answers the page's data requests with JSON
 * built from the current campaign or campaigns, stored app and unit settings, device request info
 * and cached video config. It turns the page's click, signal, error and finish calls into calls on
 * the inherited signal handler, the reporter or the host activity. The full signal JSON is built
 * on the first getSignalJson call and cached until clearCachedSignal empties it. Setters for extra
 * data, flags, auto-close and campaigns must therefore run before that first request, or after a
 * clear, to show up in it.
 */
package com.anythink.expressad.video.signal.bridge;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import app.util.AppUtils;
import com.anythink.core.common.config.SdkConfig;
import com.anythink.expressad.config.ConfigManager;
import com.anythink.expressad.config.SdkSettings;
import com.anythink.expressad.foundation.manager.AppContext;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.foundation.model.TrackingRecord;
import com.anythink.expressad.foundation.util.CommonConstants;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.foundation.util2.DeviceInfo2;
import com.anythink.expressad.foundation.util2.PreferenceStore;
import com.anythink.expressad.foundation.util2.RequestInfo;
import com.anythink.expressad.foundation.util2.ScreenUtils;
import com.anythink.expressad.loader.AdLoader2;
import com.anythink.expressad.out.SdkConstants;
import com.anythink.expressad.videocommon.setting.AdSettings;
import com.anythink.expressad.videocommon.setting.SettingsCache;
import com.anythink.expressad.videocommon.setting.VideoConfig;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class H5SignalBridge extends SignalBridgeBase {
    private static final String logTag = "";
    /**
     * Last result of buildSignalJson; when null or empty, getSignalJson rebuilds it on its next
     * call.
     */
    private String cachedSignal;
    private Context appContext;
    private CampaignInfo campaign;
    /**
     * Optional campaign list; when non-empty it replaces the single campaign in the signal JSON,
     * and click and selectCampaignFromJson can pick an entry from it by index.
     */
    private List<CampaignInfo> campaignList;
    private String sourceUrl;
    private boolean autoClose = false;
    private String extraData = "";
    private String extraParam = "";
    /**
     * Set only to true, by markFlagSet, and written into the params object of the signal JSON.
     */
    private boolean flagSet = false;
    private Activity activity;
    private boolean enabled = true;
    private int type;
    /**
     * Created on first use by getReporter and reused for every later click.
     */
    private AdLoader2 reporter;
    /**
     * JSON key whose integer value in click data picks the entry of campaignList that becomes the
     * current campaign.
     */
    private static final String indexKey = AppUtils.decodeBase64Utf8("");
    private static final String defaultKey = AppUtils.decodeBase64Utf8("");

    /**
     * Leaves campaignList null, so buildSignalJson serializes only this one campaign.
     */
    public H5SignalBridge(Activity activity, CampaignInfo campaignInfo) {
        this.activity = activity;
        this.campaign = campaignInfo;
    }

    /**
     * With a non-empty list, the signal JSON lists every entry with its cache state instead of the
     * single campaign.
     */
    public H5SignalBridge(Activity activity, CampaignInfo campaignInfo, List<CampaignInfo> list) {
        this.activity = activity;
        this.campaign = campaignInfo;
        this.campaignList = list;
    }

    /**
     * Copies one string field of the JSON into the campaign's extra. An absent or empty field
     * leaves the campaign unchanged, and any exception is printed and swallowed.
     */
    private static void applyJsonExtras(JSONObject json, CampaignInfo campaignInfo) {
        try {
            String value = json.optString(AppUtils.decodeBase64Utf8(""));
            if (TextUtils.isEmpty(value)) {
                return;
            }
            campaignInfo.setExtra(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads four preference values whose keys are a fixed prefix followed by the unit id, and adds
     * each non-empty one to the given settings object. Empty values add nothing. A failure
     * part-way is printed and swallowed, so fields added before it stay in place.
     */
    private void appendDeviceFields(JSONObject json) {
        try {
            Context appContext = AppContext.getInstance().getContext();
            String firstPref = PreferenceStore.get(appContext, new StringBuilder(AppUtils.decodeBase64Utf8("")).append(this.unitId).toString(), "").toString();
            String secondPref = PreferenceStore.get(appContext, new StringBuilder(AppUtils.decodeBase64Utf8("")).append(this.unitId).toString(), "").toString();
            String thirdPref = PreferenceStore.get(appContext, new StringBuilder(AppUtils.decodeBase64Utf8("")).append(this.unitId).toString(), "").toString();
            String fourthPref = PreferenceStore.get(appContext, new StringBuilder(AppUtils.decodeBase64Utf8("")).append(this.unitId).toString(), "").toString();
            if (!TextUtils.isEmpty(firstPref)) {
                json.put(AppUtils.decodeBase64Utf8(""), firstPref);
            }
            if (!TextUtils.isEmpty(secondPref)) {
                json.put(AppUtils.decodeBase64Utf8(""), secondPref);
            }
            if (!TextUtils.isEmpty(thirdPref)) {
                json.put(AppUtils.decodeBase64Utf8(""), thirdPref);
            }
            if (!TextUtils.isEmpty(fourthPref)) {
                json.put(AppUtils.decodeBase64Utf8(""), fourthPref);
            }
            if (TextUtils.isEmpty(fourthPref)) {
                return;
            }
            json.put(AppUtils.decodeBase64Utf8(""), fourthPref);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the type query parameter of the campaign's click URL. Only the value 2 makes the
     * handler's onClick call flagged. A missing or non-numeric value, or an unparsable URL, leaves
     * linkType at 0 and gives an unflagged click. For example, a URL ending in type=2 leads to
     * onClick(campaign, true). The signal handler is then set as the reporter's ad listener.
     */
    private void applyClickParams(CampaignInfo campaignInfo) {
        String clickUrl = campaignInfo.getClickUrl();
        int linkType = 0;
        try {
            String queryParameter = Uri.parse(clickUrl).getQueryParameter(CommonConstants.KEY_TYPE);
            if (!TextUtils.isEmpty(queryParameter)) {
                linkType = Integer.parseInt(queryParameter);
            }
        } catch (Throwable t) {
            // Parse failures are only logged, so the click is still reported, with linkType 0.
            AdLog.logError(logTag, AppUtils.decodeBase64Utf8(""), t);
        }
        this.signalHandler.onClick(campaignInfo, linkType == 2);
        getReporter().setAdListener(this.signalHandler);
        getReporter();
    }

    /**
     * Nests the stored app-level settings for the current app id as an object. If nothing is
     * stored, an empty object is returned. A malformed stored string is caught, so an empty object
     * comes back instead of an exception.
     */
    private static JSONObject buildCacheInfoJson() {
        JSONObject json = new JSONObject();
        try {
            String appId = AppContext.getInstance().getAppId();
            ConfigManager.getInstance();
            String appSettings = ConfigManager.getStoredValue(appId);
            if (!TextUtils.isEmpty(appSettings)) {
                json.put(AppUtils.decodeBase64Utf8(""), new JSONObject(appSettings));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Throwable ignored) {
        }
        return json;
    }

    @Override
    public final String getSourceUrl() {
        AdLog.logVerbose(logTag, AppUtils.decodeBase64Utf8(""));
        return this.sourceUrl;
    }

    private boolean isEnabled() {
        return this.enabled;
    }

    private void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Null or empty URLs are ignored, so a URL set earlier is kept.
     */
    @Override
    public final void setSourceUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        this.sourceUrl = url;
    }

    @Override
    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void setContext(Context context) {
        this.appContext = context;
    }

    public final void setCampaign(CampaignInfo campaignInfo) {
        this.campaign = campaignInfo;
    }

    public final void setCampaignList(List<CampaignInfo> list) {
        this.campaignList = list;
    }

    public final void markFlagSet() {
        this.flagSet = true;
    }

    private static boolean isDisabled() {
        return false;
    }

    /**
     * Assembles the payload behind getSignalJson. It holds the unit id, a params object with extra
     * data, extra param, flag and source type, the version string, device request info, the
     * campaigns, the video options, the stored app settings with device preference fields and unit
     * settings nested inside, the cached video config and the auto-close choice. Any exception
     * stops the filling, and the partly built object is still returned as a string.
     */
    private String buildSignalJson() {
        JSONObject json = new JSONObject();
        RequestInfo requestInfo = new RequestInfo(SdkConfig.getInstance().getContext());
        try {
            json.put(AppUtils.decodeBase64Utf8(""), this.unitId);
            JSONObject params = new JSONObject();
            params.put(AppUtils.decodeBase64Utf8(""), this.extraData);
            params.put(AppUtils.decodeBase64Utf8(""), this.extraParam);
            params.put(AppUtils.decodeBase64Utf8(""), this.flagSet);
            String version = SdkConstants.VERSION + AppUtils.decodeBase64Utf8("");
            json.put(AppUtils.decodeBase64Utf8(""), version);
            params.put(AppUtils.decodeBase64Utf8(""), this.sourceType);
            json.put(AppUtils.decodeBase64Utf8(""), params);
            json.put(AppUtils.decodeBase64Utf8(""), requestInfo.toJson());
            JSONArray campaigns = new JSONArray();
            // With no list or an empty one, only the single campaign is serialized, without cache
            // state. With a list, each entry also carries its cache state and its readiness from
            // isReadyToShow.
            if (this.campaignList == null || this.campaignList.size() <= 0) {
                campaigns.put(CampaignInfo.toJson(this.campaign));
            } else {
                Iterator<CampaignInfo> it = this.campaignList.iterator();
                while (it.hasNext()) {
                    CampaignInfo next = it.next();
                    campaigns.put(CampaignInfo.toJsonWithState(next, next.getCacheState(), isReadyToShow(next)));
                }
            }
            json.put(AppUtils.decodeBase64Utf8(""), campaigns);
            JSONObject videoOptions = buildVideoOptionsJson();
            json.put(AppUtils.decodeBase64Utf8(""), videoOptions);
            String appId = AppContext.getInstance().getAppId();
            ConfigManager.getInstance();
            String appSettings = ConfigManager.getStoredValue(appId);
            // Settings are added only when stored app settings exist. Unit settings are then
            // parsed and nested as an object, while buildFallbackJson nests them as their raw
            // string.
            if (!TextUtils.isEmpty(appSettings)) {
                JSONObject settings = new JSONObject(appSettings);
                appendDeviceFields(settings);
                ConfigManager.getInstance();
                String unitSettings = ConfigManager.getUnitSettings(this.unitId);
                if (!TextUtils.isEmpty(unitSettings)) {
                    settings.put(AppUtils.decodeBase64Utf8(""), new JSONObject(unitSettings));
                }
                json.put(AppUtils.decodeBase64Utf8(""), settings);
            }
            json.put(AppUtils.decodeBase64Utf8(""), buildUnitJson());
            if (!TextUtils.isEmpty(this.unitId)) {
                json.put(AppUtils.decodeBase64Utf8(""), this.unitId);
            }
            // The auto-close flag picks which of two encoded constants is sent.
            json.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(this.autoClose ? "" : ""));
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Passes two cache lifetimes to the campaign's own readiness check. The first is the video
     * config's cache time, used as it is. The second is the global SDK cache time, converted from
     * seconds to milliseconds, so 3600 becomes 3,600,000. Each stays 0 when its config is missing,
     * and the SDK one also stays 0 when no app id is set. A null campaign or any exception yields
     * false.
     */
    private static boolean isReadyToShow(CampaignInfo campaignInfo) {
        try {
            boolean isEmpty = TextUtils.isEmpty(AppContext.getInstance().getAppId());
            long cacheTime = 0L;
            long sdkCacheTime = 0L;
            if (!isEmpty) {
                ConfigManager.getInstance();
                SdkSettings sdkSettings = ConfigManager.getGlobalConfig();
                if (sdkSettings != null) {
                    sdkCacheTime = sdkSettings.getCacheTimeSeconds() * 1000L;
                }
            }
            VideoConfig videoConfig = SettingsCache.getInstance().getCacheConfig();
            if (videoConfig != null) {
                cacheTime = videoConfig.getCacheTime();
            }
            if (campaignInfo == null) {
                return false;
            }
            return campaignInfo.isReady(cacheTime, sdkCacheTime);
        } catch (Exception ignored) {
            return false;
        }
    }

    private static JSONObject buildVersionJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(AppUtils.decodeBase64Utf8(""), SdkConstants.VERSION + AppUtils.decodeBase64Utf8(""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Nests the ad settings JSON under one key; gives an empty object when ad settings are null.
     */
    private JSONObject buildVideoDataJson() {
        JSONObject json = new JSONObject();
        try {
            if (this.adSettings != null) {
                json.put(AppUtils.decodeBase64Utf8(""), this.adSettings.toJson());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Carries only source type and extra data, so it is a smaller form of the params block in
     * buildSignalJson.
     */
    private JSONObject buildParamsJson() {
        JSONObject json = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put(AppUtils.decodeBase64Utf8(""), this.sourceType);
            params.put(AppUtils.decodeBase64Utf8(""), this.extraData);
            json.put(AppUtils.decodeBase64Utf8(""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Binds the loader to the unit id current at its first call. A unit id changed later does not
     * reach the existing reporter.
     */
    private AdLoader2 getReporter() {
        if (this.reporter == null) {
            this.reporter = new AdLoader2(SdkConfig.getInstance().getContext(), this.unitId);
        }
        return this.reporter;
    }

    public final void setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
    }

    public final void setExtraData(String data) {
        this.extraData = data;
    }

    public final void setExtraParam(String param) {
        this.extraParam = param;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }

    /**
     * Maps request types 1 to 6 to version, unit id, stored app settings, ad settings, device info
     * and params JSON. Any other number, including 0 and negatives, returns the fallback payload.
     * Every result is built fresh on each call, unlike getSignalJson, which caches.
     */
    @Override
    public final String getDataByType(int dataType) {
        JSONObject json;
        switch (dataType) {
            case 1:
                json = buildVersionJson();
                break;
            case 2:
                json = buildUserJson();
                break;
            case 3:
                json = buildCacheInfoJson();
                break;
            case 4:
                json = buildVideoDataJson();
                break;
            case 5:
                json = buildDeviceJson();
                break;
            case 6:
                json = buildParamsJson();
                break;
            default:
                json = buildFallbackJson();
                break;
        }
        return json.toString();
    }

    private static JSONObject buildDeviceJson() {
        JSONObject json = new JSONObject();
        try {
            RequestInfo requestInfo = new RequestInfo(SdkConfig.getInstance().getContext());
            json.put(AppUtils.decodeBase64Utf8(""), requestInfo.toJson());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Returns the ad settings JSON itself rather than nesting it, or an empty object when ad
     * settings are null.
     */
    private JSONObject buildVideoOptionsJson() {
        JSONObject json = new JSONObject();
        AdSettings adSettings = this.adSettings;
        return adSettings != null ? adSettings.toJson() : json;
    }

    /**
     * Needs both a current campaign and a non-empty list, otherwise it does nothing. Only JSON
     * errors are caught here, so an index outside the list reaches the caller as an exception.
     */
    private void selectCampaignFromJson(String data) {
        if (this.campaign == null || this.campaignList == null || this.campaignList.size() == 0) {
            return;
        }
        try {
            JSONObject json = new JSONObject(data);
            if (json.has(indexKey)) {
                this.campaign = this.campaignList.get(json.getInt(indexKey));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Like buildSignalJson, but it always sends the single campaign and leaves out unit id,
     * version and the extra fields. The settings object goes in as a string, with the unit
     * settings inside it as a raw string.
     */
    private JSONObject buildFallbackJson() {
        JSONObject json = new JSONObject();
        RequestInfo requestInfo = new RequestInfo(SdkConfig.getInstance().getContext());
        try {
            JSONObject params = new JSONObject();
            params.put(AppUtils.decodeBase64Utf8(""), this.sourceType);
            json.put(AppUtils.decodeBase64Utf8(""), params);
            json.put(AppUtils.decodeBase64Utf8(""), requestInfo.toJson());
            JSONArray campaigns = new JSONArray();
            campaigns.put(CampaignInfo.toJson(this.campaign));
            json.put(AppUtils.decodeBase64Utf8(""), campaigns);
            JSONObject videoOptions = buildVideoOptionsJson();
            json.put(AppUtils.decodeBase64Utf8(""), videoOptions);
            String appId = AppContext.getInstance().getAppId();
            ConfigManager.getInstance();
            String appSettings = ConfigManager.getStoredValue(appId);
            if (!TextUtils.isEmpty(appSettings)) {
                JSONObject settings = new JSONObject(appSettings);
                appendDeviceFields(settings);
                ConfigManager.getInstance();
                String unitSettings = ConfigManager.getUnitSettings(this.unitId);
                if (!TextUtils.isEmpty(unitSettings)) {
                    settings.put(AppUtils.decodeBase64Utf8(""), unitSettings);
                }
                json.put(AppUtils.decodeBase64Utf8(""), settings.toString());
            }
            json.put(AppUtils.decodeBase64Utf8(""), buildUnitJson());
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return json;
    }

    /**
     * Produces the campaign to report for a click from the page's data. Empty data returns the
     * campaign unchanged. Data containing a marker string overrides campaign fields key by key and
     * rebuilds the campaign. Other data only resets the current URL and appends params to the
     * click URL. Parse failures return the campaign that was passed in.
     */
    private CampaignInfo mergeCampaign(String data, CampaignInfo campaignInfo) {
        if (TextUtils.isEmpty(data)) {
            return campaignInfo;
        }
        if (TextUtils.isEmpty(data) && campaignInfo == null) {
            return null;
        }
        // The marker is found by plain substring search, so it also matches when the marker text
        // appears inside a value.
        if (data.contains(AppUtils.decodeBase64Utf8(""))) {
            // Every field of the incoming JSON overrides the campaign's own field
            JSONObject campaignJson;
            JSONObject dataJson;
            try {
                campaignJson = CampaignInfo.toJson(campaignInfo);
                dataJson = new JSONObject(data);
                // An absent field is given an empty string, so the merge loop below writes it onto
                // the campaign JSON.
                if (dataJson.opt(AppUtils.decodeBase64Utf8("")) == null) {
                    dataJson.put(AppUtils.decodeBase64Utf8(""), "");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return campaignInfo;
            }
            try {
                // If the data lacks this field, it is blanked on the campaign JSON, so the
                // campaign's old value does not survive into the rebuilt campaign.
                if (!dataJson.has(AppUtils.decodeBase64Utf8(""))) {
                    campaignJson.put(AppUtils.decodeBase64Utf8(""), "");
                }
            } catch (Exception ignored) {
            }
            try {
                Iterator<String> keys = dataJson.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // Values are copied through getString, so numbers or nested objects in the
                    // data arrive as their text form.
                    campaignJson.put(key, dataJson.getString(key));
                }
                CampaignInfo merged = CampaignInfo.fromJson(campaignJson);
                applyJsonExtras(campaignJson, merged);
                return merged;
            } catch (JSONException e) {
                e.printStackTrace();
                return campaignInfo;
            }
        }
        // Round-trips the campaign through JSON so the URL changes below apply to a new object,
        // not the caller's campaign.
        try {
            JSONObject campaignJson = CampaignInfo.toJson(campaignInfo);
            CampaignInfo merged = CampaignInfo.fromJson(campaignJson);
            // If rebuilding fails, the original campaign is used, and the URL changes below then
            // modify the caller's object directly.
            if (merged == null) {
                merged = campaignInfo;
            }
            if (!TextUtils.isEmpty(data)) {
                applyJsonExtras(campaignJson, merged);
                JSONObject params = new JSONObject(data).optJSONObject(CommonConstants.KEY_PARAMS);
                if (params != null) {
                    // A missing or non-numeric width or height throws, and the Throwable catch
                    // then returns the unmodified original campaign.
                    int width = ScreenUtils.dpToPx(this.activity, Integer.valueOf(params.getString(CommonConstants.KEY_WIDTH)).intValue());
                    int height = ScreenUtils.dpToPx(this.activity, Integer.valueOf(params.getString(CommonConstants.KEY_HEIGHT)).intValue());
                    String.valueOf(width);
                    String.valueOf(height);
                }
                // The current URL is reset to the original URL on every click, before the click
                // URL is extended.
                String originalUrl = merged.getOriginalUrl();
                merged.setCurrentUrl(originalUrl);
                String clickUrl = merged.getClickUrl();
                if (params != null) {
                    // Appends the params to the click URL, with width and height converted to pixels
                    Iterator<String> keys = params.keys();
                    StringBuilder sb = new StringBuilder();
                    while (keys.hasNext()) {
                        // Each pair is prefixed by one constant and joined by another, in the
                        // params object's key order. Width and height values are converted with
                        // ScreenUtils.dpToPx before they are appended.
                        sb.append(AppUtils.decodeBase64Utf8(""));
                        String key = keys.next();
                        String value = params.optString(key);
                        if (CommonConstants.KEY_WIDTH.equals(key) || CommonConstants.KEY_HEIGHT.equals(key)) {
                            value = String.valueOf(ScreenUtils.dpToPx(this.activity, Integer.valueOf(value).intValue()));
                        }
                        sb.append(key);
                        sb.append(AppUtils.decodeBase64Utf8(""));
                        sb.append(value);
                    }
                    merged.setClickUrl(clickUrl + sb.toString());
                }
            }
            return merged;
        } catch (JSONException e) {
            e.printStackTrace();
            return campaignInfo;
        } catch (Throwable t) {
            t.printStackTrace();
            return campaignInfo;
        }
    }

    /**
     * Holds only the unit id, and is an empty object when the unit id is empty.
     */
    private JSONObject buildUserJson() {
        JSONObject json = new JSONObject();
        try {
            if (!TextUtils.isEmpty(this.unitId)) {
                json.put(AppUtils.decodeBase64Utf8(""), this.unitId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Serializes the cached video config, or gives an empty object when no config is cached.
     */
    private static JSONObject buildUnitJson() {
        JSONObject json = new JSONObject();
        VideoConfig videoConfig = SettingsCache.getInstance().getCacheConfig();
        return videoConfig != null ? videoConfig.toJson() : json;
    }

    /**
     * Forces the next getSignalJson call to rebuild the payload, so values changed by setters
     * since the last build are included.
     */
    public final void clearCachedSignal() {
        this.cachedSignal = "";
    }

    /**
     * Handles a click from the page after the base class sees it. For ad type 5 with a list, the
     * data's index first picks the current campaign. Type 1 merges the data and reports the click.
     * Type 3 resolves a click mode and then re-enters as type 1. Other types do nothing more here.
     */
    @Override
    public void click(int clickType, String data) {
        super.click(clickType, data);
        // This selection runs outside the try below, so an index outside the list propagates out
        // of click.
        if (this.campaign != null && this.campaign.getAdType() == 5 && this.campaign != null && this.campaignList != null && this.campaignList.size() != 0) {
            try {
                JSONObject json = new JSONObject(data);
                if (json.has(indexKey)) {
                    this.campaign = this.campaignList.get(json.getInt(indexKey));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            if (clickType != 1) {
                if (clickType != 3) {
                    return;
                }
                int clickMode;
                // A campaign click mode above -2 wins. Otherwise the ad settings decide, and 1 is
                // used when they are null. For example, campaign mode -5 with null ad settings
                // gives 1, and no callback is set.
                if (this.campaign != null && this.campaign.getClickMode() > -2) {
                    clickMode = this.campaign.getClickMode();
                } else {
                    clickMode = this.adSettings != null ? this.adSettings.getClickMode() : 1;
                }
                if (clickMode == -1) {
                    // Only mode -1 installs a click callback wrapping the signal handler, before
                    // the click is reported.
                    setClickCallback(new SignalBridgeBase.ClickCallback(this, this.signalHandler));
                }
                // Re-enters once as type 1, which never recurses, so the merge-and-report path
                // runs exactly once.
                click(1, data);
                return;
            }
            // With no current campaign, the first list entry is taken and stored, so later clicks
            // keep using it.
            if (this.campaign == null && this.campaignList != null && this.campaignList.size() > 0) {
                this.campaign = this.campaignList.get(0);
            }
            if (this.campaign == null) {
                return;
            }
            CampaignInfo mergeCampaign = mergeCampaign(data, this.campaign);
            applyClickParams(mergeCampaign);
        } catch (Throwable t) {
            AdLog.logError(logTag, t.getMessage(), t);
        }
    }

    @Override
    public void handlerH5Exception(int code, String message) {
        super.handlerH5Exception(code, message);
        try {
            this.signalHandler.onH5Exception(code, message);
        } catch (Throwable t) {
            AdLog.logError(logTag, t.getMessage(), t);
        }
    }

    @Override
    public final void handleSignal(int action, String data) {
        super.handleSignal(action, data);
        if (action == 2) {
            try {
                JSONObject json = new JSONObject(data);
                String firstValue = json.optString(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                String secondValue = json.optString(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                String thirdValue = json.optString(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                String unitValue = json.optString(AppUtils.decodeBase64Utf8(""), this.unitId);
                this.activity.getApplication();
                int networkType = DeviceInfo2.getNetworkType();
                new TrackingRecord(AppUtils.decodeBase64Utf8(""), firstValue, secondValue, thirdValue, unitValue, this.campaign.getRequestId(), networkType, DeviceInfo2.getNetworkTypeString(this.activity.getApplication(), networkType));
            } catch (Throwable t) {
                AdLog.logError(logTag, t.getMessage(), t);
            }
        }
    }

    @Override
    public final void finishActivity() {
        super.finishActivity();
        try {
            if (this.activity != null) {
                this.activity.finish();
            }
        } catch (Throwable t) {
            AdLog.logError(logTag, t.getMessage(), t);
        }
    }

    @Override
    public final String getSignalJson() {
        // The handler is notified and signalReady is set on every call, even when the cached
        // string is returned.
        this.signalHandler.onSignalRequested();
        this.signalReady = true;
        if (TextUtils.isEmpty(this.cachedSignal)) {
            this.cachedSignal = buildSignalJson();
        }
        return this.cachedSignal;
    }

    @Override
    public final void stopSignal() {
        super.stopSignal();
        if (this.signalHandler != null) {
            this.signalHandler.onStop();
        }
    }
}
