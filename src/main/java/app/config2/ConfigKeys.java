package app.config2;

import app.util.AppUtils;

public final class ConfigKeys {
    public static final String defaultName;

    static {
        // Only the second decoded value is kept; the others are decoded and discarded.
        AppUtils.decodeBase64Utf8("");
        defaultName = AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
        AppUtils.decodeBase64Utf8("");
    }
}
