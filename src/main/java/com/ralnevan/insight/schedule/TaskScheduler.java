/*
 * Builds the list of periodic tasks for a process and starts them. Only the main process gets a
 * SessionCheckTask, started with no delay and a 15000 ms interval. Other processes get an empty
 * list, so runTasks does nothing there.
 */
package com.ralnevan.insight.schedule;

import android.content.Context;
import android.os.Handler;

import com.ralnevan.insight.util.LogUtils;
import com.ralnevan.insight.util.ProcessMemoryUtils;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class TaskScheduler {

    private List<PeriodicTask> tasks = new ArrayList<>(3);

    private TaskScheduler(Handler handler, Context context) {
        if (ProcessMemoryUtils.isMainProcess(context)) {
            tasks.add(new SessionCheckTask(handler, 0, 15000L));
        }
    }

    public static TaskScheduler create(Handler handler, Context context) {
        return new TaskScheduler(handler, context);
    }

    public void runTasks() {
        LogUtils.logDebug(AppUtils.decodeBase64Utf8("") + tasks.size());
        // Each task runs inside its own try block, so one task that throws does not stop the
        // others.
        for (PeriodicTask task: tasks) {
            try {
                task.execute();
            } catch (Throwable throwable) {
            }
        }
    }
}
