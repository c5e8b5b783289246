/*
 * Runs a batch of Callable tasks on a supplied ExecutorService under one shared timeout and
 * reports the outcome through a ResultCallback. Tasks are queued with addTask. runAll submits them
 * all with invokeAll, turns each Future into a TaskResult entry (Success, Cancelled or Failed) in
 * task order, and passes the list and the elapsed time to onComplete. Both a completed run and an
 * invokeAll failure shut the executor down, so a later runAll reports an error through onError
 * instead.
 */
package com.ironsource.environment.tasks;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class ParallelTaskRunner<T> {
    public final ExecutorService executor;
    /**
     * Raw list of queued Callables. runAll pairs futures.get(i) with tasks.get(i), so the order
     * must not change between invokeAll and the result loop.
     */
    public ArrayList tasks;

    public interface ResultCallback<T> {
        void onComplete(List<TaskResult<T>> results, long elapsedTimeMillis);

        void onError(String error);
    }

    public ParallelTaskRunner(ExecutorService executor) {
        this.executor = executor;
        this.tasks = new ArrayList();
    }

    public final void addTask(Callable<T> task) {
        this.tasks.add(task);
    }

    /**
     * invokeAll blocks the calling thread until every task ends or the timeout passes, and it
     * cancels any task still running at that point. The shutdown and empty-list checks return
     * early without shutting the executor down.
     */
    public final void runAll(ResultCallback<T> callback, long timeout, TimeUnit unit) {
        if (executor.isShutdown()) {
            String errorMsg = AppUtils.decodeBase64Utf8("");
            callback.onError(errorMsg);
            return;
        }

        if (tasks.isEmpty()) {
            String errorMsg2 = AppUtils.decodeBase64Utf8("");
            callback.onError(errorMsg2);
            return;
        }

        // Timing starts before submission, so elapsedTimeMillis covers the whole invokeAll wait
        // plus result collection.
        long startTime = System.currentTimeMillis();
        ArrayList results = new ArrayList();

        List futures;
        try {
            ExecutorService executor = this.executor;
            ArrayList tasks = this.tasks;
            futures = executor.invokeAll(tasks, timeout, unit);
        } catch (Exception e) {
            e.printStackTrace();
            String errorMsg3 = AppUtils.decodeBase64Utf8("");
            String message = e.getMessage();
            callback.onError(errorMsg3 + message);
            executor.shutdownNow();
            return;
        }

        for (int i = 0; i < futures.size(); i++) {
            Future future = (Future) futures.get(i);
            boolean isDone = future.isDone();
            // A task cut off by the timeout arrives here already cancelled, so it is recorded as
            // Cancelled without calling get.
            if (!isDone || future.isCancelled()) {
                TaskResult.Cancelled cancelled = new TaskResult.Cancelled((Callable) tasks.get(i));
                results.add(cancelled);
                continue;
            }
            try {
                Object result = future.get();
                TaskResult.Success success = new TaskResult.Success(result);
                results.add(success);
            } catch (CancellationException e) {
                TaskResult.Cancelled cancelled2 = new TaskResult.Cancelled((Callable) tasks.get(i));
                results.add(cancelled2);
            } catch (ExecutionException | InterruptedException e) {
                TaskResult.Failed failed = new TaskResult.Failed((Callable) tasks.get(i), e);
                results.add(failed);
            }
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        callback.onComplete(results, elapsedTime);
        // Shutting down after the callback means a second runAll on this runner takes the
        // isShutdown branch.
        executor.shutdownNow();
    }
}
