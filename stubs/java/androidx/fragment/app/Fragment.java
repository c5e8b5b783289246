// Stand-in for androidx.fragment.app.Fragment (R8 names: Y registerForActivityResult, with the callback first as the
// callers write it; fields V mCalled, x arguments, M parent, J manager, X view, x0 layout inflater, A0 lifecycle,
// B0 view lifecycle owner). onViewCreated takes no arguments, as the app's fragments override it.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class Fragment implements LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    static final int INITIALIZING = 0;
    static final int CREATED = 1;
    static final int VIEW_CREATED = 2;
    static final int STARTED = 3;
    static final int RESUMED = 4;

    public boolean V;
    public Bundle x;
    public Fragment M;
    public FragmentManager J;
    public View X;
    public LayoutInflater x0;
    public final LifecycleRegistry A0 = new LifecycleRegistry(this);
    public FragmentViewLifecycleOwner B0;

    int state = INITIALIZING;
    FragmentActivity host;
    FragmentManager childManager;
    int containerId;
    ViewGroup containerView;
    ViewGroup container;
    String tag;
    boolean added;
    private ViewModelStore viewModelStore;

    public Fragment() {
    }

    // ---- lifecycle callbacks the app overrides ----

    public void onAttach(Context context) {
        V = true;
    }

    public void onCreate(Bundle savedInstanceState) {
        V = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onDestroy() {
        V = true;
    }

    public void onDestroyView() {
        V = true;
    }

    public void onDetach() {
        V = true;
    }

    /** The host's inflater, remembered in x0. */
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(requireContextInternal());
        x0 = inflater;
        return inflater;
    }

    public void onPause() {
        V = true;
    }

    public void onResume() {
        V = true;
    }

    public void onStart() {
        V = true;
    }

    public void onStop() {
        V = true;
    }

    public void onViewCreated() {
        V = true;
    }

    // ---- accessors ----

    /** registerForActivityResult(contract, callback), callback first as the callers write it. */
    public final ActivityResultLauncher Y(ActivityResultCallback callback, ActivityResultContract contract) {
        return new ActivityResultLauncher() {
            /** The host activity starts the contract's intent; the parsed result goes to the callback. */
            @Override
            public void launch(Object input) {
                requireActivity().launchForResult(contract, input, callback);
            }
        };
    }

    public final ActivityResultLauncher registerForActivityResult(ActivityResultContract contract, ActivityResultCallback callback) {
        return Y(callback, contract);
    }

    public final FragmentActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public final FragmentActivity getActivity() {
        return host;
    }

    public final Context requireContext() {
        return requireContextInternal();
    }

    private Context requireContextInternal() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host;
    }

    public final Fragment requireParentFragment() {
        if (M == null) {
            throw new IllegalStateException("Fragment " + this + " is not a child Fragment.");
        }
        return M;
    }

    public final Fragment getParentFragment() {
        return M;
    }

    public final View requireView() {
        if (X == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return X;
    }

    public final View getView() {
        return X;
    }

    public final void setArguments(Bundle args) {
        x = args;
    }

    public final Bundle getArguments() {
        return x;
    }

    public final FragmentManager getChildFragmentManager() {
        // Created even before the fragment is attached; the library throws IllegalStateException
        // when no host is attached yet.
        if (childManager == null) {
            childManager = new FragmentManager();
            childManager.parent = this;
            childManager.host = host;
            childManager.state = state;
        }
        return childManager;
    }

    public final Context getContext() {
        return host;
    }

    public final FragmentManager getParentFragmentManager() {
        return J;
    }

    public final String getTag() {
        return tag;
    }

    public final int getId() {
        return containerId;
    }

    public final boolean isAdded() {
        return host != null && added;
    }

    public final boolean isResumed() {
        return state >= RESUMED;
    }

    public final android.content.res.Resources getResources() {
        return requireContextInternal().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final FragmentViewLifecycleOwner getViewLifecycleOwner() {
        if (B0 == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
        }
        return B0;
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return A0;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        // Kept per fragment and cleared on every destroy here; the library takes the store from
        // the FragmentManager, keeps it across configuration changes and throws when the fragment
        // is detached.
        if (viewModelStore == null) {
            viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A NewInstanceFactory here, so view models get no Application or SavedStateHandle; the
        // library returns a SavedStateViewModelFactory.
        return new ViewModelProvider.NewInstanceFactory();
    }

    /** startActivity, from the host activity. */
    public final void startActivity(android.content.Intent intent) {
        requireContextInternal().startActivity(intent);
    }

    // ---- state machine, driven by the FragmentManager that holds the fragment ----

    void moveTo(int target) {
        while (state < target) {
            switch (state) {
                case INITIALIZING:
                    // V is cleared only here and never checked, so an override that skips super
                    // passes; the library throws SuperNotCalledException in that case.
                    V = false;
                    onAttach(host);
                    // Saved state is never given here: onCreate, onCreateView and
                    // onGetLayoutInflater always get null, while the library passes the restored
                    // Bundle.
                    onCreate(null);
                    A0.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
                    break;
                case CREATED:
                    createView();
                    break;
                case VIEW_CREATED:
                    onStart();
                    A0.handleLifecycleEvent(Lifecycle.Event.ON_START);
                    if (B0 != null) {
                        B0.a.handleLifecycleEvent(Lifecycle.Event.ON_START);
                    }
                    break;
                case STARTED:
                    onResume();
                    A0.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                    if (B0 != null) {
                        B0.a.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                    }
                    break;
                default:
                    break;
            }
            state++;
            if (childManager != null) {
                childManager.dispatch(state);
            }
        }
        while (state > target) {
            if (childManager != null) {
                childManager.dispatch(state - 1);
            }
            switch (state) {
                case RESUMED:
                    if (B0 != null) {
                        B0.a.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                    }
                    A0.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                    onPause();
                    break;
                case STARTED:
                    if (B0 != null) {
                        B0.a.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    }
                    A0.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    onStop();
                    break;
                case VIEW_CREATED:
                    destroyView();
                    break;
                case CREATED:
                    A0.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                    onDestroy();
                    onDetach();
                    if (viewModelStore != null) {
                        viewModelStore.clear();
                    }
                    break;
                default:
                    break;
            }
            state--;
        }
    }

    void createView() {
        container = containerView != null ? containerView : J != null ? J.findContainer(containerId) : null;
        LayoutInflater inflater = x0 != null ? x0 : onGetLayoutInflater(null);
        View view = onCreateView(inflater, container, null);
        if (view == null) {
            return;
        }
        X = view;
        // No view-tree owners are set on the view here, unlike the library, which sets
        // ViewTreeLifecycleOwner and ViewTreeViewModelStoreOwner for it.
        B0 = new FragmentViewLifecycleOwner(this);
        B0.a.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        attachView(view);
        onViewCreated();
    }

    /** Puts the created view on screen: into its container (a DialogFragment puts it into its dialog). */
    void attachView(View view) {
        if (container != null && view.getParent() == null) {
            container.addView(view);
        }
    }

    void destroyView() {
        if (B0 != null) {
            B0.a.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
        onDestroyView();
        if (X != null && X.getParent() instanceof ViewGroup) {
            ((ViewGroup) X.getParent()).removeView(X);
        }
        X = null;
        B0 = null;
        container = null;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + Integer.toHexString(System.identityHashCode(this))
                + (tag != null ? " tag=" + tag : "") + "}";
    }
}
