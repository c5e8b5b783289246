/*
 * Sends reporting events to a shared background task queue. It also sums the size of a cache
 * directory tree on disk. Every public report method wraps its data in a TaskCallback and hands it
 * to AppContext.getTaskQueue(). Some methods build the ReportRequest right away on the calling
 * thread. Others build it inside buildRequest, so the JSON payload and any flag reads happen only
 * when the queue calls that method. Most methods submit with submit(callback, false). report,
 * reportAsync and submit use submitDefault instead.
 */
package com.bytedance.sdk.openadsdk.cache;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.CacheDirFactory;
import com.bytedance.sdk.openadsdk.cache.report.HttpRequest;
import com.bytedance.sdk.openadsdk.cache.report.ReportRequest;
import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.core.FeatureFlags;

import app.util.AppUtils;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class CacheManager {

    /**
     * Holds the lazily created singleton. The field is volatile so that a thread passing the
     * unsynchronized null check in getInstance sees a fully constructed object.
     */
    private static volatile CacheManager instance;

    private CacheManager() {

    }

    /**
     * Sums byte lengths recursively: a plain file returns its own length, and a directory returns
     * the total of its children. For example, a directory holding a 10-byte file and a
     * subdirectory with a 5-byte file gives 10 + 5 = 15.
     */
    public static long computeDirSize(File dir) {
        if (dir.isFile()) return dir.length();
        long size = 0;
        File[] files = dir.listFiles();
        for (File f : files) {
            size += computeDirSize(f);
        }
        return size;
    }

    /**
     * Uses double-checked locking, so only the first callers enter the synchronized block. The
     * second null check stops two racing threads from each creating an instance.
     */
    public static CacheManager getInstance() {
        if (null == instance) {
            synchronized (CacheManager.class) {
                if (null == instance) {
                    instance = new CacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * The directory scan runs inside buildRequest, so sizes are measured when the queue calls the
     * callback, not when this method is called.
     */
    public static void reportOverflowCache() {
        AppContext.getTaskQueue().submit(new TaskCallback() {
            @Override
            public HttpRequest buildRequest() throws JSONException {
                JSONObject content = new JSONObject();
                long totalSize = 0;
                final File dir = new File(CacheDirFactory.getRootDir());
                if (dir.exists() && dir.isDirectory()) {
                    File[] files = dir.listFiles();
                    for (File file : files) {
                        long size = computeDirSize(file);
                        totalSize += size;
                        // Records each top-level entry of the cache root under its own name with
                        // its recursive size; these pairs become the request's referrer JSON.
                        content.put(file.getName(), size);
                    }
                }
                // Only report once the cache has grown past 500 MB
                if (totalSize < (500 * 1024 * 1024)) {
                    return null;
                }
                ReportRequest delta = ReportRequest.newRequest()
                        .setTag(AppUtils.decodeBase64Utf8(""))
                        .setReferrer(content.toString());
                return delta;
            }
        }, false);
    }

    /**
     * Does nothing if either argument is null or empty. Any Throwable thrown while building or
     * submitting is caught and printed rather than passed to the caller.
     */
    public static void reportEvent(String tag, final String event) {
        try {
            if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(event)) {
                return;
            }
            // The request is built now on the caller's thread and captured by the callback, which
            // returns the same object each time it is asked.
            final ReportRequest request = ReportRequest.newRequest()
                    .setTag(tag)
                    .setReferrer(event);
            AppContext.getTaskQueue().submit(new TaskCallback() {
                @Override
                public HttpRequest buildRequest() {
                    return request;
                }
            }, false);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private boolean isNull(ReportRequest request) {
        if (null == request) {
            return true;
        }
        return false;
    }

    /**
     * Computes the duration once, at call time. For example, start 1000 and end 1250 give a source
     * string of "250".
     */
    public void reportDuration(final long start, final long end) {
        final long duration = end - start;
        AppContext.getTaskQueue().submit(new TaskCallback() {
            @Override
            public HttpRequest buildRequest() {
                // Reads the flag when the queue runs the callback and stores its inverse as 1 or 0
                // in the payload.
                final boolean attached = !FeatureFlags.enabled.get();
                JSONObject content = new JSONObject();
                // A failing put is swallowed, so the referrer may hold only the entries written
                // before the failure.
                try {
                    content.put(AppUtils.decodeBase64Utf8(""), start);
                    content.put(AppUtils.decodeBase64Utf8(""), end);
                    content.put(AppUtils.decodeBase64Utf8(""), attached ? 1 : 0);
                } catch (Throwable ignore) {
                }


                ReportRequest delta = ReportRequest.newRequest()
                        .setTag(AppUtils.decodeBase64Utf8(""))
                        .setSource(duration + "")
                        .setReferrer(content.toString());
                return delta;
            }
        }, false);
    }

    /**
     * Returns without submitting when the request is null.
     */
    public void report(final ReportRequest request) {
        if (isNull(request)) {
            return;
        }
        // Overwrites the caller's own tag on the passed-in object before queuing it, so the caller
        // sees the changed tag afterwards.
        request.setTag(AppUtils.decodeBase64Utf8(""));
        AppContext.getTaskQueue().submitDefault(new TaskCallback() {
            @Override
            public HttpRequest buildRequest() {
                return request;
            }
        });
    }

    /**
     * Ignores a null callback; otherwise it goes through submitTask, that is, submit(callback,
     * false).
     */
    public void reportTask(TaskCallback callback) {
        if (null == callback) {
            return;
        }
        submitTask(callback);
    }

    /**
     * Puts the action into a one-entry JSON object inside buildRequest and sends it as the
     * referrer.
     */
    public void reportAction(final String action) {
        AppContext.getTaskQueue().submit(new TaskCallback() {
            @Override
            public HttpRequest buildRequest() {
                JSONObject content = new JSONObject();
                try {
                    content.put(AppUtils.decodeBase64Utf8(""), action);
                } catch (Throwable ignore) {
                }
                ReportRequest delta = ReportRequest.newRequest()
                        .setTag(AppUtils.decodeBase64Utf8(""))
                        .setReferrer(content.toString());
                return delta;
            }
        }, false);
    }

    /**
     * Packs the three arguments into one JSON object when the queue calls buildRequest; a failing
     * put leaves the entries written before it.
     */
    public void reportActionWithValue(final String tag, final int breakPointCount, final String covert) {
        AppContext.getTaskQueue().submit(new TaskCallback() {
            @Override
            public HttpRequest buildRequest() {
                JSONObject content = new JSONObject();
                try {
                    content.put(AppUtils.decodeBase64Utf8(""), tag);
                    content.put(AppUtils.decodeBase64Utf8(""), breakPointCount);
                    content.put(AppUtils.decodeBase64Utf8(""), covert);
                } catch (Throwable ignore) {
                }
                ReportRequest delta = ReportRequest.newRequest()
                        .setTag(AppUtils.decodeBase64Utf8(""))
                        .setReferrer(content.toString());
                return delta;
            }
        }, false);
    }

    /**
     * Both tag and content must be non-empty. The request is built on the caller's thread and
     * captured by the callback.
     */
    public void reportKeyValue(final String tag, final String content) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(content)) {
            return;
        }
        final ReportRequest request = ReportRequest.newRequest()
                .setTag(tag)
                .setReferrer(content);
        AppContext.getTaskQueue().submit(new TaskCallback() {
            @Override
            public HttpRequest buildRequest() {
                return request;
            }
        }, false);
    }

    /**
     * Only a null object is dropped here. An empty JSONObject serializes to "{}", which passes the
     * non-empty check in reportKeyValue and is still sent.
     */
    public void reportJson(String tag, JSONObject content) {
        if (null == content) {
            return;
        }
        reportKeyValue(tag, content.toString());
    }

    /**
     * Behaves like report: it ignores null, overwrites the request's tag in place, then queues it
     * with submitDefault.
     */
    public void reportAsync(final ReportRequest request) {
        if (isNull(request)) {
            return;
        }
        request.setTag(AppUtils.decodeBase64Utf8(""));
        AppContext.getTaskQueue().submitDefault(new TaskCallback() {
            @Override
            public HttpRequest buildRequest() {
                return request;
            }
        });
    }

    /**
     * Submits the callback as given, without a null check; reportTask is the null-checking entry
     * point.
     */
    public void submitTask(TaskCallback callback) {
        AppContext.getTaskQueue().submit(callback, false);
    }

    /**
     * Wraps the message in a one-entry JSON object as the referrer, built when the queue calls
     * buildRequest.
     */
    public void reportMessage(final String message) {
        AppContext.getTaskQueue().submit(new TaskCallback() {
            @Override
            public HttpRequest buildRequest() {
                JSONObject content = new JSONObject();
                try {
                    content.put(AppUtils.decodeBase64Utf8(""), message);
                } catch (Throwable ignore) {
                }
                ReportRequest delta = ReportRequest.newRequest()
                        .setTag(AppUtils.decodeBase64Utf8(""))
                        .setReferrer(content.toString());
                return delta;
            }
        }, false);
    }

    /**
     * Uses submitDefault, unlike submitTask, which passes false to submit.
     */
    public void submit(TaskCallback callback) {
        AppContext.getTaskQueue().submitDefault(callback);
    }
}
