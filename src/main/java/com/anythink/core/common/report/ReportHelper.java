/*
 * Builds analytics records (AdSourceDetail) from ad request, load, show, bid, failure and
 * configuration events, and passes each one to a shared submission path. Each public report method
 * fills a new AdSourceDetail's positional slots (code, value, detail, extra, extra1 to extra10)
 * from its arguments or from a TrackingInfo, and often looks up the placement's unit id in AdCache
 * by request id. It then calls submitReport. submitReport runs on TaskExecutor's background queue,
 * where it fills in the source key, app info and timestamp. It then applies the AdConfig exclusion
 * list, block list and allow list, and either hands the record to CacheUpdater or sends it through
 * EventSender with a sampling flag. Many methods wrap their body in catch-all handlers, so a
 * failing getter drops that record silently instead of throwing to the caller.
 */
package com.anythink.core.common.report;

import android.support.v4.media.session.SdkContext;
import android.text.TextUtils;

import com.anythink.core.api.AdError;
import com.anythink.core.basead.cache.AdCacheManager;
import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.model.AdCandidate;
import com.anythink.core.common.model.AdEventInfo;
import com.anythink.core.common.model.AdEventListener;
import com.anythink.core.common.model.AdSourceDetail;
import com.anythink.core.common.model.BaseNativeAd;
import com.anythink.core.common.model.Offer;
import com.anythink.core.common.model.OfferInfo;
import com.anythink.core.common.model.RequestConfig;
import com.anythink.core.common.model.StatusEvent;
import com.anythink.core.common.model.TrackingInfo;
import com.anythink.core.common.model.TrackingInfo2;
import com.anythink.core.common.tracking.task.TaskExecutor;
import com.anythink.core.config.AdCache;
import com.anythink.core.config.AdConfig;
import com.anythink.core.config.PlacementConfig;
import app.util.AppUtils;

import java.util.Map;

import org.json.JSONArray;

/**
 * Every member is static, and the class keeps no state of its own; it reads configuration through
 * the SdkConfig, AdCache and AdCacheManager singletons at the moment a record is built or
 * submitted.
 */
public final class ReportHelper {

    public static final int EVENT_TYPE_1 = 1;
    public static final int EVENT_TYPE_2 = 2;
    public static final int EVENT_TYPE_3 = 3;
    public static final int EVENT_TYPE_4 = 4;
    public static final int EVENT_TYPE_5 = 5;
    public static final int RESULT_CODE_0 = 0;
    public static final int RESULT_CODE_1 = 1;
    /**
     * This has the same value, 1, as RESULT_CODE_1. reportBidRequest writes it into detail for a
     * successful bid and writes RESULT_CODE_2 for a failed one, so the report carries "1" or "2".
     */
    public static final int RESULT_CODE_1_ALT = 1;
    public static final int RESULT_CODE_2 = 2;
    public static final int RESULT_CODE_3 = 3;
    public static final int SOURCE_CODE_1 = 1;
    public static final int SOURCE_CODE_2 = 2;
    public static final int SOURCE_CODE_3 = 3;
    public static final int SOURCE_CODE_4 = 4;
    public static final int SOURCE_CODE_5 = 5;
    public static final int SOURCE_CODE_0 = 0;

    /**
     * Carries only the category. submitReport later adds the app id as source key and the
     * submission timestamp, because nothing else is set here.
     */
    public static void reportEmpty() {
        AdSourceDetail report = new AdSourceDetail(null, null);
        report.category = AppUtils.decodeBase64Utf8("");
        submitReport(report);
    }

    /**
     * extraCount is passed both as the constructor's second argument and as the extra slot. All
     * four integers are stored as decimal strings.
     */
    public static void reportCounts(int code, int value, int detailCount, int extraCount) {
        AdSourceDetail report = new AdSourceDetail(null, String.valueOf(extraCount));
        report.category = AppUtils.decodeBase64Utf8("");
        report.code = String.valueOf(code);
        report.value = String.valueOf(value);
        report.detail = String.valueOf(detailCount);
        report.extra = String.valueOf(extraCount);
        submitReport(report);
    }

    /**
     * extra holds the elapsed time computed here, for example start 1000 and end 1250 give extra
     * "250". Because sourceKey is set from the caller, submitReport keeps it and only falls back
     * to the app id when the caller passes null or an empty string.
     */
    public static void reportTiming(int eventCode, long startTime, long endTime, String sourceKey) {
        AdSourceDetail report = new AdSourceDetail(null, null);
        report.category = AppUtils.decodeBase64Utf8("");
        report.sourceKey = sourceKey;
        report.code = String.valueOf(eventCode);
        report.value = String.valueOf(startTime);
        report.detail = String.valueOf(endTime);
        report.extra = String.valueOf(endTime - startTime);
        submitReport(report);
    }

    /**
     * Unlike reportTiming, this stores only the elapsed time (end minus start) in value, puts the
     * request id in sourceKey, and puts the caller's placementId in detail. The raw start and end
     * times are not kept.
     */
    private static void reportTimingWithExtra(int eventCode, long startTime, long endTime, String requestId, String
            placementId) {
        AdSourceDetail report = new AdSourceDetail(null, null);
        report.category = AppUtils.decodeBase64Utf8("");
        report.sourceKey = requestId;
        report.code = String.valueOf(eventCode);
        report.value = String.valueOf(endTime - startTime);
        report.detail = placementId;
        submitReport(report);
    }

