/*
 * Sends queued HTTP requests on the executor held by CacheManager's CacheControl, retrying each
 * one and mirroring its state in a TaskStore. schedule reloads every stored task in a background
 * job and resubmits each one. scheduleBatch wraps new URLs as tasks with 5 retries. Each SendTask
 * saves itself when its count is 5, fills placeholder tokens and sends. On success or when the
 * count reaches 0 it deletes its row; otherwise it stores the lowered count and tries again in the
 * same loop. schedule, scheduleBatch and SendTask.run do nothing when CacheControl or the context
 * is missing or sending is disabled.
 */
package com.bytedance.sdk.component.dispatch2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.util.AppUtils;

import com.bytedance.sdk.component.cache2.CacheControl;
import com.bytedance.sdk.component.cache2.CacheManager;
import com.bytedance.sdk.component.cache.log.CacheLog;
import com.bytedance.sdk.component.task.HttpRequest;
import com.bytedance.sdk.component.task.HttpResponse;
import com.bytedance.sdk.component.task.PriorityTask;

import java.security.SecureRandom;
import java.util.List;
import java.util.Random;
import java.util.UUID;

public class TaskSubmitter implements TaskScheduler {
  private final TaskStore store;
  private final Context context;

  public TaskSubmitter(Context context, TaskStore store) {
    this.context = context;
    this.store = store;
  }

  /**
   * Without an executor, tasks are skipped rather than queued, and they remain in the store for a
   * later schedule call.
   */
  private void executeAll(List<PendingTask> pendingTasks, String identifier) {
    if (pendingTasks == null || pendingTasks.size() == 0) {
      return;
    }
    CacheControl cacheControl = CacheManager.getInstance().getCacheControl();
    for (PendingTask task : pendingTasks) {
      if (cacheControl != null && cacheControl.getExecutor() != null) {
        SendTask send = new SendTask(task, identifier);
        cacheControl.getExecutor().execute(send);
      }
    }
  }

