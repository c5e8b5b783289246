/*
 * Keeps one process-wide cache rooted at the directory StorageUtils gives for the application
 * context. Each integer cache type maps to a subdirectory under that root, and each type gets one
 * lazily created DiskCache, held in the tasks map, which openStream and saveStream use. openStream
 * reads type 4 as a plain file at getFilePath instead of going through DiskCache. A separate temp
 * subdirectory holds text files written by saveContent; deleteContent removes them one at a time
 * and clearExpired removes any older than a day.
 */
package com.anythink.core.common.res;

import android.content.Context;
import android.text.TextUtils;

import app.util.AppUtils;
import com.anythink.core.common.config.SdkConfig;
import com.anythink.core.common.device.StorageUtils;
import com.anythink.core.common.model.AdEventInfo;
import com.anythink.core.common.model.AdEventListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ConcurrentHashMap;

public class ResourceCache {
    /**
     * volatile is needed for the double-checked locking in getInstance, so a thread that sees a
     * non-null reference also sees a fully constructed object.
     */
    private static volatile ResourceCache instance;

    private final String className = getClass().getSimpleName();

    //资源缓存的根目录
    private File rootDir;
    //所有子目录都相对于根目录
    public static final String DEFAULT_DIR = AppUtils.decodeBase64Utf8("");
    private static final String DIR_TYPE_1 = AppUtils.decodeBase64Utf8("");
    private static final String DEFAULT_SUBDIR = AppUtils.decodeBase64Utf8("");
    private static final String DIR_TYPE_3 = AppUtils.decodeBase64Utf8("");
    private static final String DIR_TYPE_4 = AppUtils.decodeBase64Utf8("");
    private static final String TEMP_DIR = AppUtils.decodeBase64Utf8("");

    // cache type -> disk cache
    public ConcurrentHashMap<Integer, DiskCache> tasks = new ConcurrentHashMap<>();

    private Context appContext;

    /**
     * Only the application context is kept, so the singleton does not hold on to the caller's
     * context; the root directory is resolved once here and reused by every path method.
     */
    private ResourceCache(Context context) {
        appContext = context.getApplicationContext();

        rootDir = StorageUtils.getCacheDir(appContext);
    }

    /**
     * Synchronized so two threads can't both create a DiskCache for the same type. The dir
     * argument is used only on the first successful call for a type; later calls return the stored
     * cache whatever dir they pass. If create throws, null is returned and nothing is stored, so
     * the next call tries again.
     */
    private synchronized DiskCache getTask(int type, File dir) {
        DiskCache downloadTask = tasks.get(type);
        if (downloadTask == null) {
            try {
                downloadTask = DiskCache.create(dir, SdkConfig.getInstance().getCacheLimit(type));
                tasks.put(type, downloadTask);
            } catch (Throwable e) {
                if (SdkConfig.getInstance().isDebug()) {
                    AppUtils.decodeBase64Utf8("");
                    e.printStackTrace();
                }
            }
        }
        return downloadTask;
    }

    /**
     * Double-checked locking: the context matters only on the very first call; later calls ignore
     * it.
     */
    public static ResourceCache getInstance(Context context) {
        if (instance == null) {
            synchronized (ResourceCache.class) {
                if (instance == null) {
                    instance = new ResourceCache(context);
                }
            }
        }
        return instance;
    }

    /**
     * Looks only at the type 1 directory for a file named key plus a fixed suffix, without asking
     * DiskCache; a null or empty key gives false.
     */
    private boolean isCached(final String key) {
        if (TextUtils.isEmpty(key)) return false;
        final File dest = new File(getDirPath(1) + File.separator + key + AppUtils.decodeBase64Utf8(""));
        return dest.exists();
    }