    /**
     * adSource and adRequest must be non-null, since both are dereferenced outside any try. A null
     * adRequest.placement is tolerated: adType, sourceCount, placementName and sceneId then become
     * empty strings. extra holds the duration as a decimal string.
     */
    public static void reportAdRequest(AdCandidate adSource, RequestConfig adRequest, long duration, boolean t, boolean
            isFixedCPM) {
        AdSourceDetail report = new AdSourceDetail(String.valueOf(adRequest.adSourceType), String.valueOf
                (adSource.getSupportFlag()));
        report.category = AppUtils.decodeBase64Utf8("");
        PlacementConfig adPlacement = adRequest.placement;
        report.scene = adRequest.unitId;
        report.requestId = adRequest.requestId;
        // The ternary mixes the flag with a string, so String.valueOf receives either the boxed
        // flag or the empty string and yields "" when no placement is configured.
        report.adType = String.valueOf(adPlacement != null ? adPlacement.getFlag() : "");
        report.sourceCount = String.valueOf(adPlacement != null ? adPlacement.getSceneType() : "");
        report.placementName = adPlacement != null ? adPlacement.getUnitId() : "";
        report.code = String.valueOf(adSource.getSupportFlag());
        report.value = adSource.getPlacementId();
        report.detail = t ? AppUtils.decodeBase64Utf8("") : AppUtils.decodeBase64Utf8("");
        report.extra = String.valueOf(duration);
        report.extra1 = isFixedCPM ? AppUtils.decodeBase64Utf8("") : AppUtils
                .decodeBase64Utf8("");
        // getBidUnit has its own guard, so a failure there leaves sceneId unset and the record is
        // still submitted.
        try {
            report.sceneId = adPlacement != null ? adPlacement.getBidUnit() : "";
        } catch (Throwable th) {
        }
        try {
            // A null manager or extras map throws here and is swallowed, so the record goes out
            // without extraJson. A present value is stored through its toString form.
            Object extra = adRequest.manager.extras.get(AppUtils.decodeBase64Utf8(""));
            if (extra != null) {
                report.extraJson = extra.toString();
            }
        } catch (Throwable th) {
        }
        submitReport(report);
    }

    /**
     * The record mirrors the OfferInfo getters slot by slot, and the event code appears both in
     * the constructor and in code.
     */
    public static void reportOfferInfo(OfferInfo e) {
        AdSourceDetail report = new AdSourceDetail(null, String.valueOf(e.getEventCode()));
        report.category = AppUtils.decodeBase64Utf8("");
        report.code = String.valueOf(e.getEventCode());
        report.value = e.getValue();
        report.detail = e.getDetail();
        report.extra = e.getExtra();
        report.extra1 = e.getPriority();
        report.extra2 = e.getResult();
        report.extra3 = String.valueOf(e.getFlag());
        report.extra4 = e.getTag();
        report.scene = e.getScene();
        report.adType = e.getAdType();
        report.sourceCount = e.getSourceCount();
        report.requestId = e.getRequestId();
        // The local named placementId holds the request id, which is the key AdCache.getOffer
        // uses. placementName is only looked up when that id is non-empty; otherwise it keeps its
        // default value.
        String placementId = e.getRequestId();
        if (!TextUtils.isEmpty(placementId)) {
            PlacementConfig placementModel = AdCache.getInstance(SdkConfig.getInstance().getContext()).getOffer
                    (placementId);
            report.placementName = placementModel != null ? placementModel.getUnitId() : "";
        }
        submitReport(report);
    }

    /**
     * The whole build sits inside the try, so any getter that throws drops the record without
     * notice. The placement id goes to both the constructor and the placementId field.
     */
    public static void reportAdState(TrackingInfo info) {
        try {
            AdSourceDetail r = new AdSourceDetail(info.getPlacementId(), String.valueOf(info.getEventCode()));
            r.category = AppUtils.decodeBase64Utf8("");
            r.scene = info.getScene();
            r.requestId = info.getRequestId();
            r.adType = String.valueOf(info.getAdType());
            r.sourceCount = String.valueOf(info.getSourceCount());
            r.code = String.valueOf(info.getEventCode());
            r.value = info.getValue();
            r.detail = String.valueOf(info.getDetailCount());
            r.extra = String.valueOf(info.getStatusCode());
            r.extra1 = String.valueOf(info.getStatusFlag());
            r.sceneId = info.getSceneId();
            r.extraJson = info.getExtraJson();
            r.placementId = info.getPlacementId();
            submitReport(r);
        } catch (Throwable th) {
        }
    }

    /**
     * The event code is not passed to the constructor here. The catch-all means a null info, or a
     * failing AdCache lookup, silently suppresses the report.
     */
    public static void reportAdFailure(TrackingInfo info, AdError error) {
        try {
            AdSourceDetail r = new AdSourceDetail(info.getPlacementId(), null);
            r.category = AppUtils.decodeBase64Utf8("");
            r.scene = info.getScene();
            r.requestId = info.getRequestId();
            r.sourceCount = String.valueOf(info.getSourceCount());
            r.adType = String.valueOf(info.getAdType());
            r.extraCount = String.valueOf(info.getExtraCount());
            PlacementConfig model = AdCache.getInstance(SdkConfig.getInstance().getContext()).getOffer(info
                    .getRequestId());
            r.placementName = model != null ? model.getUnitId() : "";
            // With a null error, code and value stay unset while the rest of the record is still
            // submitted.
            if (error != null) {
                r.code = error.printStackTrace();
                r.value = error.getCode();
            }
            r.sceneId = info.getSceneId();
            r.extraJson = info.getExtraJson();
            submitReport(r);
        } catch (Throwable th) {
        }
    }

