// Stand-in for Pangle SDK internal class DataResponse (imageloader model): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.imageloader.model;

import com.bytedance.sdk.component.imageloader.ImageResponse;

import java.util.Map;

public class DataResponse<T> extends ImageResponse {
    public DataResponse(int code, T data, String message, Map<String, String> headers) {
    }

    public DataResponse(int code, Throwable error, String message) {
    }

    public void setTimingInfo(TimingInfo timingInfo) {
    }
}
