/*
 * Returns the result of a permission request to listeners in other processes, keyed by a request
 * key. registerPermissionListener stores one listener per key. broadcastPermissionListener removes
 * that key's list, reports either granted or denied to each listener in it, and then kills the
 * list. Because of this, each registration receives at most one result.
 */
package com.bytedance.sdk.openadsdk.multipro.aidl.listeners;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.ICommonPermissionListener;

import app.util.AppUtils;

import java.util.HashMap;

public class PermissionListenerRegistry extends IpcListenerBase {

    /**
     * A plain HashMap that neither method below locks. Calls from different threads are not
     * serialized here.
     */
    private static HashMap<String, RemoteCallbackList<ICommonPermissionListener>> listenerMap = new HashMap<>();

    private static volatile PermissionListenerRegistry instance = null;

    public static PermissionListenerRegistry getInstance() {
        if (instance == null) {
            synchronized (PermissionListenerRegistry.class) {
                if (instance == null) {
                    instance = new PermissionListenerRegistry();
                }
            }
        }
        return instance;
    }

    @Override
    public void broadcastPermissionListener(String requestKey, String deniedPermission) throws RemoteException {
        Logger2.debug(AppUtils.decode(""), AppUtils.decode("") + requestKey + AppUtils.decode("") + deniedPermission);
        // Removing the list before broadcasting makes the result one-shot: a second call with the
        // same key finds null and returns.
        RemoteCallbackList<ICommonPermissionListener> permissionListeners = listenerMap.remove(requestKey);
        if (permissionListeners == null) {
            return;
        }
        // N is the number of callbacks in the snapshot taken by beginBroadcast. Each
        // getBroadcastItem index must be below it.
        int N = permissionListeners.beginBroadcast();
        for (int i = 0; i < N; i++) {
            ICommonPermissionListener permissionListener = permissionListeners.getBroadcastItem(i);
            if (permissionListener == null) continue;
            Logger2.debug(AppUtils.decode(""), AppUtils.decode("") + requestKey + AppUtils.decode("") + deniedPermission);
            // A null deniedPermission means the request was granted. A non-null value is passed to
            // onDenied as it is.
            if (deniedPermission == null) {
                permissionListener.onGranted();
            } else {
                permissionListener.onDenied(deniedPermission);
            }
        }
        permissionListeners.finishBroadcast();
        // Killing the list after finishBroadcast unregisters its callbacks, since the list is no
        // longer in the map.
        permissionListeners.kill();
    }

    @Override
    public void registerPermissionListener(String requestKey, ICommonPermissionListener permissionListener) {
        // A null listener is dropped, so no empty list is ever stored for the key.
        if (permissionListener == null) {
            return;
        }
        Logger2.debug(AppUtils.decode(""), AppUtils.decode(""));

        RemoteCallbackList<ICommonPermissionListener> listeners = new RemoteCallbackList<>();
        listeners.register(permissionListener);
        // A later registration with the same key replaces the earlier list.
        listenerMap.put(requestKey, listeners);
    }
}
