/*
 * Three outcomes: onSuccess with the body, onCanceled on interrupted I/O, run otherwise.
 */
package app.network;

// Result of one request of RequestSender: the body on success, run() when the request failed.
public interface Callback extends Runnable {
    void onSuccess(String response);

    void onCanceled();
}
