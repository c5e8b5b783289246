/*
 * IOException whose message is decoded text followed by the string form of the given
 * DownloadError.
 */
package app.io.error;

import failure.DownloadError;
import app.util.AppUtils;

import java.io.IOException;

public final class ObjectIOException extends IOException {
    public ObjectIOException(DownloadError err) { super(AppUtils.decodeBase64Utf8("") + err); }
}
