// Stand-in for Pangle SDK internal class FileWriter2 (video proxy): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.proxy;

import java.io.File;
import p14m.R100;
import p14m.R101;
import p14m.R99;

public class FileWriter2 {
    public FileWriter2(File file, String string) {
    }

    public R99 seek(Object obj) {
        return null;
    }

    public R100 write(byte[] bytes, int i, int i2) {
        return null;
    }

    public R101 close() {
        return null;
    }

    public int read(byte[] bytes) {
        return 0;
    }

    public static class StorageException extends Exception {
    }
}
