/*
 * Shows the progress view and hides the empty view of the scan task's fragment. kind is not read,
 * so every instance does this. It changes views, so it must run on the main thread.
 */
package androidx.activity;

import app.databinding.WhatsAppFilesBinding;
import whatsapp.UriLoadTask;

// R8 merged lambda (app code placed here by R8): 2 = a media scan starts: its list shows the progress view
// (UiUpdateRunnable hides it again with the results).
public final class l_2 implements Runnable {
    public final int kind;
    public final Object arg;

    public l_2(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void run() {
        UriLoadTask task = (UriLoadTask) arg;
        ((WhatsAppFilesBinding) task.fragment.binding).progressView.setVisibility(0);
        ((WhatsAppFilesBinding) task.fragment.binding).emptyView.setVisibility(8);
    }
}
