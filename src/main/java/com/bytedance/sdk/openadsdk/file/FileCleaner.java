/*
 * Base for directory trimming run off the caller's thread. submitClean queues a CleanTask on a
 * single-thread executor, so cleans from one instance run one at a time in submission order. Each
 * task calls FileUtils.touch on the given file, then passes the files of its parent directory to
 * the subclass's cleanFiles, whose limits come from isWithinSizeLimit and isWithinLimit.
 */
package com.bytedance.sdk.openadsdk.file;

import app.util.AppUtils;
import com.bytedance.sdk.component.utils.FileUtils;
import com.bytedance.sdk.component.utils.Logger2;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class FileCleaner {

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void performClean(FileCleaner cleaner, File file) {
        cleaner.cleanDirectory(file);
    }

    // Touches the given file, then trims the files of its parent directory.
    private void cleanDirectory(File file) {
        // A touch failure is logged and cleaning of the parent directory still proceeds.
        try {
            FileUtils.touch(file);
        } catch (Throwable th) {
            Logger2.error(AppUtils.decode(""), AppUtils.decode(""), th);
        }
        cleanFiles(FileUtils.listFiles(file.getParentFile()));
    }

    /**
     * Sums File.length over the list; an empty list gives 0.
     */
    public long getTotalSize(List<File> list) {
        long allSize = 0;
        for (File f : list) {
            allSize += f.length();
        }
        return allSize;
    }

    public void submitClean(File file) {
        // The returned Future is discarded, so an exception thrown inside the task is not passed
        // back to the caller.
        this.executor.submit(new CleanTask(file));
    }

    public abstract void cleanFiles(List<File> list);

    public abstract boolean isWithinLimit(File file, long totalSize, int totalCount);

    public abstract boolean isWithinSizeLimit(long totalSize, int totalCount);

    public class CleanTask implements Callable {

        private final File file;

        private CleanTask(File file) {
            this.file = file;
        }

        public Void execute() {
            FileCleaner.performClean(FileCleaner.this, this.file);
            return null;
        }

        @Override
        public Object call() {
            return execute();
        }
    }
}
