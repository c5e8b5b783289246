/*
 * Handles a click on a native ad view and turns it into an ad open plus click reports. onClick
 * first offers the click to handleDynamicClick, then stamps click state on the ad model and feeds
 * the video trackers. A click that lands on a video-related view, when isVideoClickable allows it,
 * goes to the base handler. Any other click builds click info and opens the ad according to its
 * interaction type. The flags and the progress provider set through the setters are stored in
 * fields that onClick reads, so they must be set before the click to have any effect.
 */
package com.bytedance.sdk.openadsdk.core.interaction;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.component.utils.ResourceUtils;
import com.bytedance.sdk.openadsdk.core.AdEventTracker;
import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.AdModelUtils;
import com.bytedance.sdk.openadsdk.core.nativeexpress.ExpressClickHandler;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressView;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoTsView;
import com.bytedance.sdk.openadsdk.event.AdEventReporter;
import com.bytedance.sdk.openadsdk.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.util.SystemInfoUtils;
import com.com.bytedance.overseas.sdk.opener.AbstractAdOpener;

import app.util.AppUtils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * 统一处理原生广告点击事件
 */
public class NativeClickHandler extends BaseClickHandler {

    /**
     * When false, the guarded click reports are skipped but the ad is still opened; the reports in
     * interaction type 5 and the pre-open report for types 2 and 3 are not gated by this flag.
     */
    private boolean clickEnabled = true;
    /**
     * Lets the pre-open click report for interaction types 2 and 3 fire even when there is no
     * native ad object.
     */
    private boolean forceClick = false;
    /**
     * When true, clicks on video targets are not handed to the base handler and instead go through
     * the interaction-type handling in onClick.
     */
    private boolean suppressClick = false;

    /**
     * Held weakly so the handler does not keep the provider alive; once it is cleared, progress
     * sent to the trackers falls back to 0.
     */
    private WeakReference<VideoProgressProvider> videoProgressRef;

    /**
     * Cached click style where 0 means not loaded yet; isVideoClickable fills it from the model on
     * first use and reuses it afterwards.
     */
    private int adStyle;

    public interface VideoProgressProvider {
        long getVideoProgress();
    }

    public NativeClickHandler(Context context, AdModel model, String codeId, int imageMode) {
        super(context, model, codeId, imageMode);
    }

    // 按标签映射出对应的取值，未匹配时返回空串
    private String resolveTargetUrl(String action) {
        // Compares the action tag against a fixed set of labels: the first two labels share one
        // value, and each other label has its own value. A matched value is decoded on return,
        // while a tag that matches nothing returns an empty string at once. action must be
        // non-null because equals is called on it.
        String targetUrl;
        if (action.equals(AppUtils.decodeBase64Utf8("")) || action.equals(AppUtils.decodeBase64Utf8(""))) {
            targetUrl = "1d7PyMiloray";
        } else if (action.equals(AppUtils.decodeBase64Utf8(""))) {
            targetUrl = "";
        } else if (action.equals(AppUtils.decodeBase64Utf8(""))) {
            targetUrl = "";
        } else if (action.equals(AppUtils.decodeBase64Utf8(""))) {
            targetUrl = "";
        } else if (action.equals(AppUtils.decodeBase64Utf8(""))) {
            targetUrl = "";
        } else {
            return "";
        }

        return AppUtils.decodeBase64Utf8(targetUrl);

    }

    /**
     * Each call replaces the previous provider reference.
     */
    public void setVideoProgressProvider(VideoProgressProvider provider) {
        this.videoProgressRef = new WeakReference<>(provider);
    }

    public void setClickEnabled(boolean enabled) {
        this.clickEnabled = enabled;
    }

    /**
     * Returns true with no model; otherwise it reads the network mode configured for the slot type
     * and checks it against the current network type.
     */
    public boolean isNetworkAllowed() {
        if (adModel == null) {
            return true;
        }
        int adTypeInt = adModel.getSlotType();
        int appTypeInt = AppContext.getSettings().getNetworkMode(adTypeInt);
        boolean result = true;
        int networkType = NetworkUtils.getNetworkType(AppContext.getContext());
        // Mode 1 accepts only type four; mode 2 accepts four, five or six; mode 3 rejects every
        // network; mode 5 accepts four or six; any other mode accepts. Example: under mode 5, a
        // network that is only type five gives false.
        switch (appTypeInt) {
            case 1:
                if (SystemInfoUtils.isTypeFour(networkType)) {
                    result = true;
                } else {
                    result = false;
                }
                break;
            case 2:
                if (!SystemInfoUtils.isTypeFive(networkType) && !SystemInfoUtils.isTypeFour(networkType) && !SystemInfoUtils.isTypeSix(networkType)) {
                    result = false;
                }
                break;
            case 3:
                result = false;
                break;
            case 5:
                if (!SystemInfoUtils.isTypeFour(networkType) && !SystemInfoUtils.isTypeSix(networkType)) {
                    result = false;
                }
                break;
            default:
                result = true;
                break;
        }
        return result;
    }

