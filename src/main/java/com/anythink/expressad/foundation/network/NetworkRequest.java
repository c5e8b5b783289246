package com.anythink.expressad.foundation.network;

import com.anythink.expressad.foundation.network.error.RequestError;
import com.anythink.expressad.foundation.network.http.HttpResponse;
import com.anythink.expressad.foundation.network.http.NetworkResponse;
import com.anythink.expressad.foundation.network2.NameValueListUtils;
import com.anythink.expressad.foundation.util2.AdLog;
import app.util.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPInputStream;

/**
 * NetworkRequest 是表示网络请求的基类。
 * 它管理请求生命周期、优先级、序列、重试策略和响应处理，
 * 同时提供比较和执行请求的实用工具。
 *
 * @param <T> 网络请求预期响应的类型。
 */
public abstract class NetworkRequest<T> implements Comparable {

    /**
     * 用于日志记录的标签。
     */
    private static final String TAG = "";

    /**
     * 此请求的 HTTP 请求头集，作为线程安全的映射存储。
     */
    public ConcurrentHashMap<String, String> headers;

    /**
     * 网络请求的错误码常量。
     */
    public interface ErrorCode2 {
        int ERROR_0 = 0;

        int ERROR_1 = 1;

        int ERROR_2 = 2;

        int ERROR_3 = 3;

        int ERROR_4 = 4;

        int ERROR_5 = 5;

        int ERROR_6 = 6;

        int ERROR_7 = 7;
    }

    /**
     * 定义网络请求的各种优先级级别的常量。
     * 较高的数字表示较高的优先级。
     */
    public final class Priority {
        /**
         * 表示网络请求低优先级的值。
         */
        public static final int LOW = 1;

        /**
         * 表示网络请求正常优先级的值。
         */
        public static final int NORMAL = 2;

        /**
         * 表示网络请求高优先级的值。
         */
        public static final int HIGH = 3;

        /**
         * 立即优先级。
         */
        public static final int IMMEDIATE = 4;

        private Priority() {}
    }

    /**
     * 响应监听器
     */
    public ResponseListener<T> listener;

    /**
     * 与该请求关联的 URL。
     */
    private final String url;

    /**
     * 请求的 HTTP 方法。
     * 默认为 0，但可以通过构造函数进行设置。
     */
    private final int method;

    /**
     * 标志，指示该请求是否已被取消。
     */
    private boolean canceled;

    /**
     * 与该请求关联的标签，用于取消。
     */
    private Object tag;

    /**
     * 该请求的序列号。
     */
    private Integer sequence;

    /**
     * 此请求的重试策略。
     */
    private RetryPolicy retryPolicy;

    /**
     * 处理此请求的请求队列。
     */
    private RequestQueue requestQueue;

    /**
     * 使用指定方法和 url 初始化一个新的 NetworkRequest。
     *
     * @param method   请求的 HTTP 方法。
     * @param url      请求的 URL。
     * @param listener 用于处理响应的回调监听器。
     */
    public NetworkRequest(int method, String url, ResponseListener<T> listener) {
        headers = new ConcurrentHashMap<>();
        canceled = false;
        this.url = url;
        this.method = method;
        this.listener = listener;
        retryPolicy = new EmptyRequestListener();
    }

    /**
     * 使用指定 url 初始化一个新的 NetworkRequest，方法为 0。
     *
     * @param url 请求的 URL。
     */
    public NetworkRequest(String url) {
        listener = null;
        headers = new ConcurrentHashMap<>();
        canceled = false;
        this.url = url;
        this.method = 0;
        retryPolicy = new EmptyRequestListener();
    }

    /**
     * 将另一个 NetworkRequest 与此请求进行比较以确定顺序。
     *
     * @param other 要比较的另一个 NetworkRequest。
     * @return 小于、等于或大于零的整数，取决于优先级和序列。
     */
    private int compareWith(NetworkRequest<T> other) {
        int left = getPriority();
        int right = other.getPriority();
        return left == right ? sequence - other.sequence : right - left;
    }

