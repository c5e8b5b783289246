// Stand-in for Pangle SDK internal class FileUtils (utils): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.utils;

import android.content.Context;
import java.io.File;
import java.util.List;
import p14m.R1085;
import p14m.R125;
import p14m.R430;

public class FileUtils {
    public static R125 touch(File file) {
        return null;
    }

    public static List<File> listFiles(File file) {
        return null;
    }

    public static R430 delete(File file) {
        return null;
    }

    public static byte[] readBytes(File file) {
        return null;
    }

    public static R1085 deleteFile(Object obj) {
        return null;
    }

    public static File getFile(Context context, Object obj, String string, String string2) {
        return null;
    }
}
