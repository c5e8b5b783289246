/*
 * Turns caught throwables or raw stack frames into ENSURE entities and enqueues them for upload.
 * The async variants hand work to ThreadExecutor, while the sync ones funnel into doReportCrash
 * for throwables or reportStackTraceSync for frame arrays. Both build an Entity from one frame and
 * a joined stack string, merge caller extras as a JSON object, run it through CrashEntityFactory,
 * then enqueue it. Failures are logged or swallowed and never reach the caller.
 */
package com.ralnevan.insight.ensure;

import android.text.TextUtils;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.Entity;
import com.ralnevan.insight.entity.EntityConfig;
import com.ralnevan.insight.runtime.ThreadExecutor;
import com.ralnevan.insight.runtime.assembly.CrashEntityFactory;
import com.ralnevan.insight.upload.UploadQueue;
import com.ralnevan.insight.util.LogUtils;
import com.ralnevan.insight.util.StackTraceUtils;

import app.util.AppUtils;

import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class ExceptionReporter {

  /**
   * Appends the frames from start to the end; a null or empty array gives null, and a start at or
   * past the length gives an empty string, which callers reject.
   */
  private static String joinStackTrace(StackTraceElement[] stackTraceElements, int start) {
    if (stackTraceElements != null && stackTraceElements.length > 0) {
      StringBuilder stringBuilder = new StringBuilder();
      for (int i = start; i < stackTraceElements.length; i++) {
        StackTraceUtils.appendFrame(stackTraceElements[i], stringBuilder);
      }
      return stringBuilder.toString();
    }

    return null;
  }

  /**
   * Runs synchronously with the fixed default process name.
   */
  public static void reportCrash(Object crashTarget, Throwable th, String crashType, boolean launchCrash, Map customData, String customStack) {
    reportCrashWithDefaults(crashTarget, th, crashType, launchCrash, customData, customStack);
  }

  /**
   * Runs reportCrashSync on the executor; a rejected task is dropped silently.
   */
  public static void reportCrashAsync(final Object crashTarget, final Throwable th, final String crashType, final boolean launchCrash, final Map<String, String> customData, final String processName, final String customStack) {
    try {
      ThreadExecutor.getInstance().execute(new Runnable() {
        @Override
        public void run() {
          reportCrashSync(crashTarget, th, crashType, launchCrash, customData, processName, customStack);
        }
      });
    } catch (Throwable ignored) {
    }
  }

  public static void reportException(Throwable th, String exceptionType, boolean launchCrash) {
    // The fixed fourth argument ends up as customStack in doReportCrash.
    reportException(th, exceptionType, launchCrash, AppUtils.decodeBase64Utf8(""));
  }

  public static void reportException(Throwable th, String crashType, boolean launchCrash, String category) {
    // No custom data is passed, and the category argument reaches doReportCrash as customStack.
    reportExceptionAsync(th, crashType, launchCrash, null, category);
  }

  public static void reportExceptionAsync(final Throwable th, final String exceptionType, final boolean launchCrash, final Map<String, String> customData, final String stackTrace) {
    try {
      ThreadExecutor.getInstance().execute(new Runnable() {
        @Override
        public void run() {
          reportCrash(null, th, exceptionType, launchCrash, customData, stackTrace);
        }
      });
    } catch (Throwable ignored) {

    }
  }

  /**
   * Copies each pair into a JSONObject stored under a fixed key. A null map adds nothing and an
   * empty map stores an empty object; if any put throws, nothing is stored.
   */
  private static void putExtras(Map<String, String> extras, Entity entity) {
    try {
      JSONObject json = new JSONObject();
      Set<String> keySet = null;
      if (extras != null) {
        keySet = extras.keySet();
      }
      if (keySet != null) {
        for (String key : keySet) {
          json.put(key, extras.get(key));
        }
        entity.put(AppUtils.decodeBase64Utf8(""), json);
      }
    } catch (Throwable ignored) {
    }
  }

  public static void reportStackTrace(StackTraceElement[] stackTraceElements, int from, final String exceptionType, String stackTrace, String threadName, Map extras) {
    // Runs synchronously, and threadName is passed on as the process name.
    reportStackTraceSync(stackTraceElements, from, exceptionType, stackTrace, threadName, extras);
  }

  public static void reportStackTraceAsync(final StackTraceElement[] stackTraceElements, final int from, final String exceptionType, final String stackTrace, final Map<String, String> extras) {
    try {
      ThreadExecutor.getInstance().execute(new Runnable() {
        @Override
        public void run() {
          // The fixed string is used as the process name.
          reportStackTrace(stackTraceElements, from, exceptionType, stackTrace, AppUtils.decodeBase64Utf8(""), extras);
        }
      });
    } catch (Throwable ignored) {

    }
  }

  private static void reportCrashWithDefaults(Object crashTarget, Throwable th, String crashType, boolean launchCrash, Map<String, String> customData, String customStack) {
    doReportCrash(crashTarget, th, crashType, launchCrash, customData, AppUtils.decodeBase64Utf8(""), customStack);
  }

  public static void reportCrashSync(Object crashTarget, Throwable th, String crashType, boolean launchCrash, Map customData, String processName, String customStack) {
    doReportCrash(crashTarget, th, crashType, launchCrash, customData, processName, customStack);
  }

  private static void reportStackTraceSync(StackTraceElement[] stackTraceElements, int from, final String exceptionType, String crashStack, String processName, Map<String, String> extras) {
    try {
      if (stackTraceElements != null) {
        // Needs at least two frames from the start index, so from=2 requires a length of 4 or
        // more; the frame at from is the reported location.
        if (stackTraceElements.length > from + 1) {
          StackTraceElement stackTraceElement = stackTraceElements[from];
          if (stackTraceElement == null) {
            return;
          }

          String crashStackTrace = joinStackTrace(stackTraceElements, from);
          if (TextUtils.isEmpty(crashStackTrace)) {
            return;
          }

          // Always marked as a launch crash and named after the calling thread.
          Entity entity = Entity.create(stackTraceElement, crashStackTrace, exceptionType, Thread.currentThread().getName(), true, processName, crashStack);
          putExtras(extras, entity);
          CrashEntityFactory.getInstance().process(CrashType.ENSURE, entity);
          // The factory's return value is not used; the entity passed in is enqueued.
          UploadQueue.enqueue(entity);
          LogUtils.logDebugValue(AppUtils.decodeBase64Utf8("") + exceptionType);
        }
      }
    } catch (Throwable throwable) {
      LogUtils.logDebugStack(throwable);
    }
  }

  /**
   * 对指定的异常对象进行处理并上报
   *
   * @param crashTarget  目标对象，如果不存在填null
   * @param th           异常对象
   * @param crashType    异常类型字符串
   * @param launchCrash  是否启动阶段的异常
   * @param customData   一些自定义的KV结构数据
   */
  private static void doReportCrash(Object crashTarget, Throwable th, final String crashType, boolean launchCrash, Map<String, String> customData, String processName, String customStack) {
    // An empty stack trace makes the index-0 read throw; the exception is caught and logged, and
    // nothing is reported.
    if (th == null) {
      return;
    }
    try {
      StackTraceElement[] stackTraceElements = th.getStackTrace();
      StackTraceElement stackTraceElement = stackTraceElements[0];
      if (stackTraceElement == null) {
        return;
      }

      String stackTrace = StackTraceUtils.getStackTraceString(th);
      if (TextUtils.isEmpty(stackTrace)) {
        return;
      }

      Entity entity = Entity.create(stackTraceElement, stackTrace, crashType, Thread.currentThread().getName(), launchCrash, processName, customStack);
      // Target details are attached only when a target is given; enqueueFor receives the target
      // even when it is null.
      if (crashTarget != null) {
        entity.put(AppUtils.decodeBase64Utf8(""), (Object) EntityConfig.build(crashTarget, th, stackTraceElements));
      }
      putExtras(customData, entity);
      CrashEntityFactory.getInstance().process(CrashType.ENSURE, entity);
      UploadQueue.enqueueFor(crashTarget, entity);
      LogUtils.logDebugValue(AppUtils.decodeBase64Utf8("") + crashType);
    } catch (Throwable throwable) {
      LogUtils.logDebugStack(throwable);
    }
  }
}
