/*
 * Sends single HTTP requests over HttpURLConnection: sendRequest fills an immutable HttpRequest
 * through its Builder and passes it to executeRequest. executeRequest sets timeouts, method and
 * headers, writes the body for one decoded method, and reads the response into an HttpResponse.
 * HTTP error codes of 400 and above come back as a response code instead of an exception. A lazily
 * created singleton also keeps a set of impression listeners guarded by its own lock, and a
 * concurrent map of header lists.
 */
package com.ironsource.network;

import android.util.Pair;

import com.ironsource.environment.EnvironmentUtils;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import app.util.AppUtils;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * This class encapsulates the logic of HTTP requests.
 */
public class HttpRequestManager {
    /**
     * Created on the first getInstance call; the synchronized getter keeps concurrent first calls
     * from creating two managers.
     */
    public static HttpRequestManager instance;

    public final HashSet<ImpressionDataListener> impressionListeners = new HashSet<>();
    public ConcurrentHashMap<String, List<String>> headers = new ConcurrentHashMap<>();

    public static synchronized HttpRequestManager getInstance() {
        if (instance == null) {
            instance = new HttpRequestManager();
        }
        return instance;
    }

    /**
     * Executes an HTTP request
     * @param httpRequest - HTTP request to execute
     */
    public static HttpResponse executeRequest(final HttpRequest httpRequest) throws IOException {
        // URL and body must both be non-empty for every method, even one that sends no body;
        // otherwise the unchecked InvalidParameterException is thrown before any connection is
        // opened.
        if (!(httpRequest.mUrl != null && !httpRequest.mUrl.isEmpty()
                && httpRequest.mBody != null && !httpRequest.mBody.isEmpty())) {
            throw new InvalidParameterException(AppUtils.decode(""));
        }

        final HttpResponse httpResponse = new HttpResponse();

        HttpURLConnection connection = null;
        InputStream reader = null;
        try {
            URL url = new URL(httpRequest.mUrl);
            connection = (HttpURLConnection) url.openConnection();

            connection.setConnectTimeout(httpRequest.mConnectTimeout);
            connection.setReadTimeout(httpRequest.mReadTimeout);
            connection.setRequestMethod(httpRequest.mMethod);

            setHeaders(connection, httpRequest.mHeaders);

            // write the body when the method requires it
            if (AppUtils.decode("").equals(httpRequest.mMethod)) {
                final byte[] bodyInBytes = httpRequest.mBody.getBytes(httpRequest.mCharset);
                // The byte count in the request charset, not the string length, goes into the
                // length property, so a character that encodes to two bytes counts as two.
                int length = bodyInBytes.length;
                connection.setRequestProperty(AppUtils.decode(""), Integer.toString(length));

                writeBody(connection, bodyInBytes);
            }

            // For error statuses HttpURLConnection throws from getInputStream, so 4xx and 5xx
            // responses arrive in the catch below.
            reader = connection.getInputStream();
            httpResponse.responseCode = connection.getResponseCode();

            if (reader != null) {
                httpResponse.body = EnvironmentUtils.readStream(reader);
            }

        } catch (IOException e) { //fetching responseCode from the exception to allow handling of a proper fallback mechanism
            // A status of 400 or above is recorded and returned without a body, e.g. a 404 gives
            // responseCode 404 and an unset body; lower codes, or a failure before a connection
            // existed, rethrow, and getResponseCode here can itself throw an IOException.
            if (connection != null) {
                final int responseCode = connection.getResponseCode();
                if (responseCode >= 400) {
                    httpResponse.responseCode = responseCode;
                    AppUtils.decode("");
                    AppUtils.decode("");
                    AppUtils.decode("");

                } else {
                    throw e;
                }
            } else {
                throw e;
            }
        } finally {
            // Runs on every path, including a rethrow, so the stream is closed and the connection
            // released even on failure.
            if (reader != null) {
                reader.close();
            }

            if (connection != null) {
                connection.disconnect();
            }
        }

        return httpResponse;
    }

    /**
     * Builds an HTTP request and executes it
     * @param url target URL
     * @param body request body
     * @param headers request headers
     */
    public static HttpResponse sendRequest(String url, String body, List<Pair<String, String>> headers) throws IOException {
        // The builder's defaults apply, 15000 ms connect and read timeouts and its decoded
        // charset, while the method is set to a decoded value here.
        HttpRequest.Builder builder = new HttpRequest.Builder();
        builder.mUrl = url;
        builder.mBody = body;
        builder.mMethod = AppUtils.decode("");
        builder.addHeaders(headers);
        HttpRequest httpRequest = builder.build();

        return executeRequest(httpRequest);
    }

