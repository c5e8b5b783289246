// Stand-in for com.anythink.core.common.scheduler.Scheduler (AnyThink/TopOn SDK, internal).
package com.anythink.core.common.scheduler;

public interface Scheduler {
}