    /**
     * 原样返回给定的 RequestError。
     *
     * @param e RequestError。
     * @return 同一个 RequestError。
     */
    public static RequestError identity(RequestError e) {
        return e;
    }

    /**
     * 设置响应监听器。
     *
     * @param listener 用于处理响应的 ResponseListener。
     */
    public final void setListener(ResponseListener<T> listener) {
        this.listener = listener;
    }

    /**
     * 返回此请求的 HTTP 方法。
     *
     * @return 请求的 HTTP 方法。
     */
    public final int getMethod() {
        return method;
    }

    /**
     * 设置与此请求关联的标签。
     *
     * @param tag 与此请求关联的标签。
     * @return 返回此 NetworkRequest 用于方法链。
     */
    private NetworkRequest<?> setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    /**
     * 移除指定键的头
     *
     * @param key 头的键。
     */
    private void removeHeader(String key) {
        headers.remove(key);
    }

    /**
     * 通过检查响应流读取响应体并处理必要的解压缩。
     *
     * @param response      包含响应数据的 HttpResponse。
     * @return 响应体的字节数组。
     * @throws RequestError 如果发生错误时抛出。
     * @throws IOException  如果发生读取响应时的 IO 错误时抛出。
     */
    private static byte[] readResponseBody(HttpResponse response)
            throws RequestError, IOException {
        InputStream inputstream = null;
        ByteArrayOutputStream outputstream = null;
        try {
            inputstream = response.getContent();
            if (NameValueListUtils.isEnabled(response.getHeaders()) && !(inputstream instanceof GZIPInputStream)) {
                inputstream = new GZIPInputStream(inputstream);
            }
            if (null == inputstream) {
                throw new RequestError(7, null);
            }
            outputstream = new ByteArrayOutputStream();
            byte[] rawData = new byte[1024];
            int bytesRead;
            while ((bytesRead = inputstream.read(rawData)) != -1) {
                outputstream.write(rawData, 0, bytesRead);
            }
            return outputstream.toByteArray();
        } finally {
            try {
                if (inputstream != null) {
                    inputstream.close();
                }
                if (outputstream != null) {
                    outputstream.close();
                }
            } catch (IOException e) {
                AdLog.logWarn(TAG, e.getMessage());
            }
        }
    }

    /**
     * 返回请求的序列号。
     *
     * @return 请求的序列号。
     */
    private int requireSequence() {
        if (sequence == null) {
            throw new IllegalStateException(AppUtils.decodeBase64Utf8(""));
        }
        return sequence;
    }

    /**
     * 将序列号设置为此请求的序列号。
     *
     * @param sequence 此请求的序列号。
     * @return 返回此 NetworkRequest 用于方法链。
     */
    public final NetworkRequest<?> setSequence(int sequence) {
        this.sequence = sequence;
        return this;
    }

    /**
     * 设置处理此请求的请求队列。
     *
     * @param requestQueue 将处理此请求的请求队列。
     * @return 返回此 NetworkRequest 用于方法链。
     */
    public final NetworkRequest<?> setRequestQueue(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
        return this;
    }

