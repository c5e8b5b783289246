/*
 * Sizes, lists, copies, moves, unzips and deletes files on disk, mostly for a cache root and a
 * temp cache folder whose paths come from ResourceManager. The size helpers walk directories
 * recursively and add up per-file lengths, then either scale the total to a byte unit or format it
 * with a unit suffix. Cache upkeep runs as background work: clearExpiredCache loads the global SDK
 * settings, removes the oldest files under the cache root when it is over its megabyte limit, and
 * then deletes files older than the configured age. Many methods catch their own exceptions and
 * report failure through a return value, an error string or a log line.
 */
package com.anythink.expressad.foundation.util2;

import android.text.TextUtils;

import com.anythink.core.common.tracking.task.TaskExecutor;
import com.anythink.expressad.ExpressConstants;
import com.anythink.expressad.config.ConfigManager;
import com.anythink.expressad.config.SdkSettings;
import com.anythink.expressad.foundation.manager.AppContext;
import com.anythink.expressad.foundation.resource.CacheKeys;
import com.anythink.expressad.foundation.resource.ResourceManager;
import com.anythink.expressad.foundation.resourcecache.StringUtils;
import com.anythink.expressad.playercommon.FileUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Holds only static helpers; the UNIT_ constants choose the divisor used by the two unit
 * converters.
 */
public final class FileUtils extends BaseFileHelper {

    /**
     * Unit selectors for convertToUnit and getSizeInUnit: 1 keeps bytes, 2 divides by 1024, 3 by
     * 1024², 4 by 1024³. Any other value makes those methods return 0.
     */
    public final static int UNIT_B = 1;
    public final static int UNIT_KB = 2;
    public final static int UNIT_MB = 3;
    public final static int UNIT_GB = 4;

    /**
     * Public string constants and the log tag, each decoded once when the class loads.
     */
    public static final String DEFAULT_TEXT = app.util.AppUtils.decodeBase64Utf8("");
    public static final String DEFAULT_LABEL = app.util.AppUtils.decodeBase64Utf8("");
    private static final String TAG = app.util.AppUtils.decodeBase64Utf8("");

    /**
     * Scales a byte count to the chosen unit and rounds it by formatting with the pattern and
     * parsing the text back into a double. For example, 1536 bytes with UNIT_KB gives 1.5 before
     * rounding. An unknown unit returns 0 before any formatting.
     */
    private static double convertToUnit(long bytes, int unit) {
        DecimalFormat decimalFormat = new DecimalFormat(app.util.AppUtils.decodeBase64Utf8(""));
        double size;
        switch (unit) {
            case UNIT_B:
                size = bytes;
                break;
            case UNIT_KB:
                size = bytes / (double) 1024;
                break;
            case UNIT_MB:
                size = bytes / (double) 1048576;
                break;
            case UNIT_GB:
                size = bytes / (double) 1073741824;
                break;
            default:
                return 0;
        }
        // The round trip through text makes the returned double carry the pattern's rounding
        // rather than full precision.
        return Double.valueOf(decimalFormat.format(size));
    }

