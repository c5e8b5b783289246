/*
 * Chooses between rule-based and full view tracking for an activity, using two string sets filled
 * from remote app settings. fetchSettings queries the settings and parseSettings adds the entries
 * under the two decoded keys to the static sets. When either set is non-empty, the settings file
 * is loaded into ConfigCache and the current activity is tracked again. trackActivity calls
 * ViewDetector.Scanner.trackWithRules only when the enabled flag is on, ConfigCache reports ready
 * and a set holds entries; in every other case it calls trackAll. All of this state is static and
 * shared by every caller.
 */
package app.analytics;

import android.app.Activity;

import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;

import java.io.File;
import java.lang.ref.Reference;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.AppUtils;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.FacebookSdk;
import storage.FileStore;
import tracking.ActivityHolder;

public final class AutomaticEventManager {
    public static final String blocklistKey = AppUtils.decodeBase64Utf8("");
    public static final String allowlistKey = AppUtils.decodeBase64Utf8("");
    public static final AutomaticEventManager INSTANCE = new AutomaticEventManager();
    /**
     * Turned on by InitRunnable before the first fetch; while it is false, trackActivity skips the
     * rule check and goes straight to trackAll.
     */
    public static final AtomicBoolean enabled = new AtomicBoolean(false);
    /**
     * Insertion-ordered and never cleared here, so repeated parses only add entries and duplicate
     * strings collapse into one.
     */
    public static final LinkedHashSet<String> blocklist = new LinkedHashSet();
    public static final LinkedHashSet<String> allowlist = new LinkedHashSet();

    public static final void trackActivity(Activity activity) {
        // The body is skipped once the crash shield has flagged this class, and any Throwable that
        // escapes is reported to it.
        if (!CrashShieldHandler.isObjectCrashing(AutomaticEventManager.class)) {
            try {
                try {
                    if (enabled.get()) {
                        boolean ready = false;
                        // ConfigCache.ready is read under its own crash shield check, so a flagged
                        // ConfigCache counts as not ready and leads to trackAll.
                        if (!CrashShieldHandler.isObjectCrashing(ConfigCache.class)) {
                            try {
                                ready = ConfigCache.ready;
                            } catch (Throwable th) {
                                CrashShieldHandler.handleThrowable(th, ConfigCache.class);
                            }
                        }
                        // Example: enabled, ready, an empty blocklist and one allowlist entry take
                        // the rule-based path; if both sets are empty the call falls through to
                        // trackAll.
                        if (ready && (!blocklist.isEmpty() || !allowlist.isEmpty())) {
                            HashMap hashMap = ViewDetector.detectors;
                            ViewDetector.Scanner.trackWithRules(activity);
                            return;
                        }
                    }
                    HashMap hashMap2 = ViewDetector.detectors;
                    ViewDetector.Scanner.trackAll(activity);
                } catch (Exception e) {
                }
            } catch (Throwable th) {
                CrashShieldHandler.handleThrowable(th, AutomaticEventManager.class);
            }
        }
    }

    public final void fetchSettings() {
        if (!CrashShieldHandler.isObjectCrashing(this)) {
            try {
                // A null result returns early and leaves both sets and ConfigCache untouched.
                FetchedAppSettings appSettings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false);
                if (appSettings == null) {
                    return;
                }
                String rawSettings = appSettings.l;
                if (rawSettings != null) {
                    // Parsing must come before the emptiness check below, because that check reads
                    // the sets parseSettings fills.
                    parseSettings(rawSettings);
                    if (!blocklist.isEmpty() || !allowlist.isEmpty()) {
                        // With no settings file there is no cache load and no re-tracking.
                        File settingsFile = FileStore.getFile(FileStore.FileKind.SETTINGS);
                        if (settingsFile != null) {
                            ConfigCache.load(settingsFile);
                            Reference activityRef = ActivityHolder.currentActivity;
                            // The activity is held through a Reference that may already be
                            // cleared; a cleared reference yields null and nothing is re-tracked.
                            Activity activity = activityRef == null ? null : (Activity) activityRef.get();
                            if (activity != null) {
                                // Tracks again so that the rules just loaded apply to the screen
                                // already on display.
                                trackActivity(activity);
                            }
                        }
                    }
                }
            } catch (Exception e) {
            } catch (Throwable th) {
                CrashShieldHandler.handleThrowable(th, this);
            }
        }
    }

    public final void parseSettings(String settingsJSON) {
        if (!CrashShieldHandler.isObjectCrashing(this)) {
            try {
                // A malformed string throws JSONException, which the Exception catch drops, so the
                // sets keep whatever was added before the failure.
                JSONObject jsonObject = new JSONObject(settingsJSON);
                int i;
                String str;
                if (jsonObject.has(blocklistKey)) {
                    JSONArray jsonArray = jsonObject.getJSONArray(blocklistKey);
                    i = 0;
                    int len = jsonArray.length();
                    if (len > 0) {
                        // Reads indices 0 to len-1: for len 3, i becomes 1, 2 and 3, reading
                        // indices 0, 1 and 2, and the loop breaks once i reaches 3.
                        while (true) {
                            i = i + 1;
                            Set set = blocklist;
                            str = jsonArray.getString(i - 1);
                            set.add(str);
                            if (i >= len) {
                                break;
                            }
                        }
                    }
                }
                if (jsonObject.has(allowlistKey)) {
                    JSONArray jsonArray = jsonObject.getJSONArray(allowlistKey);
                    i = 0;
                    int len = jsonArray.length();
                    if (len > 0) {
                        while (true) {
                            i = i + 1;
                            Set set = allowlist;
                            str = jsonArray.getString(i - 1);
                            set.add(str);
                            if (i >= len) {
                                // Returning here ends the method, which is fine because the
                                // allowlist is the last key parsed.
                                return;
                            }
                        }
                    }
                }
            } catch (Exception e) {
            } catch (Throwable th) {
                CrashShieldHandler.handleThrowable(th, this);
            }
        }
    }
}
