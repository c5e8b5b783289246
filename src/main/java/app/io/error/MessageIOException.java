/*
 * IOException that carries the caller's message unchanged as its detail message.
 */
package app.io.error;

import java.io.IOException;

public final class MessageIOException extends IOException {
    public MessageIOException(String message) { super(message); }
}