    /**
     * 设置指定请求的重试策略。
     *
     * @param retryPolicy 用于此请求的 RetryPolicy。
     * @return 返回此 NetworkRequest 用于方法链。
     */
    public final NetworkRequest<?> setRetryPolicy(RetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    /**
     * 子类必须实现此方法以解析响应数据。
     *
     * @param response 从网络请求接收到的响应。
     * @return 解析后的响应。
     */
    public abstract DownloadError<T> parseNetworkResponse(NetworkResponse response);

    /**
     * 子类可重写此方法以写出请求负载。
     * 默认实现不执行任何操作。
     *
     * @param out 写入数据的输出流。
     */
    public void writeBody(OutputStream out) {
        // 默认实现什么也不做
    }

    /**
     * 通知监听器请求的进度。
     *
     * @param progress 当前进度。
     * @param total    总进度。
     */
    public final void notifyProgress(long progress, long total) {
        if (listener != null) {
            listener.onProgress(progress, total);
        }
    }

    /**
     * 通知监听器收到响应。
     *
     * @param response 接收到的响应。
     */
    public final void notifyResponse(DownloadError<T> response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    /**
     * 为请求添加一个请求头。
     *
     * @param key   请求头的键。
     * @param value 请求头的值。
     */
    public final void addHeader(String key, String value) {
        headers.remove(key);
        headers.put(key, value);
    }

    /**
     * 同时为请求添加多个请求头。
     *
     * @param headers 要添加的请求头映射。
     */
    public final void addHeaders(Map<String, String> headers) {
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            addHeader(entry.getKey(), entry.getValue());
        }
    }

    /**
     * 读取响应体的字节数组。
     *
     * @param response 接收到的 HTTP 响应。
     * @param delivery 处理响应的 ResponseDelivery。
     * @return 响应体的字节数组，无内容时为空数组。
     * @throws RequestError 如果发生请求错误。
     * @throws IOException  如果发生 IO 异常。
     */
    public byte[] getBodyBytes(HttpResponse response, ResponseDelivery delivery)
            throws RequestError, IOException {
        if (response.getContent() != null) {
            return readResponseBody(response);
        } else {
            return new byte[0];
        }
    }

    /**
     * 返回与此请求关联的标签。
     *
     * @return 与此请求关联的标签。
     */
    public final Object getTag() {
        return tag;
    }

    /**
     * 通知监听器发生了错误。
     *
     * @param error 错误信息。
     */
    public final void notifyError(RequestError error) {
        if (listener != null) {
            listener.onError(error);
        }
    }

    /**
     * 结束请求，将其从请求队列中移除。
     */
    public final void finish() {
        if (requestQueue != null) {
            requestQueue.removeRequest(this);
        }
    }

    /**
     * 将此请求与另一个请求进行比较以确定顺序。
     *
     * @param o 要比较的对象。
     * @return 一个小于、等于或大于零的整数，取决于比较。
     */
    @Override
    public int compareTo(Object o) {
        NetworkRequest<T> other = (NetworkRequest<T>) o;
        int left = this.getPriority();
        int right = other.getPriority();
        return left == right ? sequence - other.sequence : right - left;
    }

    /**
     * 返回请求的 URL。
     *
     * @return 请求的 URL。
     */
    public final String getUrl() {
        return url;
    }

    /**
     * 将请求标记为已取消。
     */
    public final void cancel() {
        canceled = true;
    }

    /**
     * 如果请求已被取消，则返回 true。
     *
     * @return 如果请求已被取消，则返回 true。
     */
    public final boolean isCanceled() {
        return canceled;
    }

    /**
     * 返回请求的头映射。
     *
     * @return 请求头映射。
     */
    public final Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * 返回请求的主体。
     * 该方法可被特定的请求类型重写。
     *
     * @return 请求的主体。
     */
    public byte[] getBody() {
        return null;
    }

    /**
     * 设置请求的默认头。
     */
    public void setDefaultHeaders() {
        addHeader(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        addHeader(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
    }


    /**
     * 返回请求的优先级。
     * 默认为 NORMAL，可以被重写。
     *
     * @return 请求的优先级。
     */
    public int getPriority() {
        return Priority.NORMAL;
    }

    /**
     * 返回当前超时时间。
     *
     * @return 当前超时时间。
     * @see RetryPolicy#getCurrentTimeout()
     */
    public final int getCurrentTimeout() {
        return retryPolicy.getCurrentTimeout();
    }

    /**
     * 返回此请求的重试策略。
     *
     * @return 重试策略。
     */
    public final RetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    /**
     * 通知监听器请求已开始。
     */
    public final void notifyStart() {
        if (listener != null) {
            listener.onStart();
        }
    }

    /**
     * 通知监听器请求正在重试。
     */
    public final void notifyRetry() {
        if (listener != null) {
            listener.onRetry();
        }
    }

    /**
     * 通知监听器请求已完成。
     */
    public final void notifyFinish() {
        if (listener != null) {
            listener.onFinish();
        }
    }

    @Override
    public String toString() {
        String trafficTempTag = AppUtils.decodeBase64Utf8(canceled ? "" : "");
        return trafficTempTag + url + " " + getPriority() + " " + sequence;
    }
}
