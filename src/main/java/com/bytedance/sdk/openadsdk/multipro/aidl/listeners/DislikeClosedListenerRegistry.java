/*
 * Keeps a cross-process callback list of dislike-closed listeners for each ad id, and delivers the
 * one event it recognizes to them. Registering stores a new single-listener list under the id,
 * executeDisLikeClosedCallback broadcasts to that list, and unregistering drops the entry. The map
 * is a public static ConcurrentHashMap and the instance is a lazy double-checked singleton, so
 * every caller in the process shares the same entries.
 */
package com.bytedance.sdk.openadsdk.multipro.aidl.listeners;

import android.os.RemoteCallbackList;
import android.text.TextUtils;

import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.IDislikeClosedListener;

import app.util.AppUtils;

import java.util.concurrent.ConcurrentHashMap;

public class DislikeClosedListenerRegistry extends IpcListenerBase {


    /**
     * Broadcasting never removes an entry; it stays until unregisterDisLikeClosedListener or a new
     * registration for the same id replaces it.
     */
    public static ConcurrentHashMap<String, RemoteCallbackList<IDislikeClosedListener>> listenerMap = new ConcurrentHashMap<>();

    private static volatile DislikeClosedListenerRegistry instance = null;

    public static DislikeClosedListenerRegistry getInstance() {
        if (instance == null) {
            synchronized (DislikeClosedListenerRegistry.class) {
                if (instance == null) {
                    instance = new DislikeClosedListenerRegistry();
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized so that only one beginBroadcast/finishBroadcast pair is open at a time. An
     * event that does not match the single comparison below still runs the loop, but calls
     * nothing.
     */
    private synchronized void broadcastDislikeClosed(String adId, String event) {
        try {
            if (listenerMap == null) return;
            RemoteCallbackList<IDislikeClosedListener> listeners = listenerMap.get(adId);
            // With no registration for this id there is nothing to broadcast, so the method
            // returns before beginBroadcast.
            if (listeners == null) return;
            final int callbackNum = listeners.beginBroadcast();
            for (int i = 0; i < callbackNum; i++) {
                try {
                    IDislikeClosedListener item = listeners.getBroadcastItem(i);
                    if (item == null) continue;
                    if (AppUtils.decode("").equals(event)) {
                        item.onItemClickClosed();
                    }
                } catch (Throwable e) {
                    // A failing listener is logged and the loop continues with the remaining
                    // listeners.
                    Logger2.error(AppUtils.decode(""), AppUtils.decode("") + event + AppUtils.decode(""), e);
                }
            }
            listeners.finishBroadcast();
        } catch (Throwable e) {
            Logger2.error(AppUtils.decode(""), AppUtils.decode("") + event + AppUtils.decode(""), e);
        }
    }

    @Override
    public void executeDisLikeClosedCallback(final String adId, final String event) {
        broadcastDislikeClosed(adId, event);
    }

    @Override
    public synchronized void registerDisLikeClosedListener(String adId, IDislikeClosedListener listener) {
        // A new one-listener list replaces any earlier list for this id.
        RemoteCallbackList<IDislikeClosedListener> listeners = new RemoteCallbackList<>();
        listeners.register(listener);
        listenerMap.put(adId, listeners);
    }

    @Override
    public void unregisterDisLikeClosedListener(String adId) {
        // A null or empty id is ignored. Otherwise the entry is simply removed from the map.
        if (TextUtils.isEmpty(adId)) return;
        listenerMap.remove(adId);
    }
}
