/*
 * Runs one of six deferred jobs picked by the kind code, each reading target and arg in its own
 * way. Kind 0 is how ServiceBinder relays table changes reported by the remote service to the
 * local observers of its TableTracker, skipping its own forwarding observer. Kind 1 deletes
 * download records, and kind 2 probes a fixed list of class names and logs an event when the
 * loadable set changes. Kind 3 dispatches EventManager's default event, kind 4 finishes a
 * scheduler job, and the default runs a runnable and reports its failure.
 */
package app.core;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.mivinia.highspeed.park.download.room.DownloadInfoDatabase;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import app.db.migrations.DownloadInfo;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import future.TaskFuture;
import monitor.EventManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object arg, target;

    @Override  // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                ServiceBinder serviceBinder = (ServiceBinder) this.target;
                String[] strArr = (String[]) this.arg;
                Intrinsics.checkNotNullParameter(serviceBinder, AppUtils.decodeBase64Utf8(""));
                Intrinsics.checkNotNullParameter(strArr, AppUtils.decodeBase64Utf8(""));
                TableTracker invalidationTracker = serviceBinder.tracker;
                // Observers receive a fresh copy of the names rather than the array the binder
                // callback was given.
                String[] tables = Arrays.copyOf(strArr, strArr.length);
                invalidationTracker.getClass();
                Intrinsics.checkNotNullParameter(tables, AppUtils.decodeBase64Utf8(""));
                // The monitor on observerMap is held for the whole loop, so code synchronizing on
                // the same map waits until every entry has been visited.
                synchronized (invalidationTracker.observerMap) {
                    Iterator iterator = invalidationTracker.observerMap.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            // This return is the loop's normal exit, so kind 0 never falls through
                            // into kind 1.
                            Unit unitValue = Unit.INSTANCE;
                            return;
                        }
                        Map.Entry entry = (Map.Entry) iterator.next();
                        Intrinsics.checkNotNullExpressionValue(entry, AppUtils.decodeBase64Utf8(""));
                        TableTracker.TableObserver tableObserver = (TableTracker.TableObserver) entry.getKey();
                        TableTracker.ObserverWrapper observerWrapper = (TableTracker.ObserverWrapper) entry.getValue();
                        tableObserver.getClass();
                        // The remote service's own observer must not be notified of changes it reported
                        if (!(tableObserver instanceof ServiceBinder.ServiceObserver)) {
                            observerWrapper.onTablesChanged(tables);
                        }
                    }
                }
            }
            case 1: {
                DownloadInfoDatabase downloadInfoDatabase = (DownloadInfoDatabase) this.target;
                List list = (List) this.arg;
                downloadInfoDatabase.getClass();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // One DAO delete per record, in list order; an empty list deletes nothing.
                    downloadInfoDatabase.getDownloadDao().delete((DownloadInfo) it.next());
                }
                return;
            }
            case 2: {
                Context context = (Context) this.target;
                com.facebook.appevents.p_2 eventLogger = (com.facebook.appevents.p_2) this.arg;
                Intrinsics.checkNotNullParameter(context, AppUtils.decodeBase64Utf8(""));
                Intrinsics.checkNotNullParameter(eventLogger, AppUtils.decodeBase64Utf8(""));
                Bundle bundle = new Bundle();
                // The two arrays are parallel: classNames[i] is probed and keys[i] is the bundle
                // key set when it loads, and both need the 11 entries the loop reads.
                String[] classNames = {AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")};
                String[] keys = {AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")};
                int index = 0;
                int loadedMask = 0;
                // Sets one bit per class that can be loaded
                do {
                    int next = index + 1;
                    String className = classNames[index];
                    String key = keys[index];
                    try {
                        Class.forName(className);
                        bundle.putInt(key, 1);
                        // Example: if only entries 0 and 3 load, loadedMask is 1 | 8 = 9, and the
                        // bundle holds those two keys, each with value 1.
                        loadedMask |= 1 << index;
                    } catch (ClassNotFoundException ignored) {
                    }
                    index = next;
                } while (index <= 10);
                SharedPreferences sharedPreferences = context.getSharedPreferences(AppUtils.decodeBase64Utf8(""), 0);
                // The stored mask records the last result, so the event is logged only when the
                // loadable set changes; with no stored value the default 0 is compared, so a first
                // run logs only if some class loaded.
                if (sharedPreferences.getInt(AppUtils.decodeBase64Utf8(""), 0) != loadedMask) {
                    sharedPreferences.edit().putInt(AppUtils.decodeBase64Utf8(""), loadedMask).apply();
                    eventLogger.f(AppUtils.decodeBase64Utf8(""), bundle);
                    return;
                }
                return;
            }
            case 3: {
                EventManager eventManager = (EventManager) this.target;
                java.lang.Runnable runnable = (java.lang.Runnable) this.arg;
                EventManager.EventManagerConfig eventManagerConfig = EventManager.config;
                // A crash-shield flag on EventManager skips dispatch entirely, and any Throwable
                // from dispatch goes to handleThrowable instead of propagating.
                if (CrashShieldHandler.isObjectCrashing(EventManager.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(eventManager, AppUtils.decodeBase64Utf8(""));
                    Intrinsics.checkNotNullParameter(runnable, AppUtils.decodeBase64Utf8(""));
                    // Dispatch gets a new ArrayList copy of the listeners, so it walks a snapshot
                    // rather than the live list.
                    eventManager.dispatch(EventManager.defaultEvent, new ArrayList(eventManager.listeners), runnable);
                    return;
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, EventManager.class);
                    return;
                }
            }
            case 4: {
                JobService jobInfoSchedulerService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.arg;
                // Passing false as needsReschedule tells the system not to run this job again.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            }
            default: {
                java.lang.Runnable runnable2 = (java.lang.Runnable) this.target;
                TaskFuture.FailureCallback failureCallback = (TaskFuture.FailureCallback) this.arg;
                try {
                    runnable2.run();
                    return;
                } catch (Exception e) {
                    ((TaskFuture.FailureListener) failureCallback).onFailure(e);
                    throw e;
                }
            }
        }
    }

    public MultiTaskRunnable(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }
}
