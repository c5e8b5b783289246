/*
 * Holds one mutable url string; a null passed in is stored as the empty string.
 */
package app.link;

// The link a screen was started with, until the screen has handed it on.
public final class IntentData {
    public String url;

    public IntentData(String url) {
        this.url = url == null ? "" : url;
    }
}
