/*
 * Click listener whose kind chooses both the action and how target is cast. Kind 0 closes a
 * LinkInputDialog, kind 1 records a new tab from a WebTaskActivity, and any other kind clears a
 * SearchFragment's search box. A kind that does not match the target's type makes the cast throw.
 */
package app.linkdialog;

import android.view.View;

import com.mivinia.highspeed.park.ui.tab.room.TabDatabase;
import com.mivinia.highspeed.park.ui.tab.task.WebTaskActivity;

import app.data.tab.InsertTabRunnable;
import app.data.tab.TabEntry;
import app.databinding.SearchBinding;
import app.input.SearchFragment;
import app.io.TaskExecutor;
import app.io.UiUtils;
import app.items.IntentViewModel;
import app.source.BaseFragment;
import app.util.AppUtils;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogButtonClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                LinkInputDialog dialog = (LinkInputDialog) this.target;
                int i = LinkInputDialog.KEY_DEFAULT;
                // The keyboard is hidden while the dialog view is still attached, before i0 is
                // called.
                UiUtils.hideKeyboard(dialog.requireContext(), dialog.requireView());
                dialog.i0(false, false);
                return;
            }
            case 1: {
                WebTaskActivity taskActivity = (WebTaskActivity) this.target;
                int i = WebTaskActivity.INITIAL_TAB;
                IntentViewModel viewModel = (IntentViewModel) taskActivity.viewModel;
                viewModel.logEvent(AppUtils.decodeBase64Utf8(""));
                // Store a new tab entry off the main thread
                TabEntry entry = new TabEntry();
                // Only the creation time is filled in before the entry is handed to the executor.
                entry.createdAt = System.currentTimeMillis();
                TabDatabase database = TabDatabase.InstanceHolder.INSTANCE;
                TaskExecutor.Holder.instance.execute(new InsertTabRunnable(database, null, entry, 0));
                // setValue must run on the main thread, which holds here because click callbacks
                // arrive on the main thread.
                viewModel.intentLiveData.setValue(null);
                return;
            }
            default: {
                BaseFragment fragment = (SearchFragment) this.target;
                String key = SearchFragment.ARG_SEARCH_KEY;
                ((app.databinding.FragmentSearchBinding) fragment.binding).content.searchInput.setText("");
                return;
            }
        }
    }
}
