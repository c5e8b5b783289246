/*
 * Installs a process-wide uncaught-exception handler that counts crashes whose stack trace
 * mentions the package of AdSlot. The count and the start time of the current window are kept in a
 * Properties file in a subdirectory of the app's files directory. When the count reaches the
 * threshold within the window, the file is deleted and tryRecover runs: two reflective static
 * calls, a settings reset and an offline cache clear. After recording, every exception is passed
 * on to the handler that was installed before this one, so normal crash handling still follows.
 */
package com.bytedance.sdk.openadsdk.util;

import android.content.Context;
import android.text.TextUtils;

import app.util.AppUtils;
import com.bytedance.sdk.component.adexpress.cache.OfflineResources;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.core.settings.SdkSettings;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.Properties;

public class CrashReporter implements Thread.UncaughtExceptionHandler {
    /**
     * Length of the counting window: 5 minutes, which is 300,000 ms.
     */
    private static final long crash_threshold_time = 60 * 5 * 1000;
    /**
     * Number of crashes inside one window that triggers recovery.
     */
    private static final int crash_threshold_count = 3;


    /**
     * Stays null when no context existed at construction; recordCrash resolves it again before
     * use.
     */
    private String cacheDir;
    /**
     * Handler that was current before install; it receives every exception after recording.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * The previous default handler must be saved before this object replaces it, or the chaining
     * in uncaughtException would have nothing to forward to.
     */
    private CrashReporter() {
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        initCacheDir();
    }

    /**
     * Each call wraps whatever handler is current, so a second install chains to the first and the
     * same crash would be recorded twice.
     */
    public static CrashReporter install() {
        return new CrashReporter();
    }

    // 5分钟内崩溃次数达到阈值时删除记录并尝试恢复
    private void recordCrash(Thread thread, Throwable ex) {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            // The context may have appeared only after install, so the directory is resolved again
            // at crash time.
            if (TextUtils.isEmpty(cacheDir)) {
                initCacheDir();
            }
            if (TextUtils.isEmpty(cacheDir)) {
                return;
            }
            boolean needRecover = false;
            File cfgFile = new File(cacheDir, AppUtils.decodeBase64Utf8(""));
            Properties cfgProps = null;
            // An existing readable record is updated; otherwise a new record is written with count
            // 1, and that first crash never triggers recovery.
            if (cfgFile.exists() && cfgFile.isFile() && cfgFile.canRead()) {
                cfgProps = new Properties();
                fis = new FileInputStream(cfgFile);
                cfgProps.load(fis);

                String sSize = cfgProps.getProperty(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                String sTime = cfgProps.getProperty(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));

                // A non-numeric stored value throws here; the outer catch logs it and recovery is
                // skipped for this crash.
                int crashSize = Integer.valueOf(sSize);
                long crashTime = Long.valueOf(sTime);
                long now = System.currentTimeMillis();
                // Example: stored count 2 and window start 1 minute ago gives delta 60,000 <
                // 300,000, so count becomes 3 and recovery is needed; a crash 6 minutes after the
                // start resets the count to 1 and opens a new window.
                long delta = now - crashTime;
                boolean inTime = false;
                if (delta < crash_threshold_time) {
                    crashSize++;
                } else {
                    crashSize = 1;
                    inTime = true;
                }

                if (crashSize >= crash_threshold_count) {
                    needRecover = true;
                }

                // The count is reset to 0 when recovering; this value only reaches the log, since
                // the file is deleted instead of rewritten.
                crashSize = needRecover ? 0 : crashSize;

                Logger2.e(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("") + crashSize + AppUtils.decodeBase64Utf8("") + needRecover + AppUtils.decodeBase64Utf8("") + inTime);

                if (needRecover) {
                    try {
                        // With the file gone, the next counted crash starts a new record at 1.
                        cfgFile.delete();
                    } catch (Throwable e) {
                    }
                } else {
                    cfgProps.setProperty(AppUtils.decodeBase64Utf8(""), String.valueOf(crashSize));
                    // The window start is rewritten only when a new window opens, so the window
                    // stays anchored to its first crash rather than sliding with each one.
                    if (inTime) {
                        cfgProps.setProperty(AppUtils.decodeBase64Utf8(""), String.valueOf(System.currentTimeMillis()));
                    }
                    fos = new FileOutputStream(cfgFile);
                    cfgProps.store(fos, AppUtils.decodeBase64Utf8(""));
                }
            } else {
                cfgProps = new Properties();
                cfgProps.setProperty(AppUtils.decodeBase64Utf8(""), String.valueOf(1));
                cfgProps.setProperty(AppUtils.decodeBase64Utf8(""), String.valueOf(System.currentTimeMillis()));

                fos = new FileOutputStream(cfgFile);
                cfgProps.store(fos, AppUtils.decodeBase64Utf8(""));
                Logger2.e(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                return;
            }

            // Recovery runs only after the record has been deleted, so a crash during recovery
            // starts a fresh count.
            if (needRecover) {
                tryRecover();
            }

        } catch (Throwable e) {
            Logger2.error(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), e);
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (Throwable e) {
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (Throwable e) {
                }
            }
        }
    }

    /**
     * Leaves cacheDir unset when there is no context or the directory call throws.
     */
    private void initCacheDir() {
        Context context = AppContext.getContext();
        if (context == null) {
            return;
        }
        try {
            File filesDir = context.getFilesDir();
            File dir = new File(filesDir, AppUtils.decodeBase64Utf8(""));
            dir.mkdirs();
            this.cacheDir = dir.getPath();
        } catch (Throwable e) {
        }
    }

    /**
     * Each step has its own try so one failure does not stop the later ones; the two reflective
     * targets are static methods taking a Context, found by decoded class and method names, and
     * skipped when lookup returns null.
     */
    private void tryRecover() {
        try {
            Method m = ReflectUtils.getMethod(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), Context.class);
            if (m != null) {
                m.invoke(null, AppContext.getContext());
            }
        } catch (Throwable e) {
        }
        try {
            Method m = ReflectUtils.getMethod(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), Context.class);
            if (m != null) {
                m.invoke(null, AppContext.getContext());
            }
        } catch (Throwable e) {
        }
        try {
            SdkSettings.getInstance().reset();
        } catch (Throwable e) {
        }
        try {
            OfflineResources.clearCache();
        } catch (Throwable e) {
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Stays false if the trace cannot be rendered, in which case the crash is not recorded.
        boolean contains = false;

        try {
            StringWriter writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);
            ex.printStackTrace(printWriter);
            String body = writer.toString();

            // A plain substring test on the trace text, so any frame in this package or its
            // subpackages counts.
            String pkg = AdSlot.class.getPackage().getName();
            if (body != null) {
                contains = body.contains(pkg);
            }
        } catch (Throwable e) {
        }

        if (contains) {
            recordCrash(thread, ex);
        }
        // Skipping this handler itself prevents endless recursion when it was already the default.
        if (defaultHandler != null && defaultHandler != this) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }

}
