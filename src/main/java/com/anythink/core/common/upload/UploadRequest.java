/*
 * Base type for requests sent over the shared SocketConnection. Each subclass supplies a frame
 * type and a gzip-compressed body, and may override the source type used for its header and the
 * failure hook onReport. sendAsync queues a task that writes the frame, reads the one-byte status
 * and retries once on a socket error. Callers get either onSuccess or onError, and the request
 * itself gets onReport on any failure. setStatus stores a code and message that subclasses copy
 * into their bodies.
 */
package com.anythink.core.common.upload;

import com.anythink.core.common.device.ConfigJsonReader;
import com.anythink.core.common.tracking.task.PriorityTask;
import com.anythink.core.common.tracking.task.TaskExecutor;
import com.anythink.core.common.net.BaseParams;

import java.io.ByteArrayOutputStream;
import java.net.SocketException;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

public abstract class UploadRequest {

    public static final int TYPE_EVENT = 1;
    /**
     * TYPE_BATCH and TYPE_LOG share the value 2, so they produce the same frame type byte.
     */
    public static final int TYPE_BATCH = 2;
    public static final int TYPE_LOG = 2;
    public static final int TYPE_ERROR = 3;
    public static final int TYPE_CONFIG = 4;

    /**
     * Default to 0 and null until setStatus is called; subclasses read them while building the
     * body.
     */
    public int statusCode;
    public String statusMessage;
    private final int reserved = 0;

    private static JSONObject getBaseParams() {
        return BaseParams.getParams();
    }

    public abstract int getFrameType();

    public abstract int getVersion();

    public abstract byte[] getBody();

    public abstract boolean isUrgent();

    /**
     * Passed to BaseParams.getParams by buildHeader; EventUploadRequest overrides it to 2.
     */
    public int getSourceType() {
        return 0;
    }

    /**
     * Called from the failure path as ("", error text, host, port); the default does nothing.
     */
    public void onReport(String cid, String via, String data, int sport) {

    }

    public final JSONObject buildHeader() {
        return BaseParams.getParams(getSourceType());
    }

    /**
     * Returns null for a null or empty string, and writeFrame skips a null body without sending.
     */
    public static byte[] compress(String source) {

        if (source == null || source.length() == 0) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            GZIPOutputStream gunzip = new GZIPOutputStream(out);
            gunzip.write(source.getBytes(app.util.AppUtils.decodeBase64Utf8("")));
            gunzip.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return out.toByteArray();
    }

    public final void setStatus(int statusCode, String errorMsg) {
        this.statusCode = statusCode;
        this.statusMessage = errorMsg;
    }

    /**
     * Sends on the process-wide connection. A status of 1 calls onSuccess with this request, and
     * any other status fails without retry. A SocketException closes the socket and resends
     * exactly once. Any remaining failure, including one thrown by onSuccess, calls onReport and
     * then onError.
     */
    public final void sendAsync(final UploadCallback uploadCallback) {
        final SocketConnection connection = SocketConnection.getInstance();
        PriorityTask task = new PriorityTask() {
            @Override
            public void doWork() {
                boolean needRetry = false;
                try {
                    try {
                        SocketConnection.sendFrame(connection, UploadRequest.this);
                        int status = SocketConnection.readResponse(connection);
                        if (status == 1) {

                            if (uploadCallback != null) {
                                uploadCallback.onSuccess(UploadRequest.this);
                            }
                        } else {
                            throw new Exception(app.util.AppUtils.decodeBase64Utf8("") + status);
                        }

                    } catch (SocketException e) {
                        needRetry = true;
                    }

                    if (needRetry) {
                        // Without closing, the retry would write to the same broken socket,
                        // because writeFrame reconnects only when isConnected is false.
                        SocketConnection.close(connection);
                        /**
                         * Retry once
                         */
                        SocketConnection.sendFrame(connection, UploadRequest.this);
                        int status = SocketConnection.readResponse(connection);
                        if (status == 1) {

                            if (uploadCallback != null) {
                                uploadCallback.onSuccess(UploadRequest.this);
                            }
                        } else {
                            throw new Exception(app.util.AppUtils.decodeBase64Utf8("") + status);
                        }
                    }
                } catch (Throwable e) {

                    // The error message and the formatted stack trace are joined into the via
                    // argument of onReport.
                    String msg = e.getMessage() + app.util.AppUtils.decodeBase64Utf8("") + ConfigJsonReader.formatStackTrace(e.getStackTrace());
                    onReport("", msg, SocketConnection.getHost(connection), SocketConnection.getPort(connection));
                    if (uploadCallback != null) {
                        uploadCallback.onError(e);
                    }
                }
            }
        };
        TaskExecutor.getInstance().executeOnQueue(task, 4);
    }

    /**
     * onSuccess receives the request that was sent; onError receives whatever was thrown.
     */
    public interface UploadCallback {

        void onSuccess(Object request);

        void onError(Throwable error);
    }
}
