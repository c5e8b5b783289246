/*
 * Handles a click in one of two ways, chosen by mode. Mode 0 saves the edit dialog: when both
 * fields are non-empty and at least one differs from the stored bookmark, it clones the listener's
 * payload record, writes the new title, URL and a hash of the URL, queues a ListUpdateTask on the
 * shared executor and closes the dialog. Any other mode puts a TabsFragment into its select-all
 * state.
 */
package app.bookmark.edit;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mivinia.highspeed.park.bookmark.BookmarkDatabase;
import com.mivinia.highspeed.park.ui.info.bookmark.BookmarkActivity;

import app.bookmark.BookmarkRecord;
import app.databinding.LoginLayoutBinding;
import app.io.TaskExecutor;
import app.task.ListUpdateTask;
import app.share.ShareTarget;
import app.ui.handler.BookmarkViewModel;
import app.ui.handler.ResultListener;
import app.tabs2.TabsFragment;

public final class DialogClickListener implements View.OnClickListener
{
    /**
     * 0 selects the bookmark save path; any other value selects the tabs path.
     */
    public final int mode;
    /**
     * Cast to BookmarkEditDialog in mode 0 and to TabsFragment otherwise, so the mode and the
     * fragment type must match.
     */
    public final Fragment target;

    @Override
    public final void onClick(View view)
    {
        switch (mode)
        {
            case 0:
            {
                BookmarkEditDialog target = (BookmarkEditDialog) this.target;
                String name = ((LoginLayoutBinding) target.binding).inputUser.getText() + "";
                String url = ((LoginLayoutBinding) target.binding).inputPassword.getText() + "";
                // If there is no editor or either field is empty, nothing is saved and the dialog
                // stays open.
                if ( target.bookmarkEditor != null && TextUtils.isEmpty(name) == false && TextUtils.isEmpty(url) == false )
                {
                    // Unchanged text also leaves the dialog open, because dismiss is reached only
                    // inside this branch.
                    if ( name.equals(target.bookmark.title) == false || url.equals(target.bookmark.url) == false )
                    {
                        ResultListener list = target.bookmarkEditor;
                        BookmarkActivity act = (BookmarkActivity) list.owner;
                        BookmarkDatabase bookmarkDatabase = null;
                        BookmarkRecord record = null;
                        // The record to update comes from the editor's payload, not from
                        // target.bookmark, which serves only for the change check.
                        record = (BookmarkRecord) list.payload;
                        ((BookmarkViewModel) act.viewModel).getClass();
                        try
                        {
                            // Editing a clone leaves the payload record as it was; only the queued
                            // task receives the new values.
                            BookmarkRecord updated = record.clone();
                            updated.title = name;
                            updated.url = url;
                            // The hash is recomputed from the new URL so that it matches the
                            // updated url field.
                            updated.hash = new ShareTarget(url).computeHash();
                            bookmarkDatabase = BookmarkDatabase.InstanceHolder.INSTANCE;
                            bookmarkDatabase.getClass();
                            // The update runs on the executor instead of the click thread.
                            TaskExecutor.Holder.instance.execute(new ListUpdateTask(bookmarkDatabase, 0, updated));
                        }
                        catch (Exception e)
                        {
                            // A failed clone or submit is only logged, and the dialog is still
                            // dismissed below.
                            e.printStackTrace();
                        }
                        target.dismiss();
                    }
                }
                return;
            }
            default:
            {
                TabsFragment target = (TabsFragment) this.target;
                // Marks the fragment as selecting, shows the tabs, attaches the page callback and
                // marks every adapter item as selected.
                target.selectedState = true;
                target.setTabsVisible(true);
                target.attachPageCallback();
                target.pagerAdapter.setAllSelected(true);
                return;
            }
        }
    }

    public DialogClickListener(int mode, Fragment target)
    {
        this.mode = mode;
        this.target = target;
    }
}
