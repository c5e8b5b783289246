// Stand-in for an OkDownload-style status util (okdownload StatusUtil; isActive = same task pending or running).
package download;

import downloader.RequestData;
import downloader.ServiceLocator;

public final class DownloadChecks {
    private DownloadChecks() {
    }

    public static boolean isActive(RequestData request) {
        return ServiceLocator.get().taskQueue.isPendingOrRunning(request);
    }
}
