/*
 * Keeps a shared filter state in static fields: an enabled flag, a list of per-event parameter
 * rules and a set of blocked event names. loadRules fetches the app settings for the current
 * application id and parses a JSON object keyed by event name. Each entry goes either into the
 * blocked set or, as a FilterRule, into the rules list. removeBlockedEvents then strips events
 * whose name is in the blocked set from a caller's list. Both methods run only while
 * CrashShieldHandler does not report the owner as crashing, and they hand any throwable to it
 * instead of letting it propagate.
 */
package app.events.filter;

import com.facebook.internal.Utility;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.facebook.FacebookSdk;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class EventFilter {
    public static final EventFilter INSTANCE = new EventFilter();
    /**
     * Defaults to false, and while it is false removeBlockedEvents returns without touching the
     * list.
     */
    public static boolean enabled;
    /**
     * Holds one FilterRule per non-blocked event entry and is cleared only by a load that finds a
     * non-empty settings string.
     */
    public static final ArrayList rules = new ArrayList();
    /**
     * Event names whose settings entry sets the flag checked in loadRules; nothing here clears
     * this set, so names from earlier loads stay.
     */
    public static final HashSet blockedEvents = new HashSet();

    /**
     * Pairs an event name with the parameter names listed for it; params starts empty and is
     * replaced only when the entry carries an array.
     */
    public static final class FilterRule {
        public String eventName;
        public List<String> params;

        public FilterRule(String eventName, ArrayList params) {
            AppUtils.decodeBase64Utf8("");
            AppUtils.decodeBase64Utf8("");
            this.eventName = eventName;
            this.params = params;
        }
    }

    /**
     * Removes through the iterator so that deleting while walking the list does not raise
     * ConcurrentModificationException. Example: with blockedEvents {"a"} and events named a, b, a,
     * only b remains. A null list fails the Kotlin parameter check, and that throwable goes to the
     * crash handler.
     */
    public static final void removeBlockedEvents(ArrayList arrayList) {
        if (!CrashShieldHandler.isObjectCrashing(EventFilter.class)) {
            try {
                Intrinsics.checkNotNullParameter(arrayList, AppUtils.decodeBase64Utf8(""));
                if (!enabled) {
                    return;
                }
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    if (blockedEvents.contains(((com.facebook.appevents.AppEvent) it.next()).v)) {
                        it.remove();
                    }
                }
            } catch (Throwable th) {
                CrashShieldHandler.handleThrowable(th, EventFilter.class);
            }
        }
    }

    /**
     * Synchronized so that two loads on the same instance cannot interleave clearing and refilling
     * the shared rules list.
     */
    public final synchronized void loadRules() {
        if (!CrashShieldHandler.isObjectCrashing(this)) {
            try {
                FetchedAppSettingsManager settingsManager = FetchedAppSettingsManager.INSTANCE;
                String appId = FacebookSdk.getApplicationId();
                boolean hasRules = false;
                FetchedAppSettings response = FetchedAppSettingsManager.queryAppSettings(appId, false);
                // With no settings available the method returns early and keeps the previous rules
                // and blocked names.
                if (response == null) {
                    return;
                }
                String json = response.m;
                if (json != null && json.length() > 0) {
                    hasRules = true;
                }
                // A null or empty string also leaves the previous state untouched; only a
                // non-empty string leads to rules being cleared and rebuilt.
                if (hasRules) {
                    JSONObject jSONObject = new JSONObject(json);
                    rules.clear();
                    Iterator<String> keys = jSONObject.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        JSONObject jSONObject2 = jSONObject.getJSONObject(key);
                        if (jSONObject2 != null) {
                            // When the flag is true the name only joins the blocked set and no
                            // rule is created for it.
                            if (jSONObject2.optBoolean(AppUtils.decodeBase64Utf8(""))) {
                                HashSet blockedEvents2 = blockedEvents;
                                Intrinsics.checkNotNullExpressionValue(key, AppUtils.decodeBase64Utf8(""));
                                blockedEvents2.add(key);
                            } else {
                                JSONArray optJSONArray = jSONObject2.optJSONArray(AppUtils.decodeBase64Utf8(""));
                                Intrinsics.checkNotNullExpressionValue(key, AppUtils.decodeBase64Utf8(""));
                                FilterRule filterRule = new FilterRule(key, new ArrayList());
                                if (optJSONArray != null) {
                                    ArrayList params = Utility.jsonArrayToStringList(optJSONArray);
                                    AppUtils.decodeBase64Utf8("");
                                    filterRule.params = params;
                                }
                                rules.add(filterRule);
                            }
                        }
                    }
                }
            } catch (Exception unused) {
            } catch (Throwable th) {
                CrashShieldHandler.handleThrowable(th, this);
            }
        }
    }
}
