/*
 * Uploads a list of cached records, or a single record, in a signed body and stores the request
 * for a later resend when it fails. buildRequestBody encodes the common parameters and the record
 * array separately with CipherUtils, then signs signKey together with both encoded strings using
 * DigestUtils, and getBody gzips the resulting JSON. onFailure switches flagEnabled on only while
 * it builds the copy handed to EventRetryManager, so each record stored for a resend carries an
 * extra field that the normal upload lacks. getUrl sends to the single record's report URL when
 * singleOffer is set and to the batch URL otherwise.
 */
package com.anythink.core.common.net;

import android.content.Context;

import com.anythink.core.api.AdError;
import com.anythink.core.common.AdParamsBuilder;
import com.anythink.core.common.EventRetryManager;
import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.device.CipherUtils;
import com.anythink.core.common.device.DigestUtils;
import com.anythink.core.common.model.CacheRecordInfo;
import com.anythink.core.common.report.ReportHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;

public class BatchRequest extends NetworkRequest {

    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;
    public static final int TYPE_6 = 6;
    public static final int TYPE_7 = 7;
    public static final int TYPE_8 = 8;
    public static final int TYPE_9 = 9;
    public static final int TYPE_10 = 10;
    public static final int TYPE_11 = 11;
    public static final int TYPE_12 = 12;
    public static final int TYPE_13 = 13;
    public static final int TYPE_15 = 15;
    public static final int TYPE_16 = 16;
    public static final int TYPE_18 = 18;
    public static final int TYPE_19 = 19;
    public static final int TYPE_20 = 20;
    public static final int TYPE_21 = 21;

    private static final String EMPTY = "";
    private Context context;
    private int requestMode;
    private String appId;
    private String signKey;
    /**
     * Read only by appendFlag; onFailure raises it for one buildRequestBody call and then lowers
     * it again.
     */
    public boolean flagEnabled = false;
    private List<CacheRecordInfo> offers;
    private CacheRecordInfo singleOffer;

    /**
     * appId and signKey are copied from SdkConfig here, so signing uses the key current at
     * construction. offers may be null.
     */
    public BatchRequest(Context context, int requestMode, List<CacheRecordInfo> offers) {
        this.context = context;
        this.requestMode = requestMode;
        this.appId = SdkConfig.getInstance().getAppId();
        this.signKey = SdkConfig.getInstance().getSignKey();
        this.offers = offers;
    }

    @Override
    public final Context getContext() {
        return context;
    }

    @Override
    public final String getAppId() {
        return appId;
    }

    @Override
    public final String getAppSecret() {
        return signKey;
    }

    @Override
    public final Map<String, Object> getExtraInfo() {
        return null;
    }

    @Override
    public final String getEndpoint() {
        return AppUtils.decodeBase64Utf8("");
    }

    @Override
    public final int getRequestMode() {
        return 1;
    }

    @Override
    public final Map<String, String> getHeaders() {
        Map<String, String> headMap = new HashMap<String, String>();
        headMap.put(collections.MapEntries.putEntry("", headMap, AppUtils.decodeBase64Utf8(""), ""),
                AppUtils.decodeBase64Utf8(""));
        return headMap;
    }

    @Override
    public final Object parseResponse(String response) {
        return response.trim();
    }

    @Override
    public final String getUrl() {
        // A single record's own report URL takes precedence over the shared batch URL.
        if (singleOffer != null) {
            return singleOffer.config.reportUrl;
        }
        return AdParamsBuilder.getInstance().getBatchUrl();
    }

    @Override
    public final boolean isEncrypted() {
        return false;
    }

    @Override
    public final void onFailureHandled(AdError error) {
        // The count defaults to 1 when there is no list; with five records the field is "5".
        // getUrl is passed so the report shows which endpoint failed.
        int size = 1;
        if (offers != null) {
            size = offers.size();
        }
        ReportHelper.reportGeneralEvent(AppUtils.decodeBase64Utf8(""), error.getPlatformCode(),
                error.getPlatformMSG(), getUrl(), null, String.valueOf(size), AppUtils.decodeBase64Utf8(""));
    }

    @Override
    public final byte[] getBody() {
        String content = buildRequestBody();
        // buildRequestBody produces JSON text, which is gzipped with the inherited gzipCompress
        // before sending.
        return gzipCompress(content);
    }

