/*
 * Accepts init, event, path, batch, stop and cancel requests through one shared instance and
 * decides where each one goes. Apart from init, every public entry point first reads the control
 * object and context that init stored in CacheManager, and returns silently while either is
 * missing or the control has no executor. When CacheManager reports enabled and the network check
 * fails, the request goes to CacheNotifier (mode 0) or CacheProvider (mode 1). A call made on the
 * main thread is first queued onto the control's executor. In every other case CacheManager
 * handles the request directly.
 */
package com.bytedance.sdk.component.cache2;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import app.util.AppUtils;
import com.bytedance.sdk.component.cache.sqlite.DbConfigProvider;
import com.bytedance.sdk.component.cache.log.CacheLog;
import com.bytedance.sdk.component.cache.log.NetReportHelper;
import com.bytedance.sdk.component.cache.core.model.CacheRecord;
import com.bytedance.sdk.component.cache.provider.CacheNotifier;
import com.bytedance.sdk.component.cache.provider.CacheProvider;
import com.bytedance.sdk.component.task.PriorityTask;
import com.bytedance.sdk.component.utils.NetworkUtils;

import java.util.List;
import java.util.concurrent.Executor;

public class ComponentDispatcher {
    /**
     * Shared instance used by ComponentManager; the class keeps no fields, so all of its state
     * lives in CacheManager.
     */
    public static final ComponentDispatcher instance = new ComponentDispatcher();

    /**
     * Mode 0 goes to CacheNotifier and mode 1 to CacheProvider; any other mode, such as 2, does
     * nothing here, and the other route methods follow the same pattern.
     */
    private void routeInit(int mode) {
        if (mode == 0) {
            CacheNotifier.ping();
        } else if (mode == 1) {
            CacheProvider.ping();
        }
    }

