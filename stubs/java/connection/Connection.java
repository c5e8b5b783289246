// Stand-in for an OkDownload-style connection (okdownload DownloadConnection; ConnectionResult = its Connected side).
package connection;

import java.io.IOException;
import java.io.InputStream;

public interface Connection {
    void addHeader(String name, String value);

    ConnectionResult execute() throws IOException;

    void release();

    interface ConnectionResult {
        int getResponseCode() throws IOException;

        String getHeaderField(String name);

        InputStream getInputStream() throws IOException;
    }
}
