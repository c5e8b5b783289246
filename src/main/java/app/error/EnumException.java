/*
 * An unchecked exception whose message is the name of the given AdErrorType constant.
 */
package app.error;

import app.holder.AdErrorType;

public final class EnumException extends RuntimeException {
    public EnumException(AdErrorType errorType) {
        super(errorType.name());
    }
}