    /**
     * Returns false in this class; isVideoClickable consults it, so an override changes when video
     * clicks are delegated.
     */
    public boolean isPrimaryDisabled() {
        return false;
    }

    /**
     * Returns false in this class and is checked by isVideoClickable together with
     * isPrimaryDisabled.
     */
    public boolean isFallbackDisabled() {
        return false;
    }

    // 视频点击配置开关判断
    private boolean isVideoClickable() {
        // Express handlers never delegate, and only image modes 5 and 15 can. Click styles 1, 2
        // and 5 qualify, except style 5 when the ad is a video ad, the network is allowed and
        // neither disabled flag is set. Example: style 5 with a video ad under network mode 3
        // gives true, while the same ad under mode 0 gives false.
        if (adModel == null) {
            return false;
        }

        if (isExpressView()) {
            return false;
        }

        if (adModel.getImageMode() != 5 && adModel.getImageMode() != 15) {
            return false;
        }

        if (adStyle == 0) {
            adStyle = adModel.getClickStyle();
        }

        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        // Logs the three conditions tested below; this calls isNetworkAllowed, which reads the
        // network state a second time.
        Logger2.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + (!isPrimaryDisabled()) +
                AppUtils.decodeBase64Utf8("") + (isNetworkAllowed()) + AppUtils.decodeBase64Utf8("") + (!isFallbackDisabled()));

        if (adStyle == 5 && isVideoAd() && isNetworkAllowed() && !isPrimaryDisabled() && !isFallbackDisabled()) {
            return false;
        }

