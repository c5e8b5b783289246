/*
 * Provides the shared machinery for HTTP requests that run on a background task executor. `load`
 * stores the listener, clears the canceled flag and queues an `ExecutorRunnable` on queue 1 or 2,
 * depending on `isSerial`. The runnable reports the start, then calls `fetchUrl`. `fetchUrl`
 * configures the connection from `getRequestMode` and `getHeaders`, writes `getBody` in mode 1,
 * follows 301, 302 and 307 redirects by calling itself, and reads the reply. Reply text passes
 * through `parseResponse` into `notifyLoadFinish`, with an extra unwrap step when `isCompressed`
 * is true. Failures become `AdError` values reported through the listener. `buildRequestBody`
 * gives subclasses an encrypted, signed JSON body built from `getCommonParams` and
 * `getExtraParams`.
 */
package com.anythink.core.common.net;

import android.content.Context;

import com.anythink.core.api.AdError;
import com.anythink.core.api.ErrorCode;
import com.anythink.core.common.config.AppConstants;
import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.device.AdHelper;
import com.anythink.core.common.device.CipherUtils;
import com.anythink.core.common.device.DigestUtils;
import com.anythink.core.common.tracking.task.PriorityTask;
import com.anythink.core.common.tracking.task.TaskExecutor;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONObject;

import app.util.AppUtils;

public abstract class NetworkRequest {
    private static final String encodingKey = AppUtils.decodeBase64Utf8("");
    /**
     * Listener notified of the request's progress.
     */
    public NoticeCallback listener;

    /**
     * Whether or not a request has been canceled.
     */
    public boolean canceled;

    private void dispatchLoad(int requestId) {
        PriorityTask runnable = new NetworkRequest.ExecutorRunnable(this, requestId);
        if (isSerial()) {
            TaskExecutor.getInstance().executeOnQueue(runnable, 1);
        } else {
            TaskExecutor.getInstance().executeOnQueue(runnable, 2);
        }

    }

    /**
     * `canceled` is reset so that a reused request can run again. `listener` is a plain field that
     * the worker thread reads later, so it must be set before the task is queued.
     */
    public void load(final int requestId, NoticeCallback listener) {
        canceled = false;
        this.listener = listener;

        PriorityTask runnable = new NetworkRequest.ExecutorRunnable(this, requestId);
        if (isSerial()) {
            TaskExecutor.getInstance().executeOnQueue(runnable, 1);
        } else {
            TaskExecutor.getInstance().executeOnQueue(runnable, 2);
        }

    }

    public final void notifyLoadCanceled(int requestId) {
        if (listener != null) {
            listener.onLoadCanceled(requestId);
        }
    }

    public void notifyLoadFinish(final int requestId, Object response) {
        if (listener != null) {
            listener.onLoadFinish(requestId, response);
        }
    }

    /**
     * `onFailureHandled` runs even when no listener is set.
     */
    public final void notifyLoadError(final int requestId, String msg, AdError error) {
        if (listener != null) {
            listener.onLoadError(requestId, msg, error);
        }
        onFailureHandled(error);
    }