    /**
     * Returns null when nothing can be read. For type 4 any failure, such as a missing file,
     * yields null. For other types the stream comes from the DiskCache entry and is cast to
     * FileInputStream; a failed cast is a RuntimeException caught below, so it also ends in null.
     * The caller owns and must close the returned stream.
     */
    public final FileInputStream openStream(int type, final String key) {
        switch (type) {
            case 4: {
                try {
                    final String filepath = getFilePath(type, key);
                    final File file = new File(filepath);
                    FileInputStream stream = new FileInputStream(file);
                    return stream;
                } catch (Throwable e) {
                    return null;
                }
            }
            default: {
                final String dirPath = getDirPath(type);
                if (TextUtils.isEmpty(dirPath)) {
                    return null;
                }
                final File filesDir = new File(dirPath);
                // The directory must exist before it is handed to DiskCache.create in getTask.
                if (!filesDir.exists()) filesDir.mkdirs();

                DiskCache task = getTask(type, filesDir);
                if (task != null) {
                    try {
                        final DiskCache.CacheEntry cache = task.getCache(key);
                        if (cache != null) {
                            final InputStream stream = cache.getStream();
                            if (stream != null) {
                                return (FileInputStream) stream;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }
        }
    }

    public final String getRootPath() {
        return rootDir.getAbsolutePath();
    }

    /**
     * Types other than 1, 3 and 4, such as 2 or 0, fall back to DEFAULT_SUBDIR. The result is
     * always an absolute path under rootDir.
     */
    public final String getDirPath(int type) {
        String subdir = DEFAULT_SUBDIR;
        switch (type) {
            case 1:
                subdir = DIR_TYPE_1;
                break;
            case 3:
                subdir = DIR_TYPE_3;
                break;
            case 4:
                subdir = DIR_TYPE_4;
                break;
        }
        File parent = new File(rootDir, subdir);
        return parent.getAbsolutePath();
    }

    /**
     * Returns the file URL of the written text, or "" on any failure. An existing file with the
     * same name is overwritten, because the stream is opened without append.
     */
    public final String saveContent(String content, AdEventInfo eventInfo, AdEventListener eventListener) {
        File parent = new File(rootDir, TEMP_DIR);
        if (!parent.exists()) parent.mkdirs();

        // deleteContent builds the same name from the same parts; both must change together or
        // deletes will miss the file.
        String name = eventInfo.key + AppUtils.decodeBase64Utf8("") + eventListener.getSuffix() + AppUtils.decodeBase64Utf8("");
        File file = new File(parent, name);
        FileOutputStream stream = null;
        try {
            byte[] bytes = content.getBytes(AppUtils.decodeBase64Utf8(""));
            stream = new FileOutputStream(file);
            stream.write(bytes, 0, bytes.length);
            // The URL is returned from inside try, but finally still runs and closes the stream
            // first.
            return file.toURL().toString();
        } catch (Throwable e) {
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Throwable e) {
                }
            }
        }
        return "";
    }

    /**
     * Errors are swallowed; a file that is already gone is simply skipped.
     */
    public final void deleteContent(AdEventInfo eventInfo, AdEventListener eventListener) {
        try {
            String name = eventInfo.key + AppUtils.decodeBase64Utf8("") + eventListener.getSuffix() + AppUtils.decodeBase64Utf8("");
            File parent = new File(rootDir, TEMP_DIR);
            File file = new File(parent, name);
            if (file.exists()) {
                file.delete();
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Returns true when the key is already cached, when the copy commits, or when no editor is
     * returned. Returns false for a null key or stream, or when any exception occurs during the
     * copy, in which case the editor is aborted.
     */
    public final boolean saveStream(int type, final String key, final InputStream inputStream) {
        boolean flag = false;
        if (key == null || inputStream == null) {
            return flag;
        }
        final String dirPath = getDirPath(type);
        if (TextUtils.isEmpty(dirPath)) {
            return flag;
        }
        final File filesDir = new File(dirPath);
        if (!filesDir.exists()) filesDir.mkdirs();

        final DiskCache task = getTask(type, filesDir);
        if (task != null) {
            DiskCache.Editor fileListener = null;
            OutputStream os = null;
            try {
                DiskCache.CacheEntry entry = task.getCache(key);
                if (entry != null) { //file cached
                    // getCache opened a stream on the entry; closing it here releases the file
                    // handle, since only the fact that the entry exists is needed.
                    entry.getStream().close();
                    return true;
                }

                DiskCache.Editor listener = task.getEditor(key);
                if (listener != null) {
                    fileListener = listener;
                    os = listener.newOutputStream(0);
                    int size = 2048;
                    byte[] buffer = new byte[size];
                    // Copies in 2048-byte chunks until read returns -1; the caller keeps ownership
                    // of inputStream, which is not closed here.
                    for (int count = inputStream.read(buffer); count != -1; ) {
                        os.write(buffer, 0, count);
                        count = inputStream.read(buffer);
                    }
                    // commit comes after the full copy, so a failure mid-copy goes to abort
                    // instead of leaving a partial entry.
                    listener.commit();
                    os.close();
                    flag = true;
                } else {
                    // no editor available for this key
                    flag = true;
                }
            } catch (Exception e) {
                AppUtils.decodeBase64Utf8("");
                e.toString();
                if (fileListener != null) {
                    try {
                        fileListener.abort();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            } finally {
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
        return flag;
    }

    /**
     * Type 4 paths use the key with nothing appended, which is where DownloadTask writes and where
     * openStream reads type 4; other types append a fixed suffix.
     */
    public final String getFilePath(int type, String key) {
        if (type != 4) {
            return getDirPath(type) + File.separator + key + AppUtils.decodeBase64Utf8("");
        } else {
            return getDirPath(type) + File.separator + key + "";
        }
    }

    // deletes temporary files older than one day
    public final void clearExpired() {
        try {
            File parent = new File(rootDir, TEMP_DIR);
            if (parent.exists()) {

                File[] files = parent.listFiles();
                // listFiles returns null on an I/O error, so both null and empty end the sweep.
                if (files == null || files.length <= 0) {
                    return;
                }
                for (File file : files) {
                    try {
                        if (file.isFile()) {
                            long currentTime = System.currentTimeMillis();
                            long fileTime = file.lastModified();
                            long difference = currentTime - fileTime;
                            // 1000*60*60*24 = 86,400,000 ms (24 hours), which still fits in an
                            // int. Only regular files are removed; subdirectories are left alone.
                            if (difference > (1000 * 60 * 60 * 24)) {
                                file.delete();
                            }
                        }
                    } catch (Throwable e) {
                    }
                }
            }
        } catch (Throwable e) {
        }
    }
}
