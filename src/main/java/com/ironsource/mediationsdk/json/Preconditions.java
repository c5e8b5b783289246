/*
 * Static checks: firstNonNull returns the first argument unless it is null, and checkApiValue logs
 * apiId as an API error and returns false for a null value.
 */
package com.ironsource.mediationsdk.json;

import com.ironsource.mediationsdk.logger.IronLog;

public final class Preconditions {
    public static final <T> T firstNonNull(T first, T second) {
        return first != null ? first : second;
    }

    private Preconditions() {
    }

    public static final boolean checkApiValue(Object value, String apiId) {
        if (value == null) {
            IronLog.API.error(apiId);
            return false;
        } else {
            return true;
        }
    }
}
