/*
 * Receives the ad load result for AdDialogFragment and shows the ad at once if the dialog is
 * resumed.
 */
package app.dialog;

import android.view.View;

import app.databinding.DialogAdBinding;

public final class AdCallback extends android.support.v4.media.a_2 {
    public final AdDialogFragment dialog;

    public AdCallback(AdDialogFragment adDialogFragment) {
        this.dialog = adDialogFragment;
    }

    @Override
    public final void b() {
    }

    @Override
    public final void a(boolean loading, boolean success) {
        // The flag is set before the resume check, so a result that arrives while the dialog is
        // paused is shown later by onResume.
        this.dialog.pendingRefresh = true;
        if (!this.dialog.isResumed()) {
            return;
        }
        this.dialog.loadAd();
    }

    @Override
    public final void c() {
        AdDialogFragment adDialogFragment = this.dialog;
        ((DialogAdBinding) adDialogFragment.binding).v.setVisibility(View.GONE);
    }
}
