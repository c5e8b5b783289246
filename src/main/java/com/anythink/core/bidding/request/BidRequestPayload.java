/*
 * Builds the network request that carries a batch of bid payloads plus device, app and privacy
 * parameters. The constructor serializes the payload list into one encoded JSON array and reads
 * two values from the cached placement config. applyBidResponse then stores encoded tokens, the
 * priority and extra info from an earlier response. getBody calls buildRequestBody, which merges
 * the separately encoded common and extra parameter objects with those fields into one JSON
 * string. The mode passed to the constructor decides whether tokens, privacy fields and one header
 * are included: MODE_PRIMARY adds them, and any other value leaves them out.
 */
package com.anythink.core.bidding.request;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.AdError;
import com.anythink.core.common.ParamsManager;
import com.anythink.core.common.PrivacyStateManager;
import com.anythink.core.common.ConfigManager;
import com.anythink.core.common.device.CipherUtils;
import com.anythink.core.common.device.DeviceUtils;
import com.anythink.core.common.net.BaseParams;
import com.anythink.core.common.net.NetworkRequest;
import com.anythink.core.config.AdCache;
import com.anythink.core.config.PlacementConfig;

import app.util.AppUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BidRequestPayload extends NetworkRequest {

    public static final int MODE_PRIMARY = 0;
    public static final int MODE_SECONDARY = 1;

    /**
     * Defaults to MODE_PRIMARY, but the constructor always overwrites it with its type argument.
     */
    private int requestType = MODE_PRIMARY;

    private final String keyBidInfo = AppUtils.decodeBase64Utf8("");
    private final String keyAppId = AppUtils.decodeBase64Utf8("");
    private final String keyToken = AppUtils.decodeBase64Utf8("");
    private final String keyToken2 = AppUtils.decodeBase64Utf8("");
    private final String keyToken3 = AppUtils.decodeBase64Utf8("");
    private final String keyPriority = AppUtils.decodeBase64Utf8("");
    private final String keyToken4 = AppUtils.decodeBase64Utf8("");
    private final String keyToken5 = AppUtils.decodeBase64Utf8("");
    private final String keyExtraInfo = AppUtils.decodeBase64Utf8("");
    private final String keyIsHeadBid = AppUtils.decodeBase64Utf8("");

    public static final String bidTokensKey = AppUtils.decodeBase64Utf8("");
    public static final String keyDataKey = AppUtils.decodeBase64Utf8("");

    /**
     * Encoded JSON array of every payload given to the constructor, sent under keyBidInfo.
     */
    public String payloadJson;

    public String sessionId;
    public String requestId;
    public String placementId;

    public String bidToken;
    public String firstToken;
    public String secondToken;
    public String thirdToken;
    public String fourthToken;
    public String extraInfo;
    public int priority;
    /**
     * Copied from the cached placement config in the constructor; both stay 0 when no config is
     * cached.
     */
    public int configValueA;
    public int configValueB;

    public BidRequestPayload(String requestId, String placementId, String sessionId, List<JSONObject> payloads, int type) {
        this.sessionId = sessionId;
        this.requestId = requestId;
        this.placementId = placementId;
        this.requestType = type;

        // The array keeps the list order; an empty list gives an empty array, and a null list
        // throws.
        JSONArray array = new JSONArray();
        for (JSONObject payload : payloads) {
            array.put(payload);
        }

        String payloadPlain = array.toString();
        payloadJson = CipherUtils.encode(payloadPlain.getBytes());

        // The cache is looked up with the ConfigManager context, not with a context passed in.
        PlacementConfig config = AdCache.getInstance(ConfigManager.getInstance().getContext()).getOffer(placementId);
        if (config != null) {
            configValueA = config.getSceneType();
            configValueB = config.getFlag();
        }
    }

    /**
     * Each token is stored encoded; the two later ones are skipped when empty or equal to a fixed
     * marker string, so their fields keep any earlier value.
     */
    private void setTokens(String bidToken, String firstToken, String secondToken) {
        if (bidToken != null) {
            this.bidToken = CipherUtils.encode(bidToken.getBytes());
        }

        if (!TextUtils.isEmpty(firstToken) && !TextUtils.equals(AppUtils.decodeBase64Utf8(""), firstToken)) {
            this.firstToken = CipherUtils.encode(firstToken.getBytes());
        }

        if (!TextUtils.isEmpty(secondToken) && !TextUtils.equals(AppUtils.decodeBase64Utf8(""), secondToken)) {
            this.secondToken = CipherUtils.encode(secondToken.getBytes());
        }
    }

    /**
     * Stores the count as the priority, which buildRequestBody sends only when it is above 0.
     */
    private void dispatchLoad(int count) {
        this.priority = count;
    }

    @Override
    public int getRequestMode() {
        return 1;
    }

    @Override
    public String getUrl() {
        // The request is sent to whatever string was passed as the constructor's requestId
        // argument.
        return requestId;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        // Only MODE_PRIMARY requests get the first header; the second is sent in every mode.
        if (requestType == MODE_PRIMARY) {
            headers.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        }
        headers.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        return headers;
    }

    @Override
    public String getAppId() {
        return null;
    }

    @Override
    public String getAppSecret() {
        return null;
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public String getEndpoint() {
        return null;
    }

    @Override
    public boolean isEncrypted() {
        return false;
    }

    @Override
    public Map<String, Object> getExtraInfo() {
        return null;
    }

    @Override
    public Object parseResponse(String body) {
        try {
            return new JSONObject(body);
        } catch (Exception ignored) {
        }
        return null;
    }

    @Override
    public void onFailure(AdError error) {
    }

    public void applyBidResponse(BidResponse response) {
        // Unlike the other tokens, bidToken is encoded whenever it is non-null, even if empty;
        // priority is copied as is, and 0 or a negative value then keeps it out of the body.
        if (response.bidToken != null) {
            this.bidToken = CipherUtils.encode(response.bidToken.getBytes());
        }

        this.priority = response.priority;

        if (!TextUtils.isEmpty(response.firstToken) && !TextUtils.equals(AppUtils.decodeBase64Utf8(""), response.firstToken)) {
            this.firstToken = CipherUtils.encode(response.firstToken.getBytes());
        }

        if (!TextUtils.isEmpty(response.secondToken) && !TextUtils.equals(AppUtils.decodeBase64Utf8(""), response.secondToken)) {
            this.secondToken = CipherUtils.encode(response.secondToken.getBytes());
        }

        if (!TextUtils.isEmpty(response.thirdToken) && !TextUtils.equals(AppUtils.decodeBase64Utf8(""), response.thirdToken)) {
            this.thirdToken = CipherUtils.encode(response.thirdToken.getBytes());
        }

        if (!TextUtils.isEmpty(response.fourthToken) && !TextUtils.equals(AppUtils.decodeBase64Utf8(""), response.fourthToken)) {
            this.fourthToken = CipherUtils.encode(response.fourthToken.getBytes());
        }

        // Reset to empty first, so a response without extra info clears any value from an earlier
        // call.
        this.extraInfo = "";
        if (!TextUtils.isEmpty(response.extraInfo)) {
            this.extraInfo = CipherUtils.encode(response.extraInfo.getBytes());
        }
    }

    @Override
    public JSONObject getCommonParams() {
        JSONObject commonParams = super.getCommonParams();

        // Exceptions are swallowed, so a failing put leaves out its field and every field after
        // it.
        try {
            commonParams.put(AppUtils.decodeBase64Utf8(""), ConfigManager.getInstance().getAppKey());
            commonParams.put(AppUtils.decodeBase64Utf8(""), placementId);
            commonParams.put(AppUtils.decodeBase64Utf8(""), ConfigManager.getInstance().getPlacementConfig(placementId));
            commonParams.put(AppUtils.decodeBase64Utf8(""), configValueA);
            commonParams.put(AppUtils.decodeBase64Utf8(""), configValueB);

            String userId = ConfigManager.getInstance().getUserId();
            if (!TextUtils.isEmpty(userId)) {
                commonParams.put(AppUtils.decodeBase64Utf8(""), userId);
            }

            String localId = ConfigManager.getInstance().getLocalId();
            if (!TextUtils.isEmpty(localId)) {
                commonParams.put(AppUtils.decodeBase64Utf8(""), localId);
            } else {
                // With no stored local id, the generated id is saved first and then sent, so later
                // requests find it stored.
                ConfigManager.getInstance().saveLocalId(ConfigManager.getInstance().getGeneratedId());
                commonParams.put(AppUtils.decodeBase64Utf8(""), ConfigManager.getInstance().getGeneratedId());
            }

            if (ConfigManager.getInstance().getContext() != null) {
                commonParams.put(AppUtils.decodeBase64Utf8(""), DeviceUtils.getDensity(ConfigManager.getInstance().getContext()));
            }

            // The privacy state and provider value are sent only in MODE_PRIMARY.
            if (requestType == MODE_PRIMARY) {
                commonParams.put(AppUtils.decodeBase64Utf8(""), PrivacyStateManager.getInstance().getEnabledState());
                commonParams.put(AppUtils.decodeBase64Utf8(""), PrivacyStateManager.getInstance().getProviderValue());
            }

            commonParams.put(AppUtils.decodeBase64Utf8(""), ParamsManager.getInstance().getParams());
            // Placement-specific parameters are nested only when BaseParams returns some;
            // appendParams then adds more fields to the same object.
            JSONObject extraParams = BaseParams.fetchParams(placementId);
            if (extraParams != null) {
                commonParams.put(AppUtils.decodeBase64Utf8(""), extraParams);
            }
            BaseParams.appendParams(commonParams);
        } catch (Exception ignored) {
        }

        return commonParams;
    }

    @Override
    public JSONObject getExtraParams() {
        JSONObject extraParams = super.getExtraParams();

        try {
            // Uptime is added only when ConfigManager has a context; a JSON error leaves the
            // parent's extra params unchanged.
            if (ConfigManager.getInstance().getContext() != null) {
                extraParams.put(AppUtils.decodeBase64Utf8(""), DeviceUtils.getUptimeSeconds());
            }
        } catch (JSONException ignored) {
        }

        return extraParams;
    }

    @Override
    public byte[] getBody() {
        return buildRequestBody().getBytes();
    }

    @Override
    public String buildRequestBody() {
        Map<String, Object> body = new HashMap<String, Object>();

        // Common and extra params are rebuilt, serialized and encoded separately on every call.
        String commonEncoded = CipherUtils.encode(getCommonParams().toString());
        String extraEncoded = CipherUtils.encode(getExtraParams().toString());

        body.put(AppUtils.decodeBase64Utf8(""), commonEncoded);
        body.put(AppUtils.decodeBase64Utf8(""), extraEncoded);
        body.put(keyBidInfo, payloadJson);
        body.put(keyAppId, sessionId);

        // Priority is sent only when positive; the default 0 and negative values are left out.
        if (priority > 0) {
            body.put(keyPriority, priority);
        }

        // All token fields, the extra info, the config array and the test flag go only into
        // MODE_PRIMARY bodies.
        if (requestType == MODE_PRIMARY) {
            if (!TextUtils.isEmpty(bidToken)) {
                body.put(keyToken, bidToken);
            }

            if (!TextUtils.isEmpty(firstToken)) {
                body.put(keyToken2, firstToken);
            }

            if (!TextUtils.isEmpty(secondToken)) {
                body.put(keyToken3, secondToken);
            }

            if (!TextUtils.isEmpty(thirdToken)) {
                body.put(keyToken4, thirdToken);
            }

            if (!TextUtils.isEmpty(fourthToken)) {
                body.put(keyToken5, fourthToken);
            }

            // extraInfo is put even when null; org.json's put with a null value removes the key,
            // so it is then absent from the result.
            body.put(keyExtraInfo, extraInfo);

            // toJsonArray is called twice, once to test for null and again to encode.
            if (ConfigManager.getInstance().toJsonArray() != null) {
                body.put(bidTokensKey, CipherUtils.encode(ConfigManager.getInstance().toJsonArray().toString()));
            }

            // The flag is set only when debug mode and test mode are both on.
            if (ConfigManager.getInstance().isDebugMode() && ConfigManager.getInstance().isTestMode()) {
                body.put(keyIsHeadBid, 1);
            }
        }

        // Copying the map into a JSONObject keeps every key but no fixed order.
        Set<String> keys = body.keySet();
        JSONObject requestBody = new JSONObject();

        try {
            for (String key : keys) {
                requestBody.put(key, body.get(key));
            }

            return requestBody.toString();
        } catch (Exception ignored) {
        } catch (OutOfMemoryError e1) {
            // Returns null on any JSON exception, and on OutOfMemoryError after asking for garbage
            // collection.
            System.gc();
        }

        return null;
    }

    @Override
    public int getRetryCount() {
        // Reports 2 as the retry count to the NetworkRequest base.
        return 2;
    }

    @Override
    public void onFailureHandled(AdError error) {
    }
}
