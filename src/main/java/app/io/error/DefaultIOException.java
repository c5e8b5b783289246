/*
 * IOException whose fixed message is produced by AppUtils.decodeBase64Utf8 at construction.
 */
package app.io.error;

import app.util.AppUtils;

import java.io.IOException;

public final class DefaultIOException extends IOException {
    public DefaultIOException() { super(AppUtils.decodeBase64Utf8("")); }
}
