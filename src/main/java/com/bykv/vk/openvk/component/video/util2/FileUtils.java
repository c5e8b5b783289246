/*
 * Locates cache files under a directory and writes byte ranges into them. Both lookup methods
 * first make sure the directory exists, deleting a regular file that sits at that path, so calling
 * them changes the disk. getCachedLength tries the plain name first, falls back to a derived name,
 * and returns 0 when neither file exists.
 */
package com.bykv.vk.openvk.component.video.util2;

import androidx.fragment.app.o_2;

import com.anythink.expressad.playercommon.a_2;

import java.io.File;
import java.io.RandomAccessFile;

public class FileUtils {

    public static long getCachedLength(String str, String str2) {
        File file = getFile(str, str2);
        if (file.exists()) {
            return file.length();
        }
        file = getHashedFile(str, str2);
        return file.exists() ? file.length() : 0;
    }

    public static File getFile(String str, String str2) {
        File file = new File(str);
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return new File(file, str2);
    }

    public static File getHashedFile(String str, String str2) {
        File file = new File(str);
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return new File(file, a_2.a("", o_2.c(str2)));
    }

    /**
     * Writes the first i2 bytes of the buffer at byte offset i. Failures are printed and
     * swallowed, so the caller cannot tell whether the write happened.
     */
    public static void writeAt(RandomAccessFile randomAccessFile, byte[] bArr, int i, int i2, String str) {
        long j = (long) i;
        try {
            randomAccessFile.seek(j);
            randomAccessFile.write(bArr, 0, i2);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
