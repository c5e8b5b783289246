/*
 * Trims a directory's files by count alone; sizes are summed and tracked but never compared.
 * Cleaning starts only when the list holds more than maxDirCount files and then deletes until at
 * most maxFileCount remain. When sortByLastModified is set at construction, the first cleanFiles
 * call deletes oldest first; the flag is then cleared, so later calls delete in list order.
 */
package com.bytedance.sdk.openadsdk.file;

import app.util.AppUtils;
import com.bytedance.sdk.component.utils.Logger2;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class CountLimitFileCleaner extends FileCleaner {

    private int maxDirCount;

    private int maxFileCount;

    private volatile boolean sortByLastModified;

    /**
     * Fields first take defaults of 15 and 3, then the arguments; a non-positive maxDirLimit
     * throws, while maxFileLimit is taken as is.
     */
    public CountLimitFileCleaner(int maxDirLimit, int maxFileLimit) {
        this.maxDirCount = 15;
        this.maxFileCount = 3;
        if (maxDirLimit <= 0) {
            throw new IllegalArgumentException(AppUtils.decode(""));
        }
        this.maxDirCount = maxDirLimit;
        this.maxFileCount = maxFileLimit;
    }

    // Deletes files in list order until the count limit is met.
    private void cleanInOrder(List<File> list) {
        // Example: with limits 15 and 3 and 16 files, 16 exceeds 15, so files are deleted in list
        // order until the count drops to 3.
        long sumSize = getTotalSize(list);
        int size = list.size();
        if (isWithinSizeLimit(sumSize, size)) {
            return;
        }
        for (File file : list) {
            long fileSize = file.length();
            // A failed delete leaves the counters unchanged and the loop moves on; if the list
            // runs out first, more files than the limit remain.
            if (file.delete()) {
                size--;
                sumSize -= fileSize;
            }
            if (isWithinLimit(file, sumSize, size)) {
                return;
            }
        }
    }

    // Deletes the oldest files first until the count limit is met.
    private void cleanByLastModified(List<File> list) {
        // Any Throwable inside ends this clean quietly with no log.
        try {
            if (list == null || list.size() == 0) {
                return;
            }
            long sumSize = getTotalSize(list);
            int totalCount = list.size();
            boolean withinSLimit = isWithinSizeLimit(sumSize, totalCount);
            if (withinSLimit) {
                Logger2.log(AppUtils.decode(""), AppUtils.decode("") + withinSLimit);
                return;
            }
            // The TreeMap orders files by lastModified, oldest first. Files with the same
            // timestamp share one key, so only the last one put is a candidate.
            TreeMap trMap = new TreeMap();
            for (File file : list) {
                trMap.put(Long.valueOf(file.lastModified()), file);
            }
            for (Map.Entry entry : (Set<Map.Entry>) trMap.entrySet()) {
                // withinSLimit is always false at this point, so this test only skips null
                // entries.
                if (entry != null && !withinSLimit) {
                    ((Long) entry.getKey()).longValue();
                    File f = (File) entry.getValue();
                    long length = f.length();
                    if (f.delete()) {
                        totalCount--;
                        sumSize -= length;
                    }
                    if (isWithinLimit(f, sumSize, totalCount)) {
                        return;
                    }
                }
            }
        } catch (Throwable th) {
        }
    }

    @Override
    public void cleanFiles(List<File> files) {
        if (this.sortByLastModified) {
            cleanByLastModified(files);
            // Cleared after the first clean, so every later call uses list order.
            this.sortByLastModified = false;
            return;
        }
        cleanInOrder(files);
    }

    @Override
    public boolean isWithinSizeLimit(long totalSize, int totalCount) {
        // Ignores totalSize; serves as the trigger test before any deletion.
        return totalCount <= this.maxDirCount;
    }

    @Override
    public boolean isWithinLimit(File file, long totalSize, int totalCount) {
        // Ignores file and totalSize; serves as the stop test after each deletion.
        return totalCount <= this.maxFileCount;
    }

    public CountLimitFileCleaner(int MAX_DIR_COUNT, int MAX_FILE_COUNT, boolean sortFileByLastModified) {
        this.maxDirCount = 15;
        this.maxFileCount = 3;
        if (MAX_DIR_COUNT <= 0) {
            throw new IllegalArgumentException(AppUtils.decode(""));
        }
        this.maxDirCount = MAX_DIR_COUNT;
        this.maxFileCount = MAX_FILE_COUNT;
        // Volatile, so a value set here is seen by the executor thread that later runs cleanFiles.
        this.sortByLastModified = sortFileByLastModified;
    }
}
