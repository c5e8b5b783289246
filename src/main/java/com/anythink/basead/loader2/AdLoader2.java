/*
 * Loads base ads of several formats through the express SDK and reports each result to an
 * AdLoadListener. load sets the app key, initializes the SDK while AppContext has no context, and
 * then picks a path from the ad type: fullscreen and splash work is posted as a Runnable task,
 * while banner and reward video objects are built directly. Each path stores its ad object in
 * adCache under placementId + unitId before calling load on it. The matching callback removes that
 * entry and passes it to onLoaded, or calls onError when the entry is missing. Static helpers copy
 * campaign data into Offer objects and rewrite campaign HTML and text by replacing markers.
 */
package com.anythink.basead.loader2;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.o_2;

import app.util.AppUtils;

import com.anythink.basead.click.OfferClickController;
import com.anythink.basead.model.PairFactory;
import com.anythink.basead.model.TextPair;
import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.device.ConfigJsonReader;
import com.anythink.core.common.manager.AdHolder;
import com.anythink.core.common.model.AdCacheConfig;
import com.anythink.core.common.model.AdChoicesInfo;
import com.anythink.core.common.model.AdEventInfo;
import com.anythink.core.common.model.AdEventListener;
import com.anythink.core.common.model.BaseNativeAd;
import com.anythink.core.common.model.Offer;
import com.anythink.expressad.ExpressSdk;
import com.anythink.expressad.advanced.display.AdvancedAd;
import com.anythink.expressad.foundation.manager.AppContext;
import com.anythink.expressad.foundation.model.AdExtraInfo;
import com.anythink.expressad.foundation.model.AdResponse;
import com.anythink.expressad.foundation.model.CampaignDetail;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.out.BannerSize;
import com.anythink.expressad.out.SdkConstants;
import com.anythink.expressad.out.SdkFactory;
import com.anythink.expressad.out.TemplateBannerView;
import com.anythink.expressad.playercommon.FileUtil;
import com.anythink.expressad.reward.helper.RewardAdHelper;
import com.anythink.expressad.shake.ShakeManager;
import com.anythink.expressad.splash.controller.SplashAdController;
import com.anythink.expressad.videocommon.listener.VideoEventListener;
import com.anythink.expressad.videocommon.setting.AdSettings;
import com.anythink.expressad.videocommon.setting.SettingsCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class AdLoader2 {

    private final String tag = getClass().getSimpleName();

    // ads waiting for their load callback, keyed by placement id + unit id
    public ConcurrentHashMap<String, AdHolder> adCache = new ConcurrentHashMap<>(2);

    /**
     * If text contains the marker string, every occurrence is replaced with the replacement
     * constant. Otherwise the result is built by FileUtil.toText from an empty prefix and
     * o_2.c(text). Text must be non-null, because contains is called on it.
     */
    public static String formatUrl(String text, boolean enabled) {
        if (enabled) {
            return text.contains(AppUtils.decodeBase64Utf8("")) ? text.replace(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")) : FileUtil.toText("", o_2.c(text));
        }
        return text.contains(AppUtils.decodeBase64Utf8("")) ? text.replace(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")) : FileUtil.toText("", o_2.c(text));
    }

    /**
     * Same marker replacement as formatUrl. loadRewardVideo uses it on end card HTML, video HTML
     * and subtitle text before any template filling.
     */
    private static String formatText(String text, boolean enabled) {
        if (enabled) {
            return text.contains(AppUtils.decodeBase64Utf8("")) ? text.replace(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")) : FileUtil.toText("", o_2.c(text));
        }
        return text.contains(AppUtils.decodeBase64Utf8("")) ? text.replace(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")) : FileUtil.toText("", o_2.c(text));
    }

    /**
     * Same marker replacement as formatUrl, applied to the given text.
     */
    private static String formatHtml(String text, boolean enabled) {
        if (enabled) {
            return text.contains(AppUtils.decodeBase64Utf8("")) ? text.replace(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")) : FileUtil.toText("", o_2.c(text));
        }
        return text.contains(AppUtils.decodeBase64Utf8("")) ? text.replace(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")) : FileUtil.toText("", o_2.c(text));
    }

    /**
     * Runs three steps in order: the marker replacement used by formatText, then a duration step,
     * then a template index step. Each step checks the output of the step before it.
     */
    private static String fillTemplate(String template, boolean shakeEnabled, int templateIndex, long durationMillis) {
        String result = shakeEnabled ? template.contains(AppUtils.decodeBase64Utf8("")) ? template.replace(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")) : FileUtil.toText("", o_2.c(template)) : template.contains(AppUtils.decodeBase64Utf8("")) ? template.replace(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")) : FileUtil.toText("", o_2.c(template));
        StringBuilder builder;
        // When the duration marker is present, every regex match is replaced with a prefix
        // followed by the whole seconds. When it is absent, the same prefix and seconds are
        // appended to the end. With durationMillis 4500, integer division gives 4, so the text
        // receives "4" and not "4.5".
        if (result.contains(AppUtils.decodeBase64Utf8(""))) {
            builder = new StringBuilder(AppUtils.decodeBase64Utf8(""));
            builder.append(durationMillis / 1000);
            // replaceAll reads its first argument as a regular expression, so any regex
            // metacharacters in that constant behave as a pattern, not as literal text.
            result = result.replaceAll(AppUtils.decodeBase64Utf8(""), builder.toString());
        } else {
            result = o_2.c(result).append(AppUtils.decodeBase64Utf8("")).append(durationMillis / 1000).toString();
        }
        // When the index marker is missing, the index is joined onto the text by a_2.b. When it is
        // present, every regex match becomes the constant followed by the index, so index 3 ends
        // with "3".
        if (!result.contains(AppUtils.decodeBase64Utf8(""))) {
            return androidx.activity.result.a_2.b("", o_2.c(result), templateIndex);
        }
        result = result.replaceAll(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("").concat(String.valueOf(templateIndex)));
        return result;
    }

    /**
     * The constructor is private, so getInstance is the only way to get a loader. All callers
     * therefore share one adCache.
     */
    private AdLoader2() {

    }

    /**
     * Callback for one load request. onLoaded receives the ad object that the success callback
     * removed from adCache. onError receives a TextPair built by PairFactory from a constant code
     * and a message.
     */
    public interface AdLoadListener {

        void onLoaded(AdHolder adHolder);

        void onError(TextPair textPair);

    }

    /**
     * volatile makes a fully constructed loader visible to other threads once the double-checked
     * lock in getInstance publishes it.
     */
    private static volatile AdLoader2 instance;

    /**
     * Returns a click controller for campaignInfo. If the offer's campaign id matches, that offer
     * is updated in place and the same controller is returned. Otherwise a new Offer is built, and
     * the old offer's cache config and placement are copied onto it. The existing offer's campaign
     * id must be non-null, because equals is called on it.
     */
    public static OfferClickController createAdRequest(OfferClickController offer, CampaignInfo campaignInfo) {

        // The cache config is read before the branch so that a newly built Offer keeps the
        // settings of the offer it replaces.
        AdCacheConfig cacheConfig = offer.getAd().getCacheConfig();

        boolean hasOffer = offer.getAd().getCampaignId().equals(campaignInfo.getCampaignId());
        if (hasOffer) {
            applyCampaignInfo((Offer) offer.getAd(), campaignInfo);
            return offer;
        }

        Offer newOffer = new Offer();
        applyCampaignInfo(newOffer, campaignInfo);
        newOffer.setCampaignId(campaignInfo.getCampaignId());
        // Maps campaign ad types to offer ad types: 0, 5 and 9 become 2; 1 and 2 call setAdType
        // with 1 and then 4; 3 becomes 4; 4 and 8 become 3; 12 becomes 6. Any other value leaves
        // the new Offer's ad type unset.
        int adType = campaignInfo.getAdType();
        if (adType == 0) {
            newOffer.setAdType(2);
        } else if (adType != 1 && adType != 2) {
            if (adType != 3) {
                if (adType != 4) {
                    if (adType == 5) {
                        newOffer.setAdType(2);
                    } else if (adType != 8) {
                        if (adType != 9) {
                            if (adType == 12) {
                                newOffer.setAdType(6);
                            }
                        } else {
                            newOffer.setAdType(2);
                        }
                    } else {
                        newOffer.setAdType(3);
                    }
                } else {
                    newOffer.setAdType(3);
                }
            } else {
                newOffer.setAdType(4);
            }
        } else {
            newOffer.setAdType(1);
            newOffer.setAdType(4);
        }

        // Extra label, region, category and joined values are copied only when the campaign has
        // extra info; otherwise those fields stay at their defaults on the new Offer.
        AdExtraInfo adExtraInfo = campaignInfo.getAdExtraInfo();
        if (adExtraInfo != null) {
            newOffer.setAdLogoUrl(adExtraInfo.getLabel());
            newOffer.setExtra(adExtraInfo.getExtra());
            newOffer.setRegion(adExtraInfo.getRegion());
            newOffer.setCategory(adExtraInfo.getCategory());
            newOffer.setJoinedValues(adExtraInfo.getJoinedValues());
        }

        AdEventInfo placement = offer.getPlacement();
        // The new controller is built with the SdkConfig context and the placement of the original
        // controller, so clicks on the new offer report against the same placement.
        OfferClickController clickController = new OfferClickController(SdkConfig.getInstance().getContext(), placement, newOffer);
        newOffer.setCacheConfig(cacheConfig);

        return clickController;
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists. The
     * inner test stops two threads that both passed the outer test from each creating a loader.
     */
    public static AdLoader2 getInstance() {
        if (instance == null) {
            synchronized (AdLoader2.class) {
                if (instance == null) {
                    instance = new AdLoader2();
                }
            }
        }
        return instance;
    }

    /**
     * Public entry point that passes the arguments unchanged to the private formatText.
     */
    public static String formatPlainText(String text, boolean enabled) {
        return formatText(text, enabled);
    }

    /**
     * Public entry point that passes the arguments unchanged to fillTemplate, so code outside this
     * class can run the same template steps as the reward video path.
     */
    public static String buildTemplateText(String template, boolean shakeEnabled, int templateIndex, long durationMillis) {
        return fillTemplate(template, shakeEnabled, templateIndex, durationMillis);
    }

    /**
     * Shared failure path for every ad callback. It removes the pending entry first, so a later
     * success callback for the same key finds nothing and cannot also report onLoaded. It then
     * reports errorMsg when a listener exists. A null listener only clears the entry.
     */
    public static void removeAndFail(AdLoader2 loader, String errorMsg, AdEventInfo adEventInfo, AdLoadListener adLoadListener) {
        loader.adCache.remove(adEventInfo.placementId + adEventInfo.unitId);
        if (adLoadListener != null) {
            TextPair error = PairFactory.create(AppUtils.decodeBase64Utf8(""), errorMsg);
            adLoadListener.onError(error);
        }
    }

    /**
     * Copies identity, app, template and duration fields from the campaign onto the offer. It
     * makes sure the offer has an AdChoicesInfo, fills logo, privacy and icon URLs when the
     * campaign has choices detail, and finally lets applyAdInfo set the tracking URLs.
     */
    public static void applyCampaignInfo(Offer offer, CampaignInfo campaignInfo) {
        offer.setOfferId(campaignInfo.getOfferId());
        offer.setAppName(campaignInfo.getAppName());
        offer.setAppIcon(campaignInfo.getAppIcon());
        offer.setAppImage(campaignInfo.getAppImage());
        offer.setTemplateType(campaignInfo.getTemplateType());
        offer.setDuration(campaignInfo.getDuration());

        // The choices info is created here when absent, so the setters below and applyAdInfo
        // always have an object to write into.
        AdChoicesInfo choicesInfo = offer.getAdChoicesInfo();
        if (choicesInfo == null) {
            choicesInfo = new AdChoicesInfo();
            offer.setAdChoicesInfo(choicesInfo);
        }

        CampaignDetail choicesDetail = campaignInfo.getAdChoicesDetail();
        if (choicesDetail != null) {
            choicesInfo.setLogoUrl(choicesDetail.getLogoUrl());
            choicesInfo.setPrivacyUrl(choicesDetail.getPrivacyUrl());
            choicesInfo.setIconUrl(choicesDetail.getIconUrl());
        }
        applyAdInfo(offer, campaignInfo);
    }

    /**
     * Copies the offer's id onto every campaign in the list. A null or empty list is ignored.
     */
    public static void propagateIds(Offer offer, List<CampaignInfo> campaignInfos) {
        if (campaignInfos == null || campaignInfos.size() <= 0) {
            return;
        }
        for (CampaignInfo campaignInfo : campaignInfos) {
            campaignInfo.setOfferId(offer.getOfferId());
        }
    }

    /**
     * Sets template type, request id and source id on the listener, then stores a tracking URL
     * array in the offer's AdChoicesInfo. That array replaces any URLs set earlier. A null
     * listener or null campaign returns before anything changes.
     */
    public static void applyAdInfo(AdEventListener eventListener, CampaignInfo campaignInfo) {

        BaseNativeAd offer = null;
        if (eventListener instanceof Offer) {
            offer = (Offer) eventListener;
        }

        if (eventListener == null || campaignInfo == null) {
            return;
        }

        eventListener.setTemplateType(campaignInfo.getTemplateType());
        eventListener.setRequestId(campaignInfo.getRequestId());
        eventListener.setSourceId(campaignInfo.getSourceId());

        // The first entry is always the campaign base URL with a constant suffix. Any choices
        // detail URLs follow in their original order, so two detail URLs give an array of three.
        List<String> trackUrls = new ArrayList<>();
        trackUrls.add(campaignInfo.getBaseUrl() + AppUtils.decodeBase64Utf8(""));

        CampaignDetail choicesDetail = campaignInfo.getAdChoicesDetail();
        if (choicesDetail != null) {
            String[] urls = choicesDetail.getUrls();
            if (urls != null) {
                for (String url : urls) {
                    trackUrls.add(url);
                }
            }
        }

        AdChoicesInfo choicesInfo = offer.getAdChoicesInfo();
        if (choicesInfo == null) {
            choicesInfo = new AdChoicesInfo();
            offer.setAdChoicesInfo(choicesInfo);
        }

        choicesInfo.setUrls(trackUrls.toArray(new String[trackUrls.size()]));
    }

    /**
     * Only ad types 1 and 3 are changed, and only the first campaign gets the cache config's
     * refresh interval. For those types the list must be non-empty, or get(0) throws.
     */
    public static void applyPlacement(AdEventInfo info, List<CampaignInfo> campaignInfos) {
        int adType = info.adType;
        if (adType == 1 || adType == 3) {
            CampaignInfo campaignInfo = campaignInfos.get(0);
            campaignInfo.setRefreshInterval(info.cacheConfig.getRefreshInterval());
        }
    }

    /**
     * Instance form of the static removeAndFail, with the same order: remove the entry, then
     * report the error.
     */
    private void removeAndFail(String errorMsg, AdEventInfo adEventInfo, AdLoadListener adLoadListener) {
        adCache.remove(adEventInfo.placementId + adEventInfo.unitId);
        if (adLoadListener != null) {
            TextPair error = PairFactory.create(AppUtils.decodeBase64Utf8(""), errorMsg);
            adLoadListener.onError(error);
        }
    }

    /**
     * Hands a SplashTask to SdkConfig.post instead of building the splash controller here.
     */
    private void loadSplash(Offer offer, AdEventInfo info, AdResponse adResponse, AdLoadListener adLoadListener) {
        SplashTask splashTask = new SplashTask(this, offer, info, adResponse, adLoadListener);
        SdkConfig.getInstance().post(splashTask);
    }

    /**
     * Chooses a banner size code and a pixel height from the cache config, builds a
     * TemplateBannerView, caches it and then starts the load.
     */
    private void loadBanner(Offer offer, AdEventInfo info, AdResponse adResponse, AdLoadListener adLoadListener) {
        AdCacheConfig cacheConfig = info.cacheConfig;
        // Default when no width is set and the style matches nothing: size code 4 with a height of
        // dpToPx(50).
        int adSizeByStyle = ConfigJsonReader.dpToPx(SdkConfig.getInstance().getContext(), 50.0f);
        int adSize = 4;

        int bannerWidth = cacheConfig.getBannerWidth();
        // A positive configured width wins over the style: size code 5, and the raw width value is
        // used as the layout height.
        if (bannerWidth > 0) {
            adSize = 5;
            adSizeByStyle = cacheConfig.getBannerWidth();
        } else {
            String bannerStyle = cacheConfig.getBannerStyle();
            // 65535 is the char value for "no style matched". It falls through the checks below
            // and keeps the defaults.
            char styleIndex = 65535;
            // hashCode is only a fast filter. equals confirms each match, so a different string
            // with the same hash is not taken for a style. bannerStyle must be non-null here.
            int hashCode = bannerStyle.hashCode();
            if (hashCode != -559799608) {
                if (hashCode != 1507809854) {
                    if (hashCode == 1622564786 && bannerStyle.equals(AppUtils.decodeBase64Utf8(""))) {
                        styleIndex = 1;
                    }
                } else if (bannerStyle.equals(AppUtils.decodeBase64Utf8(""))) {
                    styleIndex = 0;
                }
            } else if (bannerStyle.equals(AppUtils.decodeBase64Utf8(""))) {
                styleIndex = 2;
            }
            // Styles 0 and 1 give size code 1 at dpToPx(90). Style 2 gives size code 2 at
            // dpToPx(250).
            if (styleIndex != 0 && styleIndex != 1) {
                if (styleIndex == 2) {
                    adSizeByStyle = ConfigJsonReader.dpToPx(SdkConfig.getInstance().getContext(), 250.0f);
                    adSize = 2;
                }
            } else {
                adSize = 1;
                adSizeByStyle = ConfigJsonReader.dpToPx(SdkConfig.getInstance().getContext(), 90.0f);
            }
        }
        TemplateBannerView bannerView = new TemplateBannerView(SdkConfig.getInstance().getContext());
        BannerSize bannerSize = new BannerSize(adSize, cacheConfig.getBannerWidth());
        // An empty privacy URL on the offer falls back to info.defaultTitle as the unit argument.
        bannerView.init(bannerSize, "", TextUtils.isEmpty(offer.getPrivacyUrl()) ? info.defaultTitle : offer.getPrivacyUrl());
        // The close button is allowed only when the load priority is 0.
        bannerView.setAllowShowCloseBtn(cacheConfig.getLoadPriority() == 0);
        if (adSizeByStyle > 0) {
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the banner spans the parent's width at
            // the chosen height.
            bannerView.setLayoutParams(new ViewGroup.LayoutParams(-1, adSizeByStyle));
        }
        bannerView.setBannerAdListener(new TemplateBannerListener(this, info, adLoadListener));
        // The view is cached before load. If load reports success at once, TemplateBannerListener
        // can still find and remove it. If it were cached after load, that success would be
        // reported as an error.
        adCache.put(info.placementId + info.unitId, bannerView);
        bannerView.load(adResponse);
    }

    /**
     * Prepares settings and campaign HTML for reward video, then registers a listener and caches
     * the helper before loading.
     */
    private void loadRewardVideo(Offer offer, AdEventInfo info, AdResponse adResponse, AdLoadListener adLoadListener) {
        String string;
        RewardAdHelper rewardAdHelper = new RewardAdHelper();
        // An empty privacy URL falls back to info.defaultTitle. The result serves as the settings
        // key and the placement unit.
        String privacyUrl = TextUtils.isEmpty(offer.getPrivacyUrl()) ? info.defaultTitle : offer.getPrivacyUrl();
        int adType = info.adType;
        // Type 1 requests settings with the flag false and sets ad mode false. Type 3 uses true
        // for both. Other types change neither here.
        if (adType == 1) {
            SettingsCache.getInstance().getOrCreateSettings(AppContext.getInstance().getAppId(), privacyUrl, false);
            rewardAdHelper.setAdMode(false);
        } else if (adType == 3) {
            SettingsCache.getInstance().getOrCreateSettings(AppContext.getInstance().getAppId(), privacyUrl, true);
            rewardAdHelper.setAdMode(true);
        }
        // Orientation 1 when the cache config's ad limit is 0, otherwise 2.
        rewardAdHelper.setOrientation(info.cacheConfig.getAdLimit() == 0 ? 1 : 2);
        rewardAdHelper.setPlacement("", privacyUrl);
        // These settings are always looked up with the flag false, even for type 3. So the refresh
        // interval and preload below act on the false-flag settings.
        AdSettings preloadSettings = SettingsCache.getInstance().getOrCreateSettings(AppContext.getInstance().getAppId(), privacyUrl, false);
        // A negative refresh interval leaves the stored value alone. Zero and higher values are
        // applied.
        if (info.cacheConfig.getRefreshInterval() >= 0) {
            preloadSettings.setRefreshInterval(info.cacheConfig.getRefreshInterval());
        }
        if (info.adType == 1) {
            preloadSettings.startPreload();
        }
        List<CampaignInfo> campaigns = adResponse.campaigns;
        if (campaigns != null && campaigns.size() > 0) {
            for (CampaignInfo campaignInfo : campaigns) {
                if (campaignInfo != null) {
                    // The shake template is used only when ShakeManager reports enabled and the
                    // shake mode is 1.
                    boolean isShakeEnable = ShakeManager.getInstance().isEnabled() && info.cacheConfig.getShakeMode() == 1;
                    boolean noRetry = info.cacheConfig.getRetryInterval() == 0;
                    String endCardHtml = campaignInfo.getEndCardHtml();
                    if (!TextUtils.isEmpty(endCardHtml)) {
                        // The HTML first goes through formatText and then fillTemplate, so the
                        // marker replacement happens before the duration and index markers are
                        // filled. Empty HTML is left untouched.
                        campaignInfo.setEndCardHtml(fillTemplate(formatText(endCardHtml, noRetry), isShakeEnable, info.cacheConfig.getTemplateIndex(), info.cacheConfig.getShowDuration()));
                    }
                    String videoHtml = campaignInfo.getVideoHtml();
                    if (!TextUtils.isEmpty(videoHtml)) {
                        campaignInfo.setVideoHtml(fillTemplate(formatText(videoHtml, noRetry), isShakeEnable, info.cacheConfig.getTemplateIndex(), info.cacheConfig.getShowDuration()));
                    }
                    CampaignInfo.TextInfo subtitle = campaignInfo.getSubtitle();
                    // The subtitle flag comes from the sort type, not from the retry interval used
                    // for the HTML. The assignment to string happens only when the subtitle is
                    // non-null.
                    boolean sortEnabled = info.cacheConfig.getSortType() == 1;
                    if (subtitle != null && !TextUtils.isEmpty(string = subtitle.getText())) {
                        subtitle.setText(formatText(string, sortEnabled));
                    }
                }
            }
        }
        // Of all these callbacks, only onVideoReady and onLoadFailed affect the load result. The
        // rest are left empty.
        rewardAdHelper.setRewardListener(new VideoEventListener() {
            @Override
            public final void onLoadStart() {

            }

            @Override
            public final void onVideoReady() {
                // The entry is removed before isReady is checked. So a helper that is not ready is
                // dropped from the cache and reported as an error.
                RewardAdHelper adHolder = (RewardAdHelper) adCache.remove(info.placementId + info.unitId);
                if (adHolder != null && adHolder.isReady()) {
                    AdLoadListener loadListener = adLoadListener;
                    if (loadListener != null) {
                        loadListener.onLoaded(adHolder);
                        return;
                    }
                    return;
                }
                // Also reached when nothing was cached, for example after onLoadFailed has already
                // removed the entry.
                if (adLoadListener != null) {
                    TextPair error = PairFactory.create(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                    adLoadListener.onError(error);
                }

            }

            @Override
            public final void onShowFailed(String message) {

            }

            @Override
            public final void onLoadFailed(String errorMsg) {

                AdLoader2.removeAndFail(AdLoader2.this, errorMsg, info, adLoadListener);
            }

            @Override
            public final void onAdClose(boolean completed, String name, float amount) {

            }

            @Override
            public final void onCampaignLoaded(CampaignInfo campaignInfo) {

            }

            @Override
            public final void onAdShow() {

            }

            @Override
            public final void onVideoComplete() {

            }

            @Override
            public final void onEndCardShow() {

            }

            @Override
            public final void onAdClick() {

            }
        });
        // Cached before load, for the same reason as in the banner path: an immediate onVideoReady
        // must find the helper.
        adCache.put(info.placementId + info.unitId, rewardAdHelper);
        rewardAdHelper.load(adResponse);
    }

    /**
     * Hands a FullscreenTask to SdkConfig.post instead of building the AdvancedAd here.
     */
    private void loadFullscreen(Offer offer, AdEventInfo info, AdResponse adResponse, AdLoadListener adLoadListener) {
        FullscreenTask fullscreenTask = new FullscreenTask(this, offer, info, adLoadListener, adResponse);
        SdkConfig.getInstance().post(fullscreenTask);
    }

    /**
     * Entry point for every ad load. The offer must be non-null. info.adType selects the path by
     * comparing its decimal text with constant strings, and the reward video path handles any type
     * that matches no constant.
     */
    public final void load(Offer offer, AdEventInfo info, AdResponse adResponse, AdLoadListener adLoadListener) {
        // SdkConstants.appKey is static, so a non-empty key from this offer replaces the key for
        // all later loads.
        if (!TextUtils.isEmpty(offer.getAppKey())) {
            SdkConstants.appKey = offer.getAppKey();
        }
        // SDK init runs only while AppContext has no context. Setting the context first makes
        // later loads skip this block.
        if (AppContext.getInstance().getContext() == null) {
            AppContext.getInstance().setContext(SdkConfig.getInstance().getContext());
            ExpressSdk sdk = SdkFactory.getSdk();
            HashMap<String, String> hashMap = new HashMap<>(3);
            hashMap.put(AppUtils.decodeBase64Utf8(""), offer.getLandingUrl());
            hashMap.put(AppUtils.decodeBase64Utf8(""), offer.getDeepLinkUrl());
            sdk.init(hashMap, SdkConfig.getInstance().getContext());
        }

        // The first matching constant sends the load to a posted FullscreenTask and returns, so no
        // other branch can run.
        if (String.valueOf(info.adType).equals(AppUtils.decodeBase64Utf8(""))) {
            FullscreenTask fullscreenTask = new FullscreenTask(this, offer, info, adLoadListener, adResponse);
            SdkConfig.getInstance().post(fullscreenTask);
            return;
        }
        // Inline banner path with the same sizing, caching and load order as loadBanner.
        if (String.valueOf(info.adType).equals(AppUtils.decodeBase64Utf8(""))) {
            AdCacheConfig cacheConfig = info.cacheConfig;
            int adSizeByStyle = ConfigJsonReader.dpToPx(SdkConfig.getInstance().getContext(), 50.0f);
            int adSize = 4;
            int bannerWidth = cacheConfig.getBannerWidth();
            if (bannerWidth > 0) {
                adSize = 5;
                adSizeByStyle = cacheConfig.getBannerWidth();
            } else {
                String bannerStyle = cacheConfig.getBannerStyle();
                char styleIndex = 65535;
                int hashCode = bannerStyle.hashCode();
                if (hashCode != -559799608) {
                    if (hashCode != 1507809854) {
                        if (hashCode == 1622564786 && bannerStyle.equals(AppUtils.decodeBase64Utf8(""))) {
                            styleIndex = 1;
                        }
                    } else if (bannerStyle.equals(AppUtils.decodeBase64Utf8(""))) {
                        styleIndex = 0;
                    }
                } else if (bannerStyle.equals(AppUtils.decodeBase64Utf8(""))) {
                    styleIndex = 2;
                }
                if (styleIndex != 0 && styleIndex != 1) {
                    if (styleIndex == 2) {
                        adSize = 2;
                        adSizeByStyle = ConfigJsonReader.dpToPx(SdkConfig.getInstance().getContext(), 250.0f);
                    }
                } else {
                    adSize = 1;
                    adSizeByStyle = ConfigJsonReader.dpToPx(SdkConfig.getInstance().getContext(), 90.0f);
                }
            }
            TemplateBannerView bannerView = new TemplateBannerView(SdkConfig.getInstance().getContext());
            BannerSize bannerSize = new BannerSize(adSize, cacheConfig.getBannerWidth());
            bannerView.init(bannerSize, "", TextUtils.isEmpty(offer.getPrivacyUrl()) ? info.defaultTitle : offer.getPrivacyUrl());
            bannerView.setAllowShowCloseBtn(cacheConfig.getLoadPriority() == 0);
            if (adSizeByStyle > 0) {
                bannerView.setLayoutParams(new ViewGroup.LayoutParams(-1, adSizeByStyle));
            }
            bannerView.setBannerAdListener(new TemplateBannerListener(this, info, adLoadListener));
            adCache.put(info.placementId + info.unitId, bannerView);
            bannerView.load(adResponse);
        } else if (String.valueOf(info.adType).equals(AppUtils.decodeBase64Utf8(""))) {
            SplashTask splashTask = new SplashTask(this, offer, info, adResponse, adLoadListener);
            SdkConfig.getInstance().post(splashTask);
        } else {
            // Any ad type that matched no constant above goes to reward video.
            loadRewardVideo(offer, info, adResponse, adLoadListener);
        }
    }

    /**
     * Holds the request data and the loader so that run and ShowCallbackAdapter can reach adCache,
     * the listener and the cache key.
     */
    final class SplashTask implements Runnable {

        private Offer offer;
        AdEventInfo info;
        private AdResponse adResponse;
        AdLoadListener listener;

        AdLoader2 loader;



        SplashTask(AdLoader2 loader, Offer offer, AdEventInfo info, AdResponse adResponse, AdLoadListener adLoadListener) {
            this.loader = loader;
            this.offer = offer;
            this.info = info;
            this.adResponse = adResponse;
            this.listener = adLoadListener;

        }

        @Override
        public final void run() {

            // The controller is cached before load, so ShowCallbackAdapter can remove it on
            // success or failure.
            SplashAdController controller = new SplashAdController(SdkConfig.getInstance().getContext(), info.placementId, info.unitId);
            controller.setLoadListener(new ShowCallbackAdapter(this));
            loader.adCache.put(info.placementId + info.unitId, controller);
            controller.load(adResponse);
        }

    }

    /**
     * Holds the request data and the loader so that run and ReadyCallbackAdapter can reach
     * adCache, the listener and the cache key.
     */
    final class FullscreenTask implements Runnable {

        private Offer offer;
        AdEventInfo info;
        private AdResponse adResponse;
        AdLoadListener listener;

        AdLoader2 loader;


        FullscreenTask(AdLoader2 loader, Offer offer, AdEventInfo info,
                       AdLoadListener adLoadListener, AdResponse adResponse) {
            this.loader = loader;
            this.offer = offer;
            this.info = info;
            this.listener = adLoadListener;
            this.adResponse = adResponse;

        }

        @Override
        public final void run() {

            // The AdvancedAd is created with the unit id only. The placement id is used only in
            // the cache key.
            AdvancedAd advancedAd = new AdvancedAd(SdkConfig.getInstance().getContext(), info.unitId);
            advancedAd.setAdListener(new ReadyCallbackAdapter(this));
            // Cached before load, so ReadyCallbackAdapter can find the entry even if load reports
            // back at once.
            loader.adCache.put(info.placementId + info.unitId, advancedAd);
            advancedAd.load(adResponse);
        }

    }

}
