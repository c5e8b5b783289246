/*
 * Sets up and checks the HTTP exchange for one chunk of a download, chosen by chain.index. Headers
 * go onto the connection in a fixed order: the request's own headers, a default header when the
 * request lacks a certain key, a range from the chunk's resume point to its last byte, then the
 * chunk store's stored value if set. Around chain.proceed() it tells the dispatcher's listener of
 * connect start and end. It then rejects bad responses and writes the response length to
 * chain.contentLength for the later steps.
 */
package http.interceptor;

import androidx.fragment.app.o_2;

import app.io.error.IndexOffsetIOException;
import app.io.error.ObjectIOException;
import app.io.error.UnprintableIOException;
import app.util.AppUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import downloader.RequestData;
import downloader.ServiceLocator;

import net.HttpUtils;

import chunk.Chunk;
import chunk.ChunkStore;

import failure.DownloadError;

import connection.Connection;
import connection.HttpConnection;

import chain.Chain;
import chain.ResponseValidator;

import pipeline.Interceptor;

public final class DownloadInterceptor implements Interceptor {
    static {
        AppUtils.decodeBase64Utf8("");
    }

    @Override
    public final Connection.ConnectionResult intercept(Chain chain) throws IOException {
        ChunkStore chunkStore = chain.chunkStore;
        Connection connection = chain.getConnection();
        RequestData request = chain.request;
        Map<String, List<String>> headers = request.headers;
        // A null header map means nothing is copied, and the check below then always adds the
        // default header.
        if (headers != null) {
            HttpUtils.addHeaders(headers, connection);
        }
        if (headers == null || !headers.containsKey(AppUtils.decodeBase64Utf8(""))) {
            String tag = HttpUtils.TAG;
            AppUtils.decodeBase64Utf8("");
            String headerName = HttpUtils.DEFAULT_HEADER_NAME;
            String headerValue = AppUtils.decodeBase64Utf8("");
            ((HttpConnection) connection).addHeader(headerName, headerValue);
        }
        int index = chain.index;
        Chunk chunk = chunkStore.getChunk(index);
        // With no chunk at this index nothing is sent, and the method ends in the IOException at
        // the bottom, whose message includes the index.
        if (chunk != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(AppUtils.decodeBase64Utf8(""));
            // The resume point is the chunk's start plus the bytes already done: start 1000 with
            // progress 200 gives 1200.
            sb.append(chunk.progress.get() + chunk.start);
            sb.append(AppUtils.decodeBase64Utf8(""));
            StringBuilder rangeBuilder = o_2.c(sb.toString());
            // The end is inclusive: start 1000 and length 500 give 1499.
            rangeBuilder.append((chunk.start + chunk.length) - 1);
            String range = rangeBuilder.toString();
            String rangeHeader = AppUtils.decodeBase64Utf8("");
            ((HttpConnection) connection).addHeader(rangeHeader, range);
            AppUtils.decodeBase64Utf8("");
            AppUtils.decodeBase64Utf8("");
            AppUtils.decodeBase64Utf8("");
            chunk.progress.get();
            AppUtils.decodeBase64Utf8("");
            chunk.getProgress();
            AppUtils.decodeBase64Utf8("");
            String logTag = HttpUtils.TAG;
            String storedValue = chunkStore.headerValue;
            // The stored value is sent only when it is non-empty.
            if (!HttpUtils.isEmpty(storedValue)) {
                ((HttpConnection) connection).addHeader(AppUtils.decodeBase64Utf8(""), storedValue);
            }
            // Checked before the listener is told, so an interrupted download never reaches
            // chain.proceed().
            if (chain.state.isInterrupted()) {
                throw UnprintableIOException.INSTANCE;
            }
            ServiceLocator locator = ServiceLocator.getInstance();
            locator.dispatcher.listener.onConnectStart(request, index, ((HttpConnection) connection).connection.getRequestProperties());
            // Runs the rest of the chain; the result is cast to HttpConnection below, so it must
            // be one.
            Connection.ConnectionResult result = chain.proceed();
            if (chain.state.isInterrupted()) {
                throw UnprintableIOException.INSTANCE;
            }
            HttpConnection httpConnection = (HttpConnection) result;
            int responseCode = httpConnection.getResponseCode();
            Map<String, List<String>> headerFields = httpConnection.connection.getHeaderFields();
            // The listener always gets a non-null map, empty if the connection gave none.
            if (headerFields == null) {
                headerFields = new HashMap<>();
            }
            ServiceLocator.getInstance().dispatcher.listener.onConnectEnd(request, index, responseCode, (Map<String, ? extends List<String>>) headerFields);
            ServiceLocator.getInstance().validator.getClass();
            // Fetched again after the exchange; its progress drives the checks below.
            Chunk currentChunk = chunkStore.getChunk(index);
            int code = httpConnection.getResponseCode();
            String headerField = httpConnection.getHeaderField(AppUtils.decodeBase64Utf8(""));
            ResponseValidator responseValidator = ServiceLocator.getInstance().validator;
            responseValidator.getClass();
            // Any error the validator finds is thrown, wrapped in ObjectIOException, before the
            // status checks below run.
            DownloadError error = ResponseValidator.findError(code, currentChunk.getProgress() != 0, chunkStore, headerField);
            boolean rejected = false;
            if (error != null) {
                throw new ObjectIOException(error);
            }
            // A 200 passes only for a chunk with no progress yet, so once bytes are done only 206
            // is accepted; any other code fails too, with the code and progress in the exception.
            if (code == 200 && currentChunk.getProgress() != 0) {
                rejected = true;
            }
            if (code != 206 && code != 200) {
                rejected = true;
            }
            if (rejected) {
                throw new IndexOffsetIOException(code, currentChunk.getProgress());
            }
            String lengthHeader = httpConnection.getHeaderField(AppUtils.decodeBase64Utf8(""));
            // Stays -1 when neither header gives a usable length.
            long contentLength = -1;
            if (lengthHeader == null || lengthHeader.length() == 0) {
                String rangeField = httpConnection.getHeaderField(AppUtils.decodeBase64Utf8(""));
                if (rangeField != null && rangeField.length() != 0) {
                    AppUtils.decodeBase64Utf8("");
                    // A failed match or an unparsable number is swallowed, leaving the length at
                    // -1.
                    try {
                        Matcher matcher = Pattern.compile(AppUtils.decodeBase64Utf8("")).matcher(rangeField);
                        if (matcher.find()) {
                            // Groups 1 and 2 are the first and last positions, inclusive: 100 and
                            // 199 give a length of 100.
                            contentLength = (Long.parseLong(matcher.group(2)) - Long.parseLong(matcher.group(1))) + 1;
                        }
                    } catch (Exception e) {
                        AppUtils.decodeBase64Utf8("");
                        AppUtils.decodeBase64Utf8("");
                        e.toString();
                        String errorTag = HttpUtils.TAG;
                    }
                }
            } else {
                contentLength = HttpUtils.parseLength(lengthHeader);
            }
            // Stored on the chain for the later steps to read.
            chain.contentLength = contentLength;
            return result;
        }
        throw new IOException(androidx.activity.result.a_2.b("", new StringBuilder(), index));
    }
}
