// Stand-in for com.anythink.core.api.ErrorCode (AnyThink/TopOn public API): builds the AdError a failed load reports.
package com.anythink.core.api;

public class ErrorCode {
    public static AdError getErrorCode(String code, String platformCode, String platformMSG) {
        // platformCode is ignored here, and platformMSG becomes the description.
        return new AdError(code, platformMSG);
    }
}
