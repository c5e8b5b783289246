/*
 * Holds one analytics event as a type code, a millisecond timestamp and a JSON data object, with
 * accessors and a putData helper that prints JSON errors instead of throwing them. The static
 * createForType chooses a NativeEvent subclass, first by matching the provider name against two
 * decoded names and then by event id 2 or 3. For any other combination it logs an error and
 * returns null.
 */
package com.ironsource.mediationsdk.events;

import app.util.AppUtils;

import events.CriticalNativeEvent;
import events.NativeEvent;
import events.StandardNativeEvent;

import com.ironsource.mediationsdk.logger.IronSourceLogger;
import com.ironsource.mediationsdk.logger.IronSourceLoggerManager;

import org.json.JSONException;
import org.json.JSONObject;

public class MediationEvent {
    public JSONObject data;
    public long timestamp;
    public int type;

    /**
     * Keeps the arguments as given, including a null data object; with null data, putData and
     * toJsonString throw NullPointerException.
     */
    public MediationEvent(int type, long timestamp, JSONObject data) {
        this.type = type;
        this.timestamp = timestamp;
        this.data = data;
    }

    /**
     * Stamps the current time and replaces a null data argument with an empty JSONObject, so
     * events from this constructor always have data.
     */
    public MediationEvent(int type, JSONObject data) {
        this.timestamp = -1;
        this.type = type;
        this.timestamp = System.currentTimeMillis();
        if (data == null) {
            this.data = new JSONObject();
        } else {
            this.data = data;
        }
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * A JSONException from put, for example for a NaN or infinite double value, is printed, and
     * the event keeps its previous data.
     */
    public void putData(String key, Object value) {
        try {
            this.data.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public static NativeEvent createForType(int eventId, String providerName) {
        String stringA = AppUtils.decodeBase64Utf8("");
        // The name check comes before the id check, so a first-name match with id 3 still yields
        // StandardNativeEvent. A null providerName matches neither name, because equals on the
        // decoded string returns false.
        boolean hasProviderNameMatch = stringA.equals(providerName);
        if (hasProviderNameMatch) {
            StandardNativeEvent standardEvent = new StandardNativeEvent(eventId);
            return standardEvent;
        } else {
            String stringB = AppUtils.decodeBase64Utf8("");
            boolean hasProviderNameMatchB = stringB.equals(providerName);
            if (hasProviderNameMatchB) {
                CriticalNativeEvent criticalEvent = new CriticalNativeEvent(eventId);
                return criticalEvent;
            }
        }

        // With no name match, id 2 maps to StandardNativeEvent and id 3 maps to
        // CriticalNativeEvent.
        if (eventId == 2) {
            StandardNativeEvent standardEvent2 = new StandardNativeEvent(eventId);
            return standardEvent2;
        } else if (eventId == 3) {
            CriticalNativeEvent criticalEvent2 = new CriticalNativeEvent(eventId);
            return criticalEvent2;
        } else {
            // Any other id is logged at level 2 on the NATIVE tag with the provider name and id,
            // and the caller gets null and must check for it.
            IronSourceLogger logger = IronSourceLoggerManager.getLogger();
            IronSourceLogger.IronSourceTag nativeTag = IronSourceLogger.IronSourceTag.NATIVE;
            String prefix = AppUtils.decodeBase64Utf8("");
            String suffix = AppUtils.decodeBase64Utf8("");
            StringBuilder msgBuilder = new StringBuilder(prefix);
            msgBuilder.append(providerName);
            msgBuilder.append(suffix);
            msgBuilder.append(eventId);
            msgBuilder.append(AppUtils.decodeBase64Utf8(""));
            String errorMsg = msgBuilder.toString();
            logger.log(nativeTag, errorMsg, 2);
            return null;
        }
    }

    /**
     * Serializes only the data object; type and timestamp are not included.
     */
    public String toJsonString() {
        JSONObject dataObj = this.data;
        return dataObj.toString();
    }

    public JSONObject getData() {
        return this.data;
    }
}
