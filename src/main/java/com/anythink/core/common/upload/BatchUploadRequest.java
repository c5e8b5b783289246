/*
 * Builds the body for a batched upload frame, where each queued item is a JSON string. The items
 * are merged into a header object with the app id and device extras, and the request status goes
 * into the shared base parameters. Both objects are encrypted, signed with the app key over their
 * sorted key/value pairs, and wrapped in one JSON object. The result is gzip-compressed by getBody
 * before SocketConnection frames and sends it.
 */
package com.anythink.core.common.upload;

import android.text.TextUtils;

import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.device.CipherUtils;
import com.anythink.core.common.device.DeviceUtils;
import com.anythink.core.common.device.DigestUtils;
import com.anythink.core.common.net.BaseParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BatchUploadRequest extends UploadRequest {
    public List<String> items;
    public int count;

    /**
     * The list must be non-null, because count is read from it here; count is fixed at
     * construction, so later changes to the list do not update it.
     */
    public BatchUploadRequest(List<String> items) {
        this.items = items;
        count = items.size();
    }

    public final int getCount() {
        return count;
    }

    @Override
    public int getFrameType() {
        return TYPE_BATCH;
    }

    @Override
    public int getVersion() {
        return 3;
    }

    @Override
    public byte[] getBody() {
        return compress(buildRequestBody());
    }

    private String buildRequestBody() {
        String sign;

        // The header comes from buildHeader, which uses the default source type 0 because this
        // class does not override getSourceType.
        JSONObject header = buildHeader();
        JSONObject baseParams = BaseParams.getParams();

        if (null != header) {
            // Any exception, such as an item that is not valid JSON, silently stops filling the
            // header; the events array is attached only at the end, so a partial list is never
            // attached.
            try {
                header.put(app.util.AppUtils.decodeBase64Utf8(""), SdkConfig.getInstance().getAppId());

                JSONObject extras = DeviceUtils.getExtrasJson();
                header.put(app.util.AppUtils.decodeBase64Utf8(""), extras);

                /**
                 * add events
                 */
                JSONArray events = new JSONArray();
                if (items != null && items.size() > 0) {
                    for (final String item : items) {
                        // Empty or null strings are skipped; every other item must parse as a
                        // single JSON object.
                        if (!TextUtils.isEmpty(item)) {
                            JSONObject itemJson = new JSONObject(item);
                            events.put(itemJson);
                        }
                    }
                }
                header.put(app.util.AppUtils.decodeBase64Utf8(""), events);
            } catch (Exception ignored) {
            }
        }

        // Status code and message go into the base parameters, not the header.
        try {
            baseParams.put(app.util.AppUtils.decodeBase64Utf8(""), statusCode);
            baseParams.put(app.util.AppUtils.decodeBase64Utf8(""), statusMessage);
        } catch (Exception ignored) {
        }
        Map<String, String> hash = new HashMap<>();
        String cd = CipherUtils.encrypt(header.toString());
        String cp = CipherUtils.encrypt(baseParams.toString());

        hash.put(app.util.AppUtils.decodeBase64Utf8(""), app.util.AppUtils.decodeBase64Utf8(""));
        hash.put(app.util.AppUtils.decodeBase64Utf8(""), cd);
        hash.put(app.util.AppUtils.decodeBase64Utf8(""), cp);
        // Sorting the keys makes the signed string independent of HashMap iteration order, so it
        // can be rebuilt the same way from the same three entries.
        ArrayList<String> keys = new ArrayList<>(hash.size());
        keys.addAll(hash.keySet());
        Collections.sort(keys);

        StringBuilder toSign = new StringBuilder();
        for (String key : keys) {
            if (toSign.length() > 0) {
                toSign.append(app.util.AppUtils.decodeBase64Utf8(""));
            }

            toSign.append(key);
            toSign.append(app.util.AppUtils.decodeBase64Utf8(""));
            toSign.append(hash.get(key));
        }
        // The app key is prepended before hashing; the signature is added to the map only after
        // signing, so it is never part of its own input.
        sign = DigestUtils.digest(SdkConfig.getInstance().getAppKey() + toSign.toString());
        hash.put(app.util.AppUtils.decodeBase64Utf8(""), sign);
        return new JSONObject(hash).toString();
    }

    @Override
    public boolean isUrgent() {
        return false;
    }

}
