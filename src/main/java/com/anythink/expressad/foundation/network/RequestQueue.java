/*
 * Tracks in-flight NetworkRequests and runs each one on a pooled thread. addRequest links the
 * request back to this queue, records it in a set guarded by the queue's monitor, stamps it with
 * the next sequence number and submits a task that runs it through a fresh NetworkTask with the
 * shared delivery. NetworkRequest.finish calls back into removeRequest to drop it from the set.
 * Cancelling only sets the request's flag, and NetworkTask acts on that flag only if it is set
 * before networking starts.
 */
package com.anythink.expressad.foundation.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.util.AppUtils;

/**
 * RequestQueue 类管理一组网络请求的队列。
 * 它处理请求的添加、取消和分发，同时提供应用上下文和 ResponseDelivery 用于执行请求。
 * 该类设计为线程安全，允许在多个线程中并发操作。
 */
public class RequestQueue {

    /**
     * 用于日志记录的标签。
     */
    private static final String TAG = "";

    /**
     * 应用程序上下文，用于访问应用程序级别的资源和组件。
     */
    private Context context;

    /**
     * 负责向监听器发送响应和错误的 ResponseDelivery 实例。
     */
    private ResponseDelivery delivery;

    /**
     * 表示网络请求集合的 Set。
     * 使用同步以确保在多线程互动中的线程安全。
     */
    private Set<NetworkRequest> requests = new HashSet<>();

    /**
     * 用于异步执行网络请求的 ExecutorService。
     * 通过缓存线程池配置以高效处理任务。
     */
    private ExecutorService executor = new ThreadPoolExecutor(
            0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
            new SynchronousQueue<>());

    /**
     * 确保每个请求具有唯一序列号的原子整数。
     */
    private AtomicInteger sequenceGenerator = new AtomicInteger();

    /**
     * 使用提供的应用程序上下文创建 RequestQueue 的新实例。
     * 初始化 ResponseDelivery。
     *
     * @param context 用于初始化 RequestQueue 的 Android 上下文。
     */
    public RequestQueue(Context context) {
        // Storing the application context instead of the one passed in keeps a short-lived
        // context, such as an Activity, from being held for as long as the queue lives.
        this.context = context.getApplicationContext();
        // This single delivery, built over a Handler on the main looper, is shared by every
        // request run from this queue.
        this.delivery = new CpuInfo(new Handler(Looper.getMainLooper()));
    }

    /**
     * 返回队列的应用程序 Context。
     *
     * @return 应用程序 Context。
     */
    public static Context getContext(RequestQueue rQueue) {
        // These static accessors let the Runnable in addRequest read the fields through the
        // enclosing instance.
        return rQueue.context;
    }

    /**
     * 从 RequestQueue 中获取响应交付。
     *
     * @return 响应交付。
     */
    public static ResponseDelivery getDelivery(RequestQueue rQueue) {
        return rQueue.delivery;
    }

    /**
     * 为新请求生成一个唯一的序列号。
     * 使用原子序列生成器。
     *
     * @return 下一个序列号。
     */
    private int getSequenceNumber() {
        // The counter starts at 0, so the first call returns 1, then 2, 3 and so on. addRequest
        // increments the same counter directly.
        return sequenceGenerator.incrementAndGet();
    }

    /**
     * 用于筛选请求的过滤器。
     */
    public interface RequestFilter {
        /**
         * 检查请求是否符合特定条件的方法。
         *
         * @param request 要评估的请求。
         * @return 如果请求匹配则返回 true，否则返回 false。
         */
        boolean matches(NetworkRequest<?> request);
    }

    /**
     * 取消当前队列中的所有请求。
     * 如果请求符合提供的过滤器，则将其取消。
     *
     * @param filter 一个 RequestFilter 实例，用于判断哪些请求需要取消。
     */
    private void cancelRequests(RequestFilter filter) {
        // Iterating while holding the queue's lock stops removeRequest from changing the HashSet
        // mid-loop. Matching requests stay in the set until their own finish removes them.
        synchronized (this) {
            for (NetworkRequest<?> request : requests) {
                if (filter.matches(request)) {
                    request.cancel();
                }
            }
        }
    }

    /**
     * 取消所有与提供的标签匹配的请求。
     *
     * @param tag 用于识别要取消请求的标签对象。
     */
    private void cancelAll(final Object tag) {
        // A null tag is rejected up front rather than matching every untagged request.
        if (tag == null) {
            throw new IllegalArgumentException(AppUtils.decodeBase64Utf8(""));
        }
        cancelRequests(new RequestFilter() {
            @Override
            public final boolean matches(NetworkRequest<?> request) {
                // The match uses reference identity, so an equal but distinct tag object cancels
                // nothing.
                return request.getTag() == tag;
            }
        });
    }

    /**
     * 将一个新请求添加到调度队列中。
     * 请求的序列号通过自增生成器生成。
     *
     * @param request 要添加到队列中的 NetworkRequest。
     */
    public final void addRequest(final NetworkRequest request) {
        // 将请求队列设置为当前队列，并将其添加到集合中进行跟踪。
        request.setRequestQueue(this);
        // add and remove both synchronize on this same object, which is what lets the plain
        // HashSet be used from the executor threads.
        synchronized (this) {
            requests.add(request);
        }

        // 设置序列号以帮助确定请求的优先级和顺序。
        request.setSequence(sequenceGenerator.incrementAndGet());

        // 执行请求
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Context context = RequestQueue.getContext(RequestQueue.this);
                ResponseDelivery delivery = RequestQueue.getDelivery(RequestQueue.this);
                NetworkTask networkTask = new NetworkTask(null, delivery);
                // The executor hands work off through a SynchronousQueue with no thread cap, so
                // each request starts at once on an idle or new thread instead of waiting. The
                // priority order from compareTo is therefore not used to schedule these tasks.
                networkTask.execute(request);
            }
        });

    }

    /**
     * 从调度队列中移除一个请求。
     *
     * @param request 要移除的请求。
     */
    public final void removeRequest(NetworkRequest request) {
        synchronized (this) {
            // Called from NetworkRequest.finish; removing a request that is not in the set changes
            // nothing.
            requests.remove(request);
        }
    }
}
