// Stand-in for Pangle SDK internal class FileUtils (utils): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.utils;

import android.content.Context;
import java.io.File;
import java.util.List;

public class FileUtils {
    public static void touch(File file) {
    }

    public static List<File> listFiles(File file) {
        return null;
    }

    public static void delete(File file) {
    }

    public static byte[] readBytes(File file) {
        return null;
    }

    public static void deleteFile(Object obj) {
    }

    public static File getFile(Context context, Object process, String dir, String name) {
        return new File(getFile(context, process, dir), name);
    }

    public static File getFile(Context context, Object process, String dir) {
        File folder = new File(context.getCacheDir(), dir);
        folder.mkdirs();
        return folder;
    }
}
