/*
 * Holds static debug, info and error logging calls keyed by a tag, plus a shared singleton
 * instance.
 */
package logging;

public final class Logger2 {
    public static final Logger2 INSTANCE = new Logger2();

    public static void logDebug(String tag, String message) {
    }

    public static void logInfo(String tag, String message) {
    }

    public static void logError(String tag, String message, Throwable throwable) {
    }
}