  /**
   * On API 26 and later it prefers the platform's strong SecureRandom, falling back to a default
   * SecureRandom if that cannot be obtained.
   */
  private static Random newRandom() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      try {
        return SecureRandom.getInstanceStrong();
      } catch (Throwable t) {
        return new SecureRandom();
      }
    } else {
      return new SecureRandom();
    }
  }

  public Context getContext() {
    // Prefers the context passed in and falls back to CacheManager's when it was null.
    return context != null ? context : CacheManager.getInstance().getContext();
  }

  @Override
  public void schedule(String tag) {
    CacheControl cacheControl = CacheManager.getInstance().getCacheControl();
    if (cacheControl == null || CacheManager.getInstance().getContext() == null) {
      return;
    }
    if (!cacheControl.isEnabled()) {
      return;
    }
    // The store is read inside the job, so the database query runs on the executor rather than the
    // calling thread.
    PriorityTask pendingWrapper = new PriorityTask(AppUtils.decodeBase64Utf8("")) {
      @Override
      public void run() {
        List<PendingTask> all = store.loadAll();
        executeAll(all, tag);
      }
    };


    // Under PriorityTask's ordering a larger value comes first, so at 1 this reload yields to
    // default-priority (5) jobs in any executor that orders by compareTo.
    pendingWrapper.setPriority(1);
    if (cacheControl.getExecutor() != null) {
      cacheControl.getExecutor().execute(pendingWrapper);
    }
  }

  @Override
  public void scheduleBatch(String tag, List<String> urls, boolean randomParams) {
    final CacheControl cacheControl = CacheManager.getInstance().getCacheControl();
    if (cacheControl == null || CacheManager.getInstance().getContext() == null) {
      return;
    }
    if (cacheControl.getExecutor() == null) {
      return;
    }
    if (!cacheControl.isEnabled()) {
      return;
    }
    if (urls == null || urls.size() == 0) {
      return;
    }
    for (String url : urls) {
      // Ids join a random UUID, a fixed separator and the current time, so repeated URLs in one
      // batch still get distinct rows.
      String taskId = UUID.randomUUID().toString() + AppUtils.decodeBase64Utf8("") + System.currentTimeMillis();
      // New tasks start at 5 retries; SendTask treats exactly 5 as not yet stored.
      PendingTask task = new PendingTask(taskId, url, randomParams, 5);
      SendTask send = new SendTask(task, tag);
      cacheControl.getExecutor().execute(send);
    }
  }

  @SuppressLint("StaticFieldLeak")
  public class SendTask extends PriorityTask {
    private final PendingTask task;
    private final String tag;

    private SendTask(PendingTask task, String tag) {
      super(AppUtils.decodeBase64Utf8(""));
      this.task = task;
      this.tag = tag;
    }

    /**
     * Handles two groups of placeholders, each with two spellings. The first group becomes the
     * current time in milliseconds and the second becomes the tag. Tag placeholders are left in
     * place when the tag is empty.
     */
    private String replaceTokens(String url) {
      if (TextUtils.isEmpty(url)) {
        return url;
      }
      if (url.contains(AppUtils.decodeBase64Utf8("")) || url.contains(AppUtils.decodeBase64Utf8(""))) {
        long time = System.currentTimeMillis();
        url = url.replace(AppUtils.decodeBase64Utf8(""), String.valueOf(time))
                .replace(AppUtils.decodeBase64Utf8(""), String.valueOf(time));
      }
      if (url.contains(AppUtils.decodeBase64Utf8("")) || url.contains(AppUtils.decodeBase64Utf8(""))) {
        if (!TextUtils.isEmpty(tag)) {
          url = url.replace(AppUtils.decodeBase64Utf8(""), tag)
                  .replace(AppUtils.decodeBase64Utf8(""), tag);
        }
      }
      return url;
    }

    /**
     * Only URLs starting with one of two fixed prefixes pass; run drops anything else, including
     * null, without touching the store.
     */
    public boolean isValidUrl(String url) {
      return !TextUtils.isEmpty(url) && (url.startsWith(AppUtils.decodeBase64Utf8("")) || url.startsWith(AppUtils.decodeBase64Utf8("")));
    }

    /**
     * A random long, which may be negative, and the current time replace their own placeholders.
     * An error keeps whatever replacements were already made.
     */
    public String fillRandomTokens(String url) {
      if (TextUtils.isEmpty(url)) {
        return url;
      }
      try {
        Random rnd = newRandom();
        url = url.replace(AppUtils.decodeBase64Utf8(""), String.valueOf(rnd.nextLong()));
        url = url.replace(AppUtils.decodeBase64Utf8(""), String.valueOf(System.currentTimeMillis()));
      } catch (Exception e) {
        e.printStackTrace();
      }
      return url;
    }

    @Override
    public void run() {
      CacheControl cacheControl = CacheManager.getInstance().getCacheControl();
      if (cacheControl == null || CacheManager.getInstance().getContext() == null) {
        return;
      }
      if (!cacheControl.isEnabled()) {
        return;
      }

      if (!isValidUrl(task.getUrl())) {
        return;
      }
      // A stored task whose retries are already used up is deleted and never sent.
      if (task.getRetryCount() == 0) {
        store.delete(task);
        return;
      }
      // Each pass is one attempt. The loop ends by returning on success, on the last failure, when
      // setup throws or when sending is not allowed.
      while (task.getRetryCount() > 0) {
        long start;
        HttpRequest request;
        HttpResponse response;
        try {
          cacheControl.beforeSend();
          // A fresh task is written before its first attempt, so schedule can reload it if this
          // run stops early. Later attempts have lower counts and are updated instead.
          if (task.getRetryCount() == 5) {
            store.save(task);
          }
          // Returning here leaves the task stored with its current count for a later schedule
          // call.
          if (!cacheControl.canSend(getContext())) {
            return;
          }
          start = System.currentTimeMillis();
          // Placeholders are filled only in parameter mode 0; other modes send the stored URL
          // unchanged. The task's own URL is never rewritten, so each attempt fills fresh values.
          String url = task.getUrl();
          // 替换URL中的占位符
          if (cacheControl.getParamMode() == 0) {
            url = replaceTokens(task.getUrl());
            // 填充随机数和时间戳
            if (task.isRandomParams()) {
              url = fillRandomTokens(url);
            }
          }
          request = cacheControl.createRequest();
          if (request == null) {
            return;
          }
          request.addHeader(AppUtils.decodeBase64Utf8(""), cacheControl.getHeaderValue());
          request.setUrl(url);
          // Reset so a request that throws below is treated as a failure.
          response = null;
        } catch (Throwable error) {
          return;
        }
        try {
          // If execute throws, response stays null and control falls to the failure branch, so a
          // network error costs one retry like a failed reply.
          response = request.execute();
          cacheControl.onSendResult(response.isSuccess());
        } catch (Throwable error) {
        }
        try {
          if (response != null && response.isSuccess()) {
            store.delete(task);
            CacheLog.logEventDetail(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + task.getUrl());
            cacheControl.reportSend(true, 200, System.currentTimeMillis() - start);
            return;
          } else {
            CacheLog.logEventDetail(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + task.getUrl());
            // A fresh task that keeps failing goes 5, 4, 3, 2, 1, 0. The row is updated at 4 down
            // to 1 and deleted at 0, so the task is sent at most five times.
            task.setRetryCount(task.getRetryCount() - 1);
            if (task.getRetryCount() == 0) {
              store.delete(task);
              CacheLog.logEventDetail(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + task.getUrl());
              return;
            } else {
              store.update(task);
              if (response != null) {
                cacheControl.reportSend(false, response.getCode(), System.currentTimeMillis());
              } else {
                cacheControl.reportSend(false, 0, System.currentTimeMillis());
              }
            }
          }
        } catch (Throwable e) {
        }
      }
    }
  }

}
