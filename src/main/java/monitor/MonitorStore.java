/*
 * Shared static state and one-time setup for a bound-service monitor. initialize reads two feature
 * flags once, prunes stored preferences, and builds the service Intent, the ServiceConnector and
 * the ActivityObserver. It then registers the observer and binds the service, at most once.
 * ServiceConnector fills service after binding, and ResendTask and ScanTask read that service and
 * pass the strings they obtain to syncRecords. initialize must run first, since the tasks rely on
 * service and checkedFlag.
 */
package monitor;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import events.EventRecorder;
import com.facebook.FacebookSdk;

public final class MonitorStore {
    public static final String FEATURE_MONITOR = AppUtils.decodeBase64Utf8("");
    public static final String FEATURE_CHECK = AppUtils.decodeBase64Utf8("");

    public static final MonitorStore instance = new MonitorStore();
    /**
     * Flipped by compareAndSet in initialize, so lifecycle registration and binding happen only on
     * the first successful start.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    // Flag status fitur
    public static Boolean enabledFlag = null;
    /**
     * Like enabledFlag, this holds null until initialize reads the flags, then TRUE or FALSE; once
     * enabledFlag is FALSE, every later initialize returns early.
     */
    public static Boolean checkedFlag = null;

    // Komponen sistem (Service & Lifecycle Callback)
    public static ServiceConnector connection = null;
    public static ActivityObserver callbacks = null;
    public static Intent serviceIntent = null;
    /**
     * Holds the object ServiceConnector gets from ServiceProxy.invokeStatic; it is null before the
     * service connects or when that call fails.
     */
    public static Object service = null;

