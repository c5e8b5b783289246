/*
 * Turns a RequestError into a message string chosen by its error code, using the HTTP status of
 * the attached response for two codes. Each handled code selects a format string that is decoded
 * at the end. CODE_ONE and a null error both return the decoded default. An exception during
 * mapping is printed and the default is kept.
 */
package com.anythink.expressad.foundation.network2;

import static app.util.AppUtils.decodeBase64Utf8;

import com.anythink.expressad.foundation.core.network.error.RequestError;

/**
 * 网络错误消息格式化工具类
 */
public final class StatusMessages {
    // 错误码常量
    public static final int CODE_NEGATIVE_TWO = -2;
    /**
     * These are the codes switched on in getErrorMessage; CODE_TWO and CODE_THIRTEEN to
     * CODE_FIFTEEN have no case of their own and fall to default.
     */
    public static final int CODE_ONE = 1;
    public static final int CODE_TWO = 2;
    public static final int CODE_THREE = 3;
    public static final int CODE_FOUR = 4;
    public static final int CODE_FIVE = 5;
    public static final int CODE_SIX = 6;
    public static final int CODE_SEVEN = 7;
    public static final int CODE_EIGHT = 8;
    public static final int CODE_NINE = 9;
    public static final int CODE_TEN = 10;
    public static final int CODE_ELEVEN = 11;
    public static final int CODE_TWELVE = 12;
    public static final int CODE_THIRTEEN = 13;
    public static final int CODE_FOURTEEN = 14;
    public static final int CODE_FIFTEEN = 15;

    /**
     * 获取错误消息
     *
     * @param error RequestError 对象
     * @return 格式化后的错误消息
     */
    public static String getErrorMessage(RequestError error) {
        // Default message, returned for a null error, for CODE_ONE, or when an exception
        // interrupts the mapping.
        String errorMsg = decodeBase64Utf8("");

        if (error != null) {
            try {
                int errorCode = error.code;
                // A missing response gives 0, which the two status-appending cases treat as having
                // no status.
                int httpRspCode = error.response != null ? error.response.statusCode : 0;

                String format;
                switch (errorCode) {
                    case CODE_FOUR:
                        format = "";
                        break;
                    case CODE_THREE:
                        format = "";
                        break;
                    case CODE_SIX:
                        // 有 HTTP 状态码时在消息后附加状态码
                        if (httpRspCode != 0) {
                            // A status of 404, for example, yields the decoded prefix followed by
                            // "404"; this return skips the final decode.
                            return decodeBase64Utf8("").concat(String.valueOf(httpRspCode));
                        }
                        format = "";
                        break;
                    case CODE_SEVEN:
                        if (httpRspCode != 0) {
                            return decodeBase64Utf8("").concat(String.valueOf(httpRspCode));
                        }
                        format = "";
                        break;
                    case CODE_EIGHT:
                        format = "";
                        break;
                    case CODE_NINE:
                    // CODE_NINE and CODE_TWELVE share one message.
                    case CODE_TWELVE:
                        format = "";
                        break;
                    case CODE_FIVE:
                        format = "";
                        break;
                    case CODE_TEN:
                        format = "";
                        break;
                    case CODE_ELEVEN:
                        format = "";
                        break;
                    case CODE_ONE:
                        return errorMsg;
                    case CODE_NEGATIVE_TWO:
                        format = "";
                        break;
                    default:
                        format = "";
                        break;
                }

                // Only the format chosen in the switch is decoded here; the two status-appending
                // branches have already returned.
                errorMsg = decodeBase64Utf8(format);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return errorMsg;
    }
}
