// Stand-in for an OkDownload-style connect interceptor (okdownload Interceptor.Connect).
package pipeline;

import chain.Chain;
import connection.Connection;

import java.io.IOException;

public interface Interceptor {
    Connection.ConnectionResult intercept(Chain chain) throws IOException;
}
