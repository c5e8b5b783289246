/*
 * Keeps one process-wide TCP socket for upload requests and writes each request as a
 * length-prefixed frame. The frame is a seven-byte header followed by the request's compressed
 * body, and the server answers with a single status byte. The socket is opened lazily on the first
 * write, using the host and port from the AdConfig for the current app id, and is dropped by close
 * so that the next write opens a fresh one. writeFrame, readByte and close all lock on the
 * instance, which keeps a write from overlapping a close. The static accessors give the request
 * tasks in UploadRequest access to these private members.
 */
package com.anythink.core.common.upload;

import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.device.ConfigJsonReader;
import com.anythink.core.common.tracking.task.PriorityTask;
import com.anythink.core.common.tracking.task.TaskExecutor;
import com.anythink.core.config.AdConfig;
import com.anythink.core.config.ServerAddressProvider;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;

public final class SocketConnection {
    private static SocketConnection instance;
    private Socket socket;
    private String host;
    private int port;
    private final int reserved = 0;
    private final int HEADER_LENGTH = 7;
    private final int EXPECTED_RESPONSE_LENGTH = 1;
    private final String emptyTag = "";

    /**
     * Reused across frames and only grown, never shrunk; bytes past the current frame length may
     * be left from an earlier frame but are never written.
     */
    public byte[] sendBuffer = null;
    /**
     * Holds the single status byte of each reply.
     */
    public byte[] readBuffer = new byte[EXPECTED_RESPONSE_LENGTH];

    private SocketConnection() {
    }

    public static synchronized SocketConnection getInstance() {
        if (instance == null) {
            instance = new SocketConnection();
        }
        return instance;
    }

    private boolean isConnected() {
        return socket != null && socket.isConnected() && !socket.isClosed();
    }

    private void connect() throws IOException {
        synchronized (SocketConnection.this) {

            // A new Socket is made only when the field is null, which is the state after close; a
            // closed java.net.Socket cannot be reconnected. Reads on it time out after 60 seconds.
            if (socket == null) {
                socket = new Socket();
                socket.setSoTimeout(60000);
            }

            AdConfig adConfig = ServerAddressProvider.getInstance(SdkConfig.getInstance().getContext()).getConfig(SdkConfig.getInstance().getAppId());
            // With no config the socket stays unconnected, so the following getOutputStream throws
            // a SocketException, which the senders treat as a retryable failure. Connecting times
            // out after 30 seconds.
            if (adConfig != null) {
                host = adConfig.trackingId();
                port = adConfig.signature();
                socket.connect(new InetSocketAddress(host, port), 30000);
            }
        }
    }

    private void writeFrame(final UploadRequest request) throws IOException {
        synchronized (SocketConnection.this) {
            if (!isConnected()) {
                connect();
            }

            final byte[] payload = request.getBody();

            if (payload == null) {
                return;
            }

            int payloadLength = payload.length;

            if (payloadLength == 0) {
                return;
            }

            // For example, a 300-byte payload (0x0000012C) gives header bytes 3 to 6 of 0, 0, 1,
            // 0x2C and a total frame of 307 bytes.
            int totalLength = HEADER_LENGTH + payloadLength;

            if (sendBuffer == null || sendBuffer.length < totalLength) {
                sendBuffer = new byte[totalLength];
            }

            // header: two fixed bytes, the frame type, then the payload length in big-endian order
            sendBuffer[0] = 0;
            sendBuffer[1] = 3;
            sendBuffer[2] = (byte) request.getFrameType();
            sendBuffer[3] = (byte) ((payloadLength >>> 24) & 0xFF);
            sendBuffer[4] = (byte) ((payloadLength >>> 16) & 0xFF);
            sendBuffer[5] = (byte) ((payloadLength >>> 8) & 0xFF);
            sendBuffer[6] = (byte) ((payloadLength >>> 0) & 0xFF);
            System.arraycopy(payload, 0, sendBuffer, HEADER_LENGTH, payload.length);
            OutputStream outputStream = socket.getOutputStream();
            /**
             * length + header -> total byte
             */
            outputStream.write(sendBuffer, 0, totalLength);
            outputStream.flush();
        }
    }

