/*
 * Looks up Android resource ids by name and type in the host package, and fetches a Context's
 * Resources, returning fallback values instead of throwing. Also declares shared key and separator
 * constants built from decoded strings.
 */
package com.anythink.expressad.foundation.util2;

import android.content.Context;
import android.content.res.Resources;

import com.anythink.expressad.advanced.controller.AdvancedLog;
import com.anythink.expressad.foundation.manager.AppContext;


public final class ResourceUtil {

    private static final String logTag = app.util.AppUtils.decodeBase64Utf8("");
    public static final String PACKAGE_KEY = app.util.AppUtils.decodeBase64Utf8("");
    public static final String TYPE_KEY = app.util.AppUtils.decodeBase64Utf8("");
    public static final String NAME_KEY = app.util.AppUtils.decodeBase64Utf8("");
    public static final String DEFTYPE_KEY = app.util.AppUtils.decodeBase64Utf8("");
    public static final String DEFPACKAGE_KEY = app.util.AppUtils.decodeBase64Utf8("");
    public static final String SEPARATOR = app.util.AppUtils.decodeBase64Utf8("");
    public static final String EMPTY_VALUE = app.util.AppUtils.decodeBase64Utf8("");
    public static final int NO_RESOURCE = -1;

    /**
     * The package name comes from AppContext first, and from the Context only when that is blank;
     * a failure in AppContext is logged and treated as blank. With no usable package or a null
     * context the result is NO_RESOURCE (-1). A known package with an absent resource makes
     * getIdentifier return 0, so callers must treat both 0 and -1 as not found.
     */
    public static int getResourceId(Context context, String name, String defType) {
        String packageName = "";
        try {
            try {
                packageName = AppContext.getInstance().getPackageName();
            } catch (Exception e) {
                AdLog.logWarn(logTag, app.util.AppUtils.decodeBase64Utf8("") + name);
            }
            if (StringUtils.isBlank(packageName) && context != null) {
                packageName = context.getPackageName();
            }
            if (StringUtils.isBlank(packageName)) {
                return NO_RESOURCE;
            }
            if (context != null) {
                return context.getResources().getIdentifier(name, defType, packageName);
            }
            return NO_RESOURCE;
        } catch (Exception e) {
            AdvancedLog.log(name, app.util.AppUtils.decodeBase64Utf8(""), logTag);
            return NO_RESOURCE;
        }
    }

    /**
     * Returns null when the context is null or getResources throws, and logs the error message in
     * the second case.
     */
    public static Resources getResources(Context context) {
        if (context != null) {
            try {
                return context.getResources();
            } catch (Exception e) {
                AdLog.logWarn(logTag, app.util.AppUtils.decodeBase64Utf8("") + e.getMessage());
            }
        }
        return null;
    }
}
