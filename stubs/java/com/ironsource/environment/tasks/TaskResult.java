// Stand-in for com.ironsource.environment.tasks.TaskResult (ironSource SDK internal).
package com.ironsource.environment.tasks;

public class TaskResult<T> {
}
