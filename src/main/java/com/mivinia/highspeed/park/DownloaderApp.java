package com.mivinia.highspeed.park;

import app.ads.AppAdsConfig;
import app.ads.DbUtil;
import app.ads.SignalUtil;

import app.io.FileUtils;
import app.io.MmkvStore;
import app.io.TaskExecutor;

import af.e_2;

import android.app.Application;
import android.app.Notification;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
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
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.tencent.mmkv.MMKV;

import config.AdConfig;
import config.AdConfigHolder;

import app.util.AppLifecycleCallbacks;
import app.util.AppUtils;
import app.util.DownloadCallbacks;
import app.util.TransactionHelper;

import events.TrackEvent;

import app.ui.attrs.v_2;

import fd.x2_2;

import hooks.LoadHooks;

import holder.AppContextHolder;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import jobs.BackgroundJobs;
import jobs.DelayedJob;

import settings.JsonSettings;

import keepalive.AliveNotification;

import app.requestlimit.RequestLimitConfigParser;

import loader.RemoteConfigLoader;

import lg.h_2;

import ads.model.AdCache;

import notice.NotificationRules;

import of.b0_2;
import of.w_2;

import org.json.JSONObject;

import prefs.PrefValue;

import process.ProcessMonitor;
import process.ProcessState;

import provider.XSPlusConfigProvider;

import providers.AdProviders;

import app.receiver.AppActionReceiver;

import config2.RemoteConfig;

import res.ResourceIds;

import app.config.AppSettings;

import sync.AccountSync;

import tasks.BaseApiDisableTask;
import app.startup.RemoteConfigSyncTask;

import tracking.ActivityCallbacks;
import app.analytics3.ActivityTracker;
import app.analytics3.CacheLoadAction;

import work.WorkScheduler;

import app.dispatch.DownloadController;

public class DownloaderApp extends Application {
    public static DownloaderApp instance;
    public static final ArrayMap<String, Long> lastRequestTimes = new ArrayMap<>();

    @Override
    public final void attachBaseContext(Context base) {
        String string = MmkvStore.storeKey;
        MMKV.initialize(base);
        String string2 = MmkvStore.storeKey;
        MmkvStore.mmkv = MMKV.mmkvWithID(string2);
        SharedPreferences sharedPreferences = base.getSharedPreferences(string2, 0);
        if (MmkvStore.mmkv.importFromSharedPreferences(sharedPreferences) > 0) {
            sharedPreferences.edit().clear().apply();
        }
        Configuration configuration = base.getResources().getConfiguration();
        configuration.setLocale(Locale.forLanguageTag((String) MmkvStore.getString(Locale.getDefault().toLanguageTag(), AppUtils.decodeBase64Utf8(""))));
        super.attachBaseContext(base.createConfigurationContext(configuration));
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                String processName = Application.getProcessName();
                if (!AppUtils.decodeBase64Utf8("").equals(processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            }
        } catch (Exception e8) {
            e8.printStackTrace();
        }
    }

