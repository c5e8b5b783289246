/*
 * read returns pending. It refreshes pending from the clip only when changed is set or the text
 * differs from lastText. write lets callers replace or clear pending, and that value stands until
 * the clip changes again. clipboardManager must be assigned before read can see anything.
 */
package clipboard;

import android.content.ClipData;
import android.content.ClipboardManager;

// Keeps the clipboard service and holds a copied text, taken when it changed since the last read, until it is
// written null.
public final class ClipboardWatcher {
    public ClipboardManager clipboardManager;
    public final String defaultValue = "";
    /**
     * Starts true so the first read always takes the current clip.
     */
    public boolean changed = true;
    public String lastText = "";
    public String pending;

    public static final class Holder {
        public static final ClipboardWatcher INSTANCE = new ClipboardWatcher();
    }

    public final String read() {
        ClipboardManager manager = clipboardManager;
        if (manager == null || !manager.hasPrimaryClip()) {
            return defaultValue;
        }
        ClipData clip = manager.getPrimaryClip();
        // Only plain text counts; a clip whose first item has no text, such as a URI, reads as the
        // default.
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return defaultValue;
        }
        String text = clip.getItemAt(0).getText().toString();
        // Example: read returns "x", then write(null), then read again while "x" is still copied.
        // This returns the default, because neither changed nor a new text refreshes pending.
        if (changed || !text.equals(lastText)) {
            changed = false;
            lastText = text;
            pending = text;
        }
        return pending == null ? defaultValue : pending;
    }

    public final void write(String text) {
        pending = text;
    }
}
