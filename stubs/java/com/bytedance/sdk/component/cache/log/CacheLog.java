// Stand-in for Pangle SDK internal class CacheLog (cache log): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.cache.log;

import p14m.R1018;
import p14m.R1353;
import p14m.R256;
import p14m.R956;
import p14m.R960;
import p14m.R968;
import p14m.R969;
import p14m.R974;
import p14m.R984;
import p14m.R994;

public class CacheLog {
    public static R256 logEvent(String string) {
        return null;
    }

    public static R956 logInfo(String string) {
        return null;
    }

    public static R960 logErrorDetail(Object obj, String string) {
        return null;
    }

    public static R968 debug(String string) {
        return null;
    }

    public static R969 debug(String string, String string2) {
        return null;
    }

    public static R974 info(String string, String string2) {
        return null;
    }

    public static R984 logError(String string) {
        return null;
    }

    public static R994 logWarning(String string) {
        return null;
    }

    public static R1018 logWarningDetail(String string, String string2) {
        return null;
    }

    public static R1353 logEventDetail(String string, String string2) {
        return null;
    }
}
