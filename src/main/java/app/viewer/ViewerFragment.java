/*
 * Shows a page in viewer mode inside the container layout and sends back presses into that page's
 * history before closing the activity. initViews builds a PageNavigator, attaches it to the layout
 * frame with a SessionCallback, loads a decoded string and registers the back callback, while
 * initArguments reports a VIEW event. The back callback is switched on in onResume and off in
 * onPause. SessionCallback also toggles it from the page's reports and can mark the shared
 * MainViewModel enabled.
 */
package app.viewer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;

import app.analytics3.AppContext;
import app.databinding.ContainerLayoutBinding;
import app.event.EventTracker;
import app.observe.MainViewModel;
import app.source.BaseFragment;
import app.util.AppUtils;

import tracking.Action;


import web.PageNavigator;

public class ViewerFragment extends BaseFragment {
    public static final int INITIAL_INDEX = 0;

    // Back press goes back inside the page when it can, otherwise closes the activity
    public final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public final void handleOnBackPressed() {
            boolean canGoBack = false;
            PageNavigator pageNavigator = ViewerFragment.this.pageNavigator;
            // A null navigator, as before initViews has run, counts as unable to go back, so the
            // press closes the activity instead.
            if (pageNavigator == null ? false : pageNavigator.canGoBack()) {
                canGoBack = true;
            }
            if (canGoBack) {
                ViewerFragment.this.pageNavigator.goBack();
            } else {
                ViewerFragment.this.requireActivity().finish();
            }
        }
    };
    /**
     * Stays null until initViews creates it, which is why the back callback checks it for null.
     */
    public PageNavigator pageNavigator;

    @Override
    public final void initViews() {
        PageNavigator navigator = new PageNavigator();
        navigator.attach(this, ((ContainerLayoutBinding) this.binding).container.frame, new SessionCallback());
        this.pageNavigator = navigator;
        this.pageNavigator.mode = PageNavigator.Mode.VIEWER;
        this.pageNavigator.load(AppUtils.decodeBase64Utf8(""));
        // Registered with this fragment as the lifecycle owner, so it is only consulted while the
        // fragment is started and is dropped once the fragment is destroyed.
        requireActivity().z.addCallback(this, this.backCallback);
    }

    @Override
    public final void initArguments() {
        ViewerViewModel viewerViewModel = (ViewerViewModel) this.viewModel;
        String base64Utf8 = AppUtils.decodeBase64Utf8("");
        viewerViewModel.getClass();
        EventTracker eventTracker = EventTracker.INSTANCE;
        Action action = Action.VIEW;
        eventTracker.getClass();
        AppContext.INSTANCE.getClass();
        // Reports a VIEW action for the decoded string, with the three remaining fields left null.
        AppContext.forwardEvent(base64Utf8, action, null, null, null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.backCallback.setEnabled(true);
    }

    @Override
    public final void onPause() {
        this.V = true;
        // Turning the callback off while paused lets back presses fall through to other handlers;
        // onResume turns it back on.
        this.backCallback.setEnabled(false);
    }

    @Override
    public final Class<ViewerViewModel> viewModelClass() {
        return ViewerViewModel.class;
    }

    @Override
    public final Class<MainViewModel> parentViewModelClass() {
        return MainViewModel.class;
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initObservers() {
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return ContainerLayoutBinding.inflate(layoutInflater, viewGroup);
    }

    public final class SessionCallback extends android.support.v4.media.a_2 {
        @Override
        public final void i(boolean z) {
            // Only a true flag marks the shared MainViewModel enabled; false leaves its current
            // value as it is.
            if (z) {
                ((MainViewModel) ViewerFragment.this.parentViewModel).isEnabled.setValue(Boolean.TRUE);
            }
        }

        @Override
        public final void o(String str, boolean z, boolean z2) {
            // The second argument decides whether back presses are intercepted, so a report of
            // false lets them fall through until the next report or resume.
            ViewerFragment.this.backCallback.setEnabled(z);
        }
    }
}
