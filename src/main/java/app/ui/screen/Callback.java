/*
 * Single-method interface, so a lambda or method reference fits it.
 */
package app.ui.screen;

// Told when the user takes the action the guide dialog offers (going to the login tab).
public interface Callback {
    void invoke();
}