    /**
     * Unlike reportAdFailure, this has no outer guard. info and error must both be non-null,
     * because error.getCode() and the platform getters are called unconditionally, and an
     * exception reaches the caller.
     */
    public static void reportAdFailureWithExtras(TrackingInfo info, AdError error, Map<String, Object> extra) {
        AdSourceDetail r = new AdSourceDetail(info.getPlacementId(), String.valueOf(info.getEventCode()));
        r.category = AppUtils.decodeBase64Utf8("");
        r.scene = info.getScene();
        r.requestId = info.getRequestId();
        r.adType = String.valueOf(info.getAdType());
        r.extraCount = String.valueOf(info.getExtraCount());
        r.sourceCount = String.valueOf(info.getSourceCount());
        r.code = String.valueOf(info.getEventCode());
        r.value = info.getValue();
        // detail holds the retry count, while extra to extra2 carry the error's SDK code, platform
        // code and platform message.
        r.detail = String.valueOf(info.getRetryCount());
        r.extra = error.getCode();
        r.extra1 = error.getPlatformCode();
        r.extra2 = error.getPlatformMSG();
        PlacementConfig model = AdCache.getInstance(SdkConfig.getInstance().getContext()).getOffer(info
                .getRequestId());
        r.placementName = model != null ? model.getUnitId() : "";
        r.placementId = info.getPlacementId();
        try {
            // extra3 is filled only when the map holds the decoded key. A null value under that
            // key throws on toString, and that is swallowed, leaving extra3 unset while the report
            // still goes out.
            if (extra != null && extra.containsKey(AppUtils.decodeBase64Utf8(""))) {
                r.extra3 = extra.get(AppUtils.decodeBase64Utf8("")).toString();
            }
        } catch (Throwable th) {
        }
        r.sceneId = info.getSceneId();
        r.extraJson = info.getExtraJson();
        submitReport(r);
    }

    /**
     * The caller supplies the PlacementConfig instead of having it fetched from AdCache, so a null
     * model gives an empty placementName.
     */
    public static void reportAdShow(TrackingInfo info, PlacementConfig model, String extra2, String extra3) {
        try {
            AdSourceDetail r = new AdSourceDetail(info.getPlacementId(), String.valueOf(info.getEventCode()));
            r.category = AppUtils.decodeBase64Utf8("");
            r.scene = info.getScene();
            r.requestId = info.getRequestId();
            r.adType = String.valueOf(info.getAdType());
            r.extraCount = String.valueOf(info.getExtraCount());
            r.sourceCount = String.valueOf(info.getSourceCount());
            r.placementName = model != null ? model.getUnitId() : "";
            r.code = String.valueOf(info.getEventCode());
            r.value = info.getValue();
            r.detail = info.getDetailText();
            r.extra = info.getExtra();
            // extra1 comes from the public cacheTag field of the tracking info, and extra2 and
            // extra3 are taken from the arguments unchanged.
            r.extra1 = info.cacheTag;
            r.extra2 = extra2;
            r.extra3 = extra3;
            r.sceneId = info.getSceneId();
            r.extraJson = info.getExtraJson();
            submitReport(r);
        } catch (Throwable th) {
        }
    }

    /**
     * There is no guard, so info and adSource must be non-null. payout is written with
     * String.valueOf(double), so 1.5 becomes "1.5" and 2 becomes "2.0". time is copied into extra
     * as given.
     */
    public static void reportAdBidResult(TrackingInfo info, AdCandidate adSource, double payout, String time) {
        AdSourceDetail r = new AdSourceDetail(String.valueOf(info.getPlacementId()), String.valueOf(adSource
                .getSupportFlag()));
        r.category = AppUtils.decodeBase64Utf8("");
        r.scene = info.getScene();
        r.requestId = info.getRequestId();
        r.adType = String.valueOf(info.getAdType());
        r.sourceCount = String.valueOf(info.getSourceCount());
        r.placementName = info.getPlacementName();
        r.code = String.valueOf(adSource.getSupportFlag());
        r.value = adSource.getPlacementId();
        r.detail = String.valueOf(payout);
        r.extra = time;
        r.sceneId = info.getSceneId();
        r.extraJson = info.getExtraJson();
        submitReport(r);
    }

    /**
     * This is the same shape as reportAdState, except that extra takes the caller's string instead
     * of the status code, and no status flag is recorded.
     */
    public static void reportAdStatus(TrackingInfo adPlacement, String value) {
        try {
            AdSourceDetail r = new AdSourceDetail(adPlacement.getPlacementId(), String.valueOf(adPlacement
                    .getEventCode()));
            r.category = AppUtils.decodeBase64Utf8("");
            r.scene = adPlacement.getScene();
            r.requestId = adPlacement.getRequestId();
            r.sourceCount = String.valueOf(adPlacement.getSourceCount());
            r.adType = String.valueOf(adPlacement.getAdType());
            r.code = String.valueOf(adPlacement.getEventCode());
            r.value = adPlacement.getValue();
            r.detail = String.valueOf(adPlacement.getDetailCount());
            r.extra = value;
            r.placementId = adPlacement.getPlacementId();
            r.sceneId = adPlacement.getSceneId();
            r.extraJson = adPlacement.getExtraJson();
            submitReport(r);
        } catch (Throwable th) {
        }
    }

    /**
     * value and detail take the caller's ids instead of the tracking info's value, and
     * placementName comes from the tracking info rather than from an AdCache lookup. There is no
     * guard, so a null adPlacement throws to the caller.
     */
    public static void reportAdDetail(TrackingInfo adPlacement, String placementId, String adSourceId) {
        AdSourceDetail r = new AdSourceDetail(adPlacement.getPlacementId(), String.valueOf(adPlacement.getEventCode()));
        r.category = AppUtils.decodeBase64Utf8("");
        r.scene = adPlacement.getScene();
        r.requestId = adPlacement.getRequestId();
        r.code = String.valueOf(adPlacement.getEventCode());
        r.value = placementId;
        r.detail = adSourceId;
        r.placementName = adPlacement.getPlacementName();
        r.adType = String.valueOf(adPlacement.getAdType());
        r.sourceCount = String.valueOf(adPlacement.getSourceCount());
        r.sceneId = adPlacement.getSceneId();
        r.extraJson = adPlacement.getExtraJson();
        submitReport(r);
    }

