/*
 * Scans the registered tracked views on the main thread, decides for each started and unfinished
 * one whether it is visible or hidden and why, builds JSON snapshots of the view hierarchy and
 * queues them as tasks on a serial TaskQueue. scheduleFlush creates the handler once and starts a
 * loop in which RepeatFlushTask posts ExposureFlushTask every 200 ms. ExposureFlushTask fills the
 * shared ExposureState and lets the root processor walk the hierarchy, which calls back into
 * visitView for each view. It then clears the state and notifies listeners, so visitView only sees
 * valid state during a flush.
 */
package app.exposure;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;

import logging.ExceptionLogger;
import app.layout.ViewChecks;
import display.DisplayInfo;
import app.processing.ProcessorFactory;
import app.processing.RootViewProcessor;
import app.processing.SingleViewProcessor;
import app.processing.ViewProcessor;
import session.TrackedView;
import app.tracking.TrackerRegistry;
import app.tracking.ViewInfo;

import task.async.BaseTask;
import task.async.CleanupTask;
import task.async.ExpirationTask;
import task.async.SuccessTask;
import task.async.TaskQueue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 曝光追踪器
 * */
public final class ExposureTracker
implements ViewProcessor.ViewVisitor {


    /**
     * Notified at the end of every flush; listeners that are also FinishableExposureListener get
     * onFinish right after onExposure.
     */
    public ArrayList<ExposureListener> listeners = new ArrayList<>();


    /**
     * Cleared at the start of each flush.
     */
    public final ArrayList scannedViews = new ArrayList<>();


    /**
     * Working state filled by ExposureFlushTask and read by visitView. Everything except
     * windowFocusStates is reset at the end of each flush; windowFocusStates carries over between
     * flushes.
     */
    public ExposureState viewState = new ExposureState();


    public ProcessorFactory adapters = new ProcessorFactory();


    /**
     * Serial queue that receives SuccessTask, ExpirationTask and CleanupTask; a task starts at
     * once only when no task is current.
     */
    public ExposureContext jobQueue = new ExposureContext(new TaskQueue());


    /**
     * Reset at the start of each flush and incremented once for every view that visitView neither
     * skips as blocked nor ignores.
     */
    public int visitCount;


    /**
     * Taken at the start of each flush so the elapsed time can be measured after the tasks are
     * queued.
     */
    public long flushStartNanos;


    /**
     * 扫描所有已登记的视图，并把结果提交到任务队列
     * */
    private static final class ExposureFlushTask implements Runnable {
        @Override
        public final void run() {
            ExposureTracker tracker = ExposureTracker.instance;
            // Per-pass counters are reset before any view is visited.
            tracker.visitCount = 0;
            tracker.scannedViews.clear();
            for (Iterator iterator = Collections.unmodifiableCollection(TrackerRegistry.instance.trackedViews).iterator(); iterator.hasNext(); ) {
                iterator.next();
            }
            tracker.flushStartNanos = System.nanoTime();
            ExposureState state = tracker.viewState;
            TrackerRegistry registry = TrackerRegistry.instance;
            if (registry != null) {
                for (TrackedView trackedView : Collections.unmodifiableCollection(registry.trackedViews)) {
                    View view = trackedView.viewRef.get();
                    // Only views that have started and not yet finished are classified; all others
                    // add nothing to this pass.
                    if (trackedView.started && !trackedView.finished) {
                        String id = trackedView.id;
                        // A view that can no longer be obtained falls through to the end of the
                        // loop and is marked hidden with a fixed reason and no view.
                        if (view != null) {
                            String reason;
                            lookup:
                            {
                                // A detached view is hidden with a fixed reason and is not walked
                                // up.
                                if (!view.isAttachedToWindow()) {
                                    reason = app.util.AppUtils.decodeBase64Utf8("");
                                } else {
                                    Boolean boolean1;
                                    // Focus bookkeeping, traced: a view without window focus gets
                                    // entry FALSE and is walked; if visitView then tags it, the
                                    // entry becomes TRUE, so on the next pass the same unfocused
                                    // view is reported hidden with a fixed reason and not walked.
                                    // Gaining focus removes the entry and resets this cycle.
                                    if (view.hasWindowFocus()) {
                                        state.windowFocusStates.remove(view);
                                        boolean1 = Boolean.FALSE;
                                    } else if (state.windowFocusStates.containsKey(view)) {
                                        boolean1 = (Boolean) state.windowFocusStates.get(view);
                                    } else {
                                        boolean1 = Boolean.FALSE;
                                        state.windowFocusStates.put(view, boolean1);
                                    }
                                    if (!boolean1) {
                                        //向上查找第一个给出遮挡原因的父视图
                                        HashSet<View> set = new HashSet<>();
                                        View view2 = view;
                                        while (view2 != null) {
                                            reason = ViewChecks.getBlockReason(view2);
                                            if (reason != null) {
                                                break lookup;
                                            }
                                            set.add(view2);
                                            ViewParent it = view2.getParent();
                                            if (it instanceof View) {
                                                view2 = (View) it;
                                                continue;
                                            }
                                            view2 = null;
                                        }
                                        // When no ancestor blocks, the view and its whole parent
                                        // chain become candidates, which visitView classifies as
                                        // ANCESTOR_VIEW so the walk follows the path down to the
                                        // ad view.
                                        state.candidateViews.addAll(set);
                                        reason = null;
                                    } else {
                                        reason = app.util.AppUtils.decodeBase64Utf8("");
                                    }
                                }
                            }
                            // For a visible view the id is recorded and the view is mapped to it,
                            // so visitView can tag it; each related ViewInfo view gets a
                            // ViewRecord.
                            if (reason == null) {
                                state.visibleIds.add(id);
                                state.viewToId.put(view, id);
                                for (ViewInfo viewInfo : trackedView.viewInfos) {
                                    View view3 = viewInfo.viewWrapper.get();
                                    if (view3 == null) {
                                        continue;
                                    }
                                    ExposureState.ViewRecord record = state.viewRecords.get(view3);
                                    if (record != null) {
                                        // Several tracked views can share one related view; their
                                        // ids are merged into a single record instead of
                                        // overwriting it.
                                        record.ids.add(trackedView.id);
                                        continue;
                                    }
                                    state.viewRecords.put(view3, new ExposureState.ViewRecord(viewInfo, trackedView.id));
                                }
                                continue;
                            }
                            if (reason != app.util.AppUtils.decodeBase64Utf8("")) {
                                // A hidden view's view and reason are kept, so that a separate
                                // snapshot can be built for this id below.
                                state.hiddenIds.add(id);
                                state.idToView.put(id, view);
                                state.idToReason.put(id, reason);
                            }
                            continue;
                        }
                        state.hiddenIds.add(id);
                        state.idToReason.put(id, app.util.AppUtils.decodeBase64Utf8(""));
                    }
                }
            }
            // One timestamp is shared by every task queued in this pass.
            long nanoTime = System.nanoTime();
            RootViewProcessor rootProcessor = (RootViewProcessor) tracker.adapters.rootProcessor;
            // Each hidden id gets its own snapshot and SuccessTask: a root with zero bounds whose
            // single child describes the view together with the id and the reason.
            if (tracker.viewState.hiddenIds.size() > 0) {
                for (String hiddenId : tracker.viewState.hiddenIds) {
                    JSONObject rootJson = DisplayInfo.create(0, 0, 0, 0);
                    View view4 = tracker.viewState.idToView.get(hiddenId);
                    SingleViewProcessor viewProcessor = (SingleViewProcessor) tracker.adapters.viewProcessor;
                    String hiddenReason = tracker.viewState.idToReason.get(hiddenId);
                    if (hiddenReason != null) {
                        JSONObject viewJson = viewProcessor.describe(view4);
                        try {
                            viewJson.put(app.util.AppUtils.decodeBase64Utf8(""), hiddenId);
                        } catch (JSONException jsonexception) {
                            ExceptionLogger.log(app.util.AppUtils.decodeBase64Utf8(""), jsonexception);
                        }
                        try {
                            viewJson.put(app.util.AppUtils.decodeBase64Utf8(""), hiddenReason);
                        } catch (JSONException jsonexception) {
                            ExceptionLogger.log(app.util.AppUtils.decodeBase64Utf8(""), jsonexception);
                        }
                        DisplayInfo.addChild(rootJson, viewJson);
                    }
                    DisplayInfo.complete(rootJson);
                    // The task gets a one-element id set, so each hidden id is reported on its
                    // own.
                    HashSet<String> set = new HashSet<>();
                    set.add(hiddenId);
                    ExposureContext context = tracker.jobQueue;
                    TaskQueue queue = context.taskQueue;
                    BaseTask task = new SuccessTask(context, set, rootJson, nanoTime);
                    // Each task points back at its queue; runNext starts it only when nothing is
                    // current, otherwise it waits in pending.
                    task.pendingTask = queue;
                    queue.pending.add(task);
                    if (queue.current == null) {
                        queue.runNext();
                    }
                }
            }
            // All visible ids share one snapshot built by a single hierarchy walk, which is queued
            // as an ExpirationTask.
            if (tracker.viewState.visibleIds.size() > 0) {
                JSONObject json = DisplayInfo.create(0, 0, 0, 0);
                ExposureType rootType = ExposureType.ANCESTOR_VIEW;
                // The walk starts from the root with no parent view; every view it reaches comes
                // back through visitView, which adds the JSON children.
                rootProcessor.visitChildren(null, json, tracker, true, false);
                DisplayInfo.complete(json);
                ExposureContext context = tracker.jobQueue;
                HashSet<String> visibleIds = tracker.viewState.visibleIds;
                TaskQueue queue = context.taskQueue;
                BaseTask task = new ExpirationTask(context, visibleIds, json, nanoTime);
                task.pendingTask = queue;
                queue.pending.add(task);
                if (queue.current == null) {
                    queue.runNext();
                }
            } else {
                // With no visible ids, a CleanupTask is queued instead of a snapshot.
                ExposureContext context = tracker.jobQueue;
                TaskQueue queue = context.taskQueue;
                BaseTask task = new CleanupTask(context);
                task.pendingTask = queue;
                queue.pending.add(task);
                if (queue.current == null) {
                    queue.runNext();
                }
            }
            // All per-pass state is reset except windowFocusStates, which must survive for the
            // focus cycle described above.
            ExposureState state2 = tracker.viewState;
            state2.viewToId.clear();
            state2.viewRecords.clear();
            state2.idToView.clear();
            state2.candidateViews.clear();
            state2.visibleIds.clear();
            state2.hiddenIds.clear();
            state2.idToReason.clear();
            state2.adViewFound = false;
            long elapsedNanos = System.nanoTime() - tracker.flushStartNanos;
            if (tracker.listeners.size() > 0) {
                for (ExposureListener exposureListener : tracker.listeners) {
                    TimeUnit.NANOSECONDS.toMillis(elapsedNanos);
                    exposureListener.onExposure();
                    // Finishable listeners get onFinish right after their onExposure call in the
                    // same loop.
                    if (exposureListener instanceof ExposureTracker.FinishableExposureListener) {
                        ((ExposureTracker.FinishableExposureListener) exposureListener).onFinish();
                    }
                }
            }
        }
    }



    /**
     * 投递一次扫描任务，并在 200 毫秒后再次投递自身
     * */
    private static final class RepeatFlushTask
    implements Runnable {
        @Override
        public final void run() {
            // Nothing is posted while handler is null, which ends the repeating loop.
            Handler handler = ExposureTracker.handler;
            if (handler != null) {
                handler.post(ExposureTracker.flushTask);
                // The task posts the flush for the next loop turn and reschedules itself, giving
                // one flush roughly every 200 ms.
                ExposureTracker.handler.postDelayed(ExposureTracker.tickRunnable, 200L);
            }
        }
    }



    /**
     * 回调接口
     * */
    public static interface ExposureListener
    {
        public abstract void onExposure();
    }



    /**
     * 带完成回调的监听器
     * */
    public static interface FinishableExposureListener extends ExposureTracker.ExposureListener {
        /**
         * Called after onExposure in every flush.
         */
        public abstract void onFinish();
    }



    /* **********************************************************
     *
     * 实例部分
     *
     * **********************************************************
     * */

    public static ExposureTracker instance = new ExposureTracker();


    public static Handler mainHandler = new Handler(Looper.getMainLooper());


    /**
     * Created once by scheduleFlush; while it is non-null the 200 ms loop keeps running.
     */
    public static Handler handler = null;


    /**
     * Shared single instances, so repeated posting does not allocate.
     */
    public static final Runnable flushTask = new ExposureFlushTask();


    public static final Runnable tickRunnable = new RepeatFlushTask();


    /**
     *
     * @param view: 当前遍历到的视图
     * @param adapter: 用于生成视图数据的适配器
     * @param parentJson: 父节点的 JSON
     * @param open: 是否强制遍历子视图
     * */
    @Override
    public final void visitView(View view,
                          ViewProcessor adapter,
                          JSONObject parentJson,
                          boolean open) {

        // A blocked view is dropped together with its subtree and is not counted.
        if (ViewChecks.getBlockReason(view) != null) {
            return;
        }
        ExposureState exposurestate = viewState;
        ExposureType type;
        // Views on the path to a visible ad view are ANCESTOR_VIEW. After an ad view has been
        // tagged in this walk, other views are COVERING_VIEW. Views reached before that are
        // ignored, along with their children.
        if (exposurestate.candidateViews.contains(view)) {
            type = ExposureType.ANCESTOR_VIEW;
        } else if (exposurestate.adViewFound) {
            type = ExposureType.COVERING_VIEW;
        } else {
            type = ExposureType.IGNORED_VIEW;
        }
        if (type == ExposureType.IGNORED_VIEW) {
            return;
        }
        JSONObject jsonobject = adapter.describe(view);
        DisplayInfo.addChild(parentJson, jsonobject);
        ExposureState exposurestate2 = viewState;
        String id;
        // The mapping is removed once used, so each id tags at most one view per walk.
        if (exposurestate2.viewToId.size() == 0) {
            id = null;
        } else {
            id = exposurestate2.viewToId.get(view);
            if (id != null) {
                exposurestate2.viewToId.remove(view);
            }
        }
        boolean tagged;
        if (id != null) {
            try {
                jsonobject.put(app.util.AppUtils.decodeBase64Utf8(""), id);
            } catch (JSONException jsonexception) {
                ExceptionLogger.log(app.util.AppUtils.decodeBase64Utf8(""), jsonexception);
            }
            ExposureState exposurestate3 = viewState;
            boolean notTracked;
            // notTracked is true for a view without a focus entry, meaning it had focus. Otherwise
            // the entry is set to TRUE, which makes the next flush report the view hidden without
            // walking it.
            if (exposurestate3.windowFocusStates.containsKey(view)) {
                exposurestate3.windowFocusStates.put(view, Boolean.TRUE);
                notTracked = false;
            } else {
                notTracked = true;
            }
            Boolean boolean2 = notTracked;
            try {
                jsonobject.put(app.util.AppUtils.decodeBase64Utf8(""), boolean2);
            } catch (JSONException jsonexception) {
                ExceptionLogger.log(app.util.AppUtils.decodeBase64Utf8(""), jsonexception);
            }
            // Setting this makes every later non-candidate view in the walk count as covering.
            viewState.adViewFound = true;
            tagged = true;
        } else {
            tagged = false;
        }
        // A tagged ad view is a leaf and its children are not walked; untagged views attach their
        // record's ids and info.
        if (!tagged) {
            ExposureState exposurestate3 = viewState;
            ExposureState.ViewRecord record = exposurestate3.viewRecords.get(view);
            if (record != null) {
                // The record is removed so that its data is written into the snapshot only once.
                exposurestate3.viewRecords.remove(view);
            }
            boolean hasRecord;
            if (record != null) {
                ViewInfo info = record.info;
                JSONArray jsonarray = new JSONArray();
                for (String recordId : record.ids) {
                    jsonarray.put(recordId);
                }
                try {
                    jsonobject.put(app.util.AppUtils.decodeBase64Utf8(""), jsonarray);
                    jsonobject.put(app.util.AppUtils.decodeBase64Utf8(""), info.viewClassName);
                    jsonobject.put(app.util.AppUtils.decodeBase64Utf8(""), info.listener);
                    jsonobject.put(app.util.AppUtils.decodeBase64Utf8(""), info.tag);
                } catch (JSONException jsonexception) {
                    ExceptionLogger.log(app.util.AppUtils.decodeBase64Utf8(""), jsonexception);
                }
                hasRecord = true;
            } else {
                hasRecord = false;
            }
            // Children are walked when the caller forces it or when this view has a record, and
            // candidate status is passed down through the ancestor flag.
            boolean visitChildren = open || hasRecord;
            adapter.visitChildren(view, jsonobject, this, type == ExposureType.ANCESTOR_VIEW, visitChildren);
        }
        visitCount++;
    }


    /**
     * Only the first call creates the handler, posts a flush at once and starts the 200 ms tick;
     * later calls do nothing.
     */
    public static void scheduleFlush() {
        if (handler == null) {
            (handler = new Handler(Looper.getMainLooper())).post(flushTask);
            handler.postDelayed(tickRunnable, 200L);
        }
    }



}
