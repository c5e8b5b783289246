/*
 * Base for view-bound fragments with their own view model and an optional one shared with the host
 * activity. The binding is created in onCreateView. onViewCreated then obtains the view models and
 * calls initViews. Arguments, observers and listeners are set up on the first onResume only,
 * guarded by needsInit.
 */
package app.source;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseFragment<VB extends androidx.viewbinding.ViewBinding, VM extends ViewModel, PVM extends ViewModel> extends Fragment {
    public VB binding;
    public VM viewModel;
    public PVM parentViewModel;
    public boolean needsInit = true;

    @Override
    public void onResume() {
        V = true;
        // needsInit becomes false after one pass, so later resumes skip setting up arguments,
        // observers and listeners again.
        if (needsInit) {
            initArguments();
            initObservers();
            initListeners();
            needsInit = false;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = createBinding(inflater, parent);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated() {
        ViewModelProvider provider = new ViewModelProvider(this);
        viewModel = provider.get(viewModelClass());

        // When parentViewModelClass returns null, parentViewModel stays null. Otherwise the
        // activity-scoped provider gives every fragment of the same activity one shared instance.
        if (parentViewModelClass() != null) {
            ViewModelProvider parentProvider = new ViewModelProvider(requireActivity());
            parentViewModel = parentProvider.get(parentViewModelClass());
        }

        initViews();
    }

    public abstract void initListeners();

    public abstract VB createBinding(LayoutInflater inflater, ViewGroup parent);

    public abstract Class<VM> viewModelClass();

    public abstract Class<PVM> parentViewModelClass();

    public abstract void initViews();

    public abstract void initArguments();

    public abstract void initObservers();
}
