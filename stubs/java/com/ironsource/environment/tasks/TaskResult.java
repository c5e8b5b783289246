// Stand-in for com.ironsource.environment.tasks.TaskResult (ironSource SDK internal).
package com.ironsource.environment.tasks;

import java.util.concurrent.Callable;

public class TaskResult<T> {

    public static class Cancelled {
        public Cancelled(Callable callable) {
        }
    }

    public static class Failed {
        public Failed(Callable callable, Exception exception) {
        }
    }

    public static class Success {
        public Success(Object o) {
        }
    }
}
