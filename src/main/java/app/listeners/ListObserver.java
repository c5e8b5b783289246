/*
 * One observer serves three screens; kind picks the branch and the cast of target. Kind 0 reacts
 * to the search list, posting to the view model's selection and count LiveData only when the list
 * is empty. Kind 1 shows a snackbar for a received message id. Any other kind posts the received
 * text with a true flag to the link view model's pairState.
 */
package app.listeners;

import android.util.Pair;

import androidx.lifecycle.Observer;

import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.info.bookmark.BookmarkActivity;

import java.util.List;

import app.databinding.BookmarkBinding;
import app.io.MmkvStore;
import app.source.BaseFragment;
import app.snackbar.Messages;
import app.snackbar.SnackbarHolder;
import app.util.AppUtils;

public final class ListObserver implements Observer {
    public final Object target;
    public final int kind;

    public ListObserver(int kind, Object target) {

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {

        switch (kind) {


            // Case 0: SearchFragment — list updated; reacts when it is empty
            case 0:

                SearchFragment fragment = (SearchFragment) target;

                // A null list leaves both LiveData untouched.
                List currentList = (List) value;
                int i = SearchFragment.TAG_INDEX;
                SearchViewModel viewModel = (SearchViewModel) fragment.viewModel;
                viewModel.getClass();

                if (currentList != null) {

                    String key = AppUtils.decodeBase64Utf8("");

                    Boolean defaultVal = false;
                    // Reads a Boolean flag from MmkvStore under a decoded key, with false as the
                    // default when the key is absent.
                    boolean hasData = (Boolean) MmkvStore.get(defaultVal, key);

                    // Only an empty list acts. With the flag set, selection becomes true and the
                    // count LiveData gets the ke string id; without the flag, selection becomes
                    // false. A non-empty list changes nothing.
                    if (currentList.isEmpty() && hasData) {

                        // Empty list with the stored flag set: post true and a message
                        int noticeCode = R.string.ke;
                        viewModel.selectionLiveData.setValue(true);
                        // countLiveData carries string resource ids; MenuClickListener posts its
                        // messages to the same channel.
                        viewModel.countLiveData.setValue(Integer.valueOf(noticeCode));

                    } else if (currentList.isEmpty()) {

                        viewModel.selectionLiveData.setValue(false);
                    }
                }
                return;


            // Case 1: BookmarkActivity — shows a snackbar for the received message id
            case 1:

                BookmarkActivity bookmarkActivity = (BookmarkActivity) target;

                Integer messageType = (Integer) value;
                int defaultPosition = BookmarkActivity.DEFAULT_POSITION;

                // Messages.of turns the received Integer into the snackbar text, and the binding
                // root serves as the snackbar's parent view.
                SnackbarHolder.show(
                        ((BookmarkBinding) bookmarkActivity.binding).root,
                        Messages.of(messageType)
                );

                return;


            // Default: LinkInputFragment — posts the received text as a submitted pair
            default:

                BaseFragment linkFragment = (app.search.SearchFragment) target;

                String text = (String) value;
                int defaultState = app.search.SearchFragment.DEFAULT_STATE;
                app.search.SearchViewModel linkViewModel = (app.search.SearchViewModel) linkFragment.viewModel;

                // A true second element marks the text as submitted. TextObserver's default branch
                // acts on such a pair by opening the sheet.
                Pair<String, Boolean> submitted = new Pair<>(text, true);
                linkViewModel.pairState.setValue(submitted);
        }
    }
}