    @Override
    public final JSONObject getCommonParams() {
        // The superclass's extra parameters are copied into the common object after appId and
        // requestMode, so an extra key with the same name replaces those values.
        JSONObject jsonObject = super.getCommonParams();

        JSONObject extraJson = super.getExtraParams();
        Map<String, Object> httpExtra;
        try {

            jsonObject.put(AppUtils.decodeBase64Utf8(""), appId);
            jsonObject.put(AppUtils.decodeBase64Utf8(""), requestMode);
            Iterator<String> iterator = extraJson.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                jsonObject.put(key, extraJson.opt(key));
            }

            httpExtra = SdkConfig.getInstance().getHttpExtra();
        } catch (JSONException e) {
            // On a JSONException the object is returned early, without the httpExtra block.
            return jsonObject;
        }
        try {
            // A null or empty httpExtra adds nothing; entries with null values are skipped, and
            // the rest are sent as strings.
            if (httpExtra != null && httpExtra.size() > 0) {
                JSONObject extrasObject = new JSONObject();
                Iterator<String> iterator1 = httpExtra.keySet().iterator();
                while (iterator1.hasNext()) {
                    String key = iterator1.next();
                    Object value = httpExtra.get(key);
                    if (value != null) {
                        extrasObject.put(key, value.toString());
                    }
                }
                jsonObject.put(AppUtils.decodeBase64Utf8(""), extrasObject);
            }
        } catch (Throwable throwable) {

        }


        return jsonObject;
    }

    @Override
    public final void onFailure(AdError error) {
        // The headers are saved as a JSON string so they can be stored next to the body; a failure
        // while copying leaves only the keys copied so far.
        JSONObject headerObject = new JSONObject();
        Map<String, String> headerMap = getHeaders();
        try {
            if (headerMap != null) {
                Iterator<String> iterator = headerMap.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    headerObject.put(key, headerMap.get(key));
                }
            }
        } catch (Exception e) {

        }
        String headers = headerObject.toString();
        // The stored copy of the body carries the flag on each record
        flagEnabled = true;
        String body = buildRequestBody();
        // Lowering the flag right away keeps normal sends that later reuse this object free of the
        // marker.
        flagEnabled = false;
        String url = getUrl();
        EventRetryManager.getInstance().recordEvent(1, url, headers, body);
    }

    /**
     * Adds the marker field set to 1 only while flagEnabled is true; a null record is skipped.
     */
    private void appendFlag(JSONObject object) {
        if (flagEnabled && object != null) {
            try {
                object.put(AppUtils.decodeBase64Utf8(""), 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final String buildRequestBody() {
        JSONObject bodyObject = new JSONObject();
        // getCommonParams is rebuilt on each call, so each body carries the current SdkConfig
        // values.
        String commonGZIP = CipherUtils.encode(getCommonParams().toString());
        JSONArray data_array = new JSONArray();
        // A non-null offers list wins over singleOffer even when it is empty, in which case the
        // data array is sent as an empty array.
        if (offers != null) {
            for (CacheRecordInfo offer : offers) {
                JSONObject offerObject = offer.toJson();
                appendFlag(offerObject);
                data_array.put(offerObject);
            }
        } else {
            if (singleOffer != null) {
                JSONObject offerObject = singleOffer.toJson();
                appendFlag(offerObject);
                data_array.put(offerObject);
            }
        }

        String dataGZIP = CipherUtils.encode(data_array.toString());
        // The digest covers signKey and both encoded strings in this order, so a change to either
        // encoded payload changes the signature.
        String sign = DigestUtils.digest(signKey + AppUtils.decodeBase64Utf8("") + commonGZIP + AppUtils.decodeBase64Utf8("") + dataGZIP);
        try {
            bodyObject.put(AppUtils.decodeBase64Utf8(""), commonGZIP);
            bodyObject.put(AppUtils.decodeBase64Utf8(""), dataGZIP);
            bodyObject.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            bodyObject.put(AppUtils.decodeBase64Utf8(""), sign);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bodyObject.toString();
    }

    @Override
    public final boolean isSerial() {
        return true;
    }

    @Override
    public final int getRetryCount() {
        return 2;
    }

}
