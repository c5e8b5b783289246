/*
 * Keeps a cross-process callback list of app-open ad interaction listeners for each ad id, and
 * turns event strings into calls on those listeners. registerAppOpenAdListener stores a new
 * RemoteCallbackList holding only the given listener, so a second registration under the same id
 * replaces the first. executeAppOpenAdCallback passes the id and event to a synchronized
 * broadcast, which matches the string to one listener method. The map is static and the instance
 * comes from getInstance, so every caller in the process shares the same registrations.
 */
package com.bytedance.sdk.openadsdk.multipro.aidl.listeners;

import android.os.RemoteCallbackList;

import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.IAppOpenAdInteractionListener;

import app.util.AppUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class AppOpenAdListenerRegistry extends IpcListenerBase {

    /**
     * A static synchronized map from ad id to its callback list, so each single get, put or remove
     * is atomic.
     */
    private static Map<String, RemoteCallbackList<IAppOpenAdInteractionListener>> listenerMap = Collections.synchronizedMap(new HashMap<String, RemoteCallbackList<IAppOpenAdInteractionListener>>());

    private static volatile AppOpenAdListenerRegistry instance = null;

    /**
     * Double-checked lazy singleton: the volatile field lets other threads see the instance once
     * it is assigned, and the class lock stops two instances being created.
     */
    public static AppOpenAdListenerRegistry getInstance() {
        if (instance == null) {
            synchronized (AppOpenAdListenerRegistry.class) {
                if (instance == null) {
                    instance = new AppOpenAdListenerRegistry();
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized on the instance, so a broadcast never overlaps another broadcast or a
     * registration. This matters because a RemoteCallbackList allows only one beginBroadcast at a
     * time.
     */
    private synchronized void broadcastAppOpenAdEvent(String adId, String event) {
        try {
            if (listenerMap == null) return;
            RemoteCallbackList<IAppOpenAdInteractionListener> listeners;
            // For the event matched here, the entry is taken out of the map instead of read. Later
            // events for the same id then find null and return early.
            if (AppUtils.decode("").equals(event)) {
                listeners = listenerMap.remove(adId);
            } else {
                listeners = listenerMap.get(adId);
            }
            if (listeners == null) return;
            // beginBroadcast takes a snapshot of the registered callbacks and returns their count.
            // Every getBroadcastItem call must come between it and finishBroadcast.
            final int callbackNum = listeners.beginBroadcast();
            for (int i = 0; i < callbackNum; i++) {
                try {
                    IAppOpenAdInteractionListener item = listeners.getBroadcastItem(i);
                    if (item == null) continue;
                    if (AppUtils.decode("").equals(event)) {
                        item.onAdShow();
                    } else if (AppUtils.decode("").equals(event)) {
                        item.onAdClicked();
                    } else if (AppUtils.decode("").equals(event)) {
                        item.onAdSkip();
                    } else if (AppUtils.decode("").equals(event)) {
                        item.onAdTimeOver();
                    } else if (AppUtils.decode("").equals(event)) {
                        item.onDestroy();
                    }
                } catch (Throwable e) {
                    // A listener whose call throws is logged and skipped, and the loop goes on to
                    // the next listener.
                    Logger2.error(AppUtils.decode(""), AppUtils.decode("") + event + AppUtils.decode(""), e);
                }
            }
            listeners.finishBroadcast();
            // When the event matches this check, the list is killed after finishBroadcast, which
            // unregisters all of its callbacks.
            if (AppUtils.decode("").equals(event)) {
                listeners.kill();
            }
        } catch (Throwable e) {
            Logger2.error(AppUtils.decode(""), AppUtils.decode("") + event + AppUtils.decode(""), e);
        }
    }

    @Override
    public void executeAppOpenAdCallback(final String adId, final String event) {
        broadcastAppOpenAdEvent(adId, event);
    }

    @Override
    public synchronized void registerAppOpenAdListener(String adId, IAppOpenAdInteractionListener listener) {
        // Builds a fresh list for every call, so each ad id holds exactly one listener, namely the
        // last one registered.
        RemoteCallbackList<IAppOpenAdInteractionListener> listeners = new RemoteCallbackList<>();
        listeners.register(listener);
        listenerMap.put(adId, listeners);
    }
}
