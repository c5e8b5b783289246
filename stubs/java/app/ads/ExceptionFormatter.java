// Stand-in for the Facebook SDK's exception-to-text helper used in its log lines.
package app.ads;

public final class ExceptionFormatter {
    private ExceptionFormatter() {
    }

    public static String describe(Throwable error) {
        return error == null ? "null" : error.toString();
    }
}