    public static void close(SocketConnection connection) {
        synchronized (connection) {
            try {
                if (connection.socket != null) {
                    connection.socket.close();
                    connection.socket = null;
                }
            } catch (Exception e) {

            }
        }
    }

    private void closeSocket() {
        synchronized (this) {
            try {
                if (this.socket != null) {
                    this.socket.close();
                    this.socket = null;
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * The returned byte is sign-extended into the int; callers treat only 1 as success.
     */
    private synchronized int readByte() throws IOException {
        InputStream inputStream = socket.getInputStream();
        // End of stream is turned into a SocketException so that the callers close the connection
        // and retry once.
        if (inputStream.read(readBuffer, 0, EXPECTED_RESPONSE_LENGTH) == -1) {
            throw new SocketException(app.util.AppUtils.decodeBase64Utf8(""));
        }
        byte result = readBuffer[0];
        // Clearing the byte keeps a previous status from being seen again on the next read.
        readBuffer[0] = 0;
        return result;
    }

    /**
     * Runs the same send-and-check sequence as UploadRequest.sendAsync on the task executor. A
     * status other than 1 throws a plain Exception, which skips the retry. A SocketException
     * closes the connection and resends once on a new socket. Any failure after that, including a
     * second SocketException or an exception thrown by onSuccess, is reported through
     * request.onReport and passed to onError.
     */
    private void executeAsync(final UploadRequest request, final UploadRequest.UploadCallback uploadCallback) {
        final SocketConnection connection = this;
        PriorityTask task = new PriorityTask() {
            @Override
            public void doWork() {
                boolean needRetry = false;
                try {
                    try {
                        SocketConnection.sendFrame(connection, request);
                        int status = SocketConnection.readResponse(connection);
                        if (status == 1) {
                            if (null != uploadCallback) {
                                uploadCallback.onSuccess(request);
                            }
                        } else {
                            throw new Exception(app.util.AppUtils.decodeBase64Utf8("") + status);
                        }
                    } catch (SocketException e) {
                        needRetry = true;
                    }
                    if (needRetry) {
                        // Closing first makes the retry's writeFrame open a new socket instead of
                        // reusing the broken one.
                        SocketConnection.close(connection);
                        /**
                         * Retry once
                         */
                        SocketConnection.sendFrame(connection, request);
                        int status = SocketConnection.readResponse(connection);
                        if (status == 1) {
                            if (null != uploadCallback) {
                                uploadCallback.onSuccess(request);
                            }
                        } else {
                            throw new Exception(app.util.AppUtils.decodeBase64Utf8("") + status);
                        }
                    }
                } catch (Throwable e) {
                    // The report gets the error message followed by the formatted stack trace,
                    // plus the host and port from the last connect (null and 0 if none happened).
                    String msg = e.getMessage() + app.util.AppUtils.decodeBase64Utf8("") + ConfigJsonReader.formatStackTrace(e.getStackTrace());
                    request.onReport("", msg, SocketConnection.getHost(connection), SocketConnection.getPort(connection));

                    if (null != uploadCallback) {
                        uploadCallback.onError(e);
                    }
                }
            }
        };
        TaskExecutor.getInstance().executeOnQueue(task, 4);
    }

    /**
     * The static wrappers let anonymous tasks in other classes call the private frame and read
     * methods.
     */
    public static void sendFrame(SocketConnection connection, UploadRequest request) throws IOException {
        connection.writeFrame(request);
    }

    public static int readResponse(SocketConnection connection) throws IOException {
        return connection.readByte();
    }

    public static String getHost(SocketConnection connection) {
        return connection.host;
    }

    public static int getPort(SocketConnection connection) {
        return connection.port;
    }
}
