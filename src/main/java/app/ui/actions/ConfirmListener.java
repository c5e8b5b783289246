/*
 * Has a single abstract method, so a lambda can implement it.
 */
package app.ui.actions;

// Told when the user confirms a message dialog.
public interface ConfirmListener {
    void onConfirm();
}
