/*
 * One click listener serves five kinds of target, keyed by the action code given at construction.
 * Action 0 handles the search screen's download button: it reports a DOWNLOAD_CLICK event, then
 * checks the button state, the entered text, the network and the controller's queue, in that
 * order. It ends by posting either a submitted text pair to resultsLiveData or a string resource
 * id to countLiveData. Action 1 goes back from AboutActivity, action 2 sets a sort order and opens
 * a ToggleMenu drop-down, and action 3 cancels an m0_2 target. Any other code forwards the click
 * to StyledPlayerControlView.
 */
package app.listeners;

import android.util.Pair;
import android.view.Gravity;
import android.view.View;

import com.mivinia.highspeed.park.DownloaderApp;
import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.info.about.AboutActivity;
import com.facebook.internal.m0_2;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.ui.g0_2;

import java.io.File;

import tracking.Action;
import app.analytics3.AppContext;
import app.databinding.SearchBinding;
import app.databinding.FragmentSearchBinding;
import app.dispatch.DownloadController;
import app.event.EventTracker;
import app.input.ListRenderer;
import app.popup.BasePopupMenu;
import app.share.ShareTarget;
import app.ui.toggle.ToggleMenu;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import app.io.UiUtils;

public final class MenuClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    public MenuClickListener(int action, Object target) {

        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {

        switch (action) {

            // Case 0: SearchFragment — download button: checks the text, the network and the queue
            case 0: {

                SearchFragment searchFragment = (SearchFragment) target;
                int i = SearchFragment.TAG_INDEX;
                SearchViewModel searchViewModel = (SearchViewModel) searchFragment.viewModel;

                String trackKey = AppUtils.decodeBase64Utf8("");
                searchViewModel.getClass();

                EventTracker eventTracker = EventTracker.INSTANCE;
                Action triggerAction = Action.DOWNLOAD_CLICK;
                eventTracker.getClass();

                AppContext.INSTANCE.getClass();
                // The event is forwarded before any check, so every click is reported, including
                // clicks that later fail a check.
                AppContext.forwardEvent(trackKey, triggerAction, null, null, null);

                SearchViewModel vm = (SearchViewModel) searchFragment.viewModel;
                boolean isActivated = v.isActivated();
                CharSequence inputText = ((SearchBinding) searchFragment.binding).urlInput.getText();

                // The checks stop at the first failure, so each click posts at most one message
                // id: mb for an inactive button, mc for a failed text check, ke for no network, m8
                // for an entry already queued.
                if (isActivated) {

                    vm.getClass();
                    ShareTarget shareTarget = new ShareTarget(inputText.toString());
                    // check returns 0 for accepted text; any other value counts as a failure.
                    int linkCheck = shareTarget.check();

                    if (linkCheck != 0) {

                        // The entered text failed the check
                        vm.countLiveData.setValue(Integer.valueOf(R.string.mc));
                    } else {

                        // Network state is read through the application instance, not through the
                        // fragment's context.
                        boolean hasNetwork = UiUtils.isNetworkConnected(DownloaderApp.instance);

                        if (!hasNetwork) {

                            // No network connection
                            vm.countLiveData.setValue(Integer.valueOf(R.string.ke));

                        } else {

                            File cacheDir = DownloadController.downloadDir;
                            DownloadController controller = DownloadController.Holder.INSTANCE;
                            String downloadUrl = inputText.toString();
                            // The raw input string is matched against the controller's filePaths,
                            // so a duplicate is caught only when it is exactly the same string.
                            boolean alreadyQueued = controller.filePaths.contains(downloadUrl);

                            if (!alreadyQueued) {

                                // The true flag marks this pair as a submitted entry, unlike the
                                // false flag ActionClickListener posts.
                                vm.resultsLiveData.setValue(new Pair(inputText.toString(), true));

                            } else {

                                // Already in the download list
                                vm.countLiveData.setValue(Integer.valueOf(R.string.m8));
                            }
                        }
                    }

                } else {

                    vm.countLiveData.setValue(Integer.valueOf(R.string.mb));
                }
                return;
            }


            // Case 1: AboutActivity — back button
            case 1: {

                AboutActivity aboutActivity = (AboutActivity) target;

                int i2 = AboutActivity.DEFAULT_POSITION;
                aboutActivity.onBackPressed();
                return;
            }


            // Case 2: browser tab — drop-down menu anchored to the toolbar
            case 2: {

                app.input.SearchFragment sourceFragment = (app.input.SearchFragment) target;

                String keyName = app.input.SearchFragment.ARG_SEARCH_KEY;

                ListRenderer renderer = (ListRenderer) sourceFragment.viewModel;
                // getValue is null before the LiveData is first set. Calling equals on the
                // constant side then simply yields false instead of throwing.
                String currentPath = renderer.sortOrder.getValue();

                String sortValue = AppUtils.decodeBase64Utf8("");
                boolean isSelected = sortValue.equals(currentPath);

                // The menu opens with its toggle selected when the current sort order equals the
                // decoded constant.
                ToggleMenu menu = new ToggleMenu(sourceFragment.requireContext(), isSelected);

                final String chosen;

                if (AppUtils.decodeBase64Utf8("").equals(currentPath)) {
                    chosen = "";
                } else {
                    chosen = "";
                }

                renderer.setSortOrder(AppUtils.decodeBase64Utf8(chosen));

                menu.adapterCallback = new g0_2(3, sourceFragment);

                View anchor = ((FragmentSearchBinding) sourceFragment.binding).toolbar.moreImage;

                // The horizontal offset is half the anchor's measured width: positive under the
                // default locale, negative otherwise. For example, a 96 px icon gives +48 or -48.
                // An anchor not yet measured has width 0, which gives an offset of 0.
                boolean rtlOrLeft = BasePopupMenu.isDefaultLocale();
                int measuredWidth = anchor.getMeasuredWidth();
                int xOffset = rtlOrLeft ? measuredWidth / 2 : -measuredWidth / 2;
                int yOffset = 0;
                int gravity = Gravity.END;

                menu.showAsDropDown(anchor, xOffset, yOffset, gravity);
                return;
            }


            // Case 3: cancels the dialog
            case 3: {

                m0_2 dialogSheet = (m0_2) target;

                m0_2.b_2 cancelKind = m0_2.E;
                String contextLabel = AppUtils.decodeBase64Utf8("");
                // If the target is null, checkNotNullParameter throws NullPointerException
                // carrying the decoded label, before cancel is reached.
                Intrinsics.checkNotNullParameter(dialogSheet, contextLabel);
                dialogSheet.cancel();
                return;
            }


            // Default: forwards the click to StyledPlayerControlView (same as ActionClickListener default)
            default:

                StyledPlayerControlView controlView = (StyledPlayerControlView) target;
                StyledPlayerControlView.a(controlView, v);
        }
    }
}
