/*
 * Finds one class by name when the instance is created and caches four of its declared methods.
 * Each public method calls one of them with a null receiver, so the targets are expected to be
 * static. When a method is missing or a call throws, the methods fall back: an empty JSONArray, an
 * empty string, false, or for storeConfig no action. If the class lookup fails, all four fields
 * stay null and each method uses its fallback.
 */
package com.anythink.core.common;

import android.content.Context;

import java.lang.reflect.Method;

import org.json.JSONArray;

import app.util.AppUtils;
import com.anythink.core.common.model.BridgeRequest;

public class ReflectionBridge {

    public static final int SDK_VERSION = 35;

    private static volatile ReflectionBridge instance;

    public static final String BRIDGE_CLASS_NAME = AppUtils.decodeBase64Utf8("");

    public Method saveMethod;
    public Method listMethod;
    public Method stringMethod;
    public Method checkMethod;


    private ReflectionBridge() {
        try {
            Class<?> cls = Class.forName(AppUtils.decodeBase64Utf8(""));
            // Lookups run in order, so if one getDeclaredMethod throws, that field and the ones
            // after it stay null while the earlier ones are kept.
            this.saveMethod = cls.getDeclaredMethod(AppUtils.decodeBase64Utf8(""),
                    Context.class, BridgeRequest.class);
            this.listMethod = cls.getDeclaredMethod(AppUtils.decodeBase64Utf8(""), Context.class);
            this.stringMethod = cls.getDeclaredMethod(AppUtils.decodeBase64Utf8(""),
                    Context.class, String.class);
            this.checkMethod = cls.getDeclaredMethod(AppUtils.decodeBase64Utf8(""),
                    Context.class, String.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static ReflectionBridge getInstance() {
        if (instance == null) {
            synchronized (ReflectionBridge.class) {
                if (instance == null) {
                    instance = new ReflectionBridge();
                }
            }
        }
        return instance;
    }

    /**
     * 通过反射调用桥接类获取JSON数组，失败时返回空数组
     */
    public final JSONArray queryJsonArray(Context context) {
        try {
            if (this.listMethod != null) {
                // The result's toString is parsed as a JSON array. A null result or invalid JSON
                // throws, the exception is caught, and an empty array is returned.
                return new JSONArray(this.listMethod.invoke(null, context).toString());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return new JSONArray();
    }

    /**
     * 通过反射调用桥接类存储数据
     */
    public final void storeConfig(Context context, String params) {
        try {
            if (this.saveMethod != null) {
                // The string is wrapped in a BridgeRequest because the looked-up method takes that
                // type and not a plain String.
                BridgeRequest tl = new BridgeRequest();
                tl.data = params;

                this.saveMethod.invoke(null, context, tl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通过反射调用桥接类获取字符串，失败时返回空字符串
     */
    public final String queryString(Context context, String params) {
        try {
            if (this.stringMethod != null) {
                return this.stringMethod.invoke(null, context, params).toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";

    }

    /**
     * 通过反射调用桥接类进行检查，失败时返回false
     */
    public final boolean queryBoolean(Context context, String params) {
        try {
            if (this.checkMethod != null) {
                // A null result fails when unboxed, and a non-Boolean result fails the cast; both
                // are caught and give false.
                return (Boolean) this.checkMethod.invoke(null, context, params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }
}
