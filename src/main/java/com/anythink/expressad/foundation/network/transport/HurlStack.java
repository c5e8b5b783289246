/*
 * Executes NetworkRequest objects over HttpURLConnection. performRequest opens a connection,
 * through an HTTP proxy when one is configured, and applies the request's timeout, headers and
 * method. For method codes 1, 2 and 7 it writes any body, then reads the status code. When the
 * response can have a body, the connection is handed to a ConnectionInputStream inside the
 * returned HttpResponse and stays open until that stream is closed; otherwise only the headers are
 * returned and the connection is disconnected at once. Redirects are not followed automatically,
 * so 3xx responses reach the caller unchanged.
 */
package com.anythink.expressad.foundation.network.transport;

import android.text.TextUtils;

import com.anythink.expressad.foundation.network.NetworkRequest;
import com.anythink.expressad.foundation.network.body.NameValuePair;
import com.anythink.expressad.foundation.network.body.ProxyConfig;
import com.anythink.expressad.foundation.network.http.HttpResponse;
import com.anythink.expressad.foundation.network.request.FormRequest;

import app.util.AppUtils;

import java.io.DataOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public final class HurlStack implements HttpStack {
    /**
     * Lower bound of the 1xx range that hasResponseBody treats as having no body.
     */
    private static final int HTTP_CONTINUE = 100;
    private SSLSocketFactory sslSocketFactory;
    private ProxyConfig proxy;

    /**
     * 基于 {@link HttpURLConnection} 的 {@link HttpStack}。
     *
     * @param sslSocketFactory 建立SSL连接时使用，可为null
     * @param proxy            代理配置，可为null
     */
    public HurlStack(SSLSocketFactory sslSocketFactory, ProxyConfig proxy) {
        this.sslSocketFactory = sslSocketFactory;
        this.proxy = proxy;
    }

    /**
     * A proxy is used only when proxy, its host and its port are all set, and it is always of type
     * HTTP. The port string is parsed with Integer.valueOf, so a non-numeric port throws
     * NumberFormatException.
     */
    private HttpURLConnection openConnection(URL url) throws IOException {
        HttpURLConnection connection = null;
        // 是否使用代理
        if (proxy != null && !TextUtils.isEmpty(proxy.host) && !TextUtils.isEmpty(proxy.port)) {
            // 创建代理
            Proxy httpproxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxy.host, Integer.valueOf(proxy.port)));
            connection = (HttpURLConnection) url.openConnection(httpproxy);
        } else {
            // 无代理，正常连接
            connection = (HttpURLConnection) url.openConnection();
        }
        // 不允许自动重定向
        connection.setInstanceFollowRedirects(false);
        return connection;
    }

    /**
     * 打开连接并按请求设置超时、缓存与SSL
     */
    private HttpURLConnection openConnection(URL url, NetworkRequest<?> request) throws IOException {
        // Does the same proxy and redirect setup as the one-argument overload, then adds the
        // per-request timeout for both connect and read, disabled caching and the SSL factory.
        // performRequest repeats these same steps inline after calling the one-argument overload.
        HttpURLConnection connection;
        if (proxy != null && !TextUtils.isEmpty(proxy.host) && !TextUtils.isEmpty(proxy.port)) {
            Proxy httpproxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxy.host, Integer.valueOf(proxy.port)));
            connection = (HttpURLConnection) url.openConnection(httpproxy);
        } else {
            connection = (HttpURLConnection) url.openConnection();
        }
        connection.setInstanceFollowRedirects(false);
        int timeout = request.getCurrentTimeout();
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        connection.setUseCaches(false);
        connection.setDoInput(true);
        // The custom SSL factory is set only when the URL protocol equals the decoded constant and
        // a factory was given; otherwise the connection keeps the platform default.
        if (AppUtils.decodeBase64Utf8("").equals(url.getProtocol())) {
            if (sslSocketFactory != null) {
                ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
            }
        }
        return connection;
    }

    /**
     * 根据请求方法设置HttpURLConnection属性
     */
    private static void applyRequestMethod(HttpURLConnection connection, NetworkRequest<?> request) throws IOException {
        // Codes 1, 2 and 7 set the method before writing the body, because HttpURLConnection
        // rejects setRequestMethod once writing has connected it. Any code outside 0 to 7 throws
        // IllegalStateException.
        switch (request.getMethod()) {
            case 0:
                connection.setRequestMethod(AppUtils.decodeBase64Utf8(""));
                return;
            case 1:
                connection.setRequestMethod(AppUtils.decodeBase64Utf8(""));
                writeBody(connection, request);
                return;
            case 2:
                connection.setRequestMethod(AppUtils.decodeBase64Utf8(""));
                writeBody(connection, request);
                return;
            case 3:
                connection.setRequestMethod(AppUtils.decodeBase64Utf8(""));
                return;
            case 4:
                connection.setRequestMethod(AppUtils.decodeBase64Utf8(""));
                return;
            case 5:
                connection.setRequestMethod(AppUtils.decodeBase64Utf8(""));
                return;
            case 6:
                connection.setRequestMethod(AppUtils.decodeBase64Utf8(""));
                return;
            case 7:
                connection.setRequestMethod(AppUtils.decodeBase64Utf8(""));
                writeBody(connection, request);
                return;
            default:
                throw new IllegalStateException(AppUtils.decodeBase64Utf8(""));
        }
    }

    /**
     * 执行HTTP请求
     */
    @Override
    public final HttpResponse performRequest(NetworkRequest<?> request) throws IOException {
        String url = request.getUrl();
        // A malformed URL string throws MalformedURLException before any connection is opened.
        URL parsedUrl = new URL(url);
        HttpURLConnection connection = openConnection(parsedUrl);

        // 响应带有内容时，连接由返回的输入流负责关闭，此处不断开
        boolean shouldRedirect = false;

        // 设置超时
        int timeout = request.getCurrentTimeout();
        // The same timeout value applies to connecting and to each read.
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        // 不使用缓存
        connection.setUseCaches(false);
        connection.setDoInput(true);

        if (AppUtils.decodeBase64Utf8("").equals(parsedUrl.getProtocol())) {
            if (sslSocketFactory != null) {
                ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
            }
        }

        try {
            // Headers are set before the method switch because writing the body connects the
            // request, after which request properties can no longer be changed.
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }

            // 根据请求方法设置HttpURLConnection属性
            switch (request.getMethod()) {
                case 0:
                    connection.setRequestMethod(AppUtils.decodeBase64Utf8(""));
                    break;
                case 1:
                    connection.setRequestMethod(AppUtils.decodeBase64Utf8(""));
                    writeBody(connection, request);
                    break;
                case 2:
                    connection.setRequestMethod(AppUtils.decodeBase64Utf8(""));
                    writeBody(connection, request);
                    break;
                case 3:
                    connection.setRequestMethod(AppUtils.decodeBase64Utf8(""));
                    break;
                case 4:
                    connection.setRequestMethod(AppUtils.decodeBase64Utf8(""));
                    break;
                case 5:
                    connection.setRequestMethod(AppUtils.decodeBase64Utf8(""));
                    break;
                case 6:
                    connection.setRequestMethod(AppUtils.decodeBase64Utf8(""));
                    break;
                case 7:
                    connection.setRequestMethod(AppUtils.decodeBase64Utf8(""));
                    writeBody(connection, request);
                    break;
                default:
                    // An unknown code throws here, and finally still disconnects because no stream
                    // has been handed off.
                    throw new IllegalStateException(AppUtils.decodeBase64Utf8(""));
            }
            // getResponseCode sends the request if it has not been sent and blocks until the
            // status line is read. A value of -1 means the reply was not valid HTTP.
            int responseCode = connection.getResponseCode();
            if (responseCode == -1) {
                // 无法获取响应码
                throw new IOException(AppUtils.decodeBase64Utf8(""));
            }

            if (hasResponseBody(request.getMethod(), responseCode)) {
                // From here on, only closing the HttpResponse's stream disconnects this
                // connection.
                shouldRedirect = true;
                List<NameValuePair> headers = convertHeaders(connection.getHeaderFields());
                ConnectionInputStream responseStream = new ConnectionInputStream(connection);
                return new HttpResponse(responseCode, headers, responseStream);
            } else {
                List<NameValuePair> headers = convertHeaders(connection.getHeaderFields());
                // For responses without a body, such as 204 or 304, only the status and headers
                // are returned, and finally disconnects.
                return new HttpResponse(responseCode, headers);
            }
        } finally {
            if (!shouldRedirect) {
                connection.disconnect();
            }
        }
    }

    /**
     * 关闭时断开连接的输入流
     */
    public static final class ConnectionInputStream extends FilterInputStream {
        private final HttpURLConnection connection;

        public ConnectionInputStream(HttpURLConnection connection) {
            super(getResponseStream(connection));
            this.connection = connection;
        }

        @Override
        public final void close() throws IOException {
            // Closing the wrapped stream first and then disconnecting releases the connection that
            // performRequest left open.
            super.close();
            connection.disconnect();
        }
    }

    /**
     * 数据转换：key-value
     */
    private static List<NameValuePair> convertHeaders(Map<String, List<String>> responseHeaders) {
        // Each value of a multi-valued header becomes its own pair, so a key with two values
        // yields two entries in order. The list is presized to the number of keys only.
        List<NameValuePair> headers = new ArrayList<NameValuePair>(responseHeaders.size());
        for (Map.Entry<String, List<String>> entry : responseHeaders.entrySet()) {
            // HttpURLConnection includes the status line with a null header key; skip it.
            if (entry.getKey() != null) {
                for (String value : entry.getValue()) {
                    headers.add(new NameValuePair(entry.getKey(), value));
                }
            }
        }
        return headers;
    }

    /**
     * Used by ConnectionInputStream's constructor. For error statuses the stream comes from
     * getErrorStream, which returns null when there is no error body.
     */
    public static InputStream getResponseStream(HttpURLConnection connection) {
        return openStream(connection);
    }

    /**
     * 打开InputStream
     */
    private static InputStream openStream(HttpURLConnection connection) {
        try {
            return connection.getInputStream();
        } catch (IOException ioe) {
            // HttpURLConnection prefers to throw an IOException instead of
            // returning the response error stream.
            return connection.getErrorStream();
        }
    }

    /**
     * 响应是否带有内容
     *
     * @param requestMethod
     * @param responseCode
     * @return
     */
    private static boolean hasResponseBody(int requestMethod, int responseCode) {
        // Returns false for method code 4, for 1xx codes, for 204 and for 304. Example: code 0
        // with 200 gives true; code 0 with 150 gives false because 100 <= 150 < 200; code 4 with
        // 200 gives false.
        return requestMethod != 4 && !(HTTP_CONTINUE <= responseCode && responseCode < HttpURLConnection.HTTP_OK)
                && responseCode != HttpURLConnection.HTTP_NO_CONTENT && responseCode != HttpURLConnection.HTTP_NOT_MODIFIED;
    }

    /**
     * 写入请求体
     *
     * @throws IOException
     */
    private static void writeBody(HttpURLConnection connection, NetworkRequest<?> request) throws IOException {
        // When getBody returns null, nothing is written and doOutput stays false. A FormRequest
        // always returns non-null, an empty array when params is empty, so its parts are still
        // written.
        byte[] body = request.getBody();
        if (body != null) {
            // Chunked mode has to be set before getOutputStream is called, and it lets form parts
            // stream without a known total length.
            if (request instanceof FormRequest) {
                // 表单请求使用分块传输，块大小2*1024
                connection.setChunkedStreamingMode(1024 * 2);
            }
            connection.setDoOutput(true);
            DataOutputStream out = new DataOutputStream(connection.getOutputStream());
            out.write(body);
            if (request instanceof FormRequest) {
                // Form fields from getBody are written first, then FormRequest.writeBody appends
                // the parts and the closing boundary and closes the stream.
                request.writeBody(out);
            }
            out.close();
        }
    }

}
