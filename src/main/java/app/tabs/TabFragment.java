/*
 * Hosts a ViewPager2 of tabs whose pages come from TabPagerAdapter and whose list is loaded from
 * the tab database into TabViewModel. initArguments sends a first-open or returning SHOW event and
 * assigns the tabs LiveData. initListeners observes that LiveData, so it needs initArguments to
 * have run first; otherwise observe is called on null. initViews sets up the pager and an
 * activity-result launcher whose results go to ResultDispatcher kind 0.
 */
package app.tabs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager2.widget.ViewPager2;

import tracking.Action;
import app.analytics3.AppContext;
import app.databinding.TabBinding;
import app.event.EventCategory;
import app.io.MmkvStore;
import app.listeners.ObserverHandler;
import app.source.BaseFragment;
import app.util.AppUtils;

import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.tab.room.TabDatabase;

import java.util.LinkedHashMap;

import main.MainViewModel;

public class TabFragment extends BaseFragment {
    /**
     * Extra keys that ResultDispatcher reads for the tab index to select and for a message.
     */
    public static final String EXTRA_RESULT_CODE = AppUtils.decodeBase64Utf8("");
    public static final String EXTRA_RESULT_MESSAGE = AppUtils.decodeBase64Utf8("");
    /**
     * Set by PageViewCallback to the first child of its container.
     */
    public View currentPage;
    public ActivityResultLauncher activityLauncher;
    public TabPagerAdapter pagerAdapter;

    @Override
    public final Class<TabViewModel> viewModelClass() {
        return TabViewModel.class;
    }

    @Override
    public final Class<MainViewModel> parentViewModelClass() {
        return MainViewModel.class;
    }


    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View inflate = inflater.inflate(R.layout.c6, container, false);
        // i names the view id in the exception if the pager is missing.
        int i = R.id.v1;
        ViewPager2 tabPager = (ViewPager2) AppUtils.findDescendantById(R.id.v1, inflate);
        if (tabPager != null) {
            return new TabBinding((ConstraintLayout) inflate, tabPager);
        }
        throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initViews() {
        TabBinding binding = (TabBinding) this.binding;
        // Swiping is off, so pages change only through setCurrentItem, for example from
        // ResultDispatcher.
        binding.t.setUserInputEnabled(false);
        // A0 is passed as the lifecycle that scopes the adapter's child fragments.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), A0);
        this.pagerAdapter = adapter;
        ViewPager2 viewPager2 = ((TabBinding) this.binding).t;
        // Keeps up to 10 pages on each side of the current one alive instead of recreating them.
        viewPager2.setOffscreenPageLimit(10);
        // Assumes the pager's first child is its inner RecyclerView with a SimpleItemAnimator;
        // otherwise one of the casts throws ClassCastException.
        SimpleItemAnimator multiTypeAnimator = (SimpleItemAnimator) ((RecyclerView) viewPager2.getChildAt(0)).getItemAnimator();
        multiTypeAnimator.g = false;
        multiTypeAnimator.c = 0;
        multiTypeAnimator.f = 0;
        multiTypeAnimator.e = 0;
        multiTypeAnimator.d = 0;
        viewPager2.setAdapter(adapter);
        // Results from this launcher go to ResultDispatcher kind 0, which switches tabs or updates
        // the parent view model.
        this.activityLauncher = Y(
                new ResultDispatcher(0, this),
                new ActivityResultContracts.StartActivityForResult()
        );
    }

    @Override
    public final void initArguments() {
        TabViewModel tabViewModel = (TabViewModel) this.viewModel;
        // Defaults to TRUE when no value is stored, which reports FIRST_OPEN.
        boolean firstOpen = (Boolean) MmkvStore.get(Boolean.TRUE, AppUtils.decodeBase64Utf8(""));
        EventCategory eventCategory = null;
        Action action = Action.SHOW;
        if (firstOpen) {
            eventCategory = EventCategory.FIRST_OPEN;
        } else {
            eventCategory = EventCategory.RETURNING;
        }
        LinkedHashMap params = null;
        if (eventCategory == null) {
            params = null;
        } else {
            params = new LinkedHashMap();
            params.put(AppUtils.decodeBase64Utf8(""), eventCategory.value);
        }
        if (params == null) {
            AppContext.forwardEvent(AppUtils.decodeBase64Utf8(""), action, null, null, null);
        } else {
            AppContext.forwardEvent(AppUtils.decodeBase64Utf8(""), action, params, null, null);
        }
        // Stores FALSE only after the SHOW event has been forwarded.
        MmkvStore.put(Boolean.FALSE, AppUtils.decodeBase64Utf8(""));
        // Replaces the tabs LiveData with the DAO's query; initListeners observes this field, so
        // it must be assigned first.
        tabViewModel.tabs = TabDatabase.InstanceHolder.INSTANCE.getTabDao().getAll();
    }

    /**
     * The observation follows this fragment's lifecycle, so updates stop once it is destroyed.
     */
    @Override
    public final void initListeners() {
        ((TabViewModel) this.viewModel).tabs.observe(this, new ObserverHandler(3, this));
    }

    @Override
    public final void initObservers() {
    }
}
