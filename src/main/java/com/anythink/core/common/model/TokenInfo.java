/*
 * Plain holder for a token, app id, app key and user id, with getters and setters and no checks.
 */
package com.anythink.core.common.model;

import app.util.AppUtils;

public final class TokenInfo {
    private String token;
    private String appId;
    private String appKey;
    private String userId;

    public final String getToken() {
        return token;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final String getAppId() {
        return appId;
    }

    public final void setAppId(String appId) {
        this.appId = appId;
    }

    public final String getAppKey() {
        return appKey;
    }

    public final void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public final String getUserId() {
        return userId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * value is decoded from a fixed Base64 literal once, when Constants is first loaded. It is a
     * non-final static, so any code can reassign it.
     */
    public static final class Constants {
        public static String value = AppUtils.decodeBase64Utf8("pA==");
    }
}
