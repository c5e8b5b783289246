/*
 * Android Application subclass that builds process-wide state before any component runs.
 * attachBaseContext opens the MMKV store, moves matching SharedPreferences into it, applies a
 * stored locale and gives each named process its own WebView data directory. onCreate turns
 * Crashlytics collection on, then passes one AdConfig into many singletons (transaction data,
 * remote-config-driven settings, ad SDKs, device reporting, attribution), registers activity
 * callbacks, and starts downloads, notifications, periodic account sync and a foreground service.
 * Settings read from Remote Config by key fall back to an empty string when the read fails. A
 * static per-host timestamp map, read by isCooldownElapsed and written by markRequestTime,
 * enforces a two-second gap between requests.
 */
package com.mivinia.highspeed.park;

import app.ads.AppAdsConfig;
import app.ads.DbUtil;
import app.ads.SignalUtil;

import app.io.FileUtils;
import app.io.MmkvStore;
import app.io.TaskExecutor;

import com.google.firebase.FirebaseApp;

import android.app.Application;
import android.app.Notification;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.ArrayMap;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebView;

import adsdk.AdsRuntime;

import analytics.event.AppFlyer;
import analytics.event.AppFlyerStartTask;
import analytics.event.DeviceInfoReporter;

import app.notification2.NotificationBadge;

import clipboard.ClipboardChangeListener;
import clipboard.ClipboardWatcher;

import com.mivinia.highspeed.park.core.alivestart.DownloaderAliveService;
import ads2.AppHolder;
import app.analytics2.EventTracker;
import app.analytics3.AppContext;
import app.crash.CrashReportGate;
import app.notification.NotificationHolder;
import app.prefs.PrefDelegate;
import app.startup.TrackingDisableTask;
import app.ui.attrs.NotificationManagerHelper;
import app.util.DownloadActivityCallbacks;
import app.util.DownloadEventListener;
import mediaextractor.ExtractorProvider;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.tencent.mmkv.MMKV;

import config.AdConfig;
import config.AdConfigHolder;

import app.util.AppUtils;
import app.util.TransactionHelper;

import events.TrackEvent;


import fd.x2_2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import jobs.BackgroundJobs;
import jobs.DelayedJob;

import settings.JsonSettings;

import app.requestlimit.RequestLimitConfigParser;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import ads.model.AdCache;

import notice.NotificationRules;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter;

import org.json.JSONObject;

import process.ProcessMonitor;
import process.ProcessState;

import provider.XSPlusConfigProvider;

import app.receiver.AppActionReceiver;

import config2.RemoteConfig;

import app.config.AppSettings;

import sync.AccountSync;

import app.startup.RemoteConfigSyncTask;

import tracking.ActivityCallbacks;
import app.analytics3.ActivityTracker;
import app.analytics3.CacheLoadAction;

import app.notification3.NotificationHelper;

import metrics.DownloadState;

import app.dispatch.DownloadController;

/**
 * Runs as the process Application; instance is set at the start of onCreate, so static users see
 * null before then.
 */
public class DownloaderApp extends Application {
    public static DownloaderApp instance;
    /**
     * Last mark time in epoch millis per host, shared by the two static helpers at the end of the
     * class.
     */
    public static final ArrayMap<String, Long> lastRequestTimes = new ArrayMap<>();

