/*
 * Runs one GET-style fetch per send call on TaskExecutor's worker and reports exactly one of the
 * three Callback outcomes from that worker thread. fetch applies timeouts and headers, treats any
 * status outside 200–299 as failure, reads the whole body as UTF-8, and always disconnects.
 */
package app.network;

import android.text.TextUtils;

import app.io.TaskExecutor;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

// Fetches a page with the given headers (the saved login cookie among them) off the main thread and
// hands the body to the callback; a failed request (no address, no network, an error status) runs the callback.
public final class RequestSender {

    public static final class Holder {
        public static final RequestSender INSTANCE = new RequestSender();
    }

    /**
     * Used for both connecting and reading, so a stalled server fails after 15 s in each phase.
     */
    public static final int TIMEOUT_MS = 15000;

    public final void send(final String url, final Map<String, String> headers, final Callback callback) {
        // The callback is invoked on the worker thread, not the main thread, so callers must
        // switch threads before touching views.
        TaskExecutor.Holder.instance.execute(new Runnable() {
            @Override
            public void run() {
                fetch(url, headers, callback);
            }
        });
    }

    public final void fetch(String url, Map<String, String> headers, Callback callback) {
        HttpURLConnection connection = null;
        try {
            // An empty or malformed url throws MalformedURLException and a non-HTTP url fails the
            // cast; both land in the last catch and call run().
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    // Entries with an empty name or a null value are skipped rather than sent.
                    if (!TextUtils.isEmpty(header.getKey()) && header.getValue() != null) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
            }
            int code = connection.getResponseCode();
            // Any non-2xx status, e.g. 304 or 404, calls run() without reading the body.
            if (code < 200 || code >= 300) {
                callback.run();
                return;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    body.write(buffer, 0, read);
                }
            }
            // The body is decoded as UTF-8 whatever charset the response declares.
            callback.onSuccess(new String(body.toByteArray(), StandardCharsets.UTF_8));
        } catch (SocketTimeoutException e) {
            callback.run();
        } catch (InterruptedIOException e) {
            callback.onCanceled();
        } catch (Exception e) {
            callback.run();
        } finally {
            // Disconnecting on every path, including failures, releases the connection.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
