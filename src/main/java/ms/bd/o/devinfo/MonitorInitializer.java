/*
 * Installs a handler for each command code and copies asset trees to disk. registerMonitors
 * registers seven fixed handlers. It then picks one file monitor and one reporting monitor
 * according to EnvironmentCheck. The same file monitor is registered under three codes, and the
 * reporting monitor under two after it becomes the AbstractMonitor instance. copyAssets walks an
 * asset path recursively, creating each destination directory before descending into it.
 */
package ms.bd.o.devinfo;

import android.content.Context;

import java.io.Closeable;
import java.io.File;

import app.util.AppUtils;

public final class MonitorInitializer {
    public static boolean copyAssets(Context context, String str, String str2) {
        return copyAssetsRecursive(context, str, str2);
    }

    /**
     * A path with a non-empty listing is treated as a directory: its destination is created, and
     * each child is copied with a separator string from SecureDispatcher between parent and child
     * names. Child results are ignored, so true only means this level was listed.
     */
    private static boolean copyAssetsRecursive(Context context, String str, String str2) {
        try {
            String[] list = context.getAssets().list(str);
            if (list.length > 0) {
                new File(str2).mkdirs();
                for (String str3 : list) {
                    copyAssetsRecursive(context, str + ((String) SecureDispatcher.execute(16777217, 0, 0L, AppUtils.decodeBase64Utf8(""), new byte[0])) + str3, str2 + ((String) SecureDispatcher.execute(16777217, 0, 0L, AppUtils.decodeBase64Utf8(""), new byte[0])) + str3);
                }
                return true;
            }
            // an empty listing is reported as a failure
            try {
                // Throwing null raises a NullPointerException, which the catch below turns into
                // false. A plain asset file or an empty directory therefore yields false and
                // nothing is written.
                throw null;
            } finally {
                StreamUtils.closeQuietly((Closeable) null);
                StreamUtils.closeQuietly((Closeable) null);
            }
        } catch (Exception unused) {
            String str4 = (String) SecureDispatcher.execute(16777217, 0, 0L, AppUtils.decodeBase64Utf8(""), new byte[0]);
            return false;
        }
    }

    public static void registerMonitors() {
        AbstractMonitor monitor;
        FileMonitor fileMonitor;
        HandlerRegistry.register(65537, new VersionNameHandler());
        HandlerRegistry.register(65538, new MonitorFactoryB());
        HandlerRegistry.register(65539, new MonitorFactoryA());
        HandlerRegistry.register(65540, new SignatureCheckHandler());
        HandlerRegistry.register(65541, new AssetExtractHandler());
        HandlerRegistry.register(65542, new ApkConfigHandler());
        HandlerRegistry.register(65543, new ProcessInfoHandler());
        if (EnvironmentCheck.isFileAvailable()) {
            fileMonitor = new FileMonitorImpl();
        } else {
            fileMonitor = new FileMonitorFallback();
        }
        HandlerRegistry.register(196609, fileMonitor);
        HandlerRegistry.register(196610, fileMonitor);
        HandlerRegistry.register(196611, fileMonitor);
        if (EnvironmentCheck.isSdkAvailable()) {
            monitor = new SdkMonitorImpl();
        } else {
            monitor = new MonitorFallback();
        }
        // setInstance runs before the two registrations, so MonitorTimer reports reach the chosen
        // monitor even before any command arrives.
        AbstractMonitor.setInstance(monitor);
        HandlerRegistry.register(131073, monitor);
        HandlerRegistry.register(131074, monitor);
    }
}
