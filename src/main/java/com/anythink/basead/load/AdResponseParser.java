/*
 * Converts an ad server JSON response into a StatusEvent, copying the fields of the first offer in
 * the response's data object onto the event. Missing keys fall back to org.json's defaults of an
 * empty string or 0. Any exception yields null, so callers treat null as an unusable response.
 */
package com.anythink.basead.load;

import app.util.AppUtils;

import com.anythink.core.common.config.AppConstants;
import com.anythink.core.common.model.AdChoicesInfo;
import com.anythink.core.common.model.AdEventInfo;
import com.anythink.core.common.model.PlacementConfig;
import com.anythink.core.common.model.StatusEvent;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdResponseParser {

    /**
     * Unlike the offer fields, this value is read from the top-level response object, so it can
     * sit beside the data object rather than inside each offer.
     */
    public static final String responseTimeKey = AppUtils.decodeBase64Utf8("");

    /**
     * Returns null when the data object is absent; otherwise it builds the event from the first
     * offer only and ignores any further offers.
     */
    public static final StatusEvent parseOffer(AdEventInfo posData, JSONObject object) {
        try {
            JSONObject ads = object.optJSONObject(AppConstants.ConfigKeys.DATA);
            if (ads == null) {
                return null;
            }

            // If this array or its first element is missing, the dereference below throws and the
            // catch returns null rather than a half-filled event.
            JSONArray offers = ads.optJSONArray(AppUtils.decodeBase64Utf8(""));

            JSONObject offer = offers.optJSONObject(0);

            final StatusEvent entity = new StatusEvent();
            // The request id comes from the caller's position data, not from the response.
            entity.setRequestId(posData.requestId);
            entity.setTitle(offer.optString(AppUtils.decodeBase64Utf8("")));
            entity.setDescription(offer.optString(AppUtils.decodeBase64Utf8("")));
            entity.setIconUrl(offer.optString(AppUtils.decodeBase64Utf8("")));
            entity.setImageUrl(offer.optString(AppUtils.decodeBase64Utf8("")));
            entity.setVideoUrl(offer.optString(AppUtils.decodeBase64Utf8("")));
            // Numeric fields use optInt and optLong, so absent or non-numeric values become 0;
            // string fields use optString, so absent values become empty strings.
            entity.setCreativeType(offer.optInt(AppUtils.decodeBase64Utf8("")));
            entity.setLandingUrl(offer.optString(AppUtils.decodeBase64Utf8("")));
            entity.setPackageName(offer.optString(AppUtils.decodeBase64Utf8("")));
            entity.setAction(offer.optInt(AppUtils.decodeBase64Utf8("")));
            entity.setDeepLink(offer.optString(AppUtils.decodeBase64Utf8("")));
            entity.setClickUrl(offer.optString(AppUtils.decodeBase64Utf8("")));
            entity.setImpressionUrl(offer.optString(AppUtils.decodeBase64Utf8("")));
            entity.setDuration(offer.optInt(AppUtils.decodeBase64Utf8("")));
            entity.setTrackingUrl(offer.optString(AppUtils.decodeBase64Utf8("")));
            entity.setReportUrl(offer.optString(AppUtils.decodeBase64Utf8("")));
            entity.setTemplate(offer.optString(AppUtils.decodeBase64Utf8("")));
            entity.setWidth(offer.optInt(AppUtils.decodeBase64Utf8("")));
            entity.setCtaText(offer.optString(AppUtils.decodeBase64Utf8("")));
            entity.setCta(offer.optString(AppUtils.decodeBase64Utf8("")));
            entity.setHeight(offer.optInt(AppUtils.decodeBase64Utf8("")));
            // Expire time stays 0 when absent; how isExpired treats that is up to StatusEvent.
            entity.setExpireTime(offer.optLong(AppUtils.decodeBase64Utf8("")));
            entity.setAdType(offer.optString(AppUtils.decodeBase64Utf8("")));
            // Show mode is the only field with an explicit default, 1 instead of 0.
            entity.setShowMode(offer.optInt(AppUtils.decodeBase64Utf8(""), 1));
            entity.setSourceName(offer.optString(AppUtils.decodeBase64Utf8("")));
            entity.setSourceLogo(offer.optString(AppUtils.decodeBase64Utf8("")));
            // Read from object, the whole response, rather than from offer.
            entity.setResponseTime(object.optLong(responseTimeKey));
            entity.setShowType(offer.optInt(AppUtils.decodeBase64Utf8("")));
            entity.setBidToken(offer.optString(AppUtils.decodeBase64Utf8("")));
            entity.setSkipText(offer.optString(AppUtils.decodeBase64Utf8("")));
            entity.setAppName(offer.optString(AppUtils.decodeBase64Utf8("")));
            entity.setAppIcon(offer.optString(AppUtils.decodeBase64Utf8("")));
            entity.setAppVersion(offer.optString(AppUtils.decodeBase64Utf8("")));
            entity.setPrivacyUrl(offer.optString(AppUtils.decodeBase64Utf8("")));
            entity.setPermissionUrl(offer.optString(AppUtils.decodeBase64Utf8("")));
            // Placement config and ad-choices info are stored as nested strings in the offer and
            // parsed by their own classes; any exception they throw also lands in the catch below.
            entity.setPlacementConfig(PlacementConfig.parse(offer.optString(AppUtils.decodeBase64Utf8(""))));
            entity.setChoicesInfo(AdChoicesInfo.parse(offer.optString(AppUtils.decodeBase64Utf8(""))));
            entity.setCount(offer.optInt(AppUtils.decodeBase64Utf8("")));
            entity.setTemplateId(offer.optString(AppUtils.decodeBase64Utf8("")));
            entity.setAdFormat(offer.optString(AppUtils.decodeBase64Utf8("")));
            entity.setExtra(offer.optString(AppUtils.decodeBase64Utf8("")));
            entity.setSignature(offer.optString(AppUtils.decodeBase64Utf8("")));

            return entity;
        } catch (Throwable e) {
        }
        // Reached only after an exception, since the try returns on every other path.
        return null;
    }

}
