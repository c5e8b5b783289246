package app.error;

import app.holder.AdErrorType;

public final class EnumException extends Throwable {
    public EnumException(AdErrorType errorType) {
        super(errorType.name());
    }
}