    /**
     * Both the listener and `onFailureHandled` receive the same `AdError`, with the exception
     * message as its detail.
     */
    public final void notifyTimeoutError(int requestId, ConnectTimeoutException e) {
        String msg = e.getMessage();
        AdError error = ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), msg);

        if (listener != null) {
            listener.onLoadError(requestId, AppUtils.decodeBase64Utf8(""), error);
        }
        onFailureHandled(error);
    }

    public abstract void onFailure(AdError error);

    /**
     * The default, false, places tasks on executor queue 2.
     */
    public boolean isSerial() {
        return false;
    }

    public abstract void onFailureHandled(AdError error);

    public abstract String getUrl();

    public abstract byte[] getBody();

    public abstract int getRequestMode();

    /**
     * The retry count is passed to `BaseParams.buildCommonParams` when the common parameters are
     * built.
     */
    public int getRetryCount() {
        return 0;
    }

    public abstract boolean isEncrypted();

    /**
     * The default, false, makes `fetchUrl` pass the raw reply text to `parseResponse` instead of
     * unwrapping a status and data envelope.
     */
    public boolean isCompressed() {
        return false;
    }

    public abstract String getAppId();

    public abstract Context getContext();

    public abstract String getAppSecret();

    public abstract Object parseResponse(String response);

    public abstract String getEndpoint();

    public abstract Map<String, String> getHeaders();

    public abstract Map<String, Object> getExtraInfo();

    public JSONObject getCommonParams() {
        JSONObject pJsonObj = null;
        pJsonObj = BaseParams.buildCommonParams(getRetryCount());
        return pJsonObj;
    }

    public JSONObject getExtraParams() {
        JSONObject extraParams = BaseParams.buildExtraParams();
        return extraParams;
    }

    /**
     * Builds a map of three entries: a fixed value, the encrypted common parameters and the
     * encrypted extra parameters. It signs them and adds the digest as a fourth entry. Entries
     * from `getExtraInfo` are merged after signing, so they are not covered by the digest, and
     * they can replace signed keys. All values are turned into strings with `String.valueOf`. The
     * method returns null on any exception or `OutOfMemoryError`.
     */
    public String buildRequestBody() {
        Map<String, Object> params = new HashMap<String, Object>();
        String cKey = AppUtils.decodeBase64Utf8("");
        String eKey = AppUtils.decodeBase64Utf8("");
        String pKey = AppUtils.decodeBase64Utf8("");
        String sKey = AppUtils.decodeBase64Utf8("");

        // Encryption happens before signing, so the digest covers the ciphertext and not the plain
        // JSON.
        String common = getCommonParams().toString();
        common = CipherUtils.encrypt(common);
        String extras = getExtraParams().toString();
        extras = CipherUtils.encrypt(extras);

        params.put(eKey, AppUtils.decodeBase64Utf8(""));
        params.put(cKey, common);
        params.put(pKey, extras);
        ArrayList<String> keyList = new ArrayList<String>(params.size());
        keyList.addAll(params.keySet());
        // Sorting the keys makes the signature input independent of the `HashMap`'s iteration
        // order, so client and server can rebuild the same string.
        Collections.sort(keyList);

        // signature input: sorted key/value pairs prefixed with the app secret
        StringBuilder mReduceParams = new StringBuilder();
        for (String key : keyList) {
            // The list separator goes only between pairs. With sorted keys k1, k2 and k3, the
            // input reads: app secret, k1, pair separator, v1, list separator, k2, and so on, with
            // no separator before the first pair.
            if (mReduceParams.length() > 0) {
                mReduceParams.append(AppUtils.decodeBase64Utf8(""));
            }

            mReduceParams.append(key).append(AppUtils.decodeBase64Utf8("")).append(params.get(key));
        }

        String secret = "";
        AppUtils.decodeBase64Utf8("");
        secret = DigestUtils.digest(getAppSecret() + mReduceParams.toString());
        params.put(sKey, secret);

        if (getExtraInfo() != null) {
            // `getExtraInfo` is called twice, so a subclass should return the same map each time.
            params.putAll(getExtraInfo());
        }

        Set<String> sets = params.keySet();
        JSONObject jsonObject = new JSONObject();
        try {
            for (String key : sets) {
                jsonObject.put(key, String.valueOf(params.get(key)));
            }
            return jsonObject.toString();
        } catch (Exception e) {
        } catch (OutOfMemoryError ome) {
            System.gc();
        }
        return null;
    }

    /**
     * Returns null when `con` is null, and also when `getInputStream` throws, since `in` stays
     * null. When the checked response header matches, the first two bytes are peeked with `mark`
     * and `reset`. The stream is wrapped in `GZIPInputStream` only if they form the gzip magic
     * number. Otherwise the buffered stream is returned with those bytes still unread.
     */
    public static InputStream openResponseStream(HttpURLConnection con) {
        if (con == null) {
            return null;
        }
        InputStream in = null;
        try {
            in = con.getInputStream();
        } catch (Exception e) {
            // ignored
        }

        // try to decompress data if necessary
        String name = con.getHeaderField(AppUtils.decodeBase64Utf8(""));
        if (AppUtils.decodeBase64Utf8("").equalsIgnoreCase(name)) {
            try {
                byte[] buf = new byte[2];

                BufferedInputStream bis = new BufferedInputStream(in);
                bis.mark(2);
                int len = bis.read(buf);
                bis.reset();

                // The two bytes are joined little-endian, and `& 0xff00` removes sign extension
                // from the signed byte. For bytes 0x1f and 0x8b, the result is 0x1f | 0x8b00 =
                // 0x8b1f, which equals `GZIPInputStream.GZIP_MAGIC`.
                int head = ((int) buf[0] & 0xff) | ((buf[1] << 8) & 0xff00);
                if ((len != -1) && (head == GZIPInputStream.GZIP_MAGIC)) {
                    in = new GZIPInputStream(bis);
                } else {
                    in = bis;
                }
            } catch (Exception e) {
                // ignored
            }
        }
        return in;

    }

    /**
     * Returns null for null or empty input. On an exception the stack trace is printed and the
     * bytes already written to the buffer are returned.
     */
    public static byte[] gzipCompress(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            GZIPOutputStream gzip = new GZIPOutputStream(out);
            gzip.write(str.getBytes(AppUtils.decodeBase64Utf8("")));
            // Closing the gzip stream writes the trailer, so it must happen before `toByteArray`
            // reads the buffer.
            gzip.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return out.toByteArray();
    }

    private void cancel() {
        this.canceled = true;
    }

    /**
     * Binds one request to its id so that the executor can run the fetch and send callbacks to the
     * parent's listener.
     */
    static final class ExecutorRunnable extends PriorityTask {
        private final int requestId;
        private final NetworkRequest parent;

        public ExecutorRunnable(NetworkRequest parent, int requestId) {
            this.parent = parent;
            this.requestId = requestId;
        }

        @SuppressWarnings("deprecation")
        @Override
        public final void doWork() {
            try {
                if (parent.listener != null) {
                    parent.listener.onLoadStart(requestId);
                }
                String urlStr = parent.getUrl();
                fetchUrl(urlStr);
            } catch (OutOfMemoryError oe) {
                System.gc();
                String msg = oe.getMessage();
                if (oe.getMessage() != null) {
                    msg = oe.getMessage();
                }
                if (parent.listener != null) {
                    parent.listener.onLoadError(requestId, msg, ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""),
                            AppUtils.decodeBase64Utf8(""), oe.getMessage()));
                }
            } catch (StackOverflowError soe) {
                System.gc();
                String msg = soe.getMessage();
                if (soe.getMessage() != null) {
                    msg = soe.getMessage();
                }
                if (parent.listener != null) {
                    parent.listener.onLoadError(requestId, msg, ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""),
                            AppUtils.decodeBase64Utf8(""), soe.getMessage()));
                }
            } catch (Exception e) {
                String msg = e.getMessage();
                if (e.getMessage() != null) {
                    msg = e.getMessage();
                }
                if (parent.listener != null) {
                    parent.listener.onLoadError(requestId, msg, ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""),
                            AppUtils.decodeBase64Utf8(""), e.getMessage()));
                }
            }
        }

        /**
         * Each redirect hop calls this method again with its own connection, which its own
         * `finally` block closes.
         */
        private void fetchUrl(String url) {

            HttpURLConnection con = null;
            OutputStream out;
            InputStream in = null;

            InputStreamReader isr = null;
            BufferedReader br = null;

            try {
                URL uRL = new URL(url);
                con = (HttpURLConnection) uRL.openConnection();

                // 1 sends a body, anything else is treated as 2
                int requestMode = parent.getRequestMode();
                // Any value other than 1 or 2 is treated as 2, so a mode of 0 or 3 behaves like 2.
                if (requestMode != 1 && requestMode != 2) {
                    requestMode = 2;
                }
                if (requestMode == 1) {
                    con.setDoInput(true);
                    con.setDoOutput(true);
                    con.setRequestMethod(AppUtils.decodeBase64Utf8(""));
                    con.setUseCaches(false);
                }

                // In mode 2, the connection does not follow redirects itself, so 301, 302 and 307
                // replies reach the redirect branch below.
                if (requestMode == 2) {
                    // Disable default follow redirects
                    con.setInstanceFollowRedirects(false);
                }

                Map<String, String> headers = parent.getHeaders();
                if (headers != null && headers.size() > 0) {
                    for (String key : headers.keySet()) {
                        con.addRequestProperty(key, headers.get(key));
                    }
                }

                // Cancellation is checked before connecting, so a request canceled while queued
                // sends no traffic. The `finally` block still disconnects.
                if (parent.canceled) {
                    parent.notifyLoadCanceled(requestId);
                    return;
                }

                // The extra header is added only when the SDK config flag is on.
                if (SdkConfig.getInstance().isFlagEnabled(AppUtils.decodeBase64Utf8(""))) {
                    con.addRequestProperty(AppUtils.decodeBase64Utf8(""), AdHelper.getPlaceholder());
                }

                // Both timeouts are 60000 ms, which is 60 seconds each for connecting and for
                // reading.
                con.setConnectTimeout(60000);
                con.setReadTimeout(60000);
                con.connect();

                // content (Body)
                if (requestMode == 1) {
                    // A null body means nothing is written, but the request is still completed and
                    // its response read.
                    byte[] body = parent.getBody();
                    if (body != null) {
                        out = con.getOutputStream();
                        out.write(body);
                        out.flush();
                        out.close();
                    }
                }

                // get response
                int code = con.getResponseCode();

                // Only status 200 counts as success. Any other code that is not a redirect, such
                // as 204, goes to the error branch with the code as detail.
                if (code == HttpURLConnection.HTTP_OK) {
                    // Cancellation is checked again after the server replies, so a request
                    // canceled in flight reports as canceled instead of finished.
                    if (parent.canceled) {
                        parent.notifyLoadCanceled(requestId);
                        return;
                    }
                    // read content
                    in = openResponseStream(con);
                    isr = new InputStreamReader(in);
                    br = new BufferedReader(isr);
                    String line;
                    StringBuilder sb = new StringBuilder();
                    // `readLine` removes line terminators, so a reply spread over several lines is
                    // joined with no separators.
                    while ((line = br.readLine()) != null) {
                        sb.append(line);
                    }
                    br.close();
                    isr.close();
                    if (in != null) {
                        in.close();
                    }

                    if (parent.isCompressed()) {
                        String returnStr = sb.toString().trim();
                        JSONObject jsonObN = new JSONObject(returnStr);
                        // A status of 0 means success: the data object, or an empty object when it
                        // is missing, is passed as a string to `parseResponse`. Any other status
                        // becomes an error whose code is that status and whose detail is the full
                        // reply.
                        int ret = jsonObN.optInt(AppUtils.decodeBase64Utf8(""));
                        if (ret == 0) {

                            JSONObject dataObj = null;
                            dataObj = jsonObN.optJSONObject(AppConstants.ConfigKeys.DATA);
                            if (dataObj == null) {
                                dataObj = new JSONObject();
                            }
                            String dataJson = dataObj.toString();

                            con.getHeaderFields();
                            parent.notifyLoadFinish(requestId, parent.parseResponse(dataJson));


                        } else {
                            parent.notifyLoadError(requestId, returnStr, ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""), String.valueOf(ret), returnStr));
                        }
                    } else {
                        con.getHeaderFields();
                        parent.notifyLoadFinish(requestId, parent.parseResponse(sb.toString()));

                    }

                } else if (code == HttpURLConnection.HTTP_MOVED_TEMP || code == HttpURLConnection.HTTP_MOVED_PERM || code == 307) {
                    if (parent.canceled) {
                        parent.notifyLoadCanceled(requestId);
                        return;
                    }
                    String location = con.getHeaderField(AppUtils.decodeBase64Utf8(""));
                    if (location != null) {
                        // A `Location` value without the expected prefix is appended to the
                        // current URL before the recursive fetch.
                        if (!location.startsWith(AppUtils.decodeBase64Utf8(""))) {
                            location = url + location;
                        }
                        fetchUrl(location);
                    }
                } else {
                    // The status code is placed both in the message and in the `AdError`, and the
                    // connection's response message becomes the detail.
                    parent.notifyLoadError(requestId, AppUtils.decodeBase64Utf8("") + String.valueOf(code),
                            ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""), String.valueOf(code), con.getResponseMessage()));
                }

            } catch (UnknownHostException uhe) {
                // Unknown-host and connect failures call `onFailure` first. `notifyLoadError` then
                // also calls `onFailureHandled`, so subclasses see both hooks. The socket-timeout
                // path calls only the second hook.
                parent.onFailure(ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""),
                        AppUtils.decodeBase64Utf8(""), uhe.getMessage()));
                parent.notifyLoadError(requestId, AppUtils.decodeBase64Utf8(""),
                        ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), uhe.getMessage()));
                AppUtils.decodeBase64Utf8("");
                uhe.toString();

            } catch (ConnectException ce) {
                parent.onFailure(ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), ce.getMessage()));
                parent.notifyLoadError(requestId, AppUtils.decodeBase64Utf8(""),
                        ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), ce.getMessage()));
                AppUtils.decodeBase64Utf8("");
                ce.toString();
            } catch (SocketTimeoutException ste) {
                parent.notifyLoadError(requestId, AppUtils.decodeBase64Utf8(""),
                        ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), ste.getMessage()));
            } catch (ConnectTimeoutException conte) {
                parent.notifyTimeoutError(requestId, conte);
            } catch (OutOfMemoryError e) {
                System.gc();
                String msg = e.getMessage();
                if (e.getMessage() != null) {
                    msg = e.getMessage();
                }
                parent.notifyLoadError(requestId, msg, ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""),
                        AppUtils.decodeBase64Utf8(""), e.getMessage()));
            } catch (StackOverflowError e2) {
                System.gc();
                String msg = e2.getMessage();
                if (e2.getMessage() != null) {
                    msg = e2.getMessage();
                }
                parent.notifyLoadError(requestId, msg, ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""),
                        AppUtils.decodeBase64Utf8(""), e2.getMessage()));
            } catch (Error e3) {
                System.gc();
                String msg = e3.getMessage();
                if (e3.getMessage() != null) {
                    msg = e3.getMessage();
                }
                parent.notifyLoadError(requestId, msg, ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""),
                        AppUtils.decodeBase64Utf8(""), e3.getMessage()));
            } catch (Exception e) {
                String msg = e.getMessage();
                if (e.getMessage() != null) {
                    msg = e.getMessage();
                }
                parent.notifyLoadError(requestId, msg, ErrorCode.getErrorCode(AppUtils.decodeBase64Utf8(""),
                        AppUtils.decodeBase64Utf8(""), e.getMessage()));
            } finally {
                // disconnect
                if (con != null) {
                    // Disconnecting in `finally` also covers the early returns on cancellation and
                    // the return from a recursive redirect fetch.
                    con.disconnect();
                }
            }
        }
    }

}
