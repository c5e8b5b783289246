// Stand-in for com.anythink.core.api.ErrorCode (AnyThink/TopOn SDK, internal).
package com.anythink.core.api;

public class ErrorCode {
    public static AdError getErrorCode(String s, String s2, String s3) {
        return null;
    }
}
