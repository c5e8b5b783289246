/*
 * Routes clicks for several screens by kind: logging the guide action, reporting a status page
 * result, validating a search submission, reloading the current tab page, or posting a
 * start-activity event. Each kind casts target to a fixed type, so a mismatched pair throws
 * ClassCastException. Results leave through LiveData values, a view-model listener, a key-value
 * store write or AppContext.forwardEvent. Nothing is returned.
 */
package app.ui.screen;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.mivinia.highspeed.park.DownloaderApp;
import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.guide.FunctionGuideActivity;
import com.mivinia.highspeed.park.ui.whatsapp.WhatsAppActivity;

import tracking.Action;
import app.databinding.SearchBinding;
import app.databinding.TabsBinding;
import app.dispatch.DownloadController;
import app.event.EventTracker;
import app.events2.Envelope;
import app.events2.UiEventType;
import app.files.FileListViewModel;
import fragment.base.BindingFragment;
import app.io.MmkvStore;
import app.io.UiUtils;
import app.search.SearchFragment;
import app.search.SearchViewModel;
import app.share.ShareTarget;
import app.source.CallbackListViewModel;
import app.status.pager.StatusPageFragment;
import app.tabs2.TabsFragment;
import app.util.AppUtils;

import guide.GuideLauncherViewModel;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object who) {
        this.kind = kind;
        this.target = who;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                GuideFragment frag = (GuideFragment) target;
                if (!TextUtils.isEmpty(frag.actionType)) {
                    String type = frag.actionType;
                    // Matches the action type against the two supported values
                    int index = -1;
                    // The hash is compared first and equals confirms it, so a string that only
                    // shares a hash still gets index -1. GuideFragment.initViews uses the same
                    // matching, so the two must change together.
                    int hashCode = type.hashCode();
                    if (hashCode != -1244333607) {
                        if (hashCode == -594329231 && type.equals(AppUtils.decodeBase64Utf8(""))) {
                            index = 0;
                        }
                    } else if (type.equals(AppUtils.decodeBase64Utf8(""))) {
                        index = 1;
                    }
                    String title = null;
                    if (index == 0) {
                        title = "";
                    } else if (index == 1) {
                        title = "";
                    }
                    // Types that are not recognised leave title null and forward no event.
                    if (title != null) {
                        app.analytics3.AppContext.forwardEvent(AppUtils.decodeBase64Utf8(title), Action.E, null, null, null);
                    }
                }
                // The callback runs whether or not the type was recognised or an event was
                // forwarded.
                if (null != frag.callback)
                    frag.callback.invoke();
                break;
            }
            case 1: {
                StatusPageFragment fragment = (StatusPageFragment) target;
                GuideLauncherViewModel parentViewModel = fragment.parentViewModel;
                int which = fragment.stateType;
                // State types of 3 and above collapse to -1. A stateType of 2 posts 2, and 5 posts
                // -1.
                if (which >= 3) {
                    which = -1;
                }
                parentViewModel.resultCode.setValue(which);
                // Only the -1 result stores Boolean.TRUE, under a key derived by normalizeType
                // from the parent view model's type.
                if (which == -1) {
                    String key = GuideLauncherViewModel.normalizeType(parentViewModel.type);
                    MmkvStore.put(Boolean.TRUE, key);
                }
                break;
            }
            case 2: {
                SearchFragment fragment = (SearchFragment) target;
                String query = AppUtils.decodeBase64Utf8("");
                app.analytics3.AppContext.forwardEvent(query, Action.E, null, null, null);
                SearchViewModel viewModel = (SearchViewModel) fragment.viewModel;
                // An inactive button skips all checks and posts string mb.
                boolean activated = view.isActivated();
                CharSequence text = ((SearchBinding) fragment.binding).searchInput.getText();
                androidx.lifecycle.MutableLiveData event;
                Object value;
                if (activated) {
                    // The checks run in order: ShareTarget type must be 1, the network must be
                    // connected, and the text must not already be in the controller's pendingUrls.
                    // The first failing check posts its string id to intState. A valid link that
                    // is already pending posts m8, and passing all three posts (text, TRUE) to
                    // pairState.
                    if (1 != new ShareTarget(text.toString()).getType()) {
                        event = viewModel.intState;
                        value = R.string.md;
                    } else if (!UiUtils.isNetworkConnected(DownloaderApp.instance)) {
                        event = viewModel.intState;
                        value = R.string.ke;
                    } else {
                        DownloadController controller = DownloadController.Holder.INSTANCE;
                        if (!controller.pendingUrls.contains(text.toString())) {
                            event = viewModel.pairState;
                            value = new Pair<>(text.toString(), Boolean.TRUE);
                        } else {
                            event = viewModel.intState;
                            value = R.string.m8;
                        }
                    }
                } else {
                    event = viewModel.intState;
                    value = R.string.mb;
                }
                // Each click sets exactly one LiveData once. LiveData.setValue must be called on
                // the main thread, which holds for a click callback.
                event.setValue(value);
                break;
            }

            case 3: {
                TabsFragment frag = (TabsFragment) target;
                // Asks the adapter for the page at the pager's current index. A null result skips
                // onLoad.
                BindingFragment current = frag.pagerAdapter.getFragmentAt(((TabsBinding) frag.binding).pager.getCurrentItem());
                if (null != current)
                    current.onLoad();
                break;
            }
            default: {
                WhatsAppActivity activity = (WhatsAppActivity) target;
                // The view model is cast to FileListViewModel and then used as a
                // CallbackListViewModel. The envelope carries the guide activity class with type
                // START_ACTIVITY.
                CallbackListViewModel viewModel = (FileListViewModel) activity.viewModel;
                viewModel.addListener(new Envelope(UiEventType.START_ACTIVITY, FunctionGuideActivity.class));
                break;
            }
        }
    }
}