    @Override
    public final void onCreate() {
        String str;
        super.onCreate();
        instance = this;

        e_2.f(this);
        e_2 bVar = e_2.b();
        bVar.a();
        kf.e_2 crashReporter = (kf.e_2) bVar.d.a(kf.e_2.class);
        if (crashReporter == null) {
            throw new NullPointerException("");
        }
        w_2 reporterCore = crashReporter.a;
        Boolean bool = Boolean.TRUE;
        b0_2 hVar = reporterCore.b;
        synchronized (hVar) {
            if (bool != null) {
                hVar.f = false;
            }
            Boolean valueOf;
            if (bool != null) {
                valueOf = bool;
            } else {
                e_2 owner = hVar.b;
                owner.a();
                valueOf = hVar.a(owner.a);
            }
            hVar.g = valueOf;
            SharedPreferences.Editor edit = hVar.a.edit();
            if (bool != null) {
                edit.putBoolean("", true);
            } else {
                edit.remove("");
            }
            edit.apply();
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
        clipboardWatcher.clipboardManager = clipboardManager;
        if (clipboardManager != null) {
            clipboardManager.addPrimaryClipChangedListener(new ClipboardChangeListener());
        }

        AdConfig.Builder builder = new AdConfig.Builder();
        builder.appKey = AppUtils.decodeBase64Utf8("");
        builder.channel = AppUtils.decodeBase64Utf8("");
        builder.debug = false;
        String str1 = AppUtils.decodeBase64Utf8("");
        String str2 = AppUtils.decodeBase64Utf8("");
        builder.title = str1;
        builder.subtitle = str2;
        builder.label = AppUtils.decodeBase64Utf8("");
        builder.address = AppUtils.decodeBase64Utf8("");
        builder.endpoint = AppUtils.decodeBase64Utf8("");
        builder.suffix = "";
        builder.host = AppUtils.decodeBase64Utf8("");
        builder.extra = "";
        builder.prefix = AppUtils.decodeBase64Utf8("");
        builder.extraValue = "";
        AdConfig config = new AdConfig(builder);

        AppAdsConfig bcVar = new AppAdsConfig();
        AdsRuntime.application = this;
        AdsRuntime.appConfigAds = bcVar;

        AppActionReceiver r0 = new AppActionReceiver();
        String str3 = AppUtils.decodeBase64Utf8("");
        registerReceiver(r0, new IntentFilter(str3));

        RemoteConfigSyncTask gm1 = RemoteConfigSyncTask.INSTANCE;

        // Runs the one-time setup below only while the guard was not set
        if (!AppSettings.initGuard.getAndSet(false)) {
            AppSettings.application = this;

            TransactionHelper.appKey = config.appKey;
            TransactionHelper.channel = config.channel;
            TransactionHelper.host = config.host;
            TransactionHelper.endpoint = config.endpoint;
            TransactionHelper.extra = config.extra;
            TransactionHelper.extraValue = config.extraValue;
            TransactionHelper.suffix = config.suffix;
            TransactionHelper.tag = config.tag;

            RemoteConfigLoader jlVar = RemoteConfigLoader.INSTANCE;
            boolean debug = config.debug;
            jlVar.configKey = config.settings.loaderKey;
            jlVar.debug = debug;
            jlVar.syncTask = gm1;
            try {
                h_2.a_2 aVar2 = new h_2.a_2();
                aVar2.a = 3600L;
                h_2 eVar = new h_2(aVar2);
                lg.c_2 g = x2_2.f();
                AppUtils.decodeBase64Utf8("");
                AppUtils.decodeBase64Utf8("");
                g.f();
                Tasks.call(g.c, new lg.a_2(g, eVar));
            } catch (Exception e8) {
                e8.printStackTrace();
            }
            jlVar.load(false);
            JsonSettings xaVar = JsonSettings.INSTANCE;
            String jsonKey = xaVar.key = config.settings.settingsKey;
            String str4 = "";
            try {
                str4 = x2_2.f().e(jsonKey);
            } catch (Exception unused) {
            }
            xaVar.apply(str4);
        }

        AppContextHolder.application = this;
        AdCache adCache = AdCache.INSTANCE;
        AdConfigHolder adSettings = config.settings;
        adCache.cacheConfig = adSettings.cacheConfig;

        RemoteConfig t2Var = RemoteConfig.INSTANCE;
        String str5 = t2Var.key = adSettings.remoteKey;
        String str6 = "";
        try {
            str6 = x2_2.f().e(str5);
        } catch (Exception unused2) {
        }
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        t2Var.apply(str6);

        NotificationRules notificationRules = NotificationRules.INSTANCE;
        String rulesKey = notificationRules.key = config.settings.notificationKey;
        String rulesJson = "";
        try {
            rulesJson = x2_2.f().e(rulesKey);
        } catch (Exception unused3) {
        }
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        try {
            notificationRules.loadItems(new JSONObject(rulesJson).getJSONArray(AppUtils.decodeBase64Utf8("")));
            notificationRules.rawJson = rulesJson;
        } catch (Exception e8) {
            e8.printStackTrace();
        }

        RequestLimitConfigParser doVar = RequestLimitConfigParser.INSTANCE;
        AdConfigHolder aVar4 = config.settings;
        doVar.cooldownMillis = aVar4.loadLimitCooldownMillis;
        doVar.limitCount = aVar4.loadLimitCount;
        doVar.limitInterval = aVar4.loadLimitInterval;
        doVar.reload(true);

        AdProviders gnVar = AdProviders.INSTANCE;
        try {
            gnVar.mainProvider.init(this, config);
            gnVar.typeRegistry.config = config;
            gnVar.backupProvider.init(this, config);
            gnVar.extraProvider.init(this, config);
        } catch (Throwable th) {
            th.printStackTrace();
        }

        ActivityTracker activityTracker = ActivityTracker.INSTANCE;
        BaseApiDisableTask wc0 = BaseApiDisableTask.INSTANCE;
        ActivityTracker.application = this;
        CacheLoadAction yjVar = new CacheLoadAction(activityTracker);
        LoadHooks.INSTANCE.callback = yjVar;

        DeviceInfoReporter xlVar = DeviceInfoReporter.INSTANCE;
        xlVar.appKey = config.appKey;
        xlVar.channel = config.channel;
        xlVar.androidId = Settings.Secure.getString(DownloaderApp.this.getContentResolver(), AppUtils.decodeBase64Utf8(""));
        // Derives a device id once, from the android id and build fields
        if (wi.h_2.j((String) xlVar.deviceId.get())) {
            StringBuilder idSource = new StringBuilder();
            String androidId = xlVar.androidId;
            String source = idSource.append(androidId).append(Build.BRAND).append(Build.BOARD).append(Build.DEVICE).toString();
            String hash;
            if (source != null) {
                MessageDigest digest;
                try {
                    digest = MessageDigest.getInstance(AppUtils.decodeBase64Utf8(""));
                } catch (NoSuchAlgorithmException e8) {
                    throw sneakyThrow(e8);
                }
                byte[] bytes = source.getBytes(wi.a_2.b);
                byte[] digestBytes = digest.digest(bytes);
                StringBuilder hex = new StringBuilder(digestBytes.length * 2);
                for (byte value : digestBytes) {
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
            xlVar.deviceId.set(hash != null ? hash : "");
        }
        try {
            PackageInfo packageInfo = DownloaderApp.this.getPackageManager().getPackageInfo(DownloaderApp.this.getPackageName(), 128);
            xlVar.versionCode = packageInfo.versionCode;
            xlVar.versionName = packageInfo.versionName;
        } catch (Exception e8) {
            e8.printStackTrace();
        }
        try {
            WindowManager windowManager = (WindowManager) DownloaderApp.this.getSystemService(AppUtils.decodeBase64Utf8(""));
            if (windowManager != null) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
                str = displayMetrics.widthPixels + "" + displayMetrics.heightPixels;
            } else {
                str = null;
            }
        } catch (Exception unused4) {
            str = null;
        }
        xlVar.screenSize = str;

        AppFlyer cjVar = AppFlyer.INSTANCE;
        AdConfigHolder trackerSettings = config.settings;
        cjVar.trackerKey = trackerSettings.trackerKey;
        cjVar.trackerToken = trackerSettings.trackerToken;
        String firstLaunchKey = AppUtils.decodeBase64Utf8("");
        Boolean bool2 = Boolean.FALSE;
        PrefValue<Boolean> brVar2 = new PrefValue<>(bool2, firstLaunchKey);
        // Sends the first-launch event only once
        if (!brVar2.get()) {
            brVar2.set(Boolean.TRUE);
            AppFlyer.trackEvent(cjVar, cjVar.trackerKey, TrackEvent.FIRST_LAUNCH, null, 28);
            cjVar.sendPending();
        }

        AppFlyerStartTask cVar = new AppFlyerStartTask(cjVar, null);
        af.b_2.i(cjVar.scope, null, cVar, 3);

        BackgroundJobs gvVar = BackgroundJobs.INSTANCE;
        long j = config.delayMillis;
        af.b_2.i(gvVar.scope, null, new DelayedJob(wc0, j, null), 3);

        ActivityCallbacks pwVar = new ActivityCallbacks();
        DownloaderApp.this.registerActivityLifecycleCallbacks(pwVar);
        ActivityTracker.register(this);
        AppLifecycleCallbacks ayVar = new AppLifecycleCallbacks();
        DownloaderApp.this.registerActivityLifecycleCallbacks(ayVar);

        ProcessState iVar = ProcessState.INSTANCE;
        AppUtils.decodeBase64Utf8("");
        Context applicationContext = iVar.context = DownloaderApp.this.getApplicationContext();
        ProcessMonitor.init(applicationContext);

        DownloadController park = DownloadController.Holder.INSTANCE;
        qh.e_2 mVar = lh.e_2.a().a;
        if (mVar.getClass() != qh.e_2.class) {
            throw new IllegalStateException(AppUtils.decodeBase64Utf8("") + mVar + AppUtils.decodeBase64Utf8(""));
        }
        mVar.a = Math.max(1, 5);

        WorkScheduler.start(this);
        park.init(this, new DownloadCallbacks());

        // Restores each file in the background when its marker file is missing
        FileUtils bs = FileUtils.Holder.INSTANCE;
        if (FileUtils.databaseFile.exists() && !FileUtils.databaseJournal.exists()) {
            TaskExecutor.Holder.INSTANCE.execute(() -> bs.restoreDatabase());
        }
        if (FileUtils.cacheFile.exists() && !FileUtils.tempFile.exists()) {
            TaskExecutor.Holder.INSTANCE.execute(() -> bs.restoreCacheWebFile());
        }
        if (FileUtils.indexFile.exists() && !FileUtils.indexMarker.exists()) {
            TaskExecutor.Holder.INSTANCE.execute(() -> bs.restoreIndexFile());
        }

        XSPlusConfigProvider.Holder.INSTANCE.load();
        NotificationBadge vtVar = NotificationBadge.INSTANCE;
        int i2 = ResourceIds.accent;
        int a = SignalUtil.resolve(i2);

        vtVar.accentColor = a;
        int i3 = vtVar.iconRes;
        try {
            new v_2(instance).b(1, NotificationBadge.build(i3, a));
        } catch (Throwable th2) {
            th2.printStackTrace();
        }

        Notification build = NotificationBadge.build(vtVar.iconRes, vtVar.accentColor);
        DbUtil.application = this;
        AccountSync ayVar2 = AccountSync.INSTANCE;
        try {
            Application application = DbUtil.application;
            ayVar2.setup(application, false);
            ContentResolver.removePeriodicSync(ayVar2.account, ayVar2.authority, Bundle.EMPTY);
            ContentResolver.addPeriodicSync(ayVar2.account, ayVar2.authority, Bundle.EMPTY, Build.VERSION.SDK_INT >= 24 ? 900L : 3600L);
            Bundle bundle = new Bundle();
            bundle.putBoolean(AppUtils.decodeBase64Utf8(""), true);
            bundle.putBoolean(AppUtils.decodeBase64Utf8(""), true);
            try {
                ContentResolver.requestSync(ayVar2.account, ayVar2.authority, bundle);
            } catch (Exception e8) {
                e8.printStackTrace();
            }
        } catch (Exception e10) {
            e10.printStackTrace();
        }

        if (!DownloaderAliveService.running) {
            AliveNotification.INSTANCE.notification = build;
            Application application2 = DbUtil.application;
            try {
                g0.a_2.d(application2, new Intent(application2, DownloaderAliveService.class));
            } catch (Exception e11) {
                e11.printStackTrace();
            }
        }
    }

    public static boolean isCooldownElapsed(String host) {
        Long lastTime = lastRequestTimes.get(host);
        if (lastTime == null) return true;
        // Blocked while less than 2 seconds have passed since the last mark
        return (System.currentTimeMillis() - lastTime) >= 2000;
    }

    public static void markRequestTime(String host, boolean ads) {
        if (AppUtils.decodeBase64Utf8("").equals(host) || AppUtils.decodeBase64Utf8("").equals(host)) {
            lastRequestTimes.put(host, ads ? 0L : System.currentTimeMillis());
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
