/*
 * Routes observed values to navigation and list updates across eight hosts, chosen by the code
 * given with the target. The branches switch the main tab, submit a search and open its ad sheet,
 * and show message snackbars. Others remove or diff download list items, show or hide an ad card,
 * and recompute a toolbar flag. The last dispatches task-list envelopes to menus, dialogs,
 * launchers or new activities. Each branch casts the target and the value for its own host, so the
 * code and the target must be paired to match.
 */
package app.observe;

import android.content.Intent;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import ads2.AdManager;
import app.source.BaseActivity;
import app.source.BaseFragment;
import app.source.DownloadViewModel;
import app.ui.range.IntPair;
import app.ui.range.RangeDialogFragment;
import app.databinding.DownloadsBinding;
import app.databinding.RecyclerLayoutBinding;
import app.databinding.SearchBinding;
import app.cardholder.AdDownloadDialog;
import app.cardholder.CardBinder;
import app.diff.ItemListDiff;
import app.db.migrations.DownloadInfo;
import app.downloads.ui.DownloadListFragment;
import app.entry.ListEntry;
import app.events2.Envelope;
import app.downloads2.ListChangeListener;
import app.home.HomeFragment;
import app.input.ListRenderer;
import app.menu.MenuTabs;
import app.request.RequestKind;
import app.dialog2.FileSelectionPanel;
import app.dialog2.ItemListener;
import app.media3.PlaybackConfig;
import app.popup.BasePopupMenu;
import app.ui.tasks.ForwardingCallback;
import app.listeners.SearchCallbacks;
import app.listeners.SearchFragment;
import app.listeners.SearchViewModel;
import app.model.SelectionGroup;
import app.snackbar.Messages;
import app.snackbar.SnackbarHolder;
import app.model3.TaggedValue;
import app.download.screen.DownloadActionCallback;
import app.download.screen.DownloadsFragment;
import app.util.AppUtils;

import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.facebook.FacebookActivity;
import com.mivinia.highspeed.park.ui.view.CardView;

import java.util.List;

public final class NavigationObserver implements Observer {

    public final int type;

    public final Object target;

