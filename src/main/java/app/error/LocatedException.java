/*
 * A Throwable that records a line and a column with its message; it extends Throwable directly, so
 * catching Exception misses it.
 */
package app.error;

public final class LocatedException extends Throwable {
    public final int line;
    public final int column;

    public LocatedException(int line, int column, String message) {
        super(message);
        this.line = line;
        this.column = column;
    }
}
