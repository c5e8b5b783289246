// Stand-in for com.anythink.core.common.scheduler.Task (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.scheduler;

public class Task {
}