    /**
     * The flag block runs only while enabledFlag is null, so flags, pruning and components are set
     * up once; later calls go straight to the start check.
     */
    public static final void initialize() {
        if (enabledFlag == null) {
            int flagState = FeatureFlags.state;

            // Fitur aktif jika flag-nya ada (tidak null)
            Object monitorFlag = FeatureFlags.get(FEATURE_MONITOR);
            Boolean monitorEnabled = (monitorFlag != null);
            enabledFlag = monitorEnabled;

            // With the monitor flag absent, checkedFlag, serviceIntent, connection and callbacks
            // stay null and the method returns at the FALSE check below.
            if (!Boolean.FALSE.equals(enabledFlag)) {
                Object checkFlag = FeatureFlags.get(FEATURE_CHECK);
                Boolean checkEnabled = (checkFlag != null);
                checkedFlag = checkEnabled;

                // Bersihkan cache lama
                ServiceProxy updater = ServiceProxy.instance;

                if (!CrashShieldHandler.isObjectCrashing(ServiceProxy.class)) {
                    try {
                        // Timestamp saat ini dalam detik
                        long nowMillis = System.currentTimeMillis();
                        long timestamp = nowMillis / 1000L;

                        SharedPreferences prefs = ServiceProxy.prefs;

                        String storageKey = ServiceProxy.timestampKey;
                        long savedTimestamp = prefs.getLong(storageKey, 0L);

                        // Belum ada timestamp tersimpan: simpan sekarang
                        if (savedTimestamp == 0L) {
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putLong(storageKey, timestamp).apply();
                        } else {
                            // Stored times are in seconds, and 604800 seconds is seven days.
                            // Example: saved 1000 and now 606000 give elapsed 605000, which is
                            // more than 604800, so the preferences are wiped and 606000 is stored.
                            long elapsed = timestamp - savedTimestamp;
                            long times = 604800;

                            // Lebih dari 7 hari: hapus semua data lalu simpan timestamp baru
                            if (elapsed > times) {
                                SharedPreferences.Editor editor = prefs.edit();
                                // clear and putLong go through one editor, and clear is applied
                                // before the puts, so the new timestamp survives the wipe.
                                editor.clear();
                                editor.putLong(storageKey, timestamp).apply();
                            }
                        }
                    } catch (Throwable e) {
                        CrashShieldHandler.handleThrowable(e, ServiceProxy.class);
                    }
                }

                // Buat Intent ke service
                Intent intent = new Intent(AppUtils.decodeBase64Utf8(""))
                        .setPackage(AppUtils.decodeBase64Utf8(""));
                MonitorStore.serviceIntent = intent;

                // Siapkan Connection (Binding Service)
                connection = new ServiceConnector();

                // Siapkan Callback Aktivitas
                callbacks = new ActivityObserver();
            }
        }

        if (Boolean.FALSE.equals(MonitorStore.enabledFlag)) {
            return;
        }

        EventRecorder recorder = EventRecorder.instance;

        String appId = FacebookSdk.getApplicationId();

        FetchedAppSettings settings = FetchedAppSettingsManager.getAppSettingsWithoutQuery(appId);

        boolean shouldStart = false;

        // Starting needs cached app settings for the current app id, auto-logging enabled and
        // settings.g true; if any of these fails, the method returns without touching initialized.
        if (settings != null && FacebookSdk.getAutoLogAppEventsEnabled() && settings.g) {
            shouldStart = true;
        }

        if (shouldStart) {

            // compareAndSet checks and marks the start in one step, so concurrent callers cannot
            // both register and bind.
            boolean alreadyStarted = !initialized.compareAndSet(false, true);
            if (alreadyStarted) {
                return;
            }

            Context context = FacebookSdk.getApplicationContext();

            // Registration and binding need an Application context; otherwise initialized is
            // already true and no later call tries again.
            if (context instanceof Application) {
                Application app = (Application) context;

                // Daftarkan Lifecycle Callbacks
                app.registerActivityLifecycleCallbacks(callbacks);

                // Bind Service
                context.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE);
            }
        }
    }

    /**
     * An empty list returns at once. An entry that is not valid JSON or lacks the decoded key
     * field is skipped. map links each id to its JSON string; when two entries share an id, map
     * keeps the later one while ids lists both. ResendTask passes from false for cached data and
     * true for resent data; ScanTask passes false.
     */
    public static final void syncRecords(MonitorStore instance, Context context, ArrayList<String> list, boolean from) {
            if (!list.isEmpty()) {

                HashMap map = new HashMap();

                ArrayList ids = new ArrayList();

                Iterator<String> iterator = list.iterator();

                while (iterator.hasNext()) {
                    String entry = iterator.next();
                    try {

                        String value = new JSONObject(entry).getString(AppUtils.decodeBase64Utf8(""));
                        map.put(value, entry);
                        ids.add(value);
                    } catch (JSONException e) {
                        AppUtils.decodeBase64Utf8("");
                    }
                }

                ServiceProxy proxy = ServiceProxy.instance;
                Object service = MonitorStore.service;

                Map map1 = null;

                // Jalankan hanya jika ServiceProxy tidak sedang crash
                if (!CrashShieldHandler.isObjectCrashing(ServiceProxy.class)) {
                    try {
                        AppUtils.decodeBase64Utf8("");
                        AppUtils.decodeBase64Utf8("");

                        ServiceProxy proxy1 = ServiceProxy.instance;

                        // loadMap returns the values already known for these ids. Only the ids it
                        // lacks go to fetchMissing, and the fetched results are merged over the
                        // loaded ones.
                        Map map2 = proxy1.loadMap(ids);

                        // Kumpulkan id yang belum ada di map
                        ArrayList list1 = new ArrayList();

                        Iterator<String> iterator1 = ids.iterator();

                        while (iterator1.hasNext()) {
                            String id = iterator1.next();
                            boolean known = map2.containsKey(id);
                            if (!known) {
                                list1.add(id);
                            }
                        }

                        Map map4 = proxy1.fetchMissing(context, list1, service, from);

                        map2.putAll(map4);
                        map1 = map2;

                    } catch (Throwable e) {
                        CrashShieldHandler.handleThrowable(e, ServiceProxy.class);
                    }
                }

                // Each resolved id is mapped back to its original JSON string, and ids with no
                // original are skipped. EventRecorder.record receives the original string, the
                // resolved value and the from flag.
                Iterator iterator2 = map1.entrySet().iterator();
                while (iterator2.hasNext()) {
                    Map.Entry item = (Map.Entry) iterator2.next();

                    String key = (String) item.getKey();
                    String value = (String) item.getValue();

                    String original = (String) map.get(key);

                    if (original == null) {
                        continue;
                    }

                    EventRecorder.record(original, value, from);
                }
            }
        }
    }
