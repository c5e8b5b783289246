/*
 * Routes a view click to one of two behaviours chosen by the kind code, casting the two untyped
 * objects to match that code. Kind 0 expects a FileSelectionPanel and an AdDownloadDialog. It logs
 * an event picked from the panel mode and gathers the adapter's READY selections. If none qualify
 * it shows a custom snackbar warning; otherwise it confirms the dialog and hands the converted
 * list to the panel's listener. Any other kind expects a Snackbar and a click listener: it
 * forwards the click, then calls b(1) on the snackbar.
 */
package app.dialog2;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.mivinia.highspeed.park.R;
import com.google.android.material.snackbar.Snackbar;

import tracking.Action;
import app.cardholder.AdDownloadDialog;
import app.cardholder.CardListener;
import app.db.migrations.DownloadInfo;
import app.analytics3.AppContext;
import app.progress.ProgressState;
import app.snackbar.SnackbarHolder;
import app.util.AppUtils;
import app.widget.LabelView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ClickRouter implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 is the panel confirm path, and every other value is the
     * snackbar path.
     */
    public final int kind;
    /**
     * Cast in onClick to FileSelectionPanel for kind 0 and to Snackbar otherwise, so a mismatched
     * pair fails with ClassCastException only when clicked.
     */
    public final Object first;
    /**
     * Cast to AdDownloadDialog for kind 0 and to View.OnClickListener for every other kind.
     */
    public final Object second;

    public ClickRouter(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View v) {

        switch (kind) {

            case 0:

                FileSelectionPanel panel = (FileSelectionPanel) first;
                AdDownloadDialog dialog = (AdDownloadDialog) second;

                String mode = panel.mode;

                // The panel mode selects which event name is logged
                int hash = mode.hashCode();
                // The hash test only narrows the candidates and equals still decides, so a mode
                // with a matching hash but different text gets -1; a null mode would throw at
                // hashCode.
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

                // Holds the database-side records built from qualifying selections, kept in the
                // adapter's order.
                ArrayList<DownloadInfo> list = new ArrayList<>();

                for (app.model2.DownloadInfo fileItem : (java.util.List<app.model2.DownloadInfo>) panel.adapter.selectedItems) {

                    // Selections in any state other than READY are left out of the list.
                    if (ProgressState.READY != fileItem.state) {
                        continue;
                    }

                    list.add(FileSelectionPanel.toFileItem(fileItem));
                }

                // An empty list, whether from no selection or from none being READY, keeps the
                // dialog open and only shows a warning.
                if (list.isEmpty()) {

                    Context context = dialog.getContext();

                    LabelView labelView = new LabelView(context, context.getString(R.string.m7), R.drawable.df);

                    // The duration 3000 is read as milliseconds, and the empty text never appears
                    // because the default children are removed below.
                    Snackbar snackbar = Snackbar.make(dialog.requireView(), "", 3000);

                    Snackbar.SnackbarLayout view = (Snackbar.SnackbarLayout) snackbar.view;

                    view.removeAllViews();

                    view.setBackgroundColor(Color.TRANSPARENT);

                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();

                    // Places the label at the bottom centre, sized to its content, with zero top
                    // and end margins.
                    layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT;
                    layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                    layoutParams.topMargin = 0;
                    layoutParams.setMarginEnd(0);

                    view.setLayoutParams(layoutParams);

                    view.addView(labelView);

                    snackbar.show();

                    // Stored weakly so that the holder alone does not keep the snackbar and its
                    // views in memory.
                    SnackbarHolder.current = new WeakReference<>(snackbar);

                } else {

                    // Confirms the dialog first, then clears every pending callback and message on
                    // the ad request handler before the listener is notified.
                    dialog.onConfirm();

                    AdDownloadDialog.AdListener2 listener2 = (AdDownloadDialog.AdListener2) panel.holder;

                    listener2.dialog.adRequest.handler.removeCallbacksAndMessages(null);

                    CardListener cardListener = panel.listener;

                    // The listener is optional; when it is null, the confirmed list is not passed
                    // anywhere.
                    if (cardListener != null) {
                        cardListener.onItemsLoaded(list);
                    }
                }

                break;
            default:

                // The wrapped listener runs before b(1) is called on the snackbar.
                Snackbar snackbar = (Snackbar) first;

                ((View.OnClickListener) second).onClick(v);

                snackbar.b(1);

                break;
        }
    }
}
