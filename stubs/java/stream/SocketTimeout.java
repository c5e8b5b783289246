// Stand-in for okio.SocketAsyncTimeout (invented name): closes the socket when the okio watchdog times out.
package stream;

import java.net.Socket;
import java.util.logging.Level;

/**
 * Unlike okio's class, timeouts here raise InterruptedIOException rather than
 * SocketTimeoutException.
 */
public final class SocketTimeout extends okio.AsyncTimeout {
    private final Socket socket;

    public SocketTimeout(Socket socket) {
        this.socket = socket;
    }

    @Override
    protected void timedOut() {
        try {
            socket.close();
        } catch (Exception e) {
            StreamLogging.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        }
    }
}
