/*
 * IOException with a message from AppUtils.decodeBase64Utf8, plus one shared static instance.
 */
package app.io.error;

import app.util.AppUtils;

import java.io.IOException;

public class EmptyIOException extends IOException {
    /**
     * Shared instance; its stack trace is filled once, when the class initializes.
     */
    public static final EmptyIOException INSTANCE = new EmptyIOException() {
    };
    public EmptyIOException() {
        super(AppUtils.decodeBase64Utf8(""));
    }

}
