/*
 * Runs one NetworkRequest on the calling thread. It reports the start through the ResponseDelivery
 * and stops early if the request is already cancelled. Otherwise it hands the request to an
 * HttpNetwork built over a HurlStack, lets the request parse the raw response, and posts the
 * parsed result. A RequestError thrown on that path is posted unchanged. Any other exception is
 * logged and posted as a new RequestError with code 4. The callback given to the constructor must
 * be non-null, since every path calls it.
 */
package com.anythink.expressad.foundation.network;

import android.os.Process;

import com.anythink.expressad.foundation.network.error.RequestError;
import com.anythink.expressad.foundation.network.http.HttpNetwork;
import com.anythink.expressad.foundation.network.transport.HttpStack;
import com.anythink.expressad.foundation.network.transport.HurlStack;
import com.anythink.expressad.foundation.util2.AdLog;
import app.util.AppUtils;

import javax.net.ssl.SSLSocketFactory;

/**
 * NetworkTask 类封装了处理网络请求的完整流程。
 * 它负责配置 HTTP 堆栈、管理请求调度和错误处理，并提供一致的接口来执行网络任务。
 */
public class NetworkTask {

    /**
     * 用于日志记录的标签。
     */
    private static final String TAG = "";

    /**
     * 负责处理网络请求分发的 Delivery 实例。
     * 将 HTTP 堆栈和回调封装为一个统一的网络执行组件。
     */
    private Delivery dispatcher;

    /**
     * 定义 HTTP 通信方式的 HTTP 堆栈实例。
     * 用于创建和执行 HTTP 请求。
     */
    private HttpStack httpStack;

    /**
     * 用于处理成功和错误响应的响应回调。
     * 由调用者提供，以响应请求结果进行操作。
     */
    private ResponseDelivery callback;

    /**
     * 使用提供的 SSL 套接字工厂和回调初始化一个新的 NetworkTask。
     * 该构造函数配置 HTTP 堆栈并设置网络分发器。
     *
     * @param socketFactory 用于安全连接的 SSL 套接字工厂。
     * @param callback      用于处理网络响应的响应回调。
     */
    public NetworkTask(SSLSocketFactory socketFactory, ResponseDelivery callback) {
        // 创建一个带有指定 SSL 套接字工厂的 HttpStack。
        this.httpStack = new HurlStack(socketFactory, null);

        // 使用创建的 HttpStack 和回调初始化分发器。
        this.dispatcher = new HttpNetwork(this.httpStack, callback);

        // 分配响应回调以供后续使用。
        this.callback = callback;
    }

    /**
     * 执行提供的网络请求。
     * 此方法设置线程优先级，处理请求生命周期，并处理任何异常。
     *
     * @param networkRequest 要执行的 NetworkRequest。
     */
    public final void execute(NetworkRequest networkRequest) {
        // 将线程优先级设置为后台级别
        Process.setThreadPriority(10);
        // postStart and all later callbacks sit inside the try, so an exception thrown by the
        // delivery itself also ends in a postError call.
        try {
            // 通知回调请求即将开始
            callback.postStart(networkRequest);

            // 检查请求是否在执行之前已被取消
            if (networkRequest.isCanceled()) {
                // finish removes the request from its RequestQueue's tracked set before the cancel
                // and finish notifications go out, so the queue stops holding a request that will
                // never run.
                networkRequest.finish();
                callback.postCancel(networkRequest);
                callback.postFinish(networkRequest);
                return;
            }

            // 通知回调开始处理请求
            callback.postNetworking(networkRequest);

            // 将请求分发到网络层，并使用响应解析该请求
            DownloadError parseError =
                    networkRequest.parseNetworkResponse(dispatcher.performRequest(networkRequest));

            // 通知回调解析后的响应
            callback.postResponse(networkRequest, parseError);
        } catch (RequestError requestError) {
            // 处理请求错误并通知回调错误详情
            callback.postError(networkRequest,
                    NetworkRequest.identity(requestError));
        } catch (Exception e) {
            // 处理任何意外错误并通知回调一般错误
            AdLog.logWarn(TAG, AppUtils.decodeBase64Utf8("") + e.getMessage());
            // Code 4 is the catch-all for anything other than RequestError; the original exception
            // survives only in the logged message.
            callback.postError(networkRequest,
                    new RequestError(4, null));
        }
    }

    /**
     * 与 execute 相同地处理请求，但不调整线程优先级。
     */
    private void processRequest(NetworkRequest<?> request) {
        try {
            callback.postStart(request); // 开始主请求。
            if (request.isCanceled()) {
                request.finish(); // 标记请求为完成状态
                callback.postCancel(request); // 通知回调请求已取消
                callback.postFinish(request);
                return;
            }
            callback.postNetworking(request);
            // performRequest does the HTTP round trip and parseNetworkResponse turns its result
            // into the typed value. If either one throws, postResponse is skipped and exactly one
            // postError follows.
            DownloadError result = request.parseNetworkResponse(dispatcher.performRequest(request));
            callback.postResponse(request, result);
        } catch (RequestError r) {
            callback.postError(request, NetworkRequest.identity(r));
        } catch (Exception e) {
            AdLog.logWarn(TAG, AppUtils.decodeBase64Utf8("") + e.getMessage());
            callback.postError(request, new RequestError(4, null));
        }
    }
}
