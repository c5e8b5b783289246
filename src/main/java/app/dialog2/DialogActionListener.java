/*
 * Handles the panel's first action button by logging an event named from the panel mode, then
 * confirming the dialog fragment. Unlike the kind-0 path of ClickRouter, it collects no selection.
 */
package app.dialog2;

import android.view.View;

import tracking.Action;
import app.cardholder.AdDownloadDialog;
import app.analytics3.AppContext;
import app.util.AppUtils;

public final class DialogActionListener implements View.OnClickListener {

    public final FileSelectionPanel panel;
    public final AdDownloadDialog fragment;

    public DialogActionListener(FileSelectionPanel panel, AdDownloadDialog fragment) {
        this.panel = panel;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {


        String mode = panel.mode;

        // The panel mode selects which event name is logged
        int hash = mode.hashCode();
        // Same mapping as ClickRouter: a hash hit still needs equals to pass, and otherwise choice
        // is -1.
        int choice;
        if (hash != -1244333607) {
            if (hash == -594329231 && mode.equals(AppUtils.decodeBase64Utf8(""))) {
                choice = 0;
            } else {
                choice = -1;
            }
        } else if (mode.equals(AppUtils.decodeBase64Utf8(""))) {
            choice = 1;
        } else {
            choice = -1;
        }

        String eventKey;
        if (choice != 0) {
            if (choice != 1) {
                eventKey = "";
            } else {
                eventKey = "";
            }
        } else {
            eventKey = "";
        }

        String eventName = AppUtils.decodeBase64Utf8(eventKey);

        AppContext.forwardEvent(eventName, Action.DEFAULT, null, null, null);

        // Runs only after the event has been forwarded, so the event is logged even if confirming
        // throws.
        fragment.onConfirm();
    }
}
