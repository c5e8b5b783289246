/*
 * Singleton that tracks ad entries for preloading: preload stores unexpired entries of supported
 * types in an LRU cache and schedules a delayed reload on a main-thread handler, whose messages
 * call updateAndReport for one key or reloadEntries for all cached keys. Two stores share the
 * work: cache holds entries awaiting reload and entries holds those taken out, and updateAndReport
 * moves an entry from the first to the second before issuing a new preload through AdLoader2.
 * Retry limits, delay, expiry and type limits come from the global config when the singleton is
 * built, and a broadcast receiver registered then triggers reloading every cached entry.
 */
package com.anythink.expressad.cache;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.fragment.app.o_2;

import app.util.AppUtils;

import com.anythink.core.common.config.SdkConfig;
import com.anythink.expressad.config.ConfigManager;
import com.anythink.expressad.config.SdkSettings;
import com.anythink.expressad.foundation.manager.AppContext;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.foundation.util2.UrlUtils;
import com.anythink.expressad.loader.AdLoader2;

import java.util.concurrent.ConcurrentHashMap;

/**
 * @Description 缓存管理类
 */
public final class PreloadManager {
    /**
     * Keyed by the cleaned key; preload takes an entry out of here before deciding whether to
     * cache it again.
     */
    private ConcurrentHashMap<String, AdEntry> entries;
    private LruMemoryCache cache;
    private BroadcastReceiver receiver;

    private static String keyPrefix = AppUtils.decodeBase64Utf8("");
    public static String suffix = AppUtils.decodeBase64Utf8(""); //广告url拼合的方式
    /**
     * These defaults are overwritten from the global config in the constructor; being static, the
     * new values then hold for all uses of the class.
     */
    public static int retryDelay = 10 * 1000; //重试间隔
    public static int maxRetryCount = 3; //最大重试次数
    public static int cacheSize = 50;
    public static int expireMillis = 10 * 60 * 1000; //缓存有效时间
    /**
     * While 0, isVideoType entries are not cached; same for playableLimit and isPlayableType
     * entries.
     */
    private static int videoLimit = 0; // 非 0 时缓存视频类型
    private static int playableLimit = 0; // 非 0 时缓存 playable 类型

    /**
     * Type codes: isVideoType accepts MODE_REWARD and MODE_INTERSTITIAL, isPlayableType accepts
     * MODE_VIDEO and MODE_PLAYABLE, and MODE_OTHER is accepted separately.
     */
    public static int MODE_NONE = 0;
    public static int MODE_VIDEO = 1;
    public static int MODE_PLAYABLE = 2;
    public static int MODE_INTERSTITIAL = 3;
    public static int MODE_REWARD = 4;
    public static int MODE_OTHER = 5;

    /**
     * 消息：延迟重新加载单个条目
     */
    public static final int MODE_FIRST = 1;
    /**
     * 消息：重新加载全部缓存条目
     */
    public static final int MODE_SECOND = 2;

    /**
     * 更新状态并重新请求
     */
    private void updateAndReport(String key, int state) {
        // A cached entry is always removed from the cache; it is reloaded only if unexpired,
        // otherwise it is dropped from both stores. With expireMillis 600000 and timestamp T, the
        // entry still reloads at T+600000 but not at T+600001.
        if (cache != null) {
            AdEntry updatedEntry;
            AdEntry oldEntry = cache.getEntry(key);
            cache.removeKey(key);
            if (oldEntry != null) {
                if (System.currentTimeMillis() <= oldEntry.getTimestamp() + expireMillis) {
                    oldEntry.setState(state);
                    // 更新最后放入的 entry
                    entries.put(key, oldEntry);
                    StringBuilder urlBuilder;
                    // The separator placed before suffix depends on whether the key already has
                    // query parameters.
                    if (UrlUtils.countQueryParams(key) == 0) {
                        urlBuilder = o_2.c(key).append(AppUtils.decodeBase64Utf8(""));
                    } else {
                        urlBuilder = o_2.c(key).append(AppUtils.decodeBase64Utf8(""));
                    }
                    String url = urlBuilder.append(suffix).toString();
                    CampaignInfo cacheCampaign = oldEntry.getCampaign();
                    AdLoader2.preloadAdWithType(SdkConfig.getInstance().getContext(), cacheCampaign, oldEntry.getUnitId(), url, oldEntry.isUseNative(), oldEntry.isTrackingEnabled(), oldEntry.getType());
                }
            } else {
                // An entry not in the cache is retried only if it sits in entries, is unexpired,
                // has fewer than maxRetryCount retries and the state is not STATE_IDLE.
                updatedEntry = entries.get(key);
                if (updatedEntry != null && System.currentTimeMillis() <= updatedEntry.getTimestamp() + expireMillis && updatedEntry.getRetryCount() < maxRetryCount) {
                    if (state != AdEntry.STATE_IDLE) {
                        scheduleLoad(key);
                    }
                }
            }
        }
    }