    public static void reportAdToggle(TrackingInfo info, boolean downloadable) {
        AdSourceDetail r = new AdSourceDetail(info.getPlacementId(), String.valueOf(info.getEventCode()));
        r.category = AppUtils.decodeBase64Utf8("");
        r.scene = info.getScene();
        r.requestId = info.getRequestId();
        r.adType = String.valueOf(info.getAdType());
        r.extraCount = String.valueOf(info.getExtraCount());
        r.sourceCount = String.valueOf(info.getSourceCount());
        r.code = String.valueOf(info.getEventCode());
        r.value = info.getValue();
        r.detail = String.valueOf(info.getRetryCount());
        // The argument handed to the decoder is picked by the downloadable flag before decoding.
        // extra1 then records the tracking info's sequence field.
        r.extra = AppUtils.decodeBase64Utf8(downloadable ? "" : "");
        r.extra1 = String.valueOf(info.sequence);
        PlacementConfig adPlacement = AdCache.getInstance(SdkConfig.getInstance().getContext()).getOffer(info
                .getRequestId());
        r.placementName = adPlacement != null ? adPlacement.getUnitId() : "";
        r.placementId = info.getPlacementId();
        r.sceneId = info.getSceneId();
        r.extraJson = info.getExtraJson();
        submitReport(r);
    }

