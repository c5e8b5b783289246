/*
 * Streams a multipart form request over one HttpURLConnection. The constructor opens the
 * connection and wraps its request body in either a GzipOutput or a PlainOutput, each add method
 * appends one part to that stream, and readResponse writes the closing boundary, closes the body
 * and returns the reply. Calls must follow that order with readResponse last, since it closes the
 * output and disconnects. The gzip flag chosen at construction decides which of the two output
 * fields is non-null, and every write branches on it.
 */
package com.ralnevan.insight.upload;


import com.ralnevan.insight.AppContext2;
import com.ralnevan.insight.util.FileUtils;

import app.util.AppUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MultipartUploader {
    /**
     * Built once per instance from the current time in milliseconds, so uploads started in
     * different milliseconds get different separators. The same value goes into the request header
     * and into every part.
     */
    private final String boundary;
    private PlainOutput plainOutput;
    private HttpURLConnection connection;
    private String charset;
    private boolean gzip;
    private GzipOutput gzipOutput;

    /**
     * Ends the body, then blocks for the status. Any status other than 200 becomes an IOException
     * and the body is not read. Response lines are joined with no separator, so a two-line reply
     * "a" and "b" comes back as "ab".
     */
    public String readResponse() throws IOException {
        List<String> response = new ArrayList<String>();
        String boundaryEnd = AppUtils.decodeBase64Utf8("") + boundary + AppUtils.decodeBase64Utf8("") + LINE_FEED;
        if (gzip) {
            // String.getBytes() here and in the other methods uses the platform default charset,
            // not the charset field.
            gzipOutput.write(boundaryEnd.getBytes());

            gzipOutput.finishData();
            gzipOutput.closeOutput();
        } else {
            plainOutput.write(boundaryEnd.getBytes());

            plainOutput.flush();
            plainOutput.closeOutput();
        }
        int status = connection.getResponseCode();
        if (status != HttpURLConnection.HTTP_OK) {
            throw new IOException(androidx.activity.result.a_2.b("", new StringBuilder(), status));
        }

        // Read with the platform default charset; readLine strips each line's terminator.
        BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
        String line = null;
        while ((line = reader.readLine()) != null) {
            response.add(line);
        }
        reader.close();
        connection.disconnect();
        StringBuilder builder = new StringBuilder();
        for (String item : response) {
            builder.append(item);
        }
        return builder.toString();
    }

    private static final String LINE_FEED = "\r\n";

    /**
     * Calling getOutputStream at the end of the constructor connects the request, so request
     * headers cannot be changed once the constructor returns.
     */
    public MultipartUploader(String r, String charset, boolean gzip) throws IOException {
        this.charset = charset;
        this.gzip = gzip;
        boundary = AppUtils.decodeBase64Utf8("") + System.currentTimeMillis() + AppUtils.decodeBase64Utf8("");
        URL url = new URL(r);
        connection = (HttpURLConnection) url.openConnection();
        connection.setUseCaches(false);
        connection.setDoOutput(true);
        connection.setDoInput(true);
        connection.setRequestMethod(AppUtils.decodeBase64Utf8(""));
        connection.setRequestProperty(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + boundary);
        if (gzip) {
            // Only the gzip branch sets this second header, matching the compressing output chosen
            // just below.
            connection.setRequestProperty(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
            gzipOutput = new GzipOutput(connection.getOutputStream());
        } else {
            plainOutput = new PlainOutput(connection.getOutputStream());
        }
    }

    public void addFormField(String name, String value) {
        addFormField(name, value, false);
    }

    /**
     * Writes a part header carrying the boundary, the field name and the charset, then a blank
     * line, the value and a line break. When isEncryptRequired is true, the value bytes pass
     * through the encrypter held by AppContext2 before writing. IOExceptions from either write are
     * swallowed, so a failed field gives no signal to the caller.
     */
    public void addFormField(String name, String value, boolean isEncryptRequired) {
        StringBuilder builder = new StringBuilder();
        builder.append(AppUtils.decodeBase64Utf8(""))
                .append(boundary)
                .append(LINE_FEED)
                .append(AppUtils.decodeBase64Utf8("")).append(name).append(AppUtils.decodeBase64Utf8("")).append(LINE_FEED)
                .append(AppUtils.decodeBase64Utf8("")).append(charset).append(LINE_FEED)
                .append(LINE_FEED);

        try {
            if (gzip) {
                gzipOutput.write(builder.toString().getBytes());
            } else {
                plainOutput.write(builder.toString().getBytes());
            }
        } catch (IOException ignored) {
        }
        // The value bytes use the platform default charset, even though the header announces the
        // charset field.
        byte[] bytes = value.getBytes();

        if (isEncryptRequired) {
            bytes = AppContext2.getInstance().getEncryptImpl().encrypt(bytes);
        }
        try {
            if (gzip) {
                gzipOutput.write(bytes);
                gzipOutput.write(LINE_FEED.getBytes());
            } else {
                plainOutput.write(bytes);
                plainOutput.write(LINE_FEED.getBytes());
            }
        } catch (IOException ignored) {
        }
    }


    /**
     * Writes a file part: a header with the field name, the file's own name and one extra
     * attribute per entry of params, then the raw file content, then a line break. params must not
     * be null, since its entries are iterated; an empty map adds no attributes. Unlike
     * addFormField, IOExceptions here reach the caller.
     */
    public void addFilePart(String fieldName, File uploadFile, Map<String, String> params) throws IOException {
        String fileName = uploadFile.getName();
        StringBuilder builder = new StringBuilder();
        builder.append(AppUtils.decodeBase64Utf8("")).append(boundary).append(LINE_FEED)
                .append(AppUtils.decodeBase64Utf8(""))
                .append(fieldName).append(AppUtils.decodeBase64Utf8("")).append(fileName).append(AppUtils.decodeBase64Utf8(""));
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.append(AppUtils.decodeBase64Utf8("")).append(entry.getKey()).append(AppUtils.decodeBase64Utf8(""));
            androidx.activity.result.a_2.c(builder, entry.getValue(), "");
        }
        builder.append(LINE_FEED)
                .append(AppUtils.decodeBase64Utf8("")).append(LINE_FEED)
                .append(LINE_FEED);
        if (gzip) {
            gzipOutput.write(builder.toString().getBytes());
        } else {
            plainOutput.write(builder.toString().getBytes());
        }
        FileInputStream inputStream = new FileInputStream(uploadFile);
        byte[] buffer = new byte[8192];
        int bytesRead = -1;
        // A 20,000-byte file is copied as reads of 8192, 8192 and 3616 bytes, and each read is
        // written with its actual length.
        while ((bytesRead = inputStream.read(buffer)) != -1) {
            if (gzip) {
                gzipOutput.write(buffer, 0, bytesRead);
            } else {
                plainOutput.write(buffer, 0, bytesRead);
            }
        }
        inputStream.close();
        if (gzip) {
            gzipOutput.write(LINE_FEED.getBytes());
        } else {
            plainOutput.write(LINE_FEED.getBytes());
            // Only the plain stream is flushed after a part; the gzip stream is left for
            // readResponse to finish.
            plainOutput.flush();
        }
    }

    /**
     * Sends any number of files as a single part whose name and file name are both fieldName. The
     * stream and the files are handed to FileUtils.zipFiles, which writes between the part header
     * and the closing line break.
     */
    public void addFiles(String fieldName, File... files) throws IOException {

        StringBuilder builder = new StringBuilder();
        builder.append(AppUtils.decodeBase64Utf8("")).append(boundary).append(LINE_FEED)
                .append(AppUtils.decodeBase64Utf8(""))
                .append(fieldName).append(AppUtils.decodeBase64Utf8("")).append(fieldName).append(AppUtils.decodeBase64Utf8("")).append(LINE_FEED)
                .append(AppUtils.decodeBase64Utf8("")).append(LINE_FEED)
                .append(LINE_FEED);

        if (gzip) {
            gzipOutput.write(builder.toString().getBytes());
        } else {
            plainOutput.write(builder.toString().getBytes());
        }

        FileUtils.zipFiles(gzip ? gzipOutput : plainOutput, files);

        if (gzip) {
            gzipOutput.write(LINE_FEED.getBytes());
        } else {
            plainOutput.write(LINE_FEED.getBytes());
            plainOutput.flush();
        }
    }
}
