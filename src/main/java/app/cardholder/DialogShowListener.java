/*
 * Each time an AdDownloadDialog is shown, picks one of three encoded event names from the shared
 * view model's DialogState and forwards it as a DIALOG action without parameters.
 */
package app.cardholder;

import android.content.DialogInterface;

import tracking.Action;
import app.analytics3.AppContext;
import app.event.EventTracker;
import app.state.DialogState;
import app.util.AppUtils;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AdDownloadDialog dialog;

    public DialogShowListener(AdDownloadDialog adDownloadDialog) {
        this.dialog = adDownloadDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AdDownloadDialog adDownloadDialog = this.dialog;
        adDownloadDialog.getClass();
        DialogState state = adDownloadDialog.viewModel.state;
        String encodedName;
        // READY and LOADING each get their own name; any other state, including null, gets the
        // third.
        if (DialogState.READY == state) {
            encodedName = "0+jh0tWxoq6lwdnVqtad1+Y=";
        } else if (DialogState.LOADING == state) {
            encodedName = "1dvJ1d6rpLW2stHKqtOk2M7s0tPg";
        } else {
            encodedName = "2Ofdw9q3qq2xwcvMsMKl19/Y3czYuQ==";
        }
        String eventName = AppUtils.decodeBase64Utf8(encodedName);
        Action action = Action.DIALOG;
        EventTracker.INSTANCE.getClass();
        AppContext.INSTANCE.getClass();
        AppContext.forwardEvent(eventName, action, null, null, null);
    }
}
