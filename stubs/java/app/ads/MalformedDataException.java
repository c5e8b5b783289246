// Stand-in for com.google.protobuf.InvalidProtocolBufferException (invalidUtf8 = a message with malformed UTF-8).
package app.ads;

import java.io.IOException;

public class MalformedDataException extends IOException {
    public MalformedDataException(String message) {
        super(message);
    }

    public static MalformedDataException invalidUtf8() {
        return new MalformedDataException("Protocol message had invalid UTF-8.");
    }
}
