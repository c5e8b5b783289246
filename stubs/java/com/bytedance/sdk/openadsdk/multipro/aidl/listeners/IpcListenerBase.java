// Stand-in for Pangle SDK internal class IpcListenerBase (multipro aidl listeners): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.multipro.aidl.listeners;

import android.os.RemoteException;
import com.bytedance.sdk.openadsdk.IAppOpenAdInteractionListener;
import com.bytedance.sdk.openadsdk.ICommonPermissionListener;
import com.bytedance.sdk.openadsdk.IDislikeClosedListener;
import com.bytedance.sdk.openadsdk.IFullScreenVideoAdInteractionListener;

public class IpcListenerBase {
    public void executeFullVideoCallback(String string, String string2) {
    }

    public void registerFullVideoListener(String string, IFullScreenVideoAdInteractionListener iFullScreenVideoAdInteractionListener) {
    }

    public void executeDisLikeClosedCallback(String string, String string2) {
    }

    public void registerDisLikeClosedListener(String string, IDislikeClosedListener iDislikeClosedListener) {
    }

    public void unregisterDisLikeClosedListener(String string) {
    }

    public void executeAppOpenAdCallback(String string, String string2) {
    }

    public void registerAppOpenAdListener(String string, IAppOpenAdInteractionListener iAppOpenAdInteractionListener) {
    }

    public void broadcastPermissionListener(String string, String string2) throws RemoteException {
    }

    public void registerPermissionListener(String string, ICommonPermissionListener iCommonPermissionListener) {
    }
}
