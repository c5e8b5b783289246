// Stand-in for an OkDownload-style download strategy (okdownload DownloadStrategy): target and network checks before a connect and
// the check of a response against the stored record (findError = precondition-failed cause).
package chain;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import chunk.ChunkStore;
import downloader.RequestData;
import downloader.ServiceLocator;
import failure.DownloadError;

import java.io.File;
import java.io.IOException;
import java.net.UnknownHostException;

public final class ResponseValidator {
    private RequestData pending;

    // The target folder must exist (or be made) before a body is written into it.
    public void prepare(RequestData request) throws IOException {
        pending = request;
        File parent = request == null ? null : request.getFile().getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
    }

    public void verify() throws UnknownHostException {
        ConnectivityManager manager = connectivity();
        if (manager == null) {
            return;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            throw new UnknownHostException("network unavailable" + (pending == null ? "" : ": " + pending.url));
        }
    }

    public static DownloadError findError(int responseCode, boolean resumed, ChunkStore store, String etag) {
        if (responseCode == 412) {
            return DownloadError.RESPONSE_PRECONDITION_FAILED;
        }
        if (store != null && store.headerValue != null && !store.headerValue.isEmpty() && etag != null && !etag.equals(store.headerValue)) {
            return DownloadError.RESPONSE_ETAG_CHANGED;
        }
        if (resumed && responseCode == 201) {
            return DownloadError.RESPONSE_CREATED_RANGE_NOT_FROM_0;
        }
        if (resumed && responseCode == 205) {
            return DownloadError.RESPONSE_RESET_RANGE_NOT_FROM_0;
        }
        return null;
    }

    private static ConnectivityManager connectivity() {
        Context context = ServiceLocator.context;
        return context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
