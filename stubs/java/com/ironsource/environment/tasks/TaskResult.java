// Stand-in for com.ironsource.environment.tasks.TaskResult (ironSource SDK internal): how one task of a parallel
// run ended: Success with its value, Failed with its exception, or Cancelled.
package com.ironsource.environment.tasks;

import java.util.concurrent.Callable;

public class TaskResult<T> {
    public static class Success<T> extends TaskResult<T> {
        public final T value;

        public Success(T value) {
            this.value = value;
        }
    }

    public static class Failed<T> extends TaskResult<T> {
        public final Callable<T> task;
        public final Exception exception;

        public Failed(Callable<T> task, Exception exception) {
            this.task = task;
            this.exception = exception;
        }
    }

    public static class Cancelled<T> extends TaskResult<T> {
        public final Callable<T> task;

        public Cancelled(Callable<T> task) {
            this.task = task;
        }
    }
}
