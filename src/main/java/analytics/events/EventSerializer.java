/*
 * Builds the Bundle for one event send: the kind's value and the app id always, plus, for
 * CUSTOM_EVENT only, a JSON array of event payloads. toJsonArray copies the event list, removes
 * blocked events through EventFilter and reads flag a from the app settings. It then keeps each
 * event that passes a comparison of w against a value computed from s, where t-flagged events also
 * need a to be true. Both methods return null when CrashShieldHandler flags them or a throwable is
 * caught.
 */
package analytics.events;

import android.os.Bundle;

import com.facebook.internal.Utility;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;


import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import kotlin.jvm.internal.Intrinsics;
import app.events.filter.EventFilter;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.FacebookSdk;
import app.util.AppUtils;

public final class EventSerializer {
    public static final EventSerializer INSTANCE = new EventSerializer();

    /**
     * For CUSTOM_EVENT, returns null when filtering leaves nothing, so nothing is sent; e.g. three
     * events all removed by EventFilter give an empty array and a null bundle. Other kinds get
     * only the two string entries.
     */
    public static final Bundle buildBundle(EventLogger.EventKind kind, String appId, List<com.facebook.appevents.AppEvent> events) {
        if (CrashShieldHandler.isObjectCrashing(EventSerializer.class)) {
            return null;
        }
        try {
            AppUtils.decodeBase64Utf8("");
            AppUtils.decodeBase64Utf8("");
            Bundle bundle = new Bundle();
            bundle.putString(AppUtils.decodeBase64Utf8(""), kind.value);
            bundle.putString(AppUtils.decodeBase64Utf8(""), appId);
            if (EventLogger.EventKind.CUSTOM_EVENT == kind) {
                JSONArray jSONArray = INSTANCE.toJsonArray(appId, events);
                if (jSONArray.length() == 0) {
                    return null;
                }
                bundle.putString(AppUtils.decodeBase64Utf8(""), jSONArray.toString());
            }
            return bundle;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, EventSerializer.class);
            return null;
        }
    }

    public final JSONArray toJsonArray(String appId, List list) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }
        try {
            JSONArray jSONArray = new JSONArray();
            // Works on a copy so removing blocked events leaves the caller's list unchanged.
            ArrayList<com.facebook.appevents.AppEvent> copyOf = new java.util.ArrayList<>(list);
            EventFilter.removeBlockedEvents(copyOf);
            // Stays false when settings are null or the lookup throws, which drops every event
            // whose t is set.
            boolean a = false;
            if (!CrashShieldHandler.isObjectCrashing(this)) {
                try {
                    FetchedAppSettings settings = FetchedAppSettingsManager.queryAppSettings(appId, false);
                    if (settings != null) {
                        a = settings.a;
                    }
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, this);
                }
            }
            for (com.facebook.appevents.AppEvent event : copyOf) {
                boolean valid = false;
                // An event with a null w is accepted without comparison; otherwise AppEvent.a_2.a
                // applied to the string form of s must equal w.
                if (event.w == null) {
                    valid = true;
                } else {
                    // Events whose checksum does not match their content are skipped
                    String json = event.s.toString();
                    if (Intrinsics.areEqual(com.facebook.appevents.AppEvent.a_2.a(json), event.w)) {
                        valid = true;
                    }
                }
                // Events failing the comparison are left out of the array.
                if (!valid) {
                    Utility utility = Utility.INSTANCE;
                    Intrinsics.stringPlus(String.valueOf(event), AppUtils.decodeBase64Utf8(""));
                    FacebookSdk sdk = FacebookSdk.INSTANCE;
                } else if (!event.t || (event.t && a)) {
                    jSONArray.put(event.s);
                }
            }
            return jSONArray;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return null;
        }
    }
}
