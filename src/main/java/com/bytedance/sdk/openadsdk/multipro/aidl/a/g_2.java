/*
 * Keeps one reward-video callback list per tag in a shared static map and forwards reward-video
 * events across processes to the listener registered under that tag. registerRewardVideoListener
 * stores a fresh RemoteCallbackList holding only the given listener. executeRewardVideoCallback
 * hands each event to the private a(...), which finds the tag's list, broadcasts the event whose
 * name matches method, and may then discard the list. Registration and dispatch both lock the
 * singleton instance returned by a().
 */
package com.bytedance.sdk.openadsdk.multipro.aidl.a;

import static app.util.AppUtils.decodeBase64Utf8;

import android.os.RemoteCallbackList;

import com.bytedance.sdk.component.utils.l_2;
import com.bytedance.sdk.openadsdk.IRewardAdInteractionListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 穿山甲激励视频回调管理，并分发回调
 * */
public class g_2 extends a_2 {
    /**
     * Volatile, so the double-checked locking in a() never hands another thread a reference to a
     * partly constructed instance.
     */
    private static volatile g_2 b;
    private static Map<String, RemoteCallbackList<IRewardAdInteractionListener>> a =
            Collections.synchronizedMap(new HashMap<String, RemoteCallbackList<IRewardAdInteractionListener>>());

    public static g_2 a(){
        if (b==null){
            synchronized (g_2.class){
                if (b==null){
                    b = new g_2();
                }
            }
        }
        return b;
    }

    @Override
    public void executeRewardVideoCallback(String tag, String method, boolean rewardResult, int rewardAmount,
                                           String rewardName, int code, String msg) {
        a(tag, method, rewardResult, rewardAmount, rewardName, code, msg);
    }

    @Override
    public synchronized void registerRewardVideoListener(String tag, IRewardAdInteractionListener listener) {
        // A new list on every call means a tag's list holds exactly this listener, and registering
        // the same tag again replaces the map entry.
        RemoteCallbackList<IRewardAdInteractionListener> callbackList = new RemoteCallbackList<>();
        callbackList.register(listener);
        a.put(tag, callbackList);
    }


    private synchronized void a(String tag, String method,
                                boolean rewardResult, int rewardAmount,
                                String rewardName, int code, String msg) {
        try {
            if (a == null) return;
            RemoteCallbackList<IRewardAdInteractionListener> callbackList;
            // When method matches this constant the entry is taken out of the map, so a later
            // event for the same tag finds no list and returns at the null check below.
            if (decodeBase64Utf8("").equals(method)) {
                //及时删除map中记录值，随后销毁callback资源
                callbackList = a.remove(tag);
            } else {
                callbackList = a.get(tag);
            }
            if (callbackList == null) return;
            // beginBroadcast returns the number of registered callbacks and must be matched by
            // finishBroadcast. Only one broadcast may run on a list at a time, which the
            // synchronized method keeps for callers of this instance.
            final int beginBroadcast = callbackList.beginBroadcast();
            for (int i = 0; i < beginBroadcast; i++) {
                // Catching per listener lets a failing or dead remote listener be logged without
                // skipping the remaining listeners or the finishBroadcast call.
                try {
                    IRewardAdInteractionListener listener = callbackList.getBroadcastItem(i);
                    if (listener == null) continue;
                    if (decodeBase64Utf8("").equals(method)) {
                        listener.onAdShow();
                    } else if (decodeBase64Utf8("").equals(method)) {
                        listener.onAdClose();
                    } else if (decodeBase64Utf8("").equals(method)) {
                        listener.onVideoComplete();
                    } else if (decodeBase64Utf8("").equals(method)) {
                        listener.onVideoError();
                    } else if (decodeBase64Utf8("").equals(method)) {
                        listener.onAdVideoBarClick();
                    } else if (decodeBase64Utf8("").equals(method)) {
                        // Only this event passes on the reward arguments; every other event
                        // ignores them.
                        listener.onRewardVerify(rewardResult, rewardAmount, rewardName, code, msg);
                    } else if (decodeBase64Utf8("").equals(method)) {
                        listener.onSkippedVideo();
                    } else if (decodeBase64Utf8("").equals(method)) {
                        listener.onDestroy();
                    }
                } catch (Throwable e) {
                    l_2.c(decodeBase64Utf8(""), decodeBase64Utf8("") + method + decodeBase64Utf8(""), e);
                }
            }
            callbackList.finishBroadcast();
            //回调结束后销毁callback，注意只有广播结束后才能kill
            if (decodeBase64Utf8("").equals(method)) {
                // kill unregisters every callback and makes the list refuse any new registrations.
                callbackList.kill();
            }
        } catch (Throwable e) {
            l_2.c(decodeBase64Utf8(""), decodeBase64Utf8("") + method + decodeBase64Utf8(""), e);
        }
    }
}
