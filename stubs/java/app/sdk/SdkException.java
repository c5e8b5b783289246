// Stand-in for com.facebook.FacebookException (app.* invented name).
package app.sdk;

public class SdkException extends RuntimeException {
    public SdkException(String message, Throwable cause) {
        super(message, cause);
    }
}
