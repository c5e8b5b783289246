// Stand-in for Pangle SDK internal class FileWriter2 (video proxy): only the members its callers use; nothing is fetched, answers are neutral.
package com.bykv.vk.openvk.component.video.proxy;

import java.io.File;

public class FileWriter2 {
    public FileWriter2(File file, String string) {
    }

    public void seek(Object obj) {
    }

    public void write(byte[] bytes, int i, int i2) {
    }

    public void close() {
    }

    public int read(byte[] bytes) {
        return 0;
    }

    public static class StorageException extends Exception {
    }
}
