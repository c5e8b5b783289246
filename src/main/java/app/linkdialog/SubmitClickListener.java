/*
 * Click listener for the link dialog's confirm button with kind 0, and for a WebTaskActivity
 * action that opens a ButtonDialogFragment with any other kind.
 */
package app.linkdialog;

import android.text.TextUtils;
import android.view.View;

import com.mivinia.highspeed.park.ui.tab.task.WebTaskActivity;

import dialogs.ButtonDialogFragment;
import app.databinding.LinkDialogBinding;
import app.io.UiUtils;
import app.items.IntentViewModel;
import app.source.ResultDispatcher;
import app.util.AppUtils;

public final class SubmitClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SubmitClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                LinkInputDialog dialog = (LinkInputDialog) this.target;
                int i = LinkInputDialog.KEY_DEFAULT;
                String name = String.valueOf(((LinkDialogBinding) dialog.binding).nameInput.getText());
                // Rebuilds the full name from the edited text plus the stored url from its last
                // separator onward, which restores the suffix that initViews cut off.
                name = name + dialog.url.substring(dialog.url.lastIndexOf(AppUtils.decodeBase64Utf8("")));
                // With no listener or an empty name, the click returns with the dialog still open
                // and nothing reported.
                if (!(dialog.textListener == null || TextUtils.isEmpty(name))) {
                    dialog.textListener.onTextEntered(name);
                    UiUtils.hideKeyboard(dialog.requireContext(), dialog.requireView());
                    dialog.i0(false, false);
                    return;
                }
                return;
            }
            default: {
                WebTaskActivity taskActivity = (WebTaskActivity) this.target;
                int i = WebTaskActivity.INITIAL_TAB;
                IntentViewModel viewModel = (IntentViewModel) taskActivity.viewModel;
                viewModel.logEvent(AppUtils.decodeBase64Utf8(""));
                ButtonDialogFragment buttonDialog = new ButtonDialogFragment();
                // The helper is set before show, so the dialog already has it when it is
                // displayed.
                buttonDialog.helper = new ResultDispatcher(taskActivity);
                buttonDialog.show(taskActivity.getSupportFragmentManager(), "");
                return;
            }
        }
    }
}
