// Stand-in for the Facebook SDK's conversions-gateway settings fields (TOKEN, ENDPOINT, SIGNATURE, SAVED_FLAG with their key names).
// The key names are hidden strings in this app (blank), as everywhere else.
package app.auth2;

import app.util.AppUtils;

public enum PrefKey {
    TOKEN(AppUtils.decodeBase64Utf8("")),
    ENDPOINT(AppUtils.decodeBase64Utf8("")),
    SIGNATURE(AppUtils.decodeBase64Utf8("")),
    SAVED_FLAG(AppUtils.decodeBase64Utf8(""));

    public final String key;

    PrefKey(String key) {
        this.key = key;
    }
}
