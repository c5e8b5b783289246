/*
 * Immutable holder for a view's width, height and scale, which toJson writes into a JSONObject
 * under three decoded keys for EventReporter's viewability event.
 */
package com.bytedance.sdk.openadsdk.tracking.monitor;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;

/**
 * 可见性参数模型类
 * 封装视图可见性检测相关的参数
 *
 */
public class ViewabilityParams {
    /** 视图宽度 */
    private final int width;
    /** 视图高度 */
    private final int height;
    /** 比例 */
    private final float scale;
    
    public ViewabilityParams(int width, int height, float scale) {
        this.width = width;
        this.height = height;
        this.scale = scale;
    }
    
    /**
     * params must be non-null, and a JSONException from put, such as one for a NaN or infinite
     * scale, reaches the caller.
     */
    public static JSONObject toJson(ViewabilityParams params) throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put(AppUtils.decodeBase64Utf8(""), params.width);
        obj.put(AppUtils.decodeBase64Utf8(""), params.height);
        obj.put(AppUtils.decodeBase64Utf8(""), params.scale);
        return obj;
    }
}