    /**
     * 主线程消息处理：重新加载单个条目或全部条目
     */
    public static final class MessageHandler extends Handler {
        public MessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message message) {
            // MODE_FIRST passes STATE_PENDING, so a single-key message can reschedule; MODE_SECOND
            // goes through reloadEntries with STATE_IDLE, which never reschedules.
            int i = message.what;
            if (i == MODE_FIRST) {
                Object o = message.obj;
                if (o instanceof String) {
                    PreloadManager cObj = PreloadManager.getInstance();
                    String str = (String) o;
                    cObj.updateAndReport(str, AdEntry.STATE_PENDING);
                }
            } else if (i == MODE_SECOND) {
                PreloadManager.getInstance().reloadEntries();
            }
        }
    }

    /**
     * 单例模式
     */
    public static final class SingletonHolder {

        /**
         * Built on the first getInstance call; class initialization makes sure only one instance
         * is ever created.
         */
        private static PreloadManager INSTANCE = new PreloadManager();

        private SingletonHolder() {
        }

        public static PreloadManager get() {
            return INSTANCE;
        }
    }

    private PreloadManager() {
        entries = new ConcurrentHashMap<>();
        // The cache is sized before the config is read, so its capacity is cacheSize as it stands
        // at that moment, 50 by default.
        cache = new LruMemoryCache(cacheSize);

        ConfigManager.getInstance();
        AppContext.getInstance().getAppId();
        // The returned config is dereferenced at once, so a null result makes construction throw
        // and the holder class fail to initialize.
        SdkSettings globalConfig = ConfigManager.getGlobalConfig();
        this.maxRetryCount = globalConfig.getMaxRetryCount();
        // Seconds become milliseconds: 10 seconds gives 10000.
        this.retryDelay = globalConfig.getRetryDelaySeconds() * 1000;
        this.expireMillis = globalConfig.getExpireSeconds() * 1000;
        this.videoLimit = globalConfig.getVideoLimit();
        this.playableLimit = globalConfig.getPlayableLimit();
        //注册广播
        registerReceiver();
    }


    /**
     * 获取实例
     */
    public static PreloadManager getInstance() {
        return SingletonHolder.get();
    }

    /**
     * 预加载
     */
    public final void preload(String key, String unitId, CampaignInfo campaign, String url, boolean isNativeX, boolean nascentIsHttps, int type) {
        // Empty keys and types outside the video, playable and MODE_OTHER codes are ignored.
        if (!(isVideoType(type) || isPlayableType(type) || type == MODE_OTHER) || TextUtils.isEmpty(key)) {
            return;
        }

        // Removes two combinations of a separator constant and suffix, so keys differing only by
        // that tail map to one cache key.
        String cacheKey = key.replace(AppUtils.decodeBase64Utf8("") + suffix, "").replace(AppUtils.decodeBase64Utf8("") + suffix, "");
        if (entries == null) {
            entries = new ConcurrentHashMap<>();
        }

        // A new entry keeps the full key, not cacheKey; an existing non-idle entry only gets its
        // unitId updated and keeps its other fields.
        AdEntry entry = entries.remove(cacheKey);
        if (entry == null) {
            entry = new AdEntry(key, unitId);
            entry.setType(type);
            entry.setUseNative(isNativeX);
            entry.setTrackingEnabled(nascentIsHttps);
            entry.setCampaign(campaign);
            entry.setExtra(url);
        } else if (entry.getState() != AdEntry.STATE_IDLE) {
            entry.setUnitId(unitId);
        }

        // && binds tighter than ||; with both limits at 0, only MODE_OTHER entries are cached.
        if (isVideoType(type) && videoLimit != 0 || isPlayableType(type) && playableLimit != 0 || type == MODE_OTHER) {
            // Uses a strict < where updateAndReport uses <=, so at exactly timestamp plus
            // expireMillis this path treats the entry as expired.
            if (System.currentTimeMillis() < entry.getTimestamp() + expireMillis) {
                cacheEntry(cacheKey, entry);
                if (entry.getState() == AdEntry.STATE_PENDING) {
                    // Allows count equal to maxRetryCount, while updateAndReport requires fewer.
                    if (entry.getRetryCount() <= maxRetryCount) {
                        scheduleLoad(cacheKey);
                    }
                }
            } else {
                // The expired entry was already removed from entries and is not cached, so it is
                // dropped here.
                entry.getState();
            }
        }
    }


    private void scheduleLoad(String key) {
        // handler is initialized with the other fields before the constructor body runs, so it is
        // ready even though it is declared further down.
        Message obtainMessage = handler.obtainMessage();
        obtainMessage.what = MODE_FIRST;
        obtainMessage.obj = key;
        handler.sendMessageDelayed(obtainMessage, retryDelay);
    }

    private void cacheEntry(String key, AdEntry value) { // cache entrys
        // Recreated lazily with the current cacheSize if it is ever missing.
        if (cache == null) {
            cache = new LruMemoryCache(cacheSize);
        }

        cache.putEntry(key, value);
    }

    private static boolean isVideoType(int type) {
        return type == MODE_REWARD || type == MODE_INTERSTITIAL;
    }

    private void reloadEntries() {
        if (cache != null) {
            // keys returns a copy, so updateAndReport can remove each key during this loop.
            for (String key : cache.keys()) {
                updateAndReport(key, AdEntry.STATE_IDLE);
            }
        }
    }


    private static boolean isPlayableType(int type) {
        return type == MODE_VIDEO || type == MODE_PLAYABLE;
    }


    /**
     * Bound to the main looper, so updateAndReport and reloadEntries run on the main thread.
     */
    private final Handler handler = new MessageHandler(Looper.getMainLooper());


    private void registerReceiver() {
        try {
            // Registration happens at most once per instance; the anonymous receiver uses handler.
            if (receiver == null) {
                receiver = new BroadcastReceiver() {
                    @Override
                    public final void onReceive(Context context, Intent intent) {
                        // Only the action matching the filter constant posts a reload of all
                        // entries.
                        if (AppUtils.decodeBase64Utf8("").equals(intent.getAction())) {
                            handler.sendEmptyMessage(MODE_SECOND);
                        }
                    }
                };
                Context appContext = SdkConfig.getInstance().getContext();
                // Without a context nothing is registered, yet receiver stays set, so later calls
                // do not try again.
                if (appContext != null) {
                    IntentFilter intentFilter = new IntentFilter(AppUtils.decodeBase64Utf8(""));
                    appContext.registerReceiver(receiver, intentFilter);
                }
            }
        } catch (Exception e) {
            // Registration failures are printed and ignored, leaving the manager usable without
            // broadcasts.
            e.printStackTrace();
        }
    }

    private static boolean isSupportedType(int type) {
        // Same test as the first condition in preload.
        return isVideoType(type) || isPlayableType(type) || type == MODE_OTHER;
    }

    private void unregisterReceiver() {
        if (receiver != null) {
            Context appContext = SdkConfig.getInstance().getContext();
            if (appContext != null) {
                // receiver is kept after unregistering, so a later registerReceiver call would not
                // create or register a new one.
                appContext.unregisterReceiver(receiver);
            }
        }
    }

}
