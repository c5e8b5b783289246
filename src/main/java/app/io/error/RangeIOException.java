/*
 * IOException whose message puts range first and input second, each after a decoded text piece,
 * the reverse of the parameter order.
 */
package app.io.error;

import app.util.AppUtils;

import java.io.IOException;

public final class RangeIOException extends IOException {
    public RangeIOException(long input, long range) { super(AppUtils.decodeBase64Utf8("") + range + AppUtils.decodeBase64Utf8("") + input); }
}
