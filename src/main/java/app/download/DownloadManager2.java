/*
 * Sends or queues a request according to its RequestKind, with results reaching one shared
 * DispatchListener through three wrappers. WITH_COOKIES and PLAIN requests go to the shared
 * RequestSender with a cookie header, using a callback bound to the matching forwarder. Every
 * other kind goes through the TimedQueue, which reschedules a delayed flush, accepts only file
 * names with one of two suffixes, rejects duplicates and hands the item to the shared executor.
 * Each forwarder casts the listener to TaskListHost.Receiver, so the listener passed in must
 * implement it.
 */
package app.download;

import android.net.Uri;
import android.webkit.CookieManager;

import app.io.CookieUtils;
import app.io.TaskExecutor;
import app.util.AppUtils;
import app.model2.DownloadInfo;
import app.dispatch.DispatchTask;
import app.media.analytics.EventBatcher;
import app.media.analytics.LoadEventDispatch;
import app.download2.DownloadQueue;
import app.download2.ParseCallback;
import resolver.ResolveTask;
import resolver.UrlParser;
import app.maps.MapHelper;
import app.network.RequestSender;
import app.share.ShareTarget;
import app.request.RequestKind;
import app.host.TaskListHost;

import java.util.HashMap;
import java.util.List;
import java.util.TimerTask;

/**
 * Routes a request by its kind: two kinds are sent with a cookie header, the rest go
 * through the timed local queue.
 */
public final class DownloadManager2 {
  public TimedQueue queue;

  public CompleteForwarder completeListener;

  public ErrorForwarder errorListener;

  public DownloadManager2(final DispatchListener listener) {
    this.queue = new TimedQueue(listener);
    this.completeListener = new CompleteForwarder(listener);
    this.errorListener = new ErrorForwarder(listener);
  }

  public final void enqueue(
      final RequestKind requestKind, final String title, final String url) throws Exception {
    if (RequestKind.WITH_COOKIES == requestKind) {
      CompleteForwarder forwarder = this.completeListener;
      RequestSender sender = RequestSender.Holder.INSTANCE;
      // Cookies are enabled on the process-wide CookieManager before the cookie header is read.
      CookieManager.getInstance().setAcceptCookie(true);
      HashMap<String, String> headers = new HashMap<>();
      String cookieKey =
          MapHelper.putAndReturn(
              "",
              headers,
              MapHelper.putAndReturn("", headers, AppUtils.decodeBase64Utf8(""), ""),
              "");
      String cookieSource = AppUtils.decodeBase64Utf8("");
      headers.put(cookieKey, CookieUtils.getCookie(cookieSource));
      sender.send(title, headers, new ParseCallback(forwarder, title));
    } else if (RequestKind.PLAIN == requestKind) {
      ErrorForwarder forwarder = this.errorListener;
      RequestSender sender = RequestSender.Holder.INSTANCE;
      HashMap<String, String> headers = new HashMap<>();
      String cookieKey = AppUtils.decodeBase64Utf8("");
      String cookieSource = AppUtils.decodeBase64Utf8("");
      headers.put(cookieKey, CookieUtils.getCookie(cookieSource));
      sender.send(title, headers, new ResolveTask(forwarder, title));
    } else {
      boolean enqueue;
      TimedQueue queue = this.queue;
      // While the queue is neither cancelled nor sending, any earlier flush is cancelled and
      // replaced by one due 5000 ms later. Calls arriving within five seconds of each other
      // therefore keep pushing the flush back.
      if (!queue.cancelled.get() && !queue.sending.get()) {
        TimerTask pendingTask = queue.pendingTask;
        if (pendingTask != null) {
          pendingTask.cancel();
        }
        // purge drops cancelled tasks from the timer's queue, so repeated rescheduling does not
        // pile them up.
        queue.timer.purge();
        queue.pendingTask = new EventBatcher.FlushTask(queue, title);
        queue.timer.schedule(queue.pendingTask, 5000L);
      }

      String fileName = Uri.parse(url).getLastPathSegment();
      // Only names ending in one of the two suffixes are queued. Any other name throws a plain
      // Exception, after the flush has already been rescheduled.
      if (fileName.endsWith(AppUtils.decodeBase64Utf8(""))
          || fileName.endsWith(AppUtils.decodeBase64Utf8("")))
        enqueue = true;
      else enqueue = false;

      if (enqueue) {
        // The thumbnail name is a fixed prefix plus the part of the file name after the last
        // separator. When the separator is absent, lastIndexOf gives -1, the substring starts at 0
        // and the whole name is kept.
        String imageName =
            AppUtils.decodeBase64Utf8("")
                + fileName.substring(
                    fileName.lastIndexOf(AppUtils.decodeBase64Utf8("")) + 1);
        DownloadInfo item = new DownloadInfo();
        item.name = title;
        item.path = url;
        item.thumbnail = imageName;
        item.mimeType = Uri.parse(url).getEncodedPath();
        item.priority = new ShareTarget(url).getPriority();
        item.title = Uri.parse(url).getLastPathSegment();
        item.size = -1L;
        // A duplicate, judged by DownloadInfo equality, throws before the pending flush is
        // cancelled or the list changes.
        if (queue.pending.contains(item)) item = null;
        if (item == null) throw new Exception();
        // The delayed flush is cancelled because the item is dispatched right away below.
        if (queue.pendingTask != null) {
          queue.pendingTask.cancel();
        }
        queue.pending.add(item);
        // getAndSet marks the queue as sending and passes the previous flag, so the listener can
        // tell a first dispatch from one made while a send was already running. Setting the flag
        // also stops later calls from rescheduling the flush.
        queue.dispatch(title, queue.pending, queue.sending.getAndSet(true), null);
        LoadEventDispatch callback = new LoadEventDispatch(queue, item, title);
        // The download itself runs on the shared executor and reports back through a
        // LoadEventDispatch bound to this queue and item.
        TaskExecutor.Holder.INSTANCE.executor.submit(new DispatchTask(url, 0, callback));
      } else {
        throw new Exception();
      }
    }
  }

  /**
   * Hands download queue results to the listener.
   */
  public static final class CompleteForwarder extends DownloadQueue {
    public final DispatchListener listener;

    public CompleteForwarder(final DispatchListener listener) {
      super();
      this.listener = listener;
    }

    public final void dispatch(
        final String message, final List pending,
        final boolean adding, final String arg) {
      ((TaskListHost.Receiver) this.listener).onDispatch(message, pending, adding, arg);
    }
  }

  /**
   * Hands URL parser results to the listener.
   */
  public static final class ErrorForwarder extends UrlParser {
    public final DispatchListener listener;

    public ErrorForwarder(final DispatchListener listener) {
      super();
      this.listener = listener;
    }

    public final void dispatch(
        final String message, final List<DownloadInfo> pending,
        final boolean adding, final String arg) {
      ((TaskListHost.Receiver) this.listener).onDispatch(message, pending, adding, arg);
    }
  }

  /**
   * Hands timed queue results to the listener.
   */
  public static final class TimedQueue extends EventBatcher {
    public final DispatchListener listener;

    public TimedQueue(final DispatchListener listener) {
      super();
      this.listener = listener;
    }

    public final void dispatch(
        final String message, final List<DownloadInfo> pending,
        final boolean adding, final String arg) {
      ((TaskListHost.Receiver) this.listener).onDispatch(message, pending, adding, arg);
    }
  }
}
