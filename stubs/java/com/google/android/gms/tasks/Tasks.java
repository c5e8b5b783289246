// Stand-in for com.google.android.gms.tasks.Tasks: ready-made tasks, call on an executor, await, whenAllComplete.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    public static <T> Task<T> forException(Exception e) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setException(e);
        return source.getTask();
    }

    public static <T> Task<T> call(Callable<T> callable) {
        return call(Task.MAIN, callable);
    }

    public static <T> Task<T> call(Executor executor, Callable<T> callable) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        executor.execute(() -> {
            try {
                source.setResult(callable.call());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    public static <T> T await(Task<T> task) throws ExecutionException, InterruptedException {
        // There is no main-thread check here, so this simply blocks the caller. The real
        // Tasks.await throws IllegalStateException when called on the main thread.
        task.await();
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }

    public static Task<List<Task<?>>> whenAllComplete(Task<?>... tasks) {
        return whenAllComplete(Arrays.asList(tasks));
    }

    public static Task<List<Task<?>>> whenAllComplete(Collection<? extends Task<?>> tasks) {
        List<Task<?>> all = new ArrayList<>(tasks);
        TaskCompletionSource<List<Task<?>>> source = new TaskCompletionSource<>();
        if (all.isEmpty()) {
            source.setResult(all);
            return source.getTask();
        }
        AtomicInteger left = new AtomicInteger(all.size());
        for (Task<?> t : all) {
            t.addOnCompleteListener(Runnable::run, done -> {
                if (left.decrementAndGet() == 0) {
                    source.trySetResult(all);
                }
            });
        }
        return source.getTask();
    }
}
