// Stand-in for Pangle SDK internal class FileWriter2 (video proxy): a cache file opened for random access; any failure is a StorageException.
package com.bykv.vk.openvk.component.video.proxy;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class FileWriter2 {
    private final RandomAccessFile file;

    public FileWriter2(File file, String mode) throws StorageException {
        try {
            this.file = new RandomAccessFile(file, mode);
        } catch (IOException | IllegalArgumentException e) {
            throw new StorageException(e);
        }
    }

    public void seek(long position) throws StorageException {
        try {
            file.seek(position);
        } catch (IOException e) {
            throw new StorageException(e);
        }
    }

    public void write(byte[] bytes, int offset, int length) throws StorageException {
        try {
            file.write(bytes, offset, length);
        } catch (IOException e) {
            throw new StorageException(e);
        }
    }

    public void close() {
        try {
            file.close();
        } catch (IOException ignored) {
            // closing a cache file that is already gone
        }
    }

    public int read(byte[] bytes) throws StorageException {
        try {
            return file.read(bytes);
        } catch (IOException e) {
            throw new StorageException(e);
        }
    }

    public static class StorageException extends Exception {
        public StorageException(Throwable cause) {
            super(cause);
        }
    }
}
