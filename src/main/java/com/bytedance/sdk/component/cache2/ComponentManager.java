/*
 * Static facade that forwards each call to the shared ComponentDispatcher instance, so callers
 * never hold a dispatcher themselves. init has to run first, because the dispatcher's other entry
 * points return without effect until a control and context are stored in CacheManager.
 * isUnavailable reports exactly that state. The class also holds a static list of result
 * listeners.
 */
package com.bytedance.sdk.component.cache2;

import android.content.Context;
import app.util.AppUtils;
import com.bytedance.sdk.component.cache.log.CacheLog;
import com.bytedance.sdk.component.cache.core.model.CacheRecord;

import java.util.ArrayList;
import java.util.List;

public class ComponentManager {

    /**
     * volatile covers only swaps of the list reference; the ArrayList itself is not synchronized.
     */
    private static volatile List<ResultListener> listeners = new ArrayList<>();

    public static List<ResultListener> getListeners() {
        return listeners;
    }

    /**
     * 引擎初始化.
     *
     * @param eventConfig 引擎配置
     */
    public static void init(EventConfigFactory eventConfig, Context context) {
        ComponentDispatcher.instance.init(eventConfig, context);
        // Logged only after the dispatcher's init has returned.
        CacheLog.logEvent(AppUtils.decodeBase64Utf8(""));
    }

    /**
     * 发送事件.
     *
     * @param event 事件
     */
    public static void sendEvent(CacheRecord event) {
        ComponentDispatcher.instance.sendEvent(event);
    }

    /**
     * 发送路径请求.
     *
     * @param path 路径
     */
    public static void sendLog(String path) {
        ComponentDispatcher.instance.sendLog(path);
    }

    /**
     * 发送数值请求.
     *
     * @param key  键
     * @param list 上报数组
     * @param canToast 是否是toast 模式
     */
    public static void sendBatch(String key, List<String> list, boolean canToast) {
        ComponentDispatcher.instance.sendBatch(key, list, canToast);
    }

    /**
     * 判断当前引擎是否不可使用.
     *
     * @return 是否不可用
     */
    public static boolean isUnavailable() {
        // True until init has stored both a control and a context in CacheManager.
        return CacheManager.getInstance().getControl() == null
                || CacheManager.getInstance().getContext() == null;
    }

    /**
     * 全局销毁.
     */
    public static void shutdown() {
        // Logs here, and the dispatcher's stop logs again on its own.
        CacheLog.logEvent(AppUtils.decodeBase64Utf8(""));
        ComponentDispatcher.instance.stop();
    }


    /**
     * 取消.
     */
    public static void cancel() {
        ComponentDispatcher.instance.cancel();
    }


    public static void reset() {
        ComponentDispatcher.instance.reset();
    }
}