    /**
     * The record is built inside the posted Runnable, so the tracking info getters run on the
     * executor thread when the task runs, not at call time. submitReport then posts a second task,
     * so the record passes through the queue twice. The catch only covers a failure to post. An
     * exception thrown while building the record happens on the executor thread and never reaches
     * the caller.
     */
    public static void reportAdEventAsync(
            final TrackingInfo trackingInfo,
            final boolean downloadable,
            final int index,
            final int detailCount,
            final String detail,
            final int code,
            final String errorCode,
            final String errorMsg,
            final String placementId,
            final boolean isFixedCPM,
            final String adSourceId) {
        try {
            TaskExecutor.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    final AdSourceDetail r = new AdSourceDetail(trackingInfo.getPlacementId(), String.valueOf(trackingInfo.getEventCode()));
                    r.category = AppUtils.decodeBase64Utf8("");
                    r.scene = trackingInfo.getScene();
                    r.requestId = trackingInfo.getRequestId();
                    r.adType = String.valueOf(trackingInfo.getAdType());
                    r.extraCount = String.valueOf(trackingInfo.getExtraCount());
                    r.sourceCount = String.valueOf(trackingInfo.getSourceCount());
                    r.code = downloadable ? AppUtils.decodeBase64Utf8("") : AppUtils
                            .decodeBase64Utf8("");
                    r.value = String.valueOf(index);
                    r.detail = String.valueOf(detailCount);
                    r.extra = detail;
                    r.extra1 = String.valueOf(code);
                    r.extra2 = errorCode;
                    r.extra3 = errorMsg;
                    r.extra4 = placementId;
                    // extra5 is chosen by comparing the passed placementId, now held in extra4,
                    // with the tracking info's scene. TextUtils.equals treats two nulls as equal
                    // and a null against a non-null as different.
                    r.extra5 = TextUtils.equals(r.extra4, trackingInfo.getScene()) ? AppUtils
                            .decodeBase64Utf8("") : AppUtils.decodeBase64Utf8("");
                    r.extra6 = isFixedCPM ? AppUtils.decodeBase64Utf8("") : AppUtils
                            .decodeBase64Utf8("");
                    r.extra7 = adSourceId;
                    PlacementConfig adPlacement = AdCache.getInstance(SdkConfig.getInstance().getContext()).getOffer
                            (trackingInfo.getRequestId());
                    r.placementName = adPlacement != null ? adPlacement.getUnitId() : "";
                    r.placementId = trackingInfo.getPlacementId();
                    r.sceneId = trackingInfo.getSceneId();
                    r.extraJson = trackingInfo.getExtraJson();
                    submitReport(r);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * The slots are shifted compared with the other methods: code holds the placement id and
     * extra1 holds the event code. The three long timings land in value, detail and extra as
     * decimal strings.
     */
    public static void reportAdMetrics(TrackingInfo info, boolean filtered, long videoDuration, long loadIntervalTime,
                                       long loadDuration) {
        try {
            AdSourceDetail r = new AdSourceDetail(info.getPlacementId(), String.valueOf(info.getEventCode()));
            r.category = AppUtils.decodeBase64Utf8("");
            r.scene = info.getScene();
            r.requestId = info.getRequestId();
            r.adType = String.valueOf(info.getAdType());
            r.extraCount = String.valueOf(info.getExtraCount());
            r.sourceCount = String.valueOf(info.getSourceCount());
            r.code = info.getPlacementId();
            r.value = String.valueOf(videoDuration);
            r.detail = String.valueOf(loadIntervalTime);
            r.extra = String.valueOf(loadDuration);
            r.extra1 = String.valueOf(info.getEventCode());
            r.extra2 = info.getValue();
            r.extra3 = String.valueOf(info.getRetryCount());
            r.extra4 = String.valueOf(info.sequence);
            // The argument handed to the decoder is selected by the filtered flag. extra3 and
            // extra4 hold the retry count and the sequence field.
            r.extra5 = AppUtils.decodeBase64Utf8(filtered ? "" : "");
            PlacementConfig model = AdCache.getInstance(SdkConfig.getInstance().getContext()).getOffer(info
                    .getRequestId());
            r.placementName = model != null ? model.getUnitId() : "";
            r.placementId = info.getPlacementId();
            r.sceneId = info.getSceneId();
            r.extraJson = info.getExtraJson();
            submitReport(r);
        } catch (Throwable th) {
        }
    }

    /**
     * This forwards to reportLoadDetail with -1 in the detail slot and a duration of 0.
     * reportLoadDetail writes the duration only when endTag is 0. For example, endTag 0 gives
     * extra5 "0", and endTag 1 leaves extra5 unset.
     */
    public static void reportAdError(TrackingInfo info, int endTag, AdError err) {
        try {
            reportLoadDetail(info.getScene(), info.getRequestId(), info.getAdType(), info.getExtraCount(), info
                    .getEventCode(), info.getValue(), info.getPlacementId(), -1, endTag, err, info.getRetryIndex(),
                    info.getBidPrice(), 0, info.getSourceCount(), info.getFillCount(), info.priority, info.getSceneId
                            (), info.getExtraJson());
        } catch (Throwable th) {

        }
    }


    /**
     * This differs from reportAdError only by passing the real detail count and a duration. The
     * duration is still dropped unless endTag is 0, so endTag 0 with 350 gives extra5 "350".
     */
    public static void reportAdErrorWithDuration(TrackingInfo info, int endTag, AdError err, long duration) {
        try {
            reportLoadDetail(info.getScene(), info.getRequestId(), info.getAdType(), info.getExtraCount(), info
                            .getEventCode(), info.getValue(),
                    info.getPlacementId(), info.getDetailCount(), endTag, err, info.getRetryIndex(), info.getBidPrice
                            (), duration, info.getSourceCount(), info.getFillCount(),
                    info.priority, info.getSceneId(), info.getExtraJson());
        } catch (Throwable th) {

        }
    }


    /**
     * detail and extra stay unset. extra1 holds the caller's sceneKey, and extra2 is derived from
     * whether that key equals the tracking info's scene, which counts two nulls as equal.
     */
    public static void reportAdLoad(TrackingInfo info, int code, String value, String sceneKey) {
        try {
            AdSourceDetail r = new AdSourceDetail(info.getPlacementId(), String.valueOf(info.getEventCode()));
            r.category = AppUtils.decodeBase64Utf8("");
            r.scene = info.getScene();
            r.requestId = info.getRequestId();
            r.adType = String.valueOf(info.getAdType());
            r.extraCount = String.valueOf(info.getExtraCount());
            r.sourceCount = String.valueOf(info.getSourceCount());
            r.code = String.valueOf(code);
            r.value = value;
            r.extra1 = sceneKey;
            r.extra2 = AppUtils.decodeBase64Utf8(TextUtils.equals(sceneKey, info.getScene()) ? "" : "");
            PlacementConfig model = AdCache.getInstance(SdkConfig.getInstance().getContext()).getOffer(info
                    .getRequestId());
            r.placementName = model != null ? model.getUnitId() : "";
            r.sceneId = info.getSceneId();
            r.extraJson = info.getExtraJson();
            submitReport(r);
        } catch (Throwable th) {
        }
    }

    /**
     * The code argument replaces the tracking info's event code in both the constructor and code,
     * and no scene is recorded. The price is stringified, for example 0.02 becomes "0.02". There
     * is no guard, so a null info throws to the caller.
     */
    public static void reportAdValue(TrackingInfo info, int code, String adSourceId, double price, String currency,
                                     String precision) {
        AdSourceDetail r = new AdSourceDetail(info.getPlacementId(), String.valueOf(code));
        r.category = AppUtils.decodeBase64Utf8("");

        r.requestId = info.getRequestId();
        r.code = String.valueOf(code);
        r.value = adSourceId;
        r.detail = String.valueOf(price);
        r.extra = currency;
        r.extra1 = precision;
        r.placementName = info.getPlacementName();
        r.adType = String.valueOf(info.getAdType());
        r.sourceCount = String.valueOf(info.getSourceCount());
        r.sceneId = info.getSceneId();
        r.extraJson = info.getExtraJson();

        submitReport(r);
    }

    /**
     * Every record built in this class ends here. The caller returns immediately and all of the
     * work runs later on TaskExecutor. The passed object is modified in place on that thread, so a
     * caller should not reuse or change it after submitting.
     */
    public static void submitReport(final AdSourceDetail report) {
        TaskExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                // The app id is used as the default only when sourceKey is null or empty. Methods
                // that set it themselves, such as reportTiming and reportSourceEvent, keep their
                // value.
                if (TextUtils.isEmpty(report.sourceKey)) {
                    report.sourceKey = SdkConfig.getInstance().getAppId();
                }
                if (!TextUtils.isEmpty(report.requestId)) {
                    // App info is looked up by request id and attached only when an id is present.
                    // Records without one leave appInfo at its default.
                    report.appInfo = SdkConfig.getInstance().getAppInfo(report.requestId);
                }
                // The timestamp is taken when the queued task runs, not when the report method was
                // called, so any queue delay shows up in it.
                report.timestamp = String.valueOf(System.currentTimeMillis());

                boolean sample = false;
                AdConfig adConfig = AdCacheManager.getAdConfig(SdkContext.get());
                if (adConfig != null) {
                    // Sampling is decided before the filters run, so the same flag reaches
                    // CacheUpdater on the allow-list path and EventSender otherwise.
                    boolean isSample = shouldSamplingEvent(report, adConfig);

                    // Events whose unit id is listed in the excluded setting are dropped
                    String excludedKey = adConfig.getExcludedKey();
                    // The setting is parsed as a JSON array for each event. A malformed array, or
                    // a record with an empty unit id, counts as no match, and the event continues.
                    if (!TextUtils.isEmpty(excludedKey) && containsSetting(report, excludedKey)) {
                        return;
                    }

                    Map<String, String> blockList = adConfig.getBlockList();
                    if (blockList != null) {
                        boolean isBlock;
                        // The block list is keyed by category. Without a placement id, the mere
                        // presence of the category key blocks the event. With an id, the entry's
                        // text must contain the id as a substring, for example id "12" inside
                        // entry "123,456" blocks it.
                        if (TextUtils.isEmpty(report.placementId)) {
                            isBlock = blockList.containsKey(report.category);
                        } else if (blockList.containsKey(report.category)) {
                            String data = blockList.get(report.category);
                            isBlock = !TextUtils.isEmpty(data) && data.contains(report.placementId);
                        } else {
                            isBlock = false;
                        }
                        if (isBlock) {
                            return;
                        }
                    }

                    Map<String, String> allowList = adConfig.getAllowList();
                    if (allowList != null) {
                        boolean isAllowed = false;
                        // The allow list uses the same category-and-substring rule as the block
                        // list. A matching record is given to CacheUpdater together with the
                        // sampling flag and is not sent through EventSender.
                        if (TextUtils.isEmpty(report.placementId)) {
                            isAllowed = allowList.containsKey(report.category);
                        } else if (allowList.containsKey(report.category)) {
                            String data = allowList.get(report.category);
                            if (!TextUtils.isEmpty(data) && data.contains(report.placementId)) {
                                isAllowed = true;
                            }
                        }
                        if (isAllowed) {
                            CacheUpdater.getInstance(SdkConfig.getInstance().getContext()).updateCache(report, isSample);
                            return;
                        }
                    }
                    // This is reached only by records that passed the exclusion and block checks
                    // and were not taken by the allow list. Without an AdConfig, sample stays
                    // false and the record is sent unsampled.
                    sample = isSample;
                }
                EventSender.getInstance().send(report, sample);
            }
        });
    }

    /**
     * All three of category, unitId and placementId must be non-empty, otherwise the result is
     * false. The scene map for the category is consulted first under a decoded key. When that key
     * exists, the unitId entry is never checked, even if the first entry does not contain the
     * placement id. Matching is a substring test on the stored string.
     */
    private static boolean shouldSamplingEvent(final AdSourceDetail report, AdConfig adConfig) {
        boolean isSample = false;

        String category = report.category;
        if (!TextUtils.isEmpty(category) && !TextUtils.isEmpty(report.unitId) && !TextUtils.isEmpty(report
                .placementId)) {

            Map<String, String> stringStringMap = adConfig.getSceneMap(category);
            if (stringStringMap != null) {
                if (stringStringMap.containsKey(AppUtils.decodeBase64Utf8(""))) {
                    String data = stringStringMap.get(AppUtils.decodeBase64Utf8(""));
                    if (!TextUtils.isEmpty(data) && data.contains(report.placementId)) {
                        isSample = true;
                    }
                } else if (stringStringMap.containsKey(report.unitId)) {
                    String data = stringStringMap.get(report.unitId);
                    if (!TextUtils.isEmpty(data) && data.contains(report.placementId)) {
                        isSample = true;
                    }
                }
            }
        }
        return isSample;
    }

    /**
     * This applies exactly the same test as shouldSamplingEvent, with the same required fields,
     * the same key precedence and the same substring match, so both return the same answer for the
     * same record and config.
     */
    private static boolean matchesSampleConfig(final AdSourceDetail report, AdConfig adConfig) {
        boolean isSample = false;

        String category = report.category;
        if (!TextUtils.isEmpty(category) && !TextUtils.isEmpty(report.unitId) && !TextUtils.isEmpty(report
                .placementId)) {

            Map<String, String> stringStringMap = adConfig.getSceneMap(category);
            if (stringStringMap != null) {
                if (stringStringMap.containsKey(AppUtils.decodeBase64Utf8(""))) {
                    String data = stringStringMap.get(AppUtils.decodeBase64Utf8(""));
                    if (!TextUtils.isEmpty(data) && data.contains(report.placementId)) {
                        isSample = true;
                    }
                } else if (stringStringMap.containsKey(report.unitId)) {
                    String data = stringStringMap.get(report.unitId);
                    if (!TextUtils.isEmpty(data) && data.contains(report.placementId)) {
                        isSample = true;
                    }
                }
            }
        }
        return isSample;
    }

    /**
     * This is a public entry point for the exact-match unit id test used by the exclusion check in
     * submitReport.
     */
    public static boolean containsSetting(AdSourceDetail report, String setting) {
        return containsUnitId(report, setting);
    }

    // Checks whether the report's unit id appears in the given JSON array
    private static boolean containsUnitId(AdSourceDetail report, String unitIds) {
        // An empty unit id returns false without parsing. Elements are compared for exact equality
        // through optString, unlike the substring matching of the block and allow lists. For
        // example, unit id "u1" against ["u1","u2"] gives true, and against the non-JSON text "u1"
        // the parse fails and gives false.
        String unitId = report.unitId;
        if (!TextUtils.isEmpty(unitId)) {
            try {
                JSONArray array = new JSONArray(unitIds);
                int length = array.length();
                for (int i = 0; i < length; i++) {
                    if (TextUtils.equals(unitId, array.optString(i))) {
                        return true;
                    }
                }
            } catch (Throwable e) {
            }
        }
        return false;
    }

    public static void reportSettingEvent(AdEventListener eventInfo, AdEventInfo adEventInfo,
                                          String resultCode_0, String resultCode_1) {
        // The source key and event code are passed through String.valueOf, so a null field reaches
        // the constructor as the text "null".
        AdSourceDetail report = new AdSourceDetail(String.valueOf(adEventInfo.sourceKey), String.valueOf
                (adEventInfo.eventCode));
        report.category = AppUtils.decodeBase64Utf8("");
        report.requestId = adEventInfo.requestId;
        report.code = String.valueOf(adEventInfo.eventCode);
        report.value = adEventInfo.value;

        // The first instanceof that matches decides detail. A listener that is none of the three
        // types leaves detail unset.
        if (eventInfo instanceof TrackingInfo2) {
            report.detail = AppUtils.decodeBase64Utf8("");
        } else if (eventInfo instanceof Offer) {
            report.detail = AppUtils.decodeBase64Utf8("");
        } else if (eventInfo instanceof StatusEvent) {
            report.detail = AppUtils.decodeBase64Utf8("");
        }

        report.extra = resultCode_0;
        // resultCode_1 is recorded only when resultCode_0 equals the decoded tag; otherwise extra1
        // stays unset.
        if (TextUtils.equals(AppUtils.decodeBase64Utf8(""), resultCode_0)) {
            report.extra1 = resultCode_1;
        }

        report.extra2 = eventInfo.getEventName();
        report.extra3 = eventInfo.getEventValue();
        report.extra4 = eventInfo.getEventTag();
        report.extra5 = eventInfo.getEventDetail();
        report.extra6 = eventInfo.getEventExtra();
        report.extra7 = eventInfo.getEventStatus();
        report.extra8 = eventInfo.getEventTime();
        report.extra9 = eventInfo.getEventDuration();

        try {
            // The call-to-action text must be a JSON array, and each element is appended followed
            // by a decoded separator. When the result is longer than one character, its final
            // character is removed. A parse error leaves extra10 unset, but the report is still
            // submitted.
            if (eventInfo instanceof BaseNativeAd) {
                StringBuilder callToAction = new StringBuilder();

                String extra = ((BaseNativeAd) eventInfo).getCallToAction();

                if (!TextUtils.isEmpty(extra)) {
                    JSONArray calls = new JSONArray(extra);
                    int size = calls.length();
                    for (int i = 0; i < size; i++) {
                        callToAction.append(calls.optString(i)).append(AppUtils.decodeBase64Utf8(""));
                    }
                    if (callToAction.length() > 1) {
                        callToAction.deleteCharAt(callToAction.length() - 1);
                    }
                    report.extra10 = callToAction.toString();
                }
            }
        } catch (Throwable e) {

        }
        submitReport(report);
    }

    /**
     * code is filled only when the listener is an Offer. The rest comes from the event info and
     * the listener, and resultCode is stored as a decimal string in extra3. Any exception drops
     * the whole record.
     */
    public static void reportOfferResult(AdEventInfo info, AdEventListener eventInfo, int resultCode) {
        try {
            AdSourceDetail report = new AdSourceDetail(String.valueOf(info.sourceKey),
                    String.valueOf(info.eventCode));
            report.category = AppUtils.decodeBase64Utf8("");
            report.scene = info.scene;
            report.requestId = info.requestId;
            if (eventInfo instanceof Offer) {
                report.code = ((Offer) eventInfo).getOfferCode();
            }
            report.value = info.value;
            report.detail = eventInfo.getEventName();
            report.extra = String.valueOf(eventInfo.getEventCode());
            report.extra1 = eventInfo.getEventResult();
            report.extra2 = eventInfo.getEventSource();
            report.extra3 = String.valueOf(resultCode);
            submitReport(report);
        } catch (Throwable e) {
        }
    }

    /**
     * Parsing happens on the executor thread. Empty input is ignored, and a parsed record without
     * a category is discarded. Accepted records are posted again through submitReport, so filters
     * and defaults apply to them as to built ones.
     */
    public static void reportRawEvent(final String json) {
        TaskExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(json)) {
                    return;
                }

                AdSourceDetail report = AdSourceDetail.parse(json);
                if (!TextUtils.isEmpty(report.category)) {
                    submitReport(report);
                }
            }
        });
    }

    /**
     * A null request is tolerated for the placement fields and the constructor, where adSourceType
     * becomes "". The later request.manager access throws inside its own try and is swallowed.
     * adSource must be non-null. detail records "1" for success and "2" for failure.
     */
    public static void reportBidRequest(String requestId, AdCandidate adSource, boolean result, long duration,
                                        RequestConfig request) {
        PlacementConfig adPlacement = request != null ? request.placement : null;
        AdSourceDetail report = new AdSourceDetail(String.valueOf(request != null ? request.adSourceType : ""), String.valueOf
                (adSource.getSupportFlag()));
        report.category = AppUtils.decodeBase64Utf8("");
        report.requestId = requestId;
        report.placementName = adPlacement != null ? adPlacement.getUnitId() : "";
        report.code = String.valueOf(adSource.getSupportFlag());
        report.value = adSource.getPlacementId();
        report.detail = String.valueOf(result ? RESULT_CODE_1_ALT : RESULT_CODE_2);
        report.extra = String.valueOf(duration);
        try {
            report.sceneId = adPlacement != null ? adPlacement.getBidUnit() : "";
        } catch (Throwable th) {
        }
        try {
            Object extra = request.manager.extras.get(AppUtils.decodeBase64Utf8(""));
            if (extra != null) {
                report.extraJson = extra.toString();
            }
        } catch (Throwable th) {
        }
        submitReport(report);
    }

    /**
     * The parameters are mapped to slots by position: i goes to detail, k to extra, retryCount to
     * extra3, price to extra4, fillCount to extra6 and priority to extra7. With a null error,
     * extra1 and extra2 become empty strings.
     */
    private static void reportLoadDetail(String scene, String requestId, int adType, int extraCount, int eventCode,
                                         String value, String sourceKey, int i, int k, AdError error, int retryCount,
                                         double price, long duration, int sourceCount, int fillCount, int priority,
                                         String sceneId, String extraJson) {
        AdSourceDetail r = new AdSourceDetail(sourceKey, String.valueOf(eventCode));
        r.category = AppUtils.decodeBase64Utf8("");
        r.scene = scene;
        r.requestId = requestId;
        r.adType = String.valueOf(adType);
        r.extraCount = String.valueOf(extraCount);
        r.sourceCount = String.valueOf(sourceCount);
        r.code = String.valueOf(eventCode);
        r.value = value;
        r.detail = String.valueOf(i);
        r.extra = String.valueOf(k);
        r.extra1 = error != null ? error.getPlatformCode() : "";
        r.extra2 = error != null ? error.getPlatformMSG() : "";
        r.extra3 = String.valueOf(retryCount);
        r.extra4 = String.valueOf(price);
        // The duration is kept only when k is 0, so the error paths that forward other end tags
        // never carry a duration.
        if (k == 0) {
            r.extra5 = String.valueOf(duration);
        }

        r.extra6 = String.valueOf(fillCount);
        r.extra7 = String.valueOf(priority);

        PlacementConfig model = AdCache.getInstance(SdkConfig.getInstance().getContext()).getOffer(requestId);
        r.placementName = model != null ? model.getUnitId() : "";
        r.sceneId = sceneId;
        r.extraJson = extraJson;
        submitReport(r);
    }

    /**
     * This is a free-form record keyed by request id. The two integers are written as decimal
     * strings, and the string arguments are copied unchanged.
     */
    public static void reportRequestEvent(String requestId, String code, int value, String detail, String extra,
                                          int extra1) {
        AdSourceDetail r = new AdSourceDetail(null, null);
        r.category = AppUtils.decodeBase64Utf8("");
        r.requestId = requestId;
        r.code = code;
        r.value = String.valueOf(value);
        r.detail = detail;
        r.extra = extra;
        r.extra1 = String.valueOf(extra1);
        submitReport(r);
    }

    /**
     * This is the same as reportRequestEvent, except that extra1 is taken as a string and an
     * extra2 slot is added.
     */
    public static void reportRequestEventWithExtras(String requestId, String code, int value, String detail,
                                                    String extra, String extra1, String extra2) {
        AdSourceDetail r = new AdSourceDetail(null, null);
        r.category = AppUtils.decodeBase64Utf8("");
        r.requestId = requestId;
        r.code = code;
        r.value = String.valueOf(value);
        r.detail = detail;
        r.extra = extra;
        r.extra1 = extra1;
        r.extra2 = extra2;
        submitReport(r);
    }

    public static void reportArrayEvent(String requestId, String scene, int count, String code, JSONArray resultCode_0,
                                        int cacheCount, int resultCode_1) {
        AdSourceDetail r = new AdSourceDetail(null, null);
        r.category = AppUtils.decodeBase64Utf8("");
        r.scene = scene;
        r.requestId = requestId;
        r.code = code;
        r.value = String.valueOf(count);
        // A null array gives an empty detail; otherwise detail holds the array's JSON text.
        r.detail = resultCode_0 != null ? resultCode_0.toString() : "";
        r.extra = String.valueOf(cacheCount);
        r.extra1 = String.valueOf(resultCode_1);
        submitReport(r);
    }

    public static void reportDurations(String code, String requestId, long value, long detail, long extra) {
        AdSourceDetail r = new AdSourceDetail(null, null);
        r.category = AppUtils.decodeBase64Utf8("");
        // requestId is set only when non-empty, and submitReport then skips the app-info lookup
        // for records without one.
        if (!TextUtils.isEmpty(requestId)) {
            r.requestId = requestId;
        }
        r.code = code;
        r.value = String.valueOf(value);
        r.detail = String.valueOf(detail);
        r.extra = String.valueOf(extra);
        submitReport(r);
    }

    /**
     * placement must be non-null because its getters are called without a check. A null extra4 is
     * stored as the text "null" by String.valueOf.
     */
    private static void reportPlacement(String scene, String requestId, PlacementConfig placement, String extra4) {
        AdSourceDetail r = new AdSourceDetail(null, null);
        r.category = AppUtils.decodeBase64Utf8("");
        r.scene = scene;
        r.requestId = requestId;
        r.adType = String.valueOf(placement.getFlag());
        r.sourceCount = String.valueOf(placement.getSceneType());
        r.placementName = placement.getUnitId();
        r.extra4 = String.valueOf(extra4);
        submitReport(r);
    }

    /**
     * A non-empty sourceKey from the caller survives submitReport; an empty one is replaced with
     * the app id.
     */
    public static void reportSourceEvent(String value, String code, String sourceKey) {
        AdSourceDetail r = new AdSourceDetail(null, null);
        r.category = AppUtils.decodeBase64Utf8("");
        r.sourceKey = sourceKey;
        r.code = code;
        r.value = value;
        submitReport(r);
    }

    public static void reportStateEvent(String scene, String code, String value, int state, String extra,
                                        long extra1, long size) {
        AdSourceDetail r = new AdSourceDetail(null, null);
        r.category = AppUtils.decodeBase64Utf8("");
        r.scene = scene;
        r.code = code;
        r.value = value;
        r.detail = String.valueOf(state);
        // Only states 3 and 2 add fields: 3 stores the extra text, and 2 stores extra1 and the
        // size in kilobytes as a float. For example, size 1536 gives "1.5" and 2048 gives "2.0".
        // Other states record neither.
        if (state == 3) {
            r.extra = extra;
        } else if (state == 2) {
            r.extra1 = String.valueOf(extra1);
            r.extra2 = String.valueOf(size / 1024.0F);
        }
        submitReport(r);
    }

    public static void reportRequestDetail(String requestId, String code, String value, String detail) {
        AdSourceDetail r = new AdSourceDetail(null, null);
        r.category = AppUtils.decodeBase64Utf8("");
        r.requestId = requestId;
        r.code = code;
        r.value = value;
        r.detail = detail;
        submitReport(r);
    }

    /**
     * The parameter order puts extra5 before extra4, so callers must pass them in that order, not
     * by their suffix number.
     */
    public static void reportRequestTiming(String requestId, String code, String value, String detail, long extra,
                                           String extra1, long extra2, long extra3, int extra5, long extra4) {
        AdSourceDetail r = new AdSourceDetail(null, null);
        r.category = AppUtils.decodeBase64Utf8("");
        r.requestId = requestId;
        r.code = code;
        r.value = value;
        r.detail = detail;
        r.extra = String.valueOf(extra);
        r.extra1 = extra1;
        r.extra2 = String.valueOf(extra2);
        r.extra3 = String.valueOf(extra3);
        // extra4 is filled only when detail equals the decoded tag. For any other detail,
        // including null, it is explicitly set to null.
        r.extra4 = AppUtils.decodeBase64Utf8("").equals(detail) ? String.valueOf(extra4) : null;
        r.extra5 = String.valueOf(extra5);
        submitReport(r);
    }

    /**
     * The record is built from the caller's strings unchanged, with the request id passed fifth,
     * after extra.
     */
    public static void reportGeneralEvent(String code, String value, String detail, String extra, String requestId,
                                          String extra1, String extra2) {
        AdSourceDetail r = new AdSourceDetail(null, null);
        r.category = AppUtils.decodeBase64Utf8("");
        r.requestId = requestId;
        r.code = code;
        r.value = value;
        r.detail = detail;
        r.extra = extra;
        r.extra1 = extra1;
        r.extra2 = extra2;
        submitReport(r);
    }

    /**
     * This is the smallest record: category, code, value and detail only. The source key and
     * timestamp are added later by submitReport.
     */
    public static void reportSimpleEvent(String code, String value, String detail) {
        AdSourceDetail r = new AdSourceDetail(null, null);
        r.category = AppUtils.decodeBase64Utf8("");
        r.code = code;
        r.value = value;
        r.detail = detail;
        submitReport(r);
    }

}
