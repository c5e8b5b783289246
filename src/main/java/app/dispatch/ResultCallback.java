/*
 * Receives the FileInfo from a URL header request, delivered on the main thread by UiTask.
 */
package app.dispatch;

import metrics.FileInfo;

public interface ResultCallback {
    void onResult(FileInfo fileInfo);
}
