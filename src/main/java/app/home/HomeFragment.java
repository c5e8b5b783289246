/*
 * Hosts a PageNavigator inside the container layout and routes the device back button through it.
 * initViews creates the navigator, attaches it to the binding's frame with a MediaCallback, sets
 * page mode, loads a start address and registers backCallback. A back press steps the navigator
 * back while it can, and otherwise finishes the activity. The enabled flag of backCallback is
 * shared state: onResume turns it on, onPause turns it off, and MediaCallback.o sets it from the
 * navigator's canGoBack value.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;

import app.action.TaskListViewModel;
import app.databinding.ContainerLayoutBinding;
import app.event.EventTracker;
import tracking.Action;
import app.source.BaseFragment;
import app.util.AppUtils;

import web.PageNavigator;

public class HomeFragment extends BaseFragment {

    public static final int defaultIndex = 0;
    public PageNavigator navigator;

    /**
     * Handles device back button
     */
    public final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {

        @Override
        public final void handleOnBackPressed() {
            // A null navigator counts as unable to go back, so the press finishes the activity.
            if (navigator == null ? false : navigator.canGoBack()) {
                navigator.goBack();
            } else {
                requireActivity().finish();
            }
        }
    };

    @Override
    public final Class<HomeViewModel> viewModelClass() {
        return HomeViewModel.class;
    }

    @Override
    public final Class<TaskListViewModel> parentViewModelClass() {
        return TaskListViewModel.class;
    }

    @Override
    public final ContainerLayoutBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ContainerLayoutBinding.inflate(inflater, parent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // While disabled the callback is not offered back presses; onResume re-enables it even if
        // the navigator cannot go back.
        this.backCallback.setEnabled(false);
    }

    @Override
    public final void initViews() {
        this.navigator = new PageNavigator();
        this.navigator.attach(this, ((ContainerLayoutBinding) binding).container.frame, new MediaCallback());
        this.navigator.mode = PageNavigator.Mode.PAGE;
        this.navigator.load(AppUtils.decodeBase64Utf8(""));
        requireActivity().z.addCallback(this, this.backCallback);
    }

    @Override
    public final void initArguments() {
        app.analytics3.AppContext.forwardEvent(AppUtils.decodeBase64Utf8(""), Action.VIEW, null, null, null);
    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final void initObservers() {
    }

    public final class MediaCallback extends android.support.v4.media.a_2 {

        @Override
        public final void i(boolean is_update) {
            // Only a true flag writes to the parent view model; false leaves emptyState unchanged.
            if (is_update) {
                ((TaskListViewModel) parentViewModel).emptyState.setValue(Boolean.TRUE);
            }
        }

        @Override
        public final void o(String url, boolean canGoBack, boolean canGoForward) {
            backCallback.setEnabled(canGoBack);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.backCallback.setEnabled(true);
    }

}