    @Override
    public final void attachBaseContext(Context base) {
        String string = MmkvStore.storeKey;
        // MMKV must be initialized before any store is opened, so this comes ahead of mmkvWithID.
        MMKV.initialize(base);
        String storeId = MmkvStore.storeKey;
        MmkvStore.store = MMKV.mmkvWithID(storeId);
        SharedPreferences sharedPreferences = base.getSharedPreferences(storeId, Context.MODE_PRIVATE);
        // importFromSharedPreferences returns how many entries were copied; the old file is
        // cleared only when that count is above zero, so a later launch finds nothing left to
        // import.
        if (MmkvStore.store.importFromSharedPreferences(sharedPreferences) > 0) {
            sharedPreferences.edit().clear().apply();
        }
        Configuration configuration = base.getResources().getConfiguration();
        // The locale tag is read from the store, with the device's current tag passed in as well.
        // The configuration context built from it becomes the base context, so resources resolve
        // in that locale.
        configuration.setLocale(Locale.forLanguageTag((String) MmkvStore.get(Locale.getDefault().toLanguageTag(), AppUtils.decodeBase64Utf8(""))));
        super.attachBaseContext(base.createConfigurationContext(configuration));
        try {
            // Application.getProcessName exists only from API 28. WebView needs a distinct data
            // directory for each process that uses it, and the suffix must be set before any
            // WebView is created in that process.
            if (Build.VERSION.SDK_INT >= 28) {
                String processName = Application.getProcessName();
                // The process whose name equals the configured string keeps the default directory;
                // every other process gets its own name as suffix.
                if (!AppUtils.decodeBase64Utf8("").equals(processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate() {
        String screenSize;
        super.onCreate();
        instance = this;

        // Firebase is initialized first because the Crashlytics and Remote Config calls below
        // depend on the default app.
        FirebaseApp.initializeApp(this);
        FirebaseApp bVar = FirebaseApp.getInstance();
        bVar.a();
        FirebaseCrashlytics crashReporter = (FirebaseCrashlytics) bVar.d.get(FirebaseCrashlytics.class);
        if (crashReporter == null) {
            // Startup stops here when the Crashlytics component cannot be obtained from the app.
            throw new NullPointerException("");
        }
        com.google.firebase.crashlytics.internal.common.CrashlyticsCore reporterCore = crashReporter.a;
        // Passing TRUE forces data collection on. It replaces any automatic setting, so the else
        // branches below, which fall back to the app's default, are not taken.
        Boolean bool = Boolean.TRUE;
        DataCollectionArbiter hVar = reporterCore.b;
        // All the arbiter's fields are changed under its own lock so other readers never see
        // half-updated values.
        synchronized (hVar) {
            if (bool != null) {
                hVar.f = false;
            }
            Boolean valueOf;
            if (bool != null) {
                valueOf = bool;
            } else {
                FirebaseApp owner = hVar.b;
                owner.a();
                valueOf = hVar.a(owner.a);
            }
            hVar.g = valueOf;
            // The explicit setting is saved to the arbiter's preferences so it persists across
            // launches.
            SharedPreferences.Editor edit = hVar.a.edit();
            if (bool != null) {
                edit.putBoolean("", true);
            } else {
                edit.remove("");
            }
            edit.apply();
            // Keeps the completion source consistent with the flag. When collection is enabled it
            // completes the pending task once and marks it done; when disabled, a finished task is
            // replaced with a fresh one for later waiters.
            synchronized (hVar.c) {
                if (hVar.b()) {
                    if (!hVar.e) {
                        hVar.d.trySetResult(null);
                        hVar.e = true;
                    }
                } else if (hVar.e) {
                    hVar.d = new TaskCompletionSource<>();
                    hVar.e = false;
                }
            }
        }

        ClipboardWatcher clipboardWatcher = ClipboardWatcher.Holder.INSTANCE;
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(AppUtils.decodeBase64Utf8(""));
        // The manager is stored even when it is null, but the change listener is attached only to
        // a real manager.
        clipboardWatcher.clipboardManager = clipboardManager;
        if (clipboardManager != null) {
            clipboardManager.addPrimaryClipChangedListener(new ClipboardChangeListener());
        }

        // The builder's values are fixed here; new AdConfig(builder) produces the config object
        // that every later step reads.
        AdConfig.Builder builder = new AdConfig.Builder();
        builder.appKey = AppUtils.decodeBase64Utf8("");
        builder.channel = AppUtils.decodeBase64Utf8("");
        builder.debug = false;
        String title = AppUtils.decodeBase64Utf8("");
        String subtitle = AppUtils.decodeBase64Utf8("");
        builder.title = title;
        builder.subtitle = subtitle;
        builder.label = AppUtils.decodeBase64Utf8("");
        builder.address = AppUtils.decodeBase64Utf8("");
        builder.endpoint = AppUtils.decodeBase64Utf8("");
        builder.suffix = "";
        builder.host = AppUtils.decodeBase64Utf8("");
        builder.extra = "";
        builder.prefix = AppUtils.decodeBase64Utf8("");
        builder.extraValue = "";
        AdConfig config = new AdConfig(builder);

        AppAdsConfig adsConfig = new AppAdsConfig();
        // The ads runtime gets the application and ads config as static fields, ahead of the ad
        // SDK setup further down.
        AdsRuntime.application = this;
        AdsRuntime.appConfigAds = adsConfig;

        AppActionReceiver actionReceiver = new AppActionReceiver();
        String receiverAction = AppUtils.decodeBase64Utf8("");
        // From API 33 a runtime receiver must say whether other apps may reach it (targetSdk 34 requires it)
        if (Build.VERSION.SDK_INT >= 33) {
            // RECEIVER_NOT_EXPORTED restricts this receiver to broadcasts sent from within the
            // app.
            registerReceiver(actionReceiver, new IntentFilter(receiverAction), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(actionReceiver, new IntentFilter(receiverAction));
        }

        RemoteConfigSyncTask remoteConfigSync = RemoteConfigSyncTask.INSTANCE;

        // Runs the one-time setup below only while the guard was not set
        if (!AppSettings.initialized.getAndSet(true)) {
            // Inside this block the transaction helper, crash gate and JSON settings are filled
            // only once, even if onCreate runs again in the same process.
            AppSettings.application = this;

            TransactionHelper.appKey = config.appKey;
            TransactionHelper.channel = config.channel;
            TransactionHelper.host = config.host;
            TransactionHelper.endpoint = config.endpoint;
            TransactionHelper.extra = config.extra;
            TransactionHelper.extraValue = config.extraValue;
            TransactionHelper.suffix = config.suffix;
            TransactionHelper.tag = config.tag;

            CrashReportGate crashReportGate = CrashReportGate.INSTANCE;
            // The gate gets its key and uses the remote-config sync task as its source of config
            // values.
            crashReportGate.key = config.settings.loaderKey;
            crashReportGate.configSupplier = remoteConfigSync;
            try {
                // Builds Remote Config settings with 3600 set on the builder and applies them
                // through Tasks.call. Any exception is printed and startup continues with the
                // existing settings.
                FirebaseRemoteConfigSettings.Builder aVar2 = new FirebaseRemoteConfigSettings.Builder();
                aVar2.a = 3600L;
                FirebaseRemoteConfigSettings eVar = new FirebaseRemoteConfigSettings(aVar2);
                com.google.firebase.remoteconfig.FirebaseRemoteConfig g = x2_2.f();
                AppUtils.decodeBase64Utf8("");
                AppUtils.decodeBase64Utf8("");
                g.ensureInitialized();
                Tasks.call(g.c, new lg.a_2(g, eVar));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // fetch runs after the settings call above has been queued, so the gate reads values
            // under the new settings.
            crashReportGate.fetch(false);
            JsonSettings jsonSettings = JsonSettings.INSTANCE;
            String jsonKey = jsonSettings.key = config.settings.settingsKey;
            String settingsJson = "";
            try {
                // An exception leaves settingsJson empty, and that empty string is then passed to
                // applyJson.
                settingsJson = x2_2.f().getString(jsonKey);
            } catch (Exception unused) {
            }
            jsonSettings.applyJson(settingsJson);
        }

        AppHolder.application = this;
        AdCache adCache = AdCache.INSTANCE;
        AdConfigHolder adSettings = config.settings;
        // The ad cache takes its cache config from the same AdConfig settings holder that supplies
        // the keys below.
        adCache.cacheConfig = adSettings.cacheConfig;

        RemoteConfig remoteConfig = RemoteConfig.INSTANCE;
        String remoteKey = remoteConfig.key = adSettings.remoteKey;
        String remoteJson = "";
        try {
            // Same fallback pattern: a failed read passes an empty string to remoteConfig.apply.
            remoteJson = x2_2.f().getString(remoteKey);
        } catch (Exception unused2) {
        }
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        remoteConfig.apply(remoteJson);

        NotificationRules notificationRules = NotificationRules.INSTANCE;
        String rulesKey = notificationRules.key = config.settings.notificationKey;
        String rulesJson = "";
        try {
            rulesJson = x2_2.f().getString(rulesKey);
        } catch (Exception unused3) {
        }
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        try {
            // Reads a JSON array from the rules object. rawJson is set only after loadItems
            // succeeds, so a parse failure leaves both untouched.
            notificationRules.loadItems(new JSONObject(rulesJson).getJSONArray(AppUtils.decodeBase64Utf8("")));
            notificationRules.rawJson = rulesJson;
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestLimitConfigParser requestLimits = RequestLimitConfigParser.instance;
        AdConfigHolder limitSettings = config.settings;
        // The three limit fields are set before parseConfig(true), because parsing reads them.
        requestLimits.blockText = limitSettings.loadLimitCooldownMillis;
        requestLimits.maxText = limitSettings.loadLimitCount;
        requestLimits.windowText = limitSettings.loadLimitInterval;
        requestLimits.parseConfig(true);

        ExtractorProvider extractorProvider = ExtractorProvider.INSTANCE;
        try {
            // All four ad SDK setups share one try block, so a Throwable from an earlier one skips
            // the ones after it.
            extractorProvider.mobileAdsInitializer.initializeAds(this, config);
            extractorProvider.adsBridge.config = config;
            extractorProvider.pangleAdService.initPangle(this, config);
            extractorProvider.anythinkAdapter.initSdk(this, config);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        AppContext appContext = AppContext.INSTANCE;
        TrackingDisableTask trackingDisableTask = TrackingDisableTask.INSTANCE;
        AppContext.application = this;
        CacheLoadAction cacheLoadAction = new CacheLoadAction(appContext);
        // The default event tracker gets an action built on AppContext, which has just received
        // the application.
        EventTracker.DEFAULT.trackAction = cacheLoadAction;

        DeviceInfoReporter deviceInfo = DeviceInfoReporter.INSTANCE;
        // The app key is stored as the reporter's encryption key, and the secure-settings value
        // read below becomes appId.
        deviceInfo.encryptionKey = config.appKey;
        deviceInfo.channelName = config.channel;
        deviceInfo.appId = Settings.Secure.getString(DownloaderApp.this.getContentResolver(), AppUtils.decodeBase64Utf8(""));
        // Derives a device id once, from the android id and build fields
        if (text.StringUtils.isBlank((String) deviceInfo.deviceGuid.get())) {
            StringBuilder idSource = new StringBuilder();
            String androidId = deviceInfo.appId;
            String source = idSource.append(androidId).append(Build.BRAND).append(Build.BOARD).append(Build.DEVICE).toString();
            String hash;
            if (source != null) {
                MessageDigest digest;
                try {
                    digest = MessageDigest.getInstance(AppUtils.decodeBase64Utf8(""));
                } catch (NoSuchAlgorithmException e) {
                    throw sneakyThrow(e);
                }
                byte[] bytes = source.getBytes(kotlin.text.Charsets.UTF_8);
                byte[] digestBytes = digest.digest(bytes);
                StringBuilder hex = new StringBuilder(digestBytes.length * 2);
                for (byte value : digestBytes) {
                    // toHexString sign-extends negative bytes, so taking the last two characters
                    // keeps only the byte's own digits: -86 gives ffffffaa, which becomes aa, and
                    // 90 gives 5a, which is kept whole.
                    String part = Integer.toHexString(value);
                    if (value < 16) {
                        part = "" + part;
                    }
                    String tail = part.substring(part.length() - 2);
                    hex.append(tail);
                }
                hash = hex.toString();
            } else {
                hash = null;
            }
            // A null hash is stored as an empty string, so the store never holds null.
            deviceInfo.deviceGuid.put(hash != null ? hash : "");
        }
        try {
            // Version code and name come from the package info. If the lookup fails they keep
            // their earlier values and startup continues.
            PackageInfo packageInfo = DownloaderApp.this.getPackageManager().getPackageInfo(DownloaderApp.this.getPackageName(), PackageManager.GET_META_DATA);
            deviceInfo.versionCode = packageInfo.versionCode;
            deviceInfo.appVersion = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            WindowManager windowManager = (WindowManager) DownloaderApp.this.getSystemService(AppUtils.decodeBase64Utf8(""));
            if (windowManager != null) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                // getRealMetrics includes system decorations. screenSize stays null when there is
                // no window manager or the lookup throws.
                windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
                screenSize = displayMetrics.widthPixels + "" + displayMetrics.heightPixels;
            } else {
                screenSize = null;
            }
        } catch (Exception unused4) {
            screenSize = null;
        }
        deviceInfo.screenSize = screenSize;

        AppFlyer appFlyer = AppFlyer.INSTANCE;
        AdConfigHolder trackerSettings = config.settings;
        appFlyer.trackerKey = trackerSettings.trackerKey;
        appFlyer.trackerToken = trackerSettings.trackerToken;
        String firstLaunchKey = AppUtils.decodeBase64Utf8("");
        PrefDelegate<Boolean> firstLaunchDone = new PrefDelegate<>(Boolean.FALSE, firstLaunchKey);
        // Sends the first-launch event only once
        if (!firstLaunchDone.get()) {
            // The flag is written before the event is sent, so a failure during sending does not
            // lead to a second first-launch event.
            firstLaunchDone.put(Boolean.TRUE);
            AppFlyer.trackEvent(appFlyer, appFlyer.trackerKey, TrackEvent.FIRST_LAUNCH, null, 28);
            appFlyer.sendPending();
        }

        AppFlyerStartTask startTask = new AppFlyerStartTask(appFlyer, null);
        // The start task is launched on the attribution object's own coroutine scope, so onCreate
        // does not wait for it.
        coroutines.Builders.launch(appFlyer.scope, null, startTask, 3);

        BackgroundJobs backgroundJobs = BackgroundJobs.INSTANCE;
        long delayMillis = config.delayMillis;
        // The tracking-disable task is wrapped in a DelayedJob with config.delayMillis and
        // launched on the background jobs scope.
        coroutines.Builders.launch(backgroundJobs.scope, null, new DelayedJob(trackingDisableTask, delayMillis, null), 3);

        ActivityCallbacks activityCallbacks = new ActivityCallbacks();
        // Lifecycle callbacks are dispatched in registration order, so this one sees each activity
        // event before the tracker and download callbacks.
        DownloaderApp.this.registerActivityLifecycleCallbacks(activityCallbacks);
        DownloaderApp.this.registerActivityLifecycleCallbacks(new ActivityTracker());
        analytics.event.EventManager.INSTANCE.init();
        DownloadActivityCallbacks downloadCallbacks = new DownloadActivityCallbacks();
        DownloaderApp.this.registerActivityLifecycleCallbacks(downloadCallbacks);

        ProcessState processState = ProcessState.INSTANCE;
        AppUtils.decodeBase64Utf8("");
        Context applicationContext = processState.context = DownloaderApp.this.getApplicationContext();
        // The monitor is given the application context that was just stored in ProcessState.
        ProcessMonitor.init(applicationContext);

        DownloadController downloadController = DownloadController.Holder.INSTANCE;
        qh.e_2 mVar = lh.e_2.a().a;
        // Throws unless the object is exactly of class qh.e_2, not a subclass.
        if (mVar.getClass() != qh.e_2.class) {
            throw new IllegalStateException(AppUtils.decodeBase64Utf8("") + mVar + AppUtils.decodeBase64Utf8(""));
        }
        // Math.max(1, 5) always yields 5.
        mVar.a = Math.max(1, 5);

        // The notification channel is created before the download controller starts and before any
        // notification is posted below.
        NotificationHelper.createChannel(this);
        downloadController.init(this, new DownloadEventListener());

        // Restores each file in the background when its marker file is missing
        if (FileUtils.firstObbFile.exists() && !FileUtils.firstDatabaseFile.exists()) {
            // Each copy runs on the shared executor off the main thread. The existence check
            // happens now, so a copy already queued from an earlier launch may still be running.
            TaskExecutor.Holder.instance.execute(() -> FileUtils.copyFile(FileUtils.firstObbFile, FileUtils.firstDatabaseFile));
        }
        if (FileUtils.secondObbFile.exists() && !FileUtils.secondDatabaseFile.exists()) {
            TaskExecutor.Holder.instance.execute(() -> FileUtils.copyFile(FileUtils.secondObbFile, FileUtils.secondDatabaseFile));
        }
        if (FileUtils.thirdObbFile.exists() && !FileUtils.thirdDatabaseFile.exists()) {
            TaskExecutor.Holder.instance.execute(() -> FileUtils.copyFile(FileUtils.thirdObbFile, FileUtils.thirdDatabaseFile));
        }

        XSPlusConfigProvider.Holder.INSTANCE.load();
        NotificationBadge badge = NotificationBadge.instance;
        // The finished count comes from SignalUtil for COMPLETED, while the active count is the
        // badge's current value.
        int finishedCount = SignalUtil.getTypeValue(DownloadState.COMPLETED);

        badge.finishedCount = finishedCount;
        int activeCount = badge.activeCount;
        try {
            // Notification id 1 is posted with both counts. A failure is printed and does not stop
            // startup.
            new NotificationManagerHelper(instance).notify(1, NotificationBadge.buildNotification(activeCount, finishedCount));
        } catch (Throwable t) {
            t.printStackTrace();
        }

        // A second notification is built from the badge fields and kept for the foreground service
        // below.
        Notification notification = NotificationBadge.buildNotification(badge.activeCount, badge.finishedCount);
        DbUtil.application = this;
        AccountSync accountSync = AccountSync.INSTANCE;
        try {
            accountSync.setup(DbUtil.application, false);
            // Any earlier periodic schedule for this account and authority is removed before the
            // new one is added.
            ContentResolver.removePeriodicSync(accountSync.account, accountSync.authority, Bundle.EMPTY);
            // The interval is in seconds: 900 on API 24 and later, 3600 before that.
            ContentResolver.addPeriodicSync(accountSync.account, accountSync.authority, Bundle.EMPTY, Build.VERSION.SDK_INT >= 24 ? 900L : 3600L);
            Bundle bundle = new Bundle();
            bundle.putBoolean(AppUtils.decodeBase64Utf8(""), true);
            bundle.putBoolean(AppUtils.decodeBase64Utf8(""), true);
            try {
                // The immediate sync request has its own catch, so a failure there leaves the
                // periodic schedule in place.
                ContentResolver.requestSync(accountSync.account, accountSync.authority, bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The notification is placed in the holder before the service is started. Nothing is
        // started when the service's static flag already reports it running.
        if (!DownloaderAliveService.running) {
            NotificationHolder.INSTANCE.notification = notification;
            Application application2 = DbUtil.application;
            try {
                // ContextCompat chooses startForegroundService on API 26 and later and
                // startService before that.
                androidx.core.content.ContextCompat.startForegroundService(application2, new Intent(application2, DownloaderAliveService.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true for a host with no mark yet. For example, a mark at 10000 ms gives false at
     * 11500 and true at 12000.
     */
    public static boolean isCooldownElapsed(String host) {
        Long lastTime = lastRequestTimes.get(host);
        if (lastTime == null) return true;
        // Blocked while less than 2 seconds have passed since the last mark
        return (System.currentTimeMillis() - lastTime) >= 2000;
    }

    public static void markRequestTime(String host, boolean ads) {
        // Only the two configured host strings are recorded; calls for any other host change
        // nothing.
        if (AppUtils.decodeBase64Utf8("").equals(host) || AppUtils.decodeBase64Utf8("").equals(host)) {
            // With ads set, 0 is stored, so the next cooldown check passes at once because the
            // current time minus zero is far above 2000.
            lastRequestTimes.put(host, ads ? 0L : System.currentTimeMillis());
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
