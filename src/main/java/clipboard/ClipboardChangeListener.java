/*
 * Sets the shared ClipboardWatcher's changed flag, so its next read takes the clip text even when
 * it equals lastText.
 */
package clipboard;

import android.content.ClipboardManager;

// Marks the clipboard as changed, so that the next read hands out the new text.
public final class ClipboardChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {
    @Override
    public final void onPrimaryClipChanged() {
        ClipboardWatcher.Holder.INSTANCE.changed = true;
    }
}
