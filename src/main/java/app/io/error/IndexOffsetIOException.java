/*
 * IOException whose message joins two decoded text pieces with the int input and the long range,
 * in that order.
 */
package app.io.error;

import app.util.AppUtils;

import java.io.IOException;

public final class IndexOffsetIOException extends IOException {
    public IndexOffsetIOException(int input, long range) { super(AppUtils.decodeBase64Utf8("") + input + AppUtils.decodeBase64Utf8("") + range); }
}
