/*
 * Callbacks reporting an operation's start, progress flags, cancellation and errors.
 */
package app.callback2;

public interface ResultListener {

    void onProgress(boolean loading, boolean success);

    void onStarted();

    void onCancelled();

    void onError(Throwable error);
}
