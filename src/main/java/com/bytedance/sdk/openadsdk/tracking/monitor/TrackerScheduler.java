/*
 * Runs ViewTracker checks on one lazily started background HandlerThread. post starts the thread
 * when needed and queues the tracker as a delayed message keyed by its tracker key. handleMessage
 * runs the check that matches the tracker's check type, then removes the tracker from
 * ViewTrackerRegistry or queues it again. The handler and thread are static, so all trackers share
 * them.
 */
package com.bytedance.sdk.openadsdk.tracking.monitor;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.bytedance.sdk.component.utils.Logger2;

import app.util.AppUtils;

/**
 * 追踪器调度器
 * 负责管理和调度视图追踪器的定时任务执行
 *
 */
public class TrackerScheduler {
    /** 处理追踪消息的Handler */
    private static TrackerHandler handler;
    /** 后台处理线程 */
    private static HandlerThread thread;
    
    public static void prepare() {
        // 空实现
    }
    
    public static void post(ViewTracker tracker) {
        if (tracker == null) {
            return;
        }
        
        ensureThread();
        if (handler != null) {
            handler.schedule(tracker);
        }
    }
    
    public static void ensureThread() {
        if (handler != null) {
            return;
        }
        
        try {
            // The check is repeated under the class lock so that two concurrent callers cannot
            // each start a thread.
            if (thread == null || !thread.isAlive()) {
                synchronized (TrackerScheduler.class) {
                    if (thread == null || !thread.isAlive()) {
                        thread = new HandlerThread(AppUtils.decodeBase64Utf8(""));
                        thread.start();
                        // getLooper waits until the started thread has prepared its looper, so the
                        // handler is bound to the background thread.
                        handler = new TrackerHandler(thread.getLooper());
                    }
                }
            }
        } catch (Throwable e) {
            // If creation fails before handler is assigned, handler stays null and post skips
            // scheduling.
            Logger2.e(AppUtils.decodeBase64Utf8(""), e.getMessage());
        }
    }
    
    public static class TrackerHandler extends Handler {
        public TrackerHandler(Looper looper) {
            super(looper);
        }
        
        public void schedule(ViewTracker tracker) {
            if (tracker == null) {
                return;
            }
            
            // The tracker key doubles as the message what, so at most one message per key is
            // pending, and a schedule call while one is waiting is ignored.
            int what = tracker.getTrackerKey();
            if (!hasMessages(what)) {
                Message message = Message.obtain();
                message.what = what;
                message.obj = tracker;
                sendMessageDelayed(message, tracker.getDelay());
            }
        }
        
        @Override
        public void handleMessage(Message msg) {
            ViewTracker tracker = (ViewTracker) msg.obj;
            if (tracker == null) {
                return;
            }
            
            // Check type 1 or 2 selects the check; any other type drops the tracker from the
            // registry without rescheduling it.
            int type = tracker.getCheckType();
            if (type == 1) {
                tracker.handleTypeOne();
            } else if (type == 2) {
                tracker.handleTypeTwo();
            } else {
                ViewTrackerRegistry.removeTracker(tracker.getTrackerKey());
                return;
            }
            
            // A tracker that is not finished and should not be rescheduled stays registered but
            // gets no further messages.
            if (tracker.isFinished()) {
                ViewTrackerRegistry.removeTracker(tracker.getTrackerKey());
            } else if (tracker.shouldReschedule()) {
                schedule(tracker);
            }
        }
    }
}
