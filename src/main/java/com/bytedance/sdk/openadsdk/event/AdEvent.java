/*
 * Builds ad event records as JSON and hands them off for reporting. AdEventBuilder collects string
 * fields, extras and a callback; report constructs an AdEvent, passes its json to an
 * EventDispatcher with the builder's timestamp, then gives the event to EventSender.sendEvent. The
 * constructor copies the fields, seeds json with the placement, stamps createTime and may draw a
 * sequence number from the shared EventSender.initCount counter. The full record is written
 * lazily: getEventJson copies each field and extras entry into json on its first successful call
 * and then tells the callback.
 */
package com.bytedance.sdk.openadsdk.event;

import android.text.TextUtils;

import app.util.AppUtils;
import com.anythink.basead.ui.StringCodec;
import com.bytedance.sdk.component.cache.entry.JsonCache;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.utils.DeviceInfo;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.event.dispatch.DefaultEventDispatcher;
import com.bytedance.sdk.openadsdk.event.dispatch.EventCallback;
import com.bytedance.sdk.openadsdk.event.dispatch.EventDispatcher;
import com.bytedance.sdk.openadsdk.stats.EventSender;
import com.bytedance.sdk.openadsdk.multipro.MultiProProcess;
import com.bytedance.sdk.openadsdk.util.DeviceModelProvider;
import com.bytedance.sdk.openadsdk.util.ThreadUtils;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class AdEvent implements JsonCache {

    /**
     * Never null after the builder constructor, which generates an id when the builder gives none.
     */
    public final String requestId;

    /**
     * Handed to dispatchers and callers as this same object; fillJson writes into it later, so
     * anyone holding it sees the added keys.
     */
    public final JSONObject json;

    private String appId;

    private String mediaType;

    private String slotId;

    private String placement;

    /**
     * Turned into a string when the builder is created, from DeviceInfo.getState, so it reflects
     * the state at that moment rather than at send time.
     */
    private String deviceState;

    private String tag;

    private String priority;

    private String network;

    private String channel;

    private String source;

    private EventCallback callback;

    private long createTime;

    /**
     * Stays 0 unless assignSequence draws a number; numbered events get increasing values from one
     * counter that every AdEvent shares.
     */
    private long sequence;

    /**
     * Set to true only after fillJson and the callback both finish without throwing.
     */
    private AtomicBoolean built = new AtomicBoolean(false);

    /**
     * After the builder constructor this is the builder's own extras object, not a copy, so
     * changes made through the caller's object show up in the next fill.
     */
    private JSONObject extras = new JSONObject();

    /**
     * putOpt skips null values, so unset fields add no key. Numeric fields are parsed first: an
     * unparsable channel is written as 0, while an unparsable source or priority is left out.
     */
    private void fillJson() throws JSONException {
        this.json.putOpt(AppUtils.decode(""), this.placement);
        this.json.putOpt(AppUtils.decode(""), this.appId);
        this.json.putOpt(AppUtils.decode(""), this.mediaType);
        this.json.putOpt(AppUtils.decode(""), this.slotId);
        if (!TextUtils.isEmpty(this.channel)) {
            try {
                JSONObject jSONObject = this.json;
                AppUtils.decode("");
                jSONObject.putOpt(AppUtils.decode(""), Long.parseLong(this.channel));
            } catch (NumberFormatException e) {
                JSONObject jSONObject2 = this.json;
                AppUtils.decode("");
                jSONObject2.putOpt(AppUtils.decode(""), 0L);
            }
        }
        if (!TextUtils.isEmpty(this.source)) {
            try {
                JSONObject jSONObject3 = this.json;
                AppUtils.decode("");
                jSONObject3.putOpt(AppUtils.decode(""), Long.parseLong(this.source));
            } catch (Exception e2) {
            }
        }
        if (!TextUtils.isEmpty(this.network)) {
            this.json.putOpt(AppUtils.decode(""), this.network);
        }
        if (!TextUtils.isEmpty(this.priority)) {
            try {
                JSONObject jSONObject4 = this.json;
                AppUtils.decode("");
                jSONObject4.putOpt(AppUtils.decode(""), Integer.parseInt(this.priority));
            } catch (NumberFormatException e3) {
            }
        }
        // Writes a fixed value under a key from StringCodec.decode on every fill.
        this.json.putOpt(StringCodec.decode("", "", ""), AppUtils.decode(""));
        try {
            JSONObject jSONObject5 = this.json;
            AppUtils.decode("");
            jSONObject5.putOpt(AppUtils.decode(""), this.deviceState);
        } catch (Exception e4) {
        }
        // Runs after every fixed field, so an extras entry with the same key overwrites that
        // field.
        Iterator<String> keys = this.extras.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object opt = this.extras.opt(key);
            this.json.putOpt(key, opt);
        }
    }

    public AdEvent(AdEventBuilder adEventBuilder) {
        String id;
        // A null or empty builder id gets a fresh one from DeviceModelProvider.generateId.
        if (TextUtils.isEmpty(adEventBuilder.requestId)) {
            id = DeviceModelProvider.generateId();
        } else {
            id = adEventBuilder.requestId;
        }
        this.requestId = id;
        this.callback = adEventBuilder.callback;
        this.network = adEventBuilder.network;
        this.appId = adEventBuilder.appId;
        this.mediaType = adEventBuilder.mediaType;
        // An empty slot id falls back to a decoded default, which is what shouldCount and
        // isKnownType then test.
        this.slotId = TextUtils.isEmpty(adEventBuilder.slotId) ? AppUtils.decode("") : adEventBuilder.slotId;
        this.priority = adEventBuilder.priority;
        this.channel = adEventBuilder.channel;
        this.source = adEventBuilder.source;
        this.tag = adEventBuilder.tag;
        this.deviceState = adEventBuilder.deviceState;
        this.placement = adEventBuilder.placement;
        // Writes the chosen object back into the builder as well, so builder and event share one
        // extras object and neither holds null.
        this.extras = adEventBuilder.extras = adEventBuilder.extras != null ? adEventBuilder.extras : new JSONObject();
        this.json = new JSONObject();
        // Until the first getEventJson call, json holds only this placement entry, and that is
        // what report dispatches.
        if (!TextUtils.isEmpty(adEventBuilder.placement)) {
            try {
                AppUtils.decode("");
                this.json.put(AppUtils.decode(""), adEventBuilder.placement);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        this.createTime = System.currentTimeMillis();
        // Must run after every field and extras are set, because the sequence decision reads them.
        assignSequence();
    }

    /**
     * Wraps existing data as is: other fields stay unset, createTime and sequence stay 0 and no
     * sequence number is drawn.
     */
    public AdEvent(String requestId, JSONObject json) {
        this.requestId = requestId;
        this.json = json;
    }

    /**
     * Returns false when the first argument is empty or equals a decoded constant, or when the
     * third is empty; otherwise true only when the second matches one of four names. Example: a
     * non-empty channel and network with an unmatched slotId leaves i at -1 and returns false.
     */
    private boolean shouldCount(String str, String str2, String str3) {
        boolean empty = TextUtils.isEmpty(str);
        if (!empty) {
            AppUtils.decode("");
            if (TextUtils.equals(str, AppUtils.decode(""))) {
                return false;
            }
            if (TextUtils.isEmpty(str3)) {
                return false;
            }
            int i = -1;
            // Case labels narrow by hash; the equals check inside each confirms the match and sets
            // an index from 0 to 3.
            switch (str2.hashCode()) {
                case 111399750:
                    if (str2.equals(AppUtils.decode(""))) {
                        i = 0;
                        break;
                    }
                    break;
                case 278118976:
                    if (str2.equals(AppUtils.decode(""))) {
                        i = 3;
                        break;
                    }
                    break;
                case 278118978:
                    if (str2.equals(AppUtils.decode(""))) {
                        i = 2;
                        break;
                    }
                    break;
                case 1844205361:
                    if (str2.equals(AppUtils.decode(""))) {
                        i = 1;
                        break;
                    }
                    break;
            }
            return i == 0 || i == 1 || i == 2 || i == 3;
        }
        return false;
    }

    /**
     * Uses the same four hash buckets as shouldCount, each confirmed with equals; any other hash
     * returns false.
     */
    private boolean isKnownType(String str) {
        int hashCode = str.hashCode();
        if (hashCode == 111399750) {
            return str.equals(AppUtils.decode(""));
        } else if (hashCode == 278118976) {
            return str.equals(AppUtils.decode(""));
        } else if (hashCode != 278118978) {
            if (hashCode != 1844205361) {
                return false;
            }
            return str.equals(AppUtils.decode(""));
        } else {
            return str.equals(AppUtils.decode(""));
        }
    }

    // Gives the event a sequence number only when it passes the checks below.
    private void assignSequence() {
        // Without extras, the decision rests on shouldCount alone.
        if (this.extras == null) {
            if (shouldCount(this.channel, this.slotId, this.network)) {
                this.sequence = EventSender.initCount.incrementAndGet();
                return;
            }
            return;
        }
        // org.json optString returns an empty string for a missing key, so these three are never
        // null.
        String optString = this.extras.optString(AppUtils.decode(""));
        String optString2 = this.extras.optString(AppUtils.decode(""));
        String optString3 = this.extras.optString(AppUtils.decode(""));
        // When the event's own fields pass, a first extras value equal to the constant blocks the
        // number; otherwise the second extras value must be empty or a known type.
        if (shouldCount(this.channel, this.slotId, this.network)) {
            if (!TextUtils.isEmpty(optString)) {
                AppUtils.decode("");
                if (TextUtils.equals(optString, AppUtils.decode(""))) {
                    return;
                }
            }
            if (TextUtils.isEmpty(optString2) || isKnownType(optString2)) {
                this.sequence = EventSender.initCount.incrementAndGet();
            }
        } else {
            // Otherwise extras can still qualify the event: an empty first extras value, or one
            // equal to the constant, needs a non-empty channel unlike the constant; then a known
            // type from slotId or extras and a non-empty network or third extras value are both
            // required.
            boolean checkChannel = TextUtils.isEmpty(optString);
            if (!checkChannel) {
                AppUtils.decode("");
                checkChannel = TextUtils.equals(optString, AppUtils.decode(""));
            }
            if (checkChannel) {
                if (TextUtils.isEmpty(this.channel)) {
                    return;
                }
                String str = this.channel;
                AppUtils.decode("");
                if (TextUtils.equals(str, AppUtils.decode(""))) {
                    return;
                }
            }
            if ((TextUtils.isEmpty(this.slotId) || !isKnownType(this.slotId))
                    && (TextUtils.isEmpty(optString2) || !isKnownType(optString2))) {
                return;
            }
            if (TextUtils.isEmpty(this.network) && TextUtils.isEmpty(optString3)) {
                return;
            }
            // incrementAndGet is atomic, so events built at the same time on different threads get
            // distinct numbers.
            this.sequence = EventSender.initCount.incrementAndGet();
        }
    }

    /**
     * The argument is ignored; the result is the lazily filled event json.
     */
    @Override
    public JSONObject toJson(String str) {
        return getEventJson();
    }

    public String getRequestId() {
        return this.requestId;
    }

    // Fills the JSON only once; later calls return the same object.
    public JSONObject getEventJson() {
        if (this.built.get()) {
            return this.json;
        }
        // If fillJson or the callback throws, the error is logged, built stays false and the
        // partly filled json is returned, so the next call fills again.
        try {
            fillJson();
            EventCallback eventCallback = this.callback;
            if (eventCallback != null) {
                // The callback sees json with every field and extras entry written, before built
                // is set.
                eventCallback.onEventReady(this.json);
            }
            this.built.set(true);
        } catch (Throwable th) {
            Logger2.logThrowable(AppUtils.decode(""), th);
        }
        return this.json;
    }

    /**
     * Prefers a value read from json and falls back to mediaType when it is empty; a null json or
     * both values empty give false. Membership is tested against AdEventTypes.eventTypes.
     */
    public boolean isSupported() {
        JSONObject jSONObject = this.json;
        if (jSONObject == null) {
            return false;
        }
        String optString = jSONObject.optString(AppUtils.decode(""));
        if (TextUtils.isEmpty(optString)) {
            if (TextUtils.isEmpty(this.mediaType)) {
                return false;
            }
            return AdEventTypes.eventTypes.contains(this.mediaType);
        }
        return AdEventTypes.eventTypes.contains(optString);
    }

    @Override
    public long getCreateTime() {
        return this.createTime;
    }

    @Override
    public long getSequence() {
        return this.sequence;
    }

    /**
     * Round-trips through toString to get a separate copy, so removing the key leaves the cached
     * json intact. If parsing fails, the original filled object is returned with the key still in
     * it.
     */
    public JSONObject getJsonWithoutKey() {
        JSONObject eventJson = getEventJson();
        try {
            JSONObject jSONObject = new JSONObject(eventJson.toString());
            jSONObject.remove(AppUtils.decode(""));
            return jSONObject;
        } catch (JSONException e) {
            e.printStackTrace();
            return eventJson;
        }
    }

    /**
     * Collects event fields through chained setters; report consumes them and builds one AdEvent
     * per call.
     */
    public static final class AdEventBuilder {

        /**
         * Passed to the dispatcher alongside the json, not stored on the event; the event's
         * createTime is taken separately.
         */
        private final long timestamp;

        private String requestId;

        private String appId;

        private String source;

        private String channel;

        private String mediaType;

        private String tag;

        private String slotId;

        private String placement;

        private String network;

        private EventCallback callback;

        private final String deviceState = String.valueOf(DeviceInfo.getState(AppContext.get()));

        private EventDispatcher dispatcher = null;

        private JSONObject extras = null;

        private String priority;

        public AdEventBuilder(long timestamp) {
            this.timestamp = timestamp;
        }

        private String creativeId;

        private String deviceIdPlaceholder;

        public AdEventBuilder setCreativeId(String creativeId) {
            this.creativeId = creativeId;
            return this;
        }

        public AdEventBuilder setDeviceIdPlaceholder(String deviceIdPlaceholder) {
            this.deviceIdPlaceholder = deviceIdPlaceholder;
            return this;
        }

        public AdEventBuilder setPlacement(String str) {
            this.placement = str;
            return this;
        }

        /**
         * A null argument is ignored, keeping any extras set earlier.
         */
        public AdEventBuilder setExtras(JSONObject jSONObject) {
            if (jSONObject == null) {
                return this;
            }
            this.extras = jSONObject;
            return this;
        }

        public AdEventBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public AdEventBuilder setMediaType(String mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        public AdEventBuilder setSlotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public AdEventBuilder setNetwork(String network) {
            this.network = network;
            return this;
        }

        public AdEventBuilder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public AdEventBuilder setSource(String source) {
            this.source = source;
            return this;
        }

        public AdEventBuilder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * The callback is stored before the event is built because the constructor copies it.
         * Dispatch errors are logged and do not stop the send. With MultiProProcess enabled, the
         * send is queued through ThreadUtils.executeSerial; otherwise it runs on the calling
         * thread.
         */
        public void report(EventCallback callback) {
            this.callback = callback;
            final AdEvent adEvent = new AdEvent(this);
            try {
                if (this.dispatcher != null) {
                    // The json passed here holds at most the placement entry, since fillJson has
                    // not run yet.
                    this.dispatcher.dispatch(adEvent.json, this.timestamp);
                } else {
                    new DefaultEventDispatcher().dispatch(adEvent.json, this.timestamp);
                }
            } catch (Throwable th) {
                Logger2.logThrowable(AppUtils.decode(""), th);
            }
            if (MultiProProcess.isEnabled()) {
                ThreadUtils.executeSerial(new NamedRunnable(AppUtils.decode("")) {
                    @Override
                    public void run() {
                        EventSender.sendEvent(adEvent);
                    }
                });
            } else {
                EventSender.sendEvent(adEvent);
            }
        }
    }
}
