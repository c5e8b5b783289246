// Stand-in for an OkDownload-style connection over java.net.HttpURLConnection (okdownload DownloadUrlConnection; urlConnection = its connection field).
package connection;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class HttpConnection implements Connection, Connection.ConnectionResult {
    public final HttpURLConnection connection;
    public final java.net.URLConnection urlConnection;

    public HttpConnection(String url) throws IOException {
        connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(30_000);
        connection.setReadTimeout(30_000);
        connection.setInstanceFollowRedirects(true);
        urlConnection = connection;
    }

    public void connect() throws IOException {
        connection.connect();
    }

    @Override
    public void addHeader(String name, String value) {
        connection.addRequestProperty(name, value);
    }

    @Override
    public ConnectionResult execute() throws IOException {
        connection.connect();
        return this;
    }

    @Override
    public int getResponseCode() throws IOException {
        return connection.getResponseCode();
    }

    @Override
    public String getHeaderField(String name) {
        return connection.getHeaderField(name);
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return connection.getInputStream();
    }

    @Override
    public void release() {
        connection.disconnect();
    }
}
