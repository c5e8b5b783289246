/*
 * Click listener shared by dialog fragments, where kind picks the concrete type owner is cast to
 * and what the click does. Kind 0 delivers a confirm dialog's deferred payload to a permission
 * fragment and then calls i0. Kind 1 clears a text field and leaves the dialog open. Kind 2 and
 * any higher kind only call i0.
 */
package app.ui.click2;

import android.os.Build;
import android.view.View;

import app.bookmark.edit.BookmarkEditDialog;
import app.cardholder.ButtonOnlyFragment;
import app.databinding.LoginLayoutBinding;
import app.source.BaseDialogFragment;
import app.source.DeferredEventAction;
import app.source.PermissionRequestFragment;
import app.ui.detail2.DetailFragment;

import whatsapp.ActionRequest;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseDialogFragment owner;

    public ViewClickListener(BaseDialogFragment dialog, int kind) {
        this.kind = kind;
        this.owner = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ConfirmDialogFragment dialog = (ConfirmDialogFragment) owner;
                DeferredEventAction model = dialog.model;
                if (null != model) {
                    PermissionRequestFragment frag = (PermissionRequestFragment) model.owner;
                    Object whatsApp = model.payload;
                    // Calling getClass on frag throws NullPointerException here when the model has
                    // no owner, before any payload is delivered.
                    frag.getClass();
                    // On API 30 or higher, an ActionRequest payload is saved as pendingItem and
                    // the settings launcher is started instead of delivering it now. Any other
                    // payload, or any payload below API 30, goes straight to onItemSelected.
                    if ((whatsApp instanceof ActionRequest) && Build.VERSION.SDK_INT >= 30) {
                        if (whatsApp instanceof ActionRequest) {
                            frag.pendingItem = whatsApp;
                            frag.settingsLauncher.launch(null);
                        }
                    } else frag.onItemSelected(whatsApp);
                }
                // Runs whether or not a model was set.
                dialog.i0(false, false);
                break;
            }
            case 1: {
                BookmarkEditDialog dialog = (BookmarkEditDialog) owner;
                ((LoginLayoutBinding) dialog.binding).inputUser.setText("");
                break;
            }
            case 2: {
                DetailFragment fragment = (DetailFragment) owner;
                fragment.i0(false, false);
                break;
            }
            default: {
                ButtonOnlyFragment dialog = (ButtonOnlyFragment) owner;
                dialog.i0(false, false);
                break;
            }
        }
    }
}
