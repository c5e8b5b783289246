/*
 * Checks whether a string matches either of two fixed values, and isEnabledValue also requires
 * AdExpressConfig.isEnabled().
 */
package com.bytedance.sdk.component.adexpress.util;

import android.text.TextUtils;

import app.util.AppUtils;

import com.bytedance.sdk.component.adexpress.AdExpressConfig;

public class FeatureCheck {

    public static boolean isSpecialValue(String val)
    {
        return (TextUtils.equals(val, AppUtils.decodeBase64Utf8("")) || TextUtils.equals(val, AppUtils.decodeBase64Utf8("")));
    }

    public static boolean isEnabledValue(String val)
    {
        // The global switch is evaluated first, so when it is off the string comparison is
        // skipped.
        return (AdExpressConfig.isEnabled() && FeatureCheck.isSpecialValue(val));
    }
}
