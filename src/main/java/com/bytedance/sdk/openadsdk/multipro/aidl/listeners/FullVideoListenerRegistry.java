/*
 * Keeps a cross-process callback list of full-screen video ad listeners for each ad id, and turns
 * event strings into calls on them. registerFullVideoListener stores a new single-listener
 * RemoteCallbackList under the id, replacing any earlier one. executeFullVideoCallback forwards to
 * a synchronized broadcast that matches the event string to one of six listener methods. All state
 * lives in a static map reached through a double-checked singleton, so every caller in the process
 * shares it.
 */
package com.bytedance.sdk.openadsdk.multipro.aidl.listeners;

import android.os.RemoteCallbackList;

import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.IFullScreenVideoAdInteractionListener;

import app.util.AppUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FullVideoListenerRegistry extends IpcListenerBase {

    /**
     * A static synchronized map from ad id to callback list, shared by every caller in the
     * process.
     */
    private static Map<String, RemoteCallbackList<IFullScreenVideoAdInteractionListener>> listenerMap = Collections.synchronizedMap(new HashMap<String, RemoteCallbackList<IFullScreenVideoAdInteractionListener>>());

    private static volatile FullVideoListenerRegistry instance = null;

    /**
     * Lazy singleton: the volatile field together with the class lock means only one instance is
     * created and other threads see it.
     */
    public static FullVideoListenerRegistry getInstance() {
        if (instance == null) {
            synchronized (FullVideoListenerRegistry.class) {
                if (instance == null) {
                    instance = new FullVideoListenerRegistry();
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized because a RemoteCallbackList allows only one broadcast in progress. Without the
     * lock, two overlapping events for the same id would fail in beginBroadcast.
     */
    private synchronized void broadcastFullVideoEvent(String adId, String event) {
        try {
            if (listenerMap == null) return;
            RemoteCallbackList<IFullScreenVideoAdInteractionListener> listeners;
            // For this one event the entry is removed rather than read. Any later event for the id
            // then finds null and does nothing.
            if (AppUtils.decode("").equals(event)) {
                listeners = listenerMap.remove(adId);
            } else {
                listeners = listenerMap.get(adId);
            }
            if (listeners == null) return;
            // The count comes from a snapshot. Callbacks registered during the loop are not
            // reached until the next broadcast.
            final int callbackNum = listeners.beginBroadcast();
            for (int i = 0; i < callbackNum; i++) {
                try {
                    IFullScreenVideoAdInteractionListener item = listeners.getBroadcastItem(i);
                    if (item == null) continue;
                    if (AppUtils.decode("").equals(event)) {
                        item.onAdShow();
                    } else if (AppUtils.decode("").equals(event)) {
                        item.onAdClose();
                    } else if (AppUtils.decode("").equals(event)) {
                        item.onVideoComplete();
                    } else if (AppUtils.decode("").equals(event)) {
                        item.onSkippedVideo();
                    } else if (AppUtils.decode("").equals(event)) {
                        item.onAdVideoBarClick();
                    } else if (AppUtils.decode("").equals(event)) {
                        item.onDestroy();
                    }
                } catch (Throwable e) {
                    // An exception from one listener is logged, and the loop goes on to the next
                    // listener.
                    Logger2.error(AppUtils.decode(""), AppUtils.decode("") + event + AppUtils.decode(""), e);
                }
            }
            listeners.finishBroadcast();
            // If the event matches this check, the list is killed after finishBroadcast, so its
            // callbacks stop receiving anything.
            if (AppUtils.decode("").equals(event)) {
                listeners.kill();
            }
        } catch (Throwable e) {
            Logger2.error(AppUtils.decode(""), AppUtils.decode("") + event + AppUtils.decode(""), e);
        }
    }

    @Override
    public void executeFullVideoCallback(final String adId, final String event) {
        broadcastFullVideoEvent(adId, event);
    }

    @Override
    public synchronized void registerFullVideoListener(String adId, IFullScreenVideoAdInteractionListener listener) {
        // Each call replaces the list for the id with one holding only this listener.
        RemoteCallbackList<IFullScreenVideoAdInteractionListener> listeners = new RemoteCallbackList<>();
        listeners.register(listener);
        listenerMap.put(adId, listeners);
    }
}
