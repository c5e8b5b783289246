/*
 * Builds event upload frames in one of two modes: a prebuilt payload string sent as-is and marked
 * urgent, or a list of cached records turned into a signed body. In list mode the header merges
 * the app id, request status, base parameters and SDK extras, then is encrypted. The records are
 * encrypted as one JSON array, and both ciphertexts are signed with the app key. If a send fails,
 * onReport logs the failure and stores a copy of the body, with each record flagged as a retry, in
 * EventRetryManager.
 */
package com.anythink.core.common.upload;

import android.text.TextUtils;

import androidx.fragment.app.o_2;

import com.anythink.core.common.EventRetryManager;
import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.device.CipherUtils;
import com.anythink.core.common.device.DigestUtils;
import com.anythink.core.common.model.CacheRecordInfo;
import com.anythink.core.common.net.BaseParams;
import com.anythink.core.common.report.ReportHelper;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventUploadRequest extends UploadRequest {
    public List<CacheRecordInfo> events;
    private final String prefix = "";
    public boolean rawPayload;
    public String payload;

    /**
     * Raw mode; an empty payload string here leaves getBody with no events to fall back on, so it
     * returns an empty array.
     */
    public EventUploadRequest(String payload) {
        rawPayload = true;
        this.payload = payload;
    }

    public EventUploadRequest(List<CacheRecordInfo> events) {
        this.events = events;
    }

    @Override
    public int getFrameType() {
        return TYPE_EVENT;
    }

    @Override
    public int getVersion() {
        return 3;
    }

    @Override
    public byte[] getBody() {
        String body;
        // A non-empty payload always wins over the event list, whichever constructor was used.
        if (!TextUtils.isEmpty(payload)) {
            body = payload;
        } else {
            if (events != null && events.size() > 0) {
                body = buildBody(false);
            } else {
                // A zero-length body makes SocketConnection.writeFrame return without writing
                // anything.
                return new byte[0];
            }
        }

        return compress(body);
    }

    private String buildBody(boolean reTry) {
        JSONObject opBody = new JSONObject();
        JSONObject header = buildHeader();
        JSONObject baseParams = BaseParams.getParams();
        Map<String, Object> extras = null;
        // Base parameters are copied after the app id and status, so a base parameter with the
        // same key replaces the earlier value.
        try {
            header.put(app.util.AppUtils.decodeBase64Utf8(""), SdkConfig.getInstance().getAppId());
            header.put(app.util.AppUtils.decodeBase64Utf8(""), statusCode);
            header.put(app.util.AppUtils.decodeBase64Utf8(""), statusMessage);
            Iterator<String> iterator = baseParams.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                header.put(key, baseParams.opt(key));
            }
            extras = SdkConfig.getInstance().getExtras();
        } catch (JSONException ignored) {
        }
        try {
            // Extras are nested as one object whose values are all stringified; null values are
            // dropped, and no object is added when there are no extras.
            if (extras != null && extras.size() > 0) {
                JSONObject jsonObject = new JSONObject();
                for (String key : extras.keySet()) {
                    Object extra = extras.get(key);
                    if (extra != null) {
                        jsonObject.put(key, extra.toString());
                    }
                }
                header.put(app.util.AppUtils.decodeBase64Utf8(""), jsonObject);
            }
        } catch (Throwable ignored) {
        }
        String cd = CipherUtils.encrypt(header.toString());
        JSONArray events = new JSONArray();
        if (this.events != null) {
            for (CacheRecordInfo event : this.events) {
                JSONObject json = event.toJson();
                // Only retry bodies get the extra field set to 1 on each record; records whose
                // toJson returned null are still added to the array as they are.
                if (reTry && json != null) {
                    try {
                        json.put(app.util.AppUtils.decodeBase64Utf8(""), 1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                events.put(json);
            }
        }

        String ei = CipherUtils.encrypt(events.toString());
        // The signature input is the app key, a separator, the encrypted header, another separator
        // and the encrypted events, so a change to either ciphertext changes the signature.
        String es = DigestUtils.digest(SdkConfig.getInstance().getAppKey() + app.util.AppUtils.decodeBase64Utf8("") + cd + app.util.AppUtils.decodeBase64Utf8("") + ei);

        try {
            opBody.put(app.util.AppUtils.decodeBase64Utf8(""), cd);
            opBody.put(app.util.AppUtils.decodeBase64Utf8(""), ei);
            opBody.put(app.util.AppUtils.decodeBase64Utf8(""), app.util.AppUtils.decodeBase64Utf8(""));
            opBody.put(app.util.AppUtils.decodeBase64Utf8(""), es);
        } catch (Exception ignored) {
        }

        return opBody.toString();
    }

    @Override
    public boolean isUrgent() {
        return rawPayload;
    }

    @Override
    public int getSourceType() {
        // Source type 2 is passed to BaseParams.getParams through buildHeader.
        return 2;
    }

    @Override
    public void onReport(String cid, String via, String data, int sport) {
        // The failure path calls onReport("", message, host, port), so via holds the error text,
        // data the host and sport the port. Raw payloads are neither reported nor stored for
        // retry.
        if (!rawPayload) {
            ReportHelper.reportGeneralEvent(app.util.AppUtils.decodeBase64Utf8(""), cid, via, androidx.activity.result.a_2.b("", o_2.c(data), sport), null
                    , events != null ? String.valueOf(events.size()) : "0", app.util.AppUtils.decodeBase64Utf8(""));
            // The stored body is rebuilt with reTry set, so the records in it carry the retry
            // flag, unlike the body that failed.
            EventRetryManager.getInstance().recordEvent(3, "", "", buildBody(true));
        }
    }
}
