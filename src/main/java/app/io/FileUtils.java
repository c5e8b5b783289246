/*
 * Resolves fixed database and OBB file locations from the application context and copies files
 * between them. The static block runs on first use of the class, so DownloaderApp.instance must
 * already be set by then.
 */
package app.io;

import text.StringUtils;
import app.util.AppUtils;

import com.mivinia.highspeed.park.DownloaderApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * 文件工具类<br>
 */
public final class FileUtils {

    /**
     * 数据库文件
     */
    public static final File firstDatabaseFile;
    /**
     * obb目录中的文件
     */
    public static final File firstObbFile;
    /**
     * 数据库文件
     */
    public static final File secondDatabaseFile;
    /**
     * obb目录中的文件
     */
    public static final File secondObbFile;
    /**
     * 数据库文件
     */
    public static final File thirdDatabaseFile;
    /**
     * obb目录中的文件
     */
    public static final File thirdObbFile;

    static {
        text.Strings.concat("", "", "");
        // The OBB directory is looked up once, and all three OBB files are built inside it.
        File obbDir = DownloaderApp.instance.getApplicationContext().getObbDir();
        firstDatabaseFile = DownloaderApp.instance.getApplicationContext()
                .getDatabasePath(AppUtils.decodeBase64Utf8(""));
        firstObbFile = new File(obbDir, AppUtils.decodeBase64Utf8(""));
        secondDatabaseFile = DownloaderApp.instance.getApplicationContext()
                .getDatabasePath(AppUtils.decodeBase64Utf8(""));
        secondObbFile = new File(obbDir, AppUtils.decodeBase64Utf8(""));
        thirdDatabaseFile = DownloaderApp.instance.getApplicationContext()
                .getDatabasePath(AppUtils.decodeBase64Utf8(""));
        thirdObbFile = new File(obbDir, AppUtils.decodeBase64Utf8(""));
    }

    /**
     * Java runs static initializers in textual order, so the static block has already assigned
     * firstDatabaseFile and firstObbFile when these aliases are set.
     */
    public static final File cacheFile = firstDatabaseFile, tempFile = firstObbFile;

    /**
     * 复制文件
     * @param src 源file
     * @param dst 目标file
     */
    public static void copyFile(File src, File dst) {
        // Try-with-resources closes both streams even on failure. Opening a FileOutputStream
        // truncates dst, so a failed copy can leave a partial file, and the only trace of the
        // error is the printed stack trace.
        try (FileInputStream in = new FileInputStream(src); FileOutputStream out = new FileOutputStream(dst)) {
            byte[] buf = new byte[1024];
            // read returns -1 at the end of the file, and only len bytes are written because the
            // last read may fill less than the 1024-byte buffer.
            for (int len; (len = in.read(buf)) != -1; ) {
                out.write(buf, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final class Holder {
        public static final FileUtils instance = new FileUtils();
    }
}
