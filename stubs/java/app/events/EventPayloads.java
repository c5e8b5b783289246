// Stand-in for com.facebook.appevents.internal.AppEventsLoggerUtility (app.* invented name; EventType, TYPE_MAP, build = the JSON body of an activities call).
package app.events;

import android.content.Context;
import java.util.HashMap;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventPayloads {
    public enum EventType {
        PUBLISH, CUSTOM_APP_EVENTS
    }

    public static final HashMap<EventType, String> TYPE_MAP = new HashMap<>();

    static {
        TYPE_MAP.put(EventType.PUBLISH, "MOBILE_APP_INSTALL");
        TYPE_MAP.put(EventType.CUSTOM_APP_EVENTS, "CUSTOM_APP_EVENTS");
    }

    /**
     * Builds only the event, anon_id, tracking flag, attribution and package name, while
     * AppEventsLoggerUtility also adds the advertiser id, device extinfo and other fields.
     */
    public static JSONObject build(EventType type, com.facebook.internal.AttributionIdentifiers identifiers, String anonymousId, boolean limitEventUsage, Context context) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("event", TYPE_MAP.get(type));
        json.put("anon_id", anonymousId);
        json.put("application_tracking_enabled", !limitEventUsage);
        if (identifiers != null && identifiers.attributionId != null) {
            json.put("attribution", identifiers.attributionId);
        }
        if (context != null) {
            json.put("application_package_name", context.getPackageName());
        }
        return json;
    }
}
