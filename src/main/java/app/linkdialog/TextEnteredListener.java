/*
 * Callback that receives the name built when the link dialog is confirmed.
 */
package app.linkdialog;

public interface TextEnteredListener {
    void onTextEntered(String text);
}
