/*
 * Builds a multipart form request whose response is decoded into a String. HurlStack first writes
 * getBody, which holds one boundary-delimited section per entry of params. It then calls
 * writeBody, which appends one section per UploadPart, copying either its stream or its byte
 * array, and ends with the closing boundary. setDefaultHeaders adds a header that carries the same
 * boundary, tying the delimiters in the body to the request headers.
 */
package com.anythink.expressad.foundation.network.request;

import com.anythink.expressad.foundation.network.DownloadError;
import com.anythink.expressad.foundation.network.NetworkRequest;
import com.anythink.expressad.foundation.network.ResponseListener;
import com.anythink.expressad.foundation.network.body.UploadPart;
import com.anythink.expressad.foundation.network.http.error.RequestError;
import com.anythink.expressad.foundation.network.http.NetworkResponse;
import com.anythink.expressad.foundation.network2.NameValueListUtils;
import com.anythink.expressad.foundation.util2.AdLog;

import app.util.AppUtils;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * @title：表单请求
 */
public class FormRequest extends NetworkRequest<String> {
    /**
     * 字段
     */
    private Map<String, String> params;
    /**
     * 上传体
     */
    private UploadPart[] parts;
    /**
     * 边界
     */
    private String boundary = AppUtils.decodeBase64Utf8("");

    /**
     * @param method        HTTP请求方法
     * @param url           请求地址
     * @param param         请求字段
     * @param uploadParts   请求实体
     * @param responseError 响应监听
     */
    private FormRequest(int method, String url, Map<String, String> param, UploadPart[] uploadParts,
                        ResponseListener<String> responseError) {
        super(method, url, responseError);
        this.params = param;
        this.parts = uploadParts;
    }

    private static final String TAG = "";

    /**
     * 解析网络请求结果为字符串或错误
     */
    @Override
    public final DownloadError<String> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset name comes from the response headers through NameValueListUtils. If the
            // JVM does not support it, the failure is logged and returned as RequestError code 8.
            String result = new String(response.data, NameValueListUtils.getParamValue(response.headers));
            return DownloadError.success(result, response);
        } catch (UnsupportedEncodingException e) {
            AdLog.logWarn(TAG, e.getMessage());
            return DownloadError.error(new RequestError(8, response));
        }
    }

    /**
     * 写入请求体
     */
    @Override
    public final void writeBody(OutputStream outputStream) {
        // The stream must be a DataOutputStream, which is what HurlStack passes, or the cast
        // throws ClassCastException. The stream is closed in finally whether or not writing
        // succeeds.
        DataOutputStream dataOutputStream = (DataOutputStream) outputStream;
        try {
            // 如果存在要上传的文件
            if (parts != null) {
                for (UploadPart part : parts) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(AppUtils.decodeBase64Utf8(""));
                    builder.append(boundary);
                    builder.append("\r\n");
                    builder.append(AppUtils.decodeBase64Utf8("")).append(part.getContentType()).append(AppUtils.decodeBase64Utf8("")).append(part.getName()).append(AppUtils.decodeBase64Utf8(""));
                    builder.append(AppUtils.decodeBase64Utf8("")).append(part.getEncoding()).append("\r\n\r\n");
                    dataOutputStream.write(builder.toString().getBytes());
                    if (part.getStream() != null) {
                        int length;
                        int uploadSize = 0;
                        byte[] buffer = new byte[1024];
                        // Stream parts are copied in 1024-byte chunks and reported to the listener
                        // as (declared length, bytes sent so far), e.g. a 3000-byte part reports
                        // 1024, 2048, then 3000.
                        while ((length = part.getStream().read(buffer)) != -1) {
                            dataOutputStream.write(buffer, 0, length);
                            uploadSize += length;
                            if (this.listener != null) {
                                this.listener.onProgress(part.getLength(), uploadSize);
                            }
                        }
                        // The part's stream is closed once it has been read to the end. If a read
                        // throws, this line is not reached.
                        part.getStream().close();
                    } else {
                        // Parts without a stream are written from getBytes, which must then be
                        // non-null.
                        dataOutputStream.write(part.getBytes(), 0, part.getBytes().length);
                    }
                    dataOutputStream.write("\r\n".getBytes());
                }
            }
            // The closing boundary is written even when parts is null, so a request with only
            // params still ends its multipart body.
            dataOutputStream.writeBytes(AppUtils.decodeBase64Utf8("") + boundary + AppUtils.decodeBase64Utf8(""));
            dataOutputStream.flush();
        } catch (IOException e) {
            AdLog.logWarn(TAG, e.getMessage());
            // A write failure is reported to the listener as RequestError code 2, with no response
            // attached.
            listener.onError(new RequestError(2, null));
        } finally {
            try {
                dataOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public final byte[] getBody() {
        StringBuilder sb = new StringBuilder();
        // params must be non-null. Each entry becomes a boundary line, a header line holding the
        // key, and then the value, and getBytes uses the platform default charset.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            sb.append(AppUtils.decodeBase64Utf8(""));
            sb.append(boundary);
            sb.append("\r\n");
            sb.append(AppUtils.decodeBase64Utf8("")).append(entry.getKey()).append(AppUtils.decodeBase64Utf8(""));
            sb.append(entry.getValue());
            sb.append("\r\n");
        }
        return sb.toString().getBytes();
    }

    @Override
    public final void setDefaultHeaders() {
        super.setDefaultHeaders();
        HashMap<String, String> headers = new HashMap<String, String>();
        // The header value ends with the boundary field, so it matches the delimiters written by
        // getBody and writeBody.
        headers.put(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + boundary);
        addHeaders(headers);
    }
}