    /**
     * Uses the same unit scaling as convertToUnit but first measures the path. A directory is
     * summed recursively and anything else goes through getFileLength, which creates the file if
     * it is missing. If measuring throws, the length stays 0.
     */
    private static double getSizeInUnit(String path, int unit) {
        File file = new File(path);
        long length = 0;
        try {
            if (file.isDirectory()) {
                length = getDirectorySize(file);
            } else {
                length = getFileLength(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AdLog.logWarn(app.util.AppUtils.decodeBase64Utf8(""), app.util.AppUtils.decodeBase64Utf8(""));
        }
        DecimalFormat decimalFormat = new DecimalFormat(app.util.AppUtils.decodeBase64Utf8(""));
        double size = 0;
        switch (unit) {
            case UNIT_B:
                size = length;
                break;
            case UNIT_KB:
                size = length / (double) 1024;
                break;
            case UNIT_MB:
                size = length / (double) 1048576;
                break;
            case UNIT_GB:
                size = length / (double) 1073741824;
                break;
            default:
                // size is still 0 at this point, so an unknown unit returns 0 without formatting.
                return size;
        }
        return Double.valueOf(decimalFormat.format(size));
    }

    /**
     * 获取文件长度，文件不存在时创建空文件
     *
     * @param file 文件
     * @return 文件长度
     */
    private static long getFileLength(File file) {
        FileInputStream fis = null;
        long length = 0;
        try {
            // A missing file is created empty as a side effect and counts as length 0, so
            // measuring a path can leave a new empty file behind.
            if (!file.exists()) {
                file.createNewFile();
                AdLog.logWarn(app.util.AppUtils.decodeBase64Utf8(""), app.util.AppUtils.decodeBase64Utf8(""));
                return length;
            }
            fis = new FileInputStream(file);
            // The length is what available() reports on a freshly opened stream, which is the
            // number of bytes readable from the start. Any exception leaves the length at 0.
            length = fis.available();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return length;
    }

    /**
     * Adds getFileLength over every entry and recurses into subdirectories. A directory whose
     * listing returns null adds 0.
     */
    private static long getDirectorySize(File file) {
        long length = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    length += getDirectorySize(files[i]);
                } else {
                    length += getFileLength(files[i]);
                }
            }
        }
        return length;
    }

    /**
     * Picks the largest unit the count reaches: under 1024 as bytes, under 1024² as kilobytes,
     * under 1024³ as megabytes, and gigabytes otherwise, each with its suffix appended. For
     * example, 1536 takes the second branch and is formatted from 1.5.
     */
    private static String formatBytes(long bytes) {
        DecimalFormat df = new DecimalFormat(app.util.AppUtils.decodeBase64Utf8(""));
        String sizeStr = app.util.AppUtils.decodeBase64Utf8("");
        // Zero skips formatting and returns the initial default string unchanged.
        if (bytes == 0) {
            return sizeStr;
        }
        if (bytes < 1024) {
            sizeStr = df.format((double) bytes) + app.util.AppUtils.decodeBase64Utf8("");
        } else if (bytes < 1048576) {
            sizeStr = df.format((double) bytes / 1024) + app.util.AppUtils.decodeBase64Utf8("");
        } else if (bytes < 1073741824) {
            sizeStr = df.format((double) bytes / 1048576) + app.util.AppUtils.decodeBase64Utf8("");
        } else {
            sizeStr = df.format((double) bytes / 1073741824) + app.util.AppUtils.decodeBase64Utf8("");
        }
        return sizeStr;
    }

