/*
 * Converts an ad response JSON object into one Offer for a placement, taking fields from the first
 * element of an array inside the response. The ad data is read from the DATA object when present.
 * Otherwise it is read from the top-level object, provided that object carries the expected key
 * itself. Each field is copied with optString, optInt or optLong, so absent keys give defaults
 * instead of errors. Any other exception ends the parse with null, while the two nested JSON
 * blocks have their own catches so a bad nested value leaves only their fields unset.
 */
package com.anythink.core.common.manager;

import android.text.TextUtils;

import app.util.AppUtils;
import com.anythink.core.common.config.AppConstants;
import com.anythink.core.common.model.AdChoicesInfo;
import com.anythink.core.common.model.Offer;
import com.anythink.core.common.model.PlacementConfig;

import org.json.JSONObject;

public final class OfferParser {
    public static Offer parseOffer(String placementId, JSONObject jsonObject, int type) {
        try {
            JSONObject adsJsonObject = jsonObject.optJSONObject(AppConstants.ConfigKeys.DATA);
            // With no DATA object and without that key at the top level there is no ad payload, so
            // null is returned at once.
            if (adsJsonObject == null && !jsonObject.has(AppUtils.decodeBase64Utf8(""))) {
                return null;
            }

            if (adsJsonObject == null) {
                adsJsonObject = jsonObject;
            }

            // Only the first array element is used. A missing or empty array leaves a null in this
            // chain, and the resulting NullPointerException is caught below, so the method returns
            // null.
            JSONObject adJsonObject = adsJsonObject.optJSONArray(AppUtils.decodeBase64Utf8("")).optJSONObject(0);

            Offer offer = new Offer();
            offer.setPlacementId(placementId);
            // Absent string keys become "" and absent int keys become 0 through the opt readers,
            // unless a default is passed.
            offer.setAdId(adJsonObject.optString(AppUtils.decodeBase64Utf8("")));
            offer.setTitle(adJsonObject.optString(AppUtils.decodeBase64Utf8("")));
            offer.setDescription(adJsonObject.optString(AppUtils.decodeBase64Utf8("")));
            offer.setIconUrl(adJsonObject.optString(AppUtils.decodeBase64Utf8("")));
            offer.setImageUrl(adJsonObject.optString(AppUtils.decodeBase64Utf8("")));
            offer.setAdType(adJsonObject.optInt(AppUtils.decodeBase64Utf8("")));
            offer.setClickUrl(adJsonObject.optString(AppUtils.decodeBase64Utf8("")));
            offer.setImpressionUrl(adJsonObject.optString(AppUtils.decodeBase64Utf8("")));
            offer.setPriority(adJsonObject.optInt(AppUtils.decodeBase64Utf8("")));
            offer.setPackageName(adJsonObject.optString(AppUtils.decodeBase64Utf8("")));
            offer.setDeepLink(adJsonObject.optString(AppUtils.decodeBase64Utf8("")));
            offer.setVersion(adJsonObject.optString(AppUtils.decodeBase64Utf8("")));
            offer.setExpireTime(adJsonObject.optInt(AppUtils.decodeBase64Utf8("")));
            offer.setCreativeUrl(adJsonObject.optString(AppUtils.decodeBase64Utf8("")));
            offer.setVideoUrl(adJsonObject.optString(AppUtils.decodeBase64Utf8("")));
            offer.setLandingUrl(adJsonObject.optString(AppUtils.decodeBase64Utf8("")));
            offer.setShowType(adJsonObject.optInt(AppUtils.decodeBase64Utf8("")));
            offer.setPrice(adJsonObject.optString(AppUtils.decodeBase64Utf8("")));
            offer.setCurrency(adJsonObject.optString(AppUtils.decodeBase64Utf8("")));

            // State flags default to 1 when the key is absent, unlike most ints here, which
            // default to 0.
            offer.setStateFlags(adJsonObject.optInt(AppUtils.decodeBase64Utf8(""), 1));

            offer.setAppKey(adJsonObject.optString(AppUtils.decodeBase64Utf8("")));
            offer.setSecret(adJsonObject.optString(AppUtils.decodeBase64Utf8("")));

            offer.setWidth(adJsonObject.optInt(AppUtils.decodeBase64Utf8("")));
            offer.setExtra(adJsonObject.optString(AppUtils.decodeBase64Utf8("")));

            try {
                // The value is itself a JSON string. An empty value skips parsing, and malformed
                // JSON is swallowed here so the rest of the offer still gets filled.
                String extraInfoStr = adJsonObject.optString(AppUtils.decodeBase64Utf8(""));

                if (!TextUtils.isEmpty(extraInfoStr)) {
                    JSONObject extraInfoJsonObj = new JSONObject(extraInfoStr);

                    offer.setExtraInfo(extraInfoJsonObj.optString(AppUtils.decodeBase64Utf8("")));
                }
            } catch (Throwable t) {
            }

            offer.setTrackingUrl(adJsonObject.optString(AppUtils.decodeBase64Utf8("")));

            offer.setTitleText(adJsonObject.optString(AppUtils.decodeBase64Utf8("")));
            offer.setBodyText(adJsonObject.optString(AppUtils.decodeBase64Utf8("")));
            offer.setButtonText(adJsonObject.optString(AppUtils.decodeBase64Utf8("")));

            offer.setFooterText(adJsonObject.optString(AppUtils.decodeBase64Utf8("")));

            offer.setCategory(adJsonObject.optString(AppUtils.decodeBase64Utf8("")));

            // The four levels default to 2 when their keys are absent.
            offer.setLevelA(adJsonObject.optInt(AppUtils.decodeBase64Utf8(""), 2));
            offer.setLevelB(adJsonObject.optInt(AppUtils.decodeBase64Utf8(""), 2));
            offer.setLevelC(adJsonObject.optInt(AppUtils.decodeBase64Utf8(""), 2));
            offer.setLevelD(adJsonObject.optInt(AppUtils.decodeBase64Utf8(""), 2));

            // Read with optLong, so an absent key gives 0.
            offer.setTimeoutMs(adJsonObject.optLong(AppUtils.decodeBase64Utf8(""), 0));

            // Type 67 selects play mode 2 and every other type selects 1; for example, a call with
            // type 66 gets play mode 1.
            if (type == 67) {
                offer.setPlayMode(2);
            } else {
                offer.setPlayMode(1);
            }

            offer.setPlacementConfig(PlacementConfig.parse(adJsonObject.optString(AppUtils.decodeBase64Utf8(""))));
            offer.setAdChoices(AdChoicesInfo.parse(adJsonObject.optString(AppUtils.decodeBase64Utf8(""))));

            try {
                // Another nested JSON string: when the key is absent, optString returns "", new
                // JSONObject throws, and the three fields below stay unset without aborting the
                // parse.
                JSONObject nohub = new JSONObject(adJsonObject.optString(AppUtils.decodeBase64Utf8("")));

                offer.setCallbackUrl(nohub.optString(AppUtils.decodeBase64Utf8("")));
                offer.setRedirectUrl(nohub.optString(AppUtils.decodeBase64Utf8("")));
                offer.setClickId(nohub.optString(AppUtils.decodeBase64Utf8("")));
            } catch (Throwable th) {
                // ignore
            }

            // The explicit "" fallback matches optString's own default for an absent key.
            String tagLine = adJsonObject.optString(AppUtils.decodeBase64Utf8(""), "");

            offer.setTagline(tagLine);
            offer.setNote(adJsonObject.optString(AppUtils.decodeBase64Utf8(""), ""));
            // Countdown and display index default to -1 when absent, so an absent key stays
            // distinct from an explicit 0.
            offer.setCountdown(adJsonObject.optInt(AppUtils.decodeBase64Utf8(""), -1));
            offer.setDisplayIndex(adJsonObject.optInt(AppUtils.decodeBase64Utf8(""), -1));
            offer.setIconPath(adJsonObject.optString(AppUtils.decodeBase64Utf8("")));
            offer.setTrackFlag(adJsonObject.optInt(AppUtils.decodeBase64Utf8("")));
            offer.setFormat(adJsonObject.optString(AppUtils.decodeBase64Utf8("")));
            offer.setLayout(adJsonObject.optString(AppUtils.decodeBase64Utf8("")));
            offer.setThumbUrl(adJsonObject.optString(AppUtils.decodeBase64Utf8("")));
            offer.setPreview(adJsonObject.optString(AppUtils.decodeBase64Utf8("")));

            // Reaching here means every top-level read succeeded; the offer may still hold
            // defaults for any key the response lacked.
            return offer;
        } catch (Throwable th) {
            // ignore
        }

        return null;
    }

}
