/*
 * One abstract method, so callers may pass a lambda.
 */
package app.ui.range;

// Called when the user confirms a RangeDialogFragment (its right-hand button).
public interface EventCallback {
    void onConfirm();
}
