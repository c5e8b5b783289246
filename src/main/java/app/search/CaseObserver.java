/*
 * A second multi-purpose LiveData observer whose constructor kind selects the handler and whose
 * target is cast to match it. Kind 0 confirms the search fragment's bottom sheet and may open a
 * guide dialog, kind 1 sets a tab badge on the main activity, kind 2 shows a snackbar message
 * looked up from the observed Integer, and every other kind refreshes the WhatsApp file list
 * selection.
 */
package app.search;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.cardholder.AdDownloadDialog;
import app.dispatch.DialogActionHandler;
import app.files.FileListViewModel;
import app.snackbar.Messages;
import app.snackbar.SnackbarHolder;
import app.ui.screen.GuideFragment;
import app.util.AppUtils;

import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.main.MainActivity;

import java.util.List;

import menu2.MenuFragment;

import whatsapp.WhatsAppFilesFragment;

public final class CaseObserver implements Observer {
    public final int kind;
    public final Object target;

    public CaseObserver(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object data) {
        switch (kind) {
            case 0:
                SearchFragment fragment = (SearchFragment) target;
                Boolean b = (Boolean) data;
                int i = SearchFragment.DEFAULT_STATE;
                AdDownloadDialog bottomSheet = fragment.bottomSheet;
                // The bottom sheet may be null; when present its onConfirm runs on every change,
                // whether the flag is true or false.
                if (bottomSheet != null) {
                    bottomSheet.onConfirm();
                }
                // Flag is false: show the guide dialog.
                if (!b.booleanValue()) {
                    String title = AppUtils.decodeBase64Utf8("");
                    // The dialog is stored on the fragment and given a DialogActionHandler holding
                    // the fragment, so dialog actions can reach it.
                    final GuideFragment historyDialog = new GuideFragment();
                    Bundle arg = new Bundle();
                    arg.putSerializable(AppUtils.decodeBase64Utf8(""), title);
                    historyDialog.setArguments(arg);
                    fragment.historyDialog = historyDialog;
                    historyDialog.callback = new DialogActionHandler(fragment);
                    // Using the child fragment manager ties the dialog to this fragment rather
                    // than to the activity.
                    historyDialog.show(fragment.getChildFragmentManager(), "");
                    return;
                }
                return;
            case 1:
                MainActivity activity = (MainActivity) target;
                Integer count = (Integer) data;
                int i2 = MainActivity.INITIAL_TAB;
                activity.getClass();
                activity.updateBadge(R.id.s1, count);
                return;
            case 2:
                MenuFragment fragment2 = (MenuFragment) target;
                Integer messageRes = (Integer) data;
                int i3 = MenuFragment.DEFAULT_MODE;
                // requireView throws if the fragment has no view, so this kind must only fire
                // while the view exists.
                SnackbarHolder.show(fragment2.requireView(), Messages.get(messageRes));
                return;
            default:
                WhatsAppFilesFragment fragment3 = (WhatsAppFilesFragment) target;
                List list = (List) data;
                FileListViewModel fileListViewModel = (FileListViewModel) fragment3.parentViewModel;
                // The adapter is refreshed from the parent view model's current entries, not from
                // the observed list, which is only stored as the selection afterwards.
                fragment3.adapter.updateSelection(fileListViewModel.entries.getValue());
                fragment3.selectedItems = list;
                return;
        }
    }
}
