/*
 * Bridges a download task's completion back to a PageLoader: when the task reports COMPLETED and
 * the loader is still active, it posts to the loader's main-thread handler and there branches on
 * the shared result's success flag.
 */
package com.anythink.expressad.loader;

import com.anythink.expressad.foundation.task.DownloadTask;

final class LoaderCallback implements DownloadTask.TaskListener {
    public final PageLoader loader;

    private LoaderCallback(PageLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onStateChanged(DownloadTask.TaskState taskState) {
        if (taskState == DownloadTask.TaskState.COMPLETED) {
            // A stopped loader gets nothing posted; the active flag is not checked again inside
            // the runnable, so a stop() after posting does not cancel it.
            if (!this.loader.isRunning()) {
                return;
            }
            this.loader.getHandler().post(new Runnable() {
                @Override
                public final void run() {
                    // the listener is only read here; no callback is invoked on it
                    if (LoaderCallback.this.loader.getListener() != null) {
                        if (LoaderCallback.this.loader.result.isSuccess()) {
                            LoaderCallback.this.loader.getListener();
                        } else {
                            LoaderCallback.this.loader.getListener();
                            LoaderCallback.this.loader.result.getErrorMessage();
                        }
                    }
                }
            });
        }
    }

}
