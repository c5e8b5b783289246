/*
 * Base for runnable jobs that carry a tag, an id made from a UUID and System.nanoTime(), and an
 * integer priority (default 5) that orders them when compared.
 */
package com.bytedance.sdk.component.task;

import app.util.AppUtils;

import java.util.UUID;

/**
 * PriorityTask 优先级task
 */
public abstract class PriorityTask implements Comparable, Runnable {
  private int priority = 5;
  private String taskId;
  private String tag;

  public PriorityTask(String tag) {
    this.tag = tag;
    this.taskId = UUID.randomUUID().toString() + AppUtils.decodeBase64Utf8("") + String.valueOf(System.nanoTime());
  }

  public int getPriority() {
    return priority;
  }

  /**
   * Returns 1 when this task's priority is lower, so under natural ordering larger values sort
   * first; for example, 8 comes before 5.
   */
  public int comparePriority(PriorityTask task) {
    if (getPriority() < task.getPriority()) {
      return 1;
    } else {
      return getPriority() >= task.getPriority() ? -1 : 0;
    }
  }

  public void setPriority(int priority) {
    this.priority = priority;
  }

  @Override
  public int compareTo(Object o) {
    return comparePriority((PriorityTask) o);
  }
}