    public NavigationObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Shared default for the empty-view branch; it is lowered to GONE only when a non-empty
        // list arrives.
        int visibility = View.VISIBLE;
        switch (this.type) {
            case 0: {
                BaseActivity activity = (FacebookActivity) this.target;
                String message = (String) value;
                // The emitted string is not read: any emission selects the tab keyed by
                // R.string.me.
                int defaultTab = FacebookActivity.DEFAULT_TAB;
                ((MainViewModel) activity.viewModel).selectTab(R.string.me, true);
                return;
            }
            case 1: {
                SearchFragment searchFragment = (SearchFragment) this.target;
                Pair pair = (Pair) value;
                // The pair's first element always becomes the input text. Its second, when TRUE,
                // also submits the search; FALSE only updates the text.
                int tagIndex = SearchFragment.TAG_INDEX;
                ((SearchBinding) searchFragment.binding).searchInput.setText((CharSequence) pair.first);
                // On submit, focus is cleared and the view model reset before the new search is
                // recorded.
                if (((Boolean) pair.second).booleanValue()) {
                    String query = (String) pair.first;
                    ((SearchBinding) searchFragment.binding).searchInput.clearFocus();
                    ((SearchViewModel) searchFragment.viewModel).reset();
                    // A new sheet is created on each submit and replaces the one stored on the
                    // fragment.
                    searchFragment.sheet = AdDownloadDialog.newInstance(SearchViewModel.class, AppUtils.decodeBase64Utf8(""));
                    AdDownloadDialog dialog = searchFragment.sheet;
                    // If the new sheet is not yet added, any existing presenter is handled first.
                    // The sheet is then shown in the child fragment manager with SearchCallbacks
                    // as its ad host.
                    if (!dialog.isAdded()) {
                        DialogFragment presenter = searchFragment.presenter;
                        if (presenter != null) {
                            presenter.i0(false, false);
                        }
                        AdDownloadDialog sheet = searchFragment.sheet;
                        sheet.adHost = new SearchCallbacks(searchFragment);
                        sheet.show(searchFragment.getChildFragmentManager(), "");
                    }
                    DownloadViewModel viewModel = (SearchViewModel) searchFragment.viewModel;
                    // The request mode is set to WITH_COOKIES before the query is recorded as an
                    // event.
                    RequestKind mode = RequestKind.WITH_COOKIES;
                    viewModel.selection.mode = mode;
                    viewModel.recordEvent(query, "");
                    return;
                }
                return;
            }
            case 2: {
                Fragment downloadsFragment = (DownloadsFragment) this.target;
                Integer messageRes = (Integer) value;
                int actionNone = DownloadsFragment.ACTION_NONE;
                // The integer is a string resource id turned into a snackbar on the fragment's
                // root view.
                SnackbarHolder.show(downloadsFragment.requireView(), Messages.of(messageRes));
                return;
            }
            case 3: {
                DownloadListFragment downloadListFragment = (DownloadListFragment) this.target;
                SelectionGroup group = (SelectionGroup) value;
                // The group's items are removed from the adapter, and the group's selected value
                // is passed along with them.
                downloadListFragment.adapter.removeItems(group.items, group.selected);
                return;
            }
            case 4: {
                app.downloads2.DownloadsFragment folderFragment = (app.downloads2.DownloadsFragment) this.target;
                List list = (List) value;
                int defaultTab = app.downloads2.DownloadsFragment.DEFAULT_TAB;
                // The empty view shows for a null or empty list and hides otherwise; for example,
                // a list of three items sets GONE.
                View emptyView = ((DownloadsBinding) folderFragment.binding).emptyView;
                if (list != null) {
                    folderFragment.getClass();
                    if (!list.isEmpty()) {
                        emptyView = ((DownloadsBinding) folderFragment.binding).emptyView;
                        visibility = View.GONE;
                    }
                }
                emptyView.setVisibility(visibility);
                // selectedItems still holds the previous list here, so the diff compares old with
                // new and ListChangeListener applies the changes. Only after that is the new list
                // stored for the next change.
                new ItemListDiff(folderFragment.selectedItems, list).calculateDiff().dispatchUpdatesTo(new ListChangeListener(folderFragment, list));
                folderFragment.selectedItems = list;
                return;
            }
            case 5: {
                FileSelectionPanel panel = (FileSelectionPanel) this.target;
                Boolean hidden = (Boolean) value;
                panel.getClass();
                // TRUE hides the ad card. FALSE asks AdManager to fill it.
                if (hidden.booleanValue()) {
                    panel.binding.adCard.setVisibility(View.GONE);
                    return;
                }
                ItemListener callback = panel.holder;
                CardView adCard = panel.binding.adCard;
                // The panel's holder is cast to AdDownloadDialog.AdListener2 to reach its dialog.
                // The dialog's ad request supplies the key and name, and its activity hosts the
                // ad, with CardBinder receiving the result.
                AdDownloadDialog dialog = ((AdDownloadDialog.AdListener2) callback).dialog;
                PlaybackConfig adRequest = dialog.adRequest;
                FragmentActivity hostActivity = dialog.requireActivity();
                CardBinder binder = new CardBinder(dialog, adCard);
                adRequest.getClass();
                AdManager.InstanceHolder.INSTANCE.showAd(hostActivity, adCard,
                    adRequest.alternateKey, adRequest.name, binder);
                return;
            }
            case 6: {
                BaseFragment homeFragment = (app.input.SearchFragment) this.target;
                Boolean changed = (Boolean) value;
                // Reads primaryFlag from the parent view model, whereas the similar branch in
                // MixedEventObserver reads homeActive. A null value gives false.
                String searchKey = app.input.SearchFragment.ARG_SEARCH_KEY;
                ((ListRenderer) homeFragment.viewModel).toolbarState.setValue(
                    Boolean.TRUE == ((main.MainViewModel) homeFragment.parentViewModel).primaryFlag.getValue());
                return;
            }
            default: {
                app.ui.tasks.DownloadListFragment taskListFragment = (app.ui.tasks.DownloadListFragment) this.target;
                Envelope envelope = (Envelope) value;
                int initialTab = app.ui.tasks.DownloadListFragment.INITIAL_TAB;
                taskListFragment.getClass();
                // The ordinal of the envelope's target picks the action: 0 navigates, 4 opens a
                // menu or dialog, 6 shows a message and 11 selects an item. Other ordinals do
                // nothing.
                int ordinal = envelope.target.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 4) {
                        if (ordinal != 6) {
                            if (ordinal == 11) {
                                taskListFragment.onItemSelected((TaggedValue) envelope.payload);
                            }
                        } else {
                            SnackbarHolder.show(taskListFragment.requireView(),
                                Messages.of((Integer) envelope.payload));
                        }
                    } else {
                        Object payload = envelope.payload;
                        // A ListEntry opens a popup menu at its index in the list. Any other
                        // payload is cast to DownloadInfo and opens a dialog built from two string
                        // resources, whose result goes to DownloadActionCallback.
                        if (payload instanceof ListEntry) {
                            ListEntry entry = (ListEntry) payload;
                            BasePopupMenu menu = new MenuTabs(taskListFragment.requireContext(), 1);
                            menu.adapterCallback = new ForwardingCallback(taskListFragment, entry);
                            RecyclerView recyclerView = ((RecyclerLayoutBinding) taskListFragment.binding).list;
                            menu.showNearItem(entry.index, recyclerView);
                        } else {
                            DownloadInfo downloadInfo = (DownloadInfo) payload;
                            RangeDialogFragment dialog = RangeDialogFragment.newInstance(new IntPair(R.string.ct, R.string.cw));
                            dialog.listener = new DownloadActionCallback(taskListFragment, downloadInfo);
                            dialog.show(taskListFragment.getChildFragmentManager(), "");
                        }
                    }
                    return;
                }
                // For ordinal 0, a Class payload becomes an explicit intent for that class. A Pair
                // goes to pickerLauncher without starting anything, and anything else is cast to
                // Intent and started.
                Object payload = envelope.payload;
                Intent intent;
                if (payload instanceof Class) {
                    intent = new Intent(taskListFragment.requireActivity(), (Class) envelope.payload);
                } else {
                    if (payload instanceof Pair) {
                        taskListFragment.pickerLauncher.launch((Pair) payload);
                        return;
                    }
                    intent = (Intent) payload;
                }
                taskListFragment.startActivity(intent);
                return;
            }
        }
    }
}
