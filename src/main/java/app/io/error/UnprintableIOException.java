/*
 * IOException with a decoded message, plus a shared instance whose printStackTrace() throws
 * instead of printing.
 */
package app.io.error;

import app.util.AppUtils;

import java.io.IOException;

public class UnprintableIOException extends IOException {
    public static final UnprintableIOException INSTANCE = new UnprintableIOException() {
        @Override
        public final void printStackTrace() {
            // Only the no-argument printStackTrace() on INSTANCE throws IllegalAccessError; the
            // PrintStream and PrintWriter overloads are not overridden.
            throw new IllegalAccessError(AppUtils.decodeBase64Utf8(""));
        }
    };
    public UnprintableIOException() {
        super(AppUtils.decodeBase64Utf8(""));
    }
}