    /**
     * Used for setting the headers as key-value pairs
     */
    public static void setHeaders(HttpURLConnection connection, ArrayList<Pair<String, String>> headers) {
        // setRequestProperty replaces any earlier value for the same key, so with duplicate names
        // the last pair wins; it must run before the connection is opened.
        for (Pair<String, String> entry : headers)
        {
            connection.setRequestProperty(entry.first, entry.second);
        }
    }

    /**
     * Writes the request body
     */
    public static void writeBody(HttpURLConnection connection, byte[] bodyInBytes) throws IOException {
        // Output must be enabled before getOutputStream, which opens the connection; the stream is
        // closed on both success and failure, and the failure is rethrown.
        connection.setDoOutput(true);

        DataOutputStream stream = new DataOutputStream(connection.getOutputStream());
        try {
            stream.write(bodyInBytes);
            stream.flush();
            stream.close();
        } catch (Throwable e) {
            stream.close();
            throw e;
        }
    }

    /**
     * Adds an impression listener.
     *
     * @param impressionListener The impression listener.
     */
    public void addImpressionListener(ImpressionDataListener impressionListener) {
        // Add, remove and clear all lock this manager, so their changes to the HashSet do not
        // interleave; adding a listener already present has no effect.
        synchronized (this) {
            impressionListeners.add(impressionListener);
        }
    }

    /**
     * Stores a list of header values under the given key.
     *
     * @param key the key
     * @param value A list of headers.
     */
    public void addHeader(String key, List<String> value) {
        // Replaces any list stored under the same key; ConcurrentHashMap rejects a null key or
        // list with a NullPointerException.
        headers.put(key, value);
    }

    public HashSet<ImpressionDataListener> getImpressionListeners() {
        // Returns the live set, not a copy, so callers see later changes made by add, remove and
        // clear.
        return impressionListeners;
    }

    /**
     * Removes an impression listener.
     *
     * @param impressionListener The impression listener.
     */
    public void removeImpressionListener(ImpressionDataListener impressionListener) {
        synchronized (this) {
            impressionListeners.remove(impressionListener);
        }
    }

    public void clearImpressionListeners() {
        synchronized (this) {
            impressionListeners.clear();
        }
    }

    public ConcurrentHashMap<String, List<String>> getHeaders() {
        return headers;
    }

    public static final class HttpRequest {
        /**
         * HTTP target URL
         */
        public final String mUrl;

        /**
         * HTTP method
         */
        public final String mMethod;

        /**
         * HTTP request body
         */
        public final String mBody;

        /**
         * HTTP request headers
         */
        public ArrayList<Pair<String, String>> mHeaders;

        /**
         * TCP connect timeout in millis
         */
        public final int mConnectTimeout;

        /**
         * TCP read timeout in millis
         */
        public final int mReadTimeout;

        /**
         * the charset that will be used to encode the body
         */
        public final String mCharset;

        public HttpRequest(Builder builder) {
            mUrl = builder.mUrl;
            mMethod = builder.mMethod;
            mBody = builder.mBody;
            // Copies the builder's list, so headers added to the builder after build do not change
            // this request.
            mHeaders = new ArrayList<>(builder.mHeaders);
            mConnectTimeout = builder.mConnectTimeout;
            mReadTimeout = builder.mReadTimeout;
            mCharset = builder.mCharset;
        }

        public static final class Builder {
            /**
             * URL and body start null, which executeRequest rejects, so both must be set before
             * the request is sent; timeouts are in milliseconds.
             */
            public String mUrl;
            public String mMethod = AppUtils.decode("");
            public ArrayList<Pair<String, String>> mHeaders = new ArrayList<>();
            public String mBody;
            public int mConnectTimeout = 15000;
            public int mReadTimeout = 15000;
            public String mCharset = AppUtils.decode("");

            /**
             * Appends rather than replaces, so repeated calls accumulate headers; a null list
             * throws from addAll.
             */
            public final Builder addHeaders(final List<Pair<String, String>> headers) {
                this.mHeaders.addAll(headers);

                return this;
            }

            /**
             * Each call creates a separate request with its own header copy, so one builder can
             * produce several requests.
             */
            public final HttpRequest build() {
                return new HttpRequest(this);
            }
        }
    }

}
