// Stand-in for com.anythink.core.common.tracking.task.TaskListener (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.tracking.task;

public class TaskListener {
}