    /**
     * Loads the ignored keys inline off the main thread; on the main thread the work is handed to
     * the control's log executor, and skipped entirely if the control or that executor is null.
     */
    private void runInit(EventConfigFactory eventConfig) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            NetReportHelper.initIgnoredKeys();
        } else {
            final CacheControl cacheControl = eventConfig.getControl();
            if (cacheControl == null) return;
            Executor executor = cacheControl.getLogExecutor();
            if (executor == null) return;
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    NetReportHelper.initIgnoredKeys();
                }
            });
        }
    }


    private void routeEvent(CacheRecord event, int mode) {
        if (mode == 0) {
            CacheNotifier.notifyEntry(event);
        } else if (mode == 1) {
            CacheProvider.putEntry(event);
        }
    }

    /**
     * These static helpers are what the queued tasks below call to reach the private route methods
     * on the instance they were created from.
     */
    public static void invokeInit(ComponentDispatcher app, int mode) {
        app.routeInit(mode);
    }

    public static void invokeEvent(ComponentDispatcher app, CacheRecord event, int mode) {
        app.routeEvent(event, mode);
    }

    public static void invokeLog(ComponentDispatcher app, String path, int mode) {
        app.routeLog(path, mode);
    }

    public static void invokeBatch(ComponentDispatcher app, String key, List list,
                                   boolean canToast, int mode) {
        app.routeBatch(key, list, canToast, mode);
    }

    private void routeLog(String path, int mode) {
        if (mode == 0) {
            CacheNotifier.notifyPath(path);
        } else if (mode == 1) {
            CacheProvider.notifyPath(path);
        }
    }

    private void routeBatch(String key, List<String> list, boolean canToast, int mode) {
        if (mode == 0) {
            CacheNotifier.notifyList(key, list, canToast);
        } else if (mode == 1) {
            CacheProvider.putKeys(key, list, canToast);
        }
    }

    /**
     * A missing context or control counts as no network, which sends enabled callers down the
     * mode-routing path; mode 2 counts as connected without asking NetworkUtils.
     */
    private boolean isNetworkAvailable(Context context, CacheControl control) {
        if (context == null) return false;
        if (control == null) return false;
        if (control.getMode() == 2) return true;
        try {
            return NetworkUtils.isAvailable(context);
        } catch (Throwable t) {
            CacheLog.logInfo(t.getMessage());
            return true;
        }
    }

    /**
     * 引擎初始化.
     *
     * @param eventConfig 引擎配置
     */
    public void init(EventConfigFactory eventConfig, Context context) {
        // Arguments are validated before anything is copied into the shared CacheManager.
        initAll(eventConfig, context);
        CacheManager.getInstance().setContext(context);
        CacheManager.getInstance().setListener(eventConfig.getListener());
        CacheManager.getInstance().setBaseUri(eventConfig.getBaseUri());
        CacheManager.getInstance().setRetryCount(eventConfig.getRetryCount());
        CacheManager.getInstance().setTimeout(eventConfig.getTimeout());
        CacheManager.getInstance().setDirectory(eventConfig.getDirectory());
        // Falls back to DbConfigProvider.INSTANCE when the config supplies no database provider.
        CacheManager.getInstance().setDbProvider(eventConfig.getDbProvider() == null
                ? DbConfigProvider.INSTANCE : eventConfig.getDbProvider());
        CacheManager.getInstance().setScheduler(eventConfig.getScheduler());
        CacheManager.getInstance().setControl(eventConfig.getControl());
        // Runs after every setting has been copied, so the ignored-key load starts with
        // CacheManager fully configured.
        runInit(eventConfig);
    }

    /**
     * 发送事件.
     *
     * @param event 事件
     */
    public void sendEvent(CacheRecord event) {
        processEvent(event);
    }


    /**
     * 发送路径请求.
     *
     * @param path 路径
     */
    public void sendLog(String path) {
        final CacheControl control = CacheManager.getInstance().getControl();
        if (control == null) return;
        if (CacheManager.getInstance().getContext() == null) return;
        if (control.getExecutor() == null) return;
        if (!control.isEnabled()) return;
        // Only mode 0 rejects an empty path; in modes 1 and 2 a null or empty path is still passed
        // on.
        if (control.getMode() == 0
                && TextUtils.isEmpty(path)) return;
        // Fallback routing needs both an enabled CacheManager and no network; for example enabled,
        // mode 1, offline routes to CacheProvider.notifyPath.
        if (CacheManager.getInstance().isEnabled()
                && !isNetworkAvailable(CacheManager.getInstance().getContext(), control)) {
            // The path is captured in a final local so the task queued on the control's executor
            // can read it later.
            if (isMainThread()) {
                final String fp = path;
                control.getExecutor().execute(new PriorityTask(AppUtils.decodeBase64Utf8("")) {
                    @Override
                    public void run() {
                        invokeLog(ComponentDispatcher.this, fp, control.getMode());
                    }
                });
            } else {
                routeLog(path, control.getMode());
            }
            return;
        }
        // Reached when connected or when CacheManager is disabled.
        CacheManager.getInstance().notifyPath(path);
    }

    /**
     * 发送数值请求.
     *
     * @param key  键
     * @param list 上报数组
     */
    public void sendBatch(String key, List<String> list, boolean canToast) {
        final CacheControl control = CacheManager.getInstance().getControl();
        if (control == null) return;
        if (CacheManager.getInstance().getContext() == null) return;
        if (control.getExecutor() == null) return;
        if (!control.isEnabled()) return;
        // Mode 1 needs only a non-empty list, mode 0 also needs a non-empty key, and other modes
        // skip both checks; for example mode 1 with key null and list ["a"] continues.
        if (control.getMode() == 1) {
            if (list == null || list.isEmpty()) return;
        } else if (control.getMode() == 0) {
            if (TextUtils.isEmpty(key) || list == null || list.isEmpty()) return;
        }
        if (CacheManager.getInstance().isEnabled()
                && !isNetworkAvailable(CacheManager.getInstance().getContext(), control)) {
            if (isMainThread()) {
                final String fk = key;
                final List<String> fl = list;
                final boolean ft = canToast;
                control.getExecutor().execute(new PriorityTask(AppUtils.decodeBase64Utf8("")) {
                    @Override
                    public void run() {
                        invokeBatch(ComponentDispatcher.this, fk, fl, ft, control.getMode());
                    }
                });
            } else {
                routeBatch(key, list, canToast, control.getMode());
            }
            return;
        }
        // Reached when connected or when CacheManager is disabled.
        CacheManager.getInstance().notifyList(key, list, canToast);
    }

    /**
     * 全局销毁.
     */
    public void stop() {
        // Logged before the guards, so the stop request is recorded even when it returns early.
        CacheLog.logEvent(AppUtils.decodeBase64Utf8(""));
        final CacheControl control = CacheManager.getInstance().getControl();
        if (control == null) return;
        if (CacheManager.getInstance().getContext() == null) return;
        if (control.getExecutor() == null) return;
        // Enabled and connected, or disabled, both end in stopAll; only enabled and offline takes
        // the ping route by mode.
        if (CacheManager.getInstance().isEnabled()) {
            if (isNetworkAvailable(CacheManager.getInstance().getContext(), control)) {
                CacheManager.getInstance().stopAll();
                return;
            }
            if (isMainThread()) {
                control.getExecutor().execute(new PriorityTask(AppUtils.decodeBase64Utf8("")) {
                    @Override
                    public void run() {
                        CacheLog.logEvent(AppUtils.decodeBase64Utf8(""));
                        invokeInit(ComponentDispatcher.this, control.getMode());
                    }
                });
            } else {
                routeInit(control.getMode());
            }
        } else {
            CacheManager.getInstance().stopAll();
        }
    }

    /**
     * Used by cancel: mode 0 sends pingClear to CacheNotifier and mode 1 sends notifyClear to
     * CacheProvider.
     */
    private void routeFlush(int mode) {
        if (mode == 0) {
            CacheNotifier.pingClear();
        } else if (mode == 1) {
            CacheProvider.notifyClear();
        }
    }

    /**
     * Checks the context, then the config, then the config's control; the third check calls
     * getControl on the config.
     */
    private void initAll(EventConfigFactory eventConfig, Context context) {
        ArgumentChecker.check(context, AppUtils.decodeBase64Utf8(""));
        ArgumentChecker.check(eventConfig, AppUtils.decodeBase64Utf8(""));
        ArgumentChecker.check(eventConfig.getControl(), AppUtils.decodeBase64Utf8(""));
    }

    private void processEvent(final CacheRecord event) {
        final CacheControl control = CacheManager.getInstance().getControl();
        // A null event is dropped before any shared state is read.
        if (event == null) return;
        if (control == null) return;
        if (CacheManager.getInstance().getContext() == null) return;
        if (control.getExecutor() == null) return;
        if (CacheManager.getInstance().isEnabled()) {
            boolean available = isNetworkAvailable(CacheManager.getInstance().getContext(), control);
            // The network result is logged before the branch so both outcomes appear in the log.
            CacheLog.logEvent(AppUtils.decodeBase64Utf8("") + available);
            // When connected, CacheManager takes the event and the mode route is skipped.
            if (available) {
                CacheManager.getInstance().notifyEntry(event);
                return;
            }
            CacheLog.logEvent(AppUtils.decodeBase64Utf8("") + isMainThread());
            if (isMainThread()) {
                control.getExecutor().execute(new PriorityTask(AppUtils.decodeBase64Utf8("")) {
                    @Override
                    public void run() {
                        invokeEvent(ComponentDispatcher.this, event, control.getMode());
                    }
                });
            } else {
                routeEvent(event, control.getMode());
            }
        } else {
            // A disabled CacheManager always handles the event directly, whatever the network
            // state.
            CacheManager.getInstance().notifyEntry(event);
        }
    }

    public static void invokeFlush(ComponentDispatcher app, int mode) {
        app.routeFlush(mode);
    }

    /**
     * Compares the calling thread with the main looper's thread; runInit makes the same decision
     * by comparing loopers.
     */
    private boolean isMainThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    public void reset() {

    }

    /**
     * 取消.
     */
    public void cancel() {
        // Same shape as stop: connected or disabled calls cancelAll, and enabled but offline sends
        // a clear by mode.
        final CacheControl control = CacheManager.getInstance().getControl();
        if (control == null) return;
        if (CacheManager.getInstance().getContext() == null) return;
        if (control.getExecutor() == null) return;
        if (CacheManager.getInstance().isEnabled()) {
            if (isNetworkAvailable(CacheManager.getInstance().getContext(), control)) {
                CacheManager.getInstance().cancelAll();
                return;
            }
            if (isMainThread()) {
                control.getExecutor().execute(new PriorityTask(AppUtils.decodeBase64Utf8("")) {
                    @Override
                    public void run() {
                        invokeFlush(ComponentDispatcher.this, control.getMode());

                    }
                });
            } else {
                routeFlush(control.getMode());
            }
        } else {
            CacheManager.getInstance().cancelAll();
        }
    }
}
