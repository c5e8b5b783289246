/*
 * Copies a native library file to a target path. It tries the main APK, then each split APK, then
 * the native library directories of the nearest BaseDexClassLoader, read through reflection. Each
 * source returns null on success, so the first one that succeeds ends the search; otherwise the
 * last error message is returned. APK extraction looks for the entry under the device ABI name,
 * then under a shortened ABI name. It streams the entry to the target in 4096-byte chunks and
 * passes the target path with mode 0755 to IoUtils.reportEvent.
 */
package com.ralnevan.insight.loader;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import app.util.AppUtils;

import com.ralnevan.insight.util.FileUtils;
import com.ralnevan.insight.util.IoUtils;

import dalvik.system.BaseDexClassLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class NativeLibExtractor {

    private static List<String> loadedNames = new ArrayList<String>();

    public static String extractNativeLib(Context context, String libName, File installTarget) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String mainApkPath = applicationInfo.sourceDir;
        String errorMsg = extractFromZip(mainApkPath, libName, installTarget);
        if (errorMsg == null) {
            return null;
        }
        // splitSourceDirs is null when the app has no split APKs, in which case this step is
        // skipped.
        String[] splitApks = applicationInfo.splitSourceDirs;
        if (splitApks != null) {
            for (String splitApk : splitApks) {
                errorMsg = extractFromZip(splitApk, libName, installTarget);
                if (errorMsg == null) {
                    return null;
                }
            }
        }
        try {
            // fall back to the native library directories of the class loader
            ClassLoader initClassLoader = NativeLibExtractor.class.getClassLoader();
            ClassLoader tmpLoader = initClassLoader;
            // Walks up the parent chain until it reaches a BaseDexClassLoader or a loader with no
            // parent.
            while (!(tmpLoader instanceof BaseDexClassLoader) && tmpLoader.getParent() != null) {
                tmpLoader = tmpLoader.getParent();
            }
            if (tmpLoader instanceof BaseDexClassLoader) {
                // Reads a private field of the loader, then a field of the object it holds, and
                // casts that second value to a String array of directories.
                Field pathListField = BaseDexClassLoader.class.getDeclaredField(AppUtils.decodeBase64Utf8(""));
                pathListField.setAccessible(true);
                Object pathListObj = pathListField.get(tmpLoader);
                Field dexEleField = pathListObj.getClass().getDeclaredField(AppUtils.decodeBase64Utf8(""));
                dexEleField.setAccessible(true);
                String[] dexArray = (String[]) dexEleField.get(pathListObj);
                for (String dir : dexArray) {
                    // System.mapLibraryName turns a bare name such as "foo" into the platform file
                    // name, "libfoo.so" on Android.
                    File targetSo = new File(dir, System.mapLibraryName(libName));
                    if (targetSo.exists()) {
                        FileUtils.copyFile(targetSo, installTarget);
                        IoUtils.reportEvent(installTarget.getAbsolutePath(), 0755);
                        return null;
                    }
                }
                // Reached only when no listed directory contained the file.
                errorMsg = AppUtils.decodeBase64Utf8("");
            }
        } catch (Throwable e) {
            errorMsg = e.getMessage();
        }

        return errorMsg;
    }

    public static String extractFromZip(String zipPath, String libName, File target) {
        ZipFile zipFile = null;
        InputStream is_ = null;
        FileOutputStream os_ = null;
        try {
            String errorMsg = "";
            // Mode 1 is ZipFile.OPEN_READ.
            zipFile = new ZipFile(new File(zipPath), 1);
            ZipEntry zipEntry = zipFile.getEntry(AppUtils.decodeBase64Utf8("") + Build.CPU_ABI + AppUtils.decodeBase64Utf8("") + System.mapLibraryName(libName));
            if (zipEntry == null) {
                // retry with the ABI name cut at its first '-'
                String archName = Build.CPU_ABI;
                // Cuts the ABI at its first '-': "arm64-v8a" becomes "arm64", while "x86" has no
                // dash and stays whole. A dash at index 0 also keeps the full name, because of the
                // > 0 test.
                String shortArch = archName.substring(0, archName.indexOf('-') > 0 ? archName.indexOf('-') : archName.length());
                String entryPath = AppUtils.decodeBase64Utf8("") + shortArch + AppUtils.decodeBase64Utf8("") + System.mapLibraryName(libName);
                zipEntry = zipFile.getEntry(entryPath);
                if (zipEntry == null) {
                    errorMsg = AppUtils.decodeBase64Utf8("") + entryPath;
                    return errorMsg;
                }
            }
            // The target is created before copying, and the output stream then overwrites it with
            // the entry's bytes.
            target.createNewFile();
            is_ = zipFile.getInputStream(zipEntry);
            os_ = new FileOutputStream(target);
            byte[] buf = new byte[4096];
            int len;
            // The loop stops when read returns 0 or -1 at the end of the entry.
            while ((len = is_.read(buf)) > 0) {
                os_.write(buf, 0, len);
            }
            IoUtils.reportEvent(target.getAbsolutePath(), 0755);
            return null;
        } catch (Throwable t) {
            // Any failure, including an unreadable zip, is reported as the exception message
            // rather than thrown.
            return t.getMessage();
        } finally {
            // The finally block closes both streams and the zip on every path, including the early
            // return when no entry was found.
            IoUtils.closeQuietly(os_);
            IoUtils.closeQuietly(is_);
            IoUtils.closeZipFile(zipFile);
        }
    }

}
