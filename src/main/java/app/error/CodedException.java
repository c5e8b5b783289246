/*
 * A Throwable that carries an integer code with its message; because it extends Throwable
 * directly, catching Exception does not catch it.
 */
package app.error;

public final class CodedException extends Throwable {
    public final int code;

    public CodedException(int code, String message) {
        super(message);
        this.code = code;
    }
}