        return adStyle == 1 || adStyle == 2 || adStyle == 5;
    }

    private boolean isVideoAd() {
        // Counts as a video ad only when the model has video and its render mode is 1.
        return AdModel.hasVideo(adModel) && adModel.getRenderMode() == 1;
    }

    private boolean isExpressView() {
        // This is a type check, so any subclass of ExpressClickHandler also counts as express.
        return this instanceof ExpressClickHandler;
    }

    public void setForceClick(boolean forced) {
        this.forceClick = forced;
    }

    public void setSuppressClick(boolean suppressed) {
        this.suppressClick = suppressed;
    }

    // 递归判断点击的视图或其子视图是否为指定控件
    private boolean containsClickTarget(View view) {
        // Searches depth first: the view itself matches if it is a NativeVideoTsView or has one of
        // seven ids resolved by resource name, and otherwise its children are searched in order.
        // The search stops at the first match, and a null view gives false.
        if (view == null) {
            return false;
        }
        if (view instanceof NativeVideoTsView) {
            Logger2.info(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            return true;
        }

        if (view.getId() == ResourceUtils.getId(context, AppUtils.decodeBase64Utf8(""))
                || view.getId() == ResourceUtils.getId(context, AppUtils.decodeBase64Utf8(""))
                || view.getId() == ResourceUtils.getId(context, AppUtils.decodeBase64Utf8(""))
                || view.getId() == ResourceUtils.getId(context, AppUtils.decodeBase64Utf8(""))
                || view.getId() == ResourceUtils.getId(context, AppUtils.decodeBase64Utf8(""))) {
            Logger2.info(com.anythink.basead.ui.c_2.e("", "", ""), AppUtils.decodeBase64Utf8(""));
            return true;
        }

        if (view.getId() == ResourceUtils.getId(context, AppUtils.decodeBase64Utf8(""))
                || view.getId() == ResourceUtils.getId(context, AppUtils.decodeBase64Utf8(""))) {
            Logger2.info(com.anythink.basead.ui.c_2.e("", "", ""), AppUtils.decodeBase64Utf8(""));
            return true;
        }

        // Recurses into every child; the ids are resolved again at each level of the tree.
        if (view instanceof ViewGroup) {
            int i = 0;
            while (true) {
                if (i >= ((ViewGroup) view).getChildCount()) {
                    break;
                }
                if (containsClickTarget(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
                i++;
            }
        }
        return false;
    }


    @Override
    public void onClick(View view, float touchX, float touchY, float clickX, float clickY, SparseArray<ClickSpot.Entry> clickAreaArray, boolean videoClick) {

        // If the dynamic handler consumes the click, nothing below runs, including the click
        // stamps.
        if (handleDynamicClick(view, 2, touchX, touchY, clickX, clickY, clickAreaArray, videoClick)) {
            return;
        }

        // adModel is dereferenced here, so it must be non-null by this point. Both elapsed and
        // wall-clock times are stored; elapsedRealtime does not change when the user changes the
        // clock.
        adModel.clicked = true;
        adModel.clickElapsedTime = SystemClock.elapsedRealtime();
        adModel.clickTime = System.currentTimeMillis();

        if (adModel != null && AdModel.hasVideo(adModel)) {
            // Video ads also report the click time, together with the model's click extra data.
            AdEventReporter.reportClickTime(adModel, adTag, adModel.clickExtra);
        }

        if (adModel != null && adModel.hasVideoTrackers()) {
            // A default source label is used unless the view carries a String tag under this key,
            // which replaces it.
            String videoType = AppUtils.decodeBase64Utf8("");
            if (view != null) {
                // 视图上携带的点击来源标记
                Object tag = view.getTag(570425345);
                if (tag instanceof String) {
                    videoType = (String) tag;
                }
            }
            adModel.getVideoTrackers().setSource(videoType);

            // The source is set only if it is still empty, so a source set earlier wins.
            if (TextUtils.isEmpty(getClickSource())) {
                setClickSource(videoType);
            }

            // Stays 0 when no provider was set or it has been collected.
            long progress = 0;
            if (videoProgressRef != null && videoProgressRef.get() != null) {
                progress = videoProgressRef.get().getVideoProgress();
            }

            AppUtils.decodeBase64Utf8("");
            // One label sends impressions to the primary tracker, and the second label sends
            // impressions to the secondary tracker. Any other label records a click on the default
            // tracker, which is expected to be present. Missing primary or secondary trackers are
            // skipped.
            if (AppUtils.decodeBase64Utf8("").equals(videoType)) {
                if (adModel.getVideoTrackers().getPrimaryTracker() != null) {
                    adModel.getVideoTrackers().getPrimaryTracker().trackImpressions(progress);
                }
            } else if (!AppUtils.decodeBase64Utf8("").equals(videoType)) {
                adModel.getVideoTrackers().getDefaultTracker().trackClick(progress);

            } else {
                if (adModel.getVideoTrackers().getSecondaryTracker() != null) {
                    adModel.getVideoTrackers().getSecondaryTracker().trackImpressions(progress);
                }
            }
        }

        // 点击目标包含指定控件时交由父类处理
        if (isVideoClickable() && containsClickTarget(view) && suppressClick == false) {
            Logger2.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            super.onClick(view, touchX, touchY, clickX, clickY, clickAreaArray, videoClick);
            return;
        }

        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        Logger2.debug(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));

        // Falls back to the application context; if that is also null, the click is dropped after
        // the trackers have already fired.
        if (context == null) {
            context = AppContext.getContext();
        }
        if (context == null) {
            return;
        }

        // The base class check can veto the click at this point.
        if (!checkClickable(view, videoClick)) {
            return;
        }

        // View info is the default extra data; dynamicInfo, when present, replaces both it and the
        // area type, which otherwise stays -1.
        JSONObject extraJson = NativeExpressView.getViewInfo(view);
        int disType = -1;

        if (dynamicInfo != null) {
            disType = dynamicInfo.areaType;
            extraJson = dynamicInfo.extraJson;
        }
        // Weak references are preferred, with the getters as fallback. The result is stored in
        // clickInfo and passed to every report below.
        clickInfo = buildClickInfo(touchX, touchY, clickX, clickY, clickAreaArray, touchDownTime, touchUpTime, adViewRef == null ? getAdView() : adViewRef.get(), clickViewRef == null ? getClickView() : clickViewRef.get(), getClickSource(), ScreenUtils.getDensity(context), ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenHeight(context), disType, extraJson);

        // Types 2 and 3 open through AdEventTracker.openAd, type 4 opens directly or through
        // adOpener, type 5 runs the model's action, and any other type sends -1 to the listener.
        int openType = adModel.getInteractionType();
        boolean result = false;
        switch (openType) {
            case 2:
            case 3:
                // For type 3, a target URL that contains the marker yields a link value taken from
                // four characters past the marker's start. Example: a marker at index 10 gives the
                // substring from index 14. If openTargetApp succeeds, the click is reported and
                // the normal open is skipped; otherwise control falls through to the type 2 path.
                if (openType == 3) {
                    String deepLink = adModel.getTargetUrl();
                    if (!TextUtils.isEmpty(deepLink)) {
                        AppUtils.decodeBase64Utf8("");
                        if (deepLink.contains(AppUtils.decodeBase64Utf8(""))) {
                            String linkValue = deepLink.substring(deepLink.indexOf(AppUtils.decodeBase64Utf8("")) + 4);
                            if (AbstractAdOpener.openTargetApp(this.context, deepLink, linkValue)) {
                                if (clickEnabled) {
                                    AppUtils.decodeBase64Utf8("");
                                    // Report kind 1 marks a video click and 2 any other click, the
                                    // same as the conditional used below.
                                    if (videoClick) {
                                        AdEventReporter.reportClick(context, AppUtils.decodeBase64Utf8(""), adModel, clickInfo, adTag, true, eventExtras, 1);
                                    } else {
                                        AdEventReporter.reportClick(context, AppUtils.decodeBase64Utf8(""), adModel, clickInfo, adTag, true, eventExtras, 2);
                                    }
                                }
                                break;
                            }
                        }
                    }
                }
                // This pre-open report is not gated by clickEnabled.
                if (nativeAd != null || forceClick) {
                    AppUtils.decodeBase64Utf8("");
                    AdEventReporter.reportClick(context, AppUtils.decodeBase64Utf8(""),
                            adModel, clickInfo, adTag, true, eventExtras, videoClick ? 1 : 2);
                }
                // 根据点击的视图设置本次点击的来源标记
                try {
                    // The user-click flag is set when the view has the named id or is a
                    // NativeVideoTsView, or when its tag under another named id is Boolean true.
                    // Any exception, such as one from a missing or non-Boolean tag, is swallowed
                    // and leaves the flag unset.
                    if (view == null || view.getId() != ResourceUtils.getId(context, AppUtils.decodeBase64Utf8(""))
                            && !(view instanceof NativeVideoTsView)) {
                        Context appContext = AppContext.getContext();
                        AppUtils.decodeBase64Utf8("");
                        if ((Boolean) view.getTag(ResourceUtils.getId(appContext, AppUtils.decodeBase64Utf8("")))) {
                            AdEventTracker.setUserClick(true);
                        }
                    } else {
                        AdEventTracker.setUserClick(true);
                    }
                } catch (Exception ignored) {
                }
                // The flag is cleared right after openAd, so it applies only to this one open; the
                // open result becomes the success value of the report.
                boolean clickTypeOpen = AdEventTracker.openAd(context, adModel, adType, nativeAd, expressAd, adTag, adOpener, true);
                AdEventTracker.setUserClick(false);
                if (clickEnabled) {
                    AppUtils.decodeBase64Utf8("");
                    AdEventReporter.reportClick(context, AppUtils.decodeBase64Utf8(""), adModel, clickInfo, adTag, clickTypeOpen, eventExtras, videoClick ? 1 : 2);

                }
                break;
            case 4:
                // Opens directly when the model allows it and an ad object exists; otherwise it
                // starts adOpener. If neither applies, nothing is opened or reported.
                if (AdModelUtils.canOpenDirectly(adModel) && (nativeAd != null || expressAd != null)) {
                    result = AdEventTracker.openAd(context, adModel, adType, nativeAd, expressAd, adTag, adOpener, true);
                    if (clickEnabled) {
                        AppUtils.decodeBase64Utf8("");
                        AdEventReporter.reportClick(context, AppUtils.decodeBase64Utf8(""), adModel, clickInfo, adTag, result, eventExtras, videoClick ? 1 : 2);
                    }
                } else if (adOpener != null) {
                    adOpener.start();
                    if (clickEnabled) {
                        AppUtils.decodeBase64Utf8("");
                        AdEventReporter.reportClick(context, AppUtils.decodeBase64Utf8(""), adModel, clickInfo, adTag, true, eventExtras, videoClick ? 1 : 2);
                    }
                }

                break;
            case 5:
                // A non-empty mapped value for adTag triggers an extra report that uses it as the
                // tag.
                String url = resolveTargetUrl(adTag);
                if (!TextUtils.isEmpty(url)) {
                    AppUtils.decodeBase64Utf8("");
                    AdEventReporter.reportClick(context, AppUtils.decodeBase64Utf8(""), adModel, clickInfo, url, true, eventExtras, videoClick ? 1 : 2);

                }
                // view must be non-null here, because its context runs the model's action value.
                result = SystemInfoUtils.handleAction(view.getContext(), adModel.getActionValue());

                AppUtils.decodeBase64Utf8("");
                // This report is sent whatever clickEnabled is set to.
                AdEventReporter.reportClick(context, AppUtils.decodeBase64Utf8(""), adModel, clickInfo, adTag, result, eventExtras, videoClick ? 1 : 2);

                break;

            default:
                // Unknown interaction types reach the listener as -1.
                openType = -1;
        }

        // Only clicks that are not stopped earlier reach the listener, together with the resolved
        // open type.
        if (clickListener != null) {
            clickListener.onAdClicked(view, openType);
        }
    }
}