    /**
     * Measures the path the way getSizeInUnit does, then formats the total with the same
     * thresholds as formatBytes. A missing file is created empty and gives the zero-size string.
     */
    private static String getFormattedSizeOfPath(String path) {
        File file = new File(path);
        long length = 0;
        try {
            if (file.isDirectory()) {
                length = getDirectorySize(file);
            } else {
                length = getFileLength(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AdLog.logWarn(app.util.AppUtils.decodeBase64Utf8(""), app.util.AppUtils.decodeBase64Utf8(""));
        }
        DecimalFormat df = new DecimalFormat(app.util.AppUtils.decodeBase64Utf8(""));
        String sizeStr = app.util.AppUtils.decodeBase64Utf8("");
        if (length == 0) {
            return sizeStr;
        }
        if (length < 1024) {
            sizeStr = df.format((double) length) + app.util.AppUtils.decodeBase64Utf8("");
        } else if (length < 1048576) {
            sizeStr = df.format((double) length / 1024) + app.util.AppUtils.decodeBase64Utf8("");
        } else if (length < 1073741824) {
            sizeStr = df.format((double) length / 1048576) + app.util.AppUtils.decodeBase64Utf8("");
        } else {
            sizeStr = df.format((double) length / 1073741824) + app.util.AppUtils.decodeBase64Utf8("");
        }
        return sizeStr;
    }

    /**
     * Octal permission masks in the Unix owner/group/other layout, with three bits per class for
     * read, write and execute. Each _ALL value is the OR of its three bits, e.g. OWNER_ALL 0700 =
     * 0400 | 0200 | 0100.
     */
    public static final class FileMode {

        public static final int OWNER_ALL = 0700;
        public static final int OWNER_READ = 0400;
        public static final int OWNER_WRITE = 0200;
        public static final int OWNER_EXEC = 0100;

        public static final int GROUP_ALL = 0070;
        public static final int GROUP_READ = 0040;
        public static final int GROUP_WRITE = 0020;
        public static final int GROUP_EXEC = 0010;

        public static final int OTHER_ALL = 0007;
        public static final int OTHER_READ = 0004;
        public static final int OTHER_WRITE = 0002;
        public static final int OTHER_EXEC = 0001;

    }

    /**
     * Collects every non-directory file under the given directory, depth first, into one flat
     * list.
     */
    private static ArrayList<File> listFilesRecursively(File fileOrDir) {
        ArrayList<File> files = new ArrayList<File>();
        File[] childs = fileOrDir.listFiles(new FileFilter() {

            @Override
            public boolean accept(File pathname) {
                // Hidden files are dropped but hidden directories are kept, so non-hidden files
                // inside a hidden directory are still returned.
                if (pathname.isHidden()) {
                    if (pathname.isDirectory()) {
                        return true;
                    } else {
                        return false;
                    }
                }
                return true;
            }
        });
        for (File child : childs) {
            if (!child.isDirectory()) {
                files.add(child);
            } else {
                files.addAll(listFilesRecursively(child));
            }
        }
        return files;
    }

    /**
     * Deletes the least recently modified files found anywhere under folderPath. The list is
     * sorted by last-modified time in ascending order and the first (n-1)/2 files are removed.
     * Directories stay in place, and any exception is logged and ends the pass.
     */
    private static void deleteOldestHalf(String folderPath) {
        try {
            ArrayList<File> allFiles = listFilesRecursively(new File(folderPath));
            Collections.sort(allFiles, new Comparator() {

                @Override
                public boolean equals(Object obj) {
                    return true;
                }

                @Override
                public int compare(Object objF1, Object objF2) {
                    File f1 = (File) objF1;
                    File f2 = (File) objF2;
                    long time1 = f1.lastModified();
                    long time2 = f2.lastModified();
                    long disDis = time1 - time2;
                    if (disDis > 0) {
                        return 1;
                    } else if (disDis == 0) {
                        return 0;
                    } else {
                        return -1;
                    }
                }
            });
            // Worked counts: 7 files give 3 deletions, 3 files give 1, and 1 or 2 files give none.
            int deleteCount = (allFiles.size() - 1) / 2;
            for (int i = 0; i < deleteCount; i++) {
                File removeFile = allFiles.get(i);
                // Checks again that the entry exists and is a regular file, because the list was
                // built before any deletion.
                if (removeFile.exists() && removeFile.isFile()) {
                    removeFile.delete();
                }
            }
        } catch (Exception e) {
            AdLog.logWarn(TAG, app.util.AppUtils.decodeBase64Utf8(""));
        }
    }


    /**
     * 清理缓存根目录中最后修改时间早于deltaTime的文件
     *
     * @param deltaTime 时间戳
     */
    public static void deleteFilesOlderThan(long deltaTime) {
        try {
            // Walks the whole cache root. deltaTime is an absolute millisecond timestamp, so every
            // regular file last modified before that instant is deleted, while directories remain.
            String folder = ResourceManager.getPath(CacheKeys.CACHE_ROOT);
            ArrayList<File> files = listFilesRecursively(new File(folder));
            int i = 0;
            File currentFile = null;
            for (; i < files.size(); i++) {
                currentFile = files.get(i);
                if (currentFile.lastModified() < deltaTime && currentFile.exists() && currentFile.isFile()) {
                    currentFile.delete();
                }
            }
        } catch (Throwable e) {
            // Throwable is caught, so even errors raised while listing the root are only logged
            // and never reach the caller.
            AdLog.logInfoWithError(TAG, e.getMessage(), e);
        }
    }

    /**
     * @param folderMaxSize unit MB
     */
    public static void trimDirectoryToLimit(String folderPath, int folderMaxSize) {
        // The limit is in megabytes and is compared in bytes; a limit of 50 means 52,428,800
        // bytes. When the recursive size is over it, deleteOldestHalf runs once, so the folder may
        // still be over the limit afterwards.
        File folderFile = new File(folderPath);
        try {
            if (getDirectorySize(folderFile) > folderMaxSize * 1024 * 1024) {
                deleteOldestHalf(folderPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            AdLog.logWarn(TAG, app.util.AppUtils.decodeBase64Utf8(""));
        }
    }

    /**
     * Clear the full-directory files, and there is no deletion of directories.
     */
    public static void clearCacheDirectory() {
        // Starts a new thread on every call, so the caller returns at once and calls made close
        // together can run at the same time.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Nothing is done until an application context is available.
                    if (AppContext.getInstance().getContext() != null) {
                        String cacheFolderPtah = ResourceManager.getPath(CacheKeys.CACHE_TEMP);
                        try {
                            File file = new File(cacheFolderPtah);
                            if (file.exists() && file.isDirectory()) {
                                // Only direct child files of the temp cache folder are deleted;
                                // subfolders and their contents stay.
                                File[] listFiles = listFilesSafely(cacheFolderPtah);
                                for (int i = 0; i < listFiles.length; i++) {
                                    File file2 = listFiles[i];
                                    if (file2.exists() && file2.isFile()) {
                                        file2.delete();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    if (ExpressConstants.debugEnabled) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * clear cache files
     */
    public static void clearExpiredCache() {
        // Posted to the shared task executor so the directory walks run off the caller's thread.
        // Size trimming runs before age-based deletion, and both act on the cache root.
        TaskExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                try {
                    ConfigManager.getInstance();
                    AppContext.getInstance().getAppId();
                    SdkSettings settings = ConfigManager.getGlobalConfig();
                    // Creates the global config when none is loaded yet, so the limits below
                    // always come from a settings object.
                    if (settings == null) {
                        ConfigManager.getInstance();
                        settings = ConfigManager.createGlobalConfig();
                    }
                    String rootPath = ResourceManager.getPath(CacheKeys.CACHE_ROOT);
                    int folderMaxSize = settings.getCacheLimitMb();//返回的是M的单位
                    trimDirectoryToLimit(rootPath, folderMaxSize);
                    int maxAgeTimeStamp = settings.getCacheMaxAgeSeconds();
                    long currentTimeStamp = System.currentTimeMillis();
                    // Converts the maximum age from seconds to milliseconds and subtracts it from
                    // now. For example, 86400 seconds gives now minus 86,400,000 ms, and files
                    // last modified before that instant are deleted.
                    long deltaTimeStamp = currentTimeStamp - (maxAgeTimeStamp * 1000);
                    deleteFilesOlderThan(deltaTimeStamp);
                } catch (Exception e) {
                    if (ExpressConstants.debugEnabled) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Returns the directory listing, or null when the path does not exist, cannot be listed, or an
     * exception is thrown. Callers that loop over the result must allow for null.
     */
    public static File[] listFilesSafely(String path) {
        File file = null;
        try {
            file = new File(path);
            if (file.exists()) {
                return file.listFiles();
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Returns 0 when the copy finished and the destination exists as a regular file, and -1
     * otherwise, including when external storage is not writable. Data moves in 1 KB chunks, and
     * the finally block closes both streams, each in its own try so one failure does not skip the
     * other.
     */
    private static int copyFile(String oldPath, String newPath) {
        InputStream inStream = null;
        OutputStream outStream = null;
        try {
            if (!StorageUtils.canWriteExternal) {
                return -1;
            }
            inStream = new FileInputStream(oldPath);
            outStream = new FileOutputStream(newPath);
            byte[] buffer = new byte[1024];
            int readBytes = 0;
            while ((readBytes = inStream.read(buffer)) > 0) {
                outStream.write(buffer, 0, readBytes);
            }
            File file = new File(newPath);
            if (file.exists() && file.isFile()) {
                return 0;
            }
        } catch (Exception e) {
        } finally {
            try {
                if (inStream != null) {
                    inStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (outStream != null) {
                    outStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return -1;

    }

    /**
     * Moves oldPath/fileName to newPath/fileName by copying and then deleting. This needs mounted
     * external storage, an existing source file and free space for its length, and the destination
     * folder is created when absent. The source is deleted only after copyFile returns 0, so a
     * failed copy keeps the original and returns false.
     */
    private static boolean moveFile(String oldPath, String newPath, String fileName) {
        try {
            if (StorageUtils.isExternalMounted()) {
                String oldPtah = oldPath + File.separator + fileName;
                File sourceFile = new File(oldPtah);
                if (!sourceFile.exists() || !sourceFile.isFile()) {
                    return false;
                }
                long fileLength = sourceFile.length();
                if (StorageUtils.hasFreeSpace(fileLength)) {
                    File destFolder = new File(newPath);
                    if (!destFolder.exists()) {
                        destFolder.mkdirs();
                    }
                    int result = copyFile(oldPtah, newPath + File.separator + fileName);
                    if (sourceFile.exists() && result == 0) {
                        sourceFile.delete();
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Does the same check-and-delete as trimDirectoryToLimit, with the limit given in megabytes.
     */
    private static void trimCacheDirectory(String path, int folderMaxSize) {
        File folderFile = new File(path);
        try {
            if (getDirectorySize(folderFile) > folderMaxSize * 1024 * 1024) {
                deleteOldestHalf(path);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            AdLog.logWarn(TAG, app.util.AppUtils.decodeBase64Utf8(""));
        }

    }

    /**
     * Deletes only the direct child files of path; subdirectories and their contents are kept, and
     * errors are printed rather than thrown.
     */
    private static void clearDirectory(String path) {
        try {
            File file = new File(path);
            if (file.exists() && file.isDirectory()) {
                // The exists/isDirectory check above guards this listing before it is iterated.
                File[] listFiles = listFilesSafely(path);
                for (int i = 0; i < listFiles.length; i++) {
                    File temp = listFiles[i];
                    if (temp.exists() && temp.isFile()) {
                        temp.delete();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up a class and a static method by name through reflection and calls it with the path,
     * the limit and two -1 arguments. Returns true only if the call completes. Each lookup or call
     * failure is logged at verbose level and gives false, so callers can tell when the class is
     * absent.
     */
    private static boolean callTrimMethod(String path, int limit) {
        try {
            Class<?> clz = Class.forName(app.util.AppUtils.decodeBase64Utf8(""));
            Method method = clz.getMethod(app.util.AppUtils.decodeBase64Utf8(""), new Class[]{String.class, int.class, int.class, int.class});
            // The target is null because the method is invoked as a static method.
            method.invoke(null, new Object[]{path, limit, -1, -1});
            return true;
        } catch (ClassNotFoundException e) {
            AdLog.logVerboseWithError(TAG, app.util.AppUtils.decodeBase64Utf8(""), e);
        } catch (NoSuchMethodException e) {
            AdLog.logVerboseWithError(TAG, app.util.AppUtils.decodeBase64Utf8(""), e);
        } catch (IllegalArgumentException e) {
            AdLog.logVerboseWithError(TAG, app.util.AppUtils.decodeBase64Utf8(""), e);
        } catch (IllegalAccessException e) {
            AdLog.logVerboseWithError(TAG, app.util.AppUtils.decodeBase64Utf8(""), e);
        } catch (InvocationTargetException e) {
            AdLog.logVerboseWithError(TAG, app.util.AppUtils.decodeBase64Utf8(""), e);
        }
        return false;
    }

    /**
     * Returns true when a regular file named exactly fileName lies directly in folderPath. A null
     * or empty folder or name returns false, and so do exceptions.
     */
    private static boolean containsFileNamed(String folderPath, String fileName) {
        try {
            if (folderPath == null || TextUtils.isEmpty(folderPath)) {
                return false;
            }
            if (fileName == null || TextUtils.isEmpty(fileName)) {
                return false;
            }
            File folderFile = new File(folderPath);
            if (folderFile.isDirectory()) {
                if (folderFile.listFiles() != null && folderFile.listFiles().length > 0) {
                    File[] files = folderFile.listFiles();
                    if (files != null) {
                        for (File file : files) {
                            if (file.isFile()) {
                                if (fileName.equals(file.getName())) {
                                    return true;
                                }
                            } else {
                                containsFileNamed(file.getAbsolutePath(), fileName);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Reads the file line by line with the platform default charset and appends a newline after
     * each line, so line endings become a single newline and the text always ends with one.
     * Returns null when the file cannot be opened. A read error after opening returns whatever was
     * collected so far.
     */
    public static String readFileToString(File file) {
        StringBuffer sb = null;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file));
            sb = new StringBuffer();
            String tempString = null;
            while ((tempString = reader.readLine()) != null) {
                sb.append(tempString + "\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e1) {
                }
            }
        }
        return sb != null ? sb.toString() : null;
    }

    /**
     * Returns whether the path points to an existing file.
     *
     * @param path
     */
    public static boolean isExistingFile(String path) {
        // Paths that StringUtils.isBlank rejects return false before the file system is touched.
        if (StringUtils.isBlank(path)) {
            return false;
        }
        File file = new File(path);
        return file.exists() && file.isFile();
    }

    public static String encodeString(String contentString) {
        // Null or empty input gives an empty string. Otherwise the trimmed text goes through
        // UrlUtils.getUrlPath and is then hashed by DigestUtils.digestHexLower, so inputs that
        // differ only in surrounding whitespace give the same digest.
        return TextUtils.isEmpty(contentString) ? "" : DigestUtils.digestHexLower(UrlUtils.getUrlPath(contentString.trim()));
    }

    /**
     * Writes the bytes to the file, creating missing parent folders.
     *
     * @return whether writing succeeded
     */
    public static boolean writeBytesToFile(byte[] source, File file) {
        FileOutputStream fos = null;
        try {
            // Parent folders are created only when the file does not exist yet; an existing file
            // is overwritten in full, not appended to.
            if (file.getParentFile() != null && !file.exists()) {
                file.getParentFile().mkdirs();
            }
            fos = new FileOutputStream(file);
            fos.write(source);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * 解压文件
     *
     * @param filePath zip文件路径
     * @param newPath 解压目录
     * @return 结果信息
     */
    public static String unzipFile(String filePath, String newPath) {
        // The final return after all entries is an empty string. Every other outcome returns a
        // fixed message or the caught exception's message.
        if (filePath == null || newPath == null) {
            return app.util.AppUtils.decodeBase64Utf8("");
        }
        // Normalises newPath before entry names are appended straight onto it.
        if (!newPath.endsWith(app.util.AppUtils.decodeBase64Utf8(""))) {
            newPath = FileUtil.joinPath("", androidx.fragment.app.o_2.c(newPath));
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return app.util.AppUtils.decodeBase64Utf8("");
        }
        ZipFile zipFile = null;
        FileOutputStream fileOutputStream = null;
        InputStream inputStream = null;
        try {
            zipFile = new ZipFile(file);
            Enumeration<? extends ZipEntry> e = zipFile.entries();
            ZipEntry zipEntry = null;
            // Entries are written as they are read, so files already extracted stay on disk when a
            // later entry fails or is rejected.
            while (e.hasMoreElements()) {
                zipEntry = e.nextElement();
                if (zipEntry == null) {
                    return app.util.AppUtils.decodeBase64Utf8("");
                }
                String zipName = zipEntry.getName();
                // An entry with an empty name, or one containing the excluded sequence, stops the
                // whole extraction through the catch below.
                if (TextUtils.isEmpty(zipName) || zipName.contains(app.util.AppUtils.decodeBase64Utf8(""))) {
                    throw new Exception(app.util.AppUtils.decodeBase64Utf8(""));
                }
                File target = new File(newPath + zipName);
                String targetCanonicalPath = "";
                try {
                    // A canonical path that cannot be resolved stays empty, and the next check
                    // rejects it.
                    targetCanonicalPath = target.getCanonicalPath();
                } catch (IOException e1) {
                }
                // Resolves the entry to its canonical path and rejects it unless it starts with
                // newPath, so a name that resolves outside the extraction folder is never written.
                // Some further fixed prefixes and fragments are also refused.
                if (TextUtils.isEmpty(targetCanonicalPath) || !targetCanonicalPath.startsWith(newPath)
                        || targetCanonicalPath.startsWith(app.util.AppUtils.decodeBase64Utf8(""))
                        || targetCanonicalPath.startsWith(app.util.AppUtils.decodeBase64Utf8(""))
                        || targetCanonicalPath.contains(app.util.AppUtils.decodeBase64Utf8(""))) {
                    return app.util.AppUtils.decodeBase64Utf8("");
                }
                if (zipEntry.isDirectory()) {
                    target.mkdirs();
                } else {
                    // Parent folders are created for file entries too, because an archive may list
                    // a file before, or without, its directory entry.
                    if (!target.getParentFile().exists()) {
                        target.getParentFile().mkdirs();
                    }
                    fileOutputStream = new FileOutputStream(target);
                    inputStream = zipFile.getInputStream(zipEntry);
                    byte[] buffer = new byte[1024];
                    int readNum = -1;
                    while ((readNum = inputStream.read(buffer, 0, buffer.length)) != -1) {
                        fileOutputStream.write(buffer, 0, readNum);
                        fileOutputStream.flush();
                    }
                }
            }
            zipFile.close();
            return "";
        } catch (Throwable e) {
            if (ExpressConstants.debugEnabled) {
                e.printStackTrace();
            }
            return e.getMessage();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Deletes a file, or deletes a directory after deleting its children depth first, because
     * File.delete removes only empty directories. Returns an empty string unless an exception is
     * thrown, in which case it returns that exception's message. A delete that just returns false
     * is not reported.
     */
    public static String deleteRecursively(File fileOrDirectory) {
        String errorMsg = "";
        try {
            if (fileOrDirectory.isFile()) {
                fileOrDirectory.delete();
                return errorMsg;
            }
            if (fileOrDirectory.isDirectory()) {
                File[] files = fileOrDirectory.listFiles();
                if (files != null && files.length != 0) {
                    for (File child : files) {
                        deleteRecursively(child);
                    }
                    fileOrDirectory.delete();
                } else {
                    fileOrDirectory.delete();
                    return errorMsg;
                }
            }
            return errorMsg;
        } catch (Exception e) {
            errorMsg = e.getMessage();
        }
        return errorMsg;
    }

    public static void deleteOldFiles(String path) {
        try {
            // An empty or null path, a missing folder, or a null listing all return without
            // deleting anything.
            if (TextUtils.isEmpty(path)) {
                return;
            }
            // 1,440,000 ms is 24 minutes.
            long maxTime = 1440000;
            long deltaTime = System.currentTimeMillis() - maxTime;
            File moduleFolder = new File(path);
            if (!moduleFolder.exists() || !moduleFolder.isDirectory()) {
                return;
            }
            long currentTimeStamp = System.currentTimeMillis();
            // Only the direct children of the folder are examined, and each selected child is
            // removed with everything beneath it.
            File[] files = moduleFolder.listFiles();
            if (files == null) {
                return;
            }
            for (File file : files) {
                if (file.lastModified() + deltaTime < currentTimeStamp) {
                    deleteRecursively(file);
                    try {
                        // After a child is removed, a companion file named after path plus a fixed
                        // suffix is also deleted when it exists as a regular file.
                        File zipFile = new File(path + app.util.AppUtils.decodeBase64Utf8(""));
                        if (zipFile.exists() && zipFile.isFile()) {
                            deleteRecursively(zipFile);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        } catch (Exception e) {
        }
    }

}
