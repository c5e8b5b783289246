/*
 * IOException that passes the given message straight to IOException, unchanged.
 */
package app.io.error;

import java.io.IOException;

public final class StringIOException extends IOException {
    public StringIOException(String message) { super(message); }
}
