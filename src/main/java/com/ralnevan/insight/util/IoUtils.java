/*
 * Close helpers that swallow failures, plus reportEvent, which passes an event to a static method
 * that ReflectUtils finds by reflection.
 */
package com.ralnevan.insight.util;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.ZipFile;

import app.util.AppUtils;
import com.ralnevan.insight.loader.ReflectUtils;

public final class IoUtils {
    /**
     * Catches Throwable rather than just IOException, so even runtime errors from close() are
     * dropped.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable e) {
                // ignore
            }
        }
    }

    public static void reportEvent(String event, int metric) {
        // metric is boxed into the argument array after event, followed by two fixed -1 values.
        ReflectUtils.invokeStatic(AppUtils.decodeBase64Utf8(""),
                AppUtils.decodeBase64Utf8(""), new Object[]{event, metric, -1, -1});
    }

    public static void closeZipFile(ZipFile zip) {
        if (zip == null)
            return;
        try {
            zip.close();
        } catch (IOException itself) {
            // ignore
        }
    }
}
