/*
 * Hosts a two-page ViewPager2 with a TabLayout and a header of a checkbox and three image buttons.
 * initViews creates the TabsAdapter and links tabs to pages; initObservers registers the
 * page-change callback and the click listeners, and onDestroy removes that callback. On each page
 * change the current page fragment gets a shared FragmentCallback, the header checkbox mirrors its
 * isReady state, and selectedState is pushed into it.
 */
package app.tabs2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.mivinia.highspeed.park.R;
import com.google.android.material.tabs.TabLayout;

import app.analytics3.AppContext;
import androidx.viewbinding.ViewBinding;
import app.bookmark.edit.DialogClickListener;
import app.databinding.TabsBinding;
import tracking.Action;
import app.source.BaseFragment;
import app.ui.screen.ActionClickListener;
import app.ui.screen.SwitchClickListener;
import app.ui.select.CheckClickListener;
import app.util.AppUtils;
import fragment.base.BindingFragment;
import main.MainViewModel;

public class TabsFragment extends BaseFragment {

    /**
     * Read on every page change and passed to the newly shown page through setVisibleState.
     */
    public boolean selectedState = false;

    /**
     * Null until initViews runs; the page callback and attachPageCallback dereference it, so
     * initViews must come first.
     */
    public TabsAdapter pagerAdapter;

    /**
     * Created once, on first need, and reused for every page fragment.
     */
    public FragmentCallback pageCallback;

    public static final int DEFAULT_INDEX = 0;

    public final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public final void onPageSelected(int pos) {
            attachPageCallback();
            // The current item's fragment may not exist yet; then the checkbox and the page's
            // state are left unchanged.
            final BindingFragment fragment = pagerAdapter.getFragmentAt(((TabsBinding) binding).viewPager.getCurrentItem());
            if (null != fragment) {
                ((TabsBinding) binding).checkBox.setChecked(fragment.isReady());
                fragment.setVisibleState(selectedState);
            }
        }
    };

    /**
     * Unregisters the page-change callback added in initObservers by removing it from the pager's
     * u.a collection.
     */
    @Override
    public final void onDestroy() {
        V = true;
        ((TabsBinding) binding).viewPager.u.a.remove(pageChangeListener);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.c3, parent, false);
        // id tracks the view being checked, so the exception names the first missing one; the
        // R.id.um text view is only checked for presence and is not stored in the binding.
        int id = R.id.d9;
        AppCompatCheckBox checkBox = (AppCompatCheckBox) AppUtils.findDescendantById(id, view);
        if (null != checkBox) {
            id = R.id.jm;
            AppCompatImageView imageOne = (AppCompatImageView) AppUtils.findDescendantById(id, view);
            if (null != imageOne) {
                id = R.id.jo;
                AppCompatImageView imageTwo = (AppCompatImageView) AppUtils.findDescendantById(id, view);
                if (null != imageTwo) {
                    id = R.id.ju;
                    AppCompatImageView imageThree = (AppCompatImageView) AppUtils.findDescendantById(id, view);
                    if (null != imageThree) {
                        id = R.id.rz;
                        TabLayout tabLayout = (TabLayout) AppUtils.findDescendantById(id, view);
                        if (null != tabLayout) {
                            id = R.id.um;

                            if (null != ((AppCompatTextView) AppUtils.findDescendantById(id, view))) {
                                id = R.id.v9;

                                ViewPager2 viewPager = (ViewPager2) AppUtils.findDescendantById(id, view);

                                if (null != viewPager) {
                                    return new TabsBinding((ConstraintLayout) view, checkBox, imageOne, imageTwo, imageThree, tabLayout, viewPager);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(missingId));
    }

    @Override
    public final void initViews() {
        // The adapter gets the child fragment manager, so TabsAdapter's tag lookups search this
        // fragment's children; an offscreen limit of 2 keeps both pages' fragments alive once
        // created.
        final TabsAdapter adapter = this.pagerAdapter = new TabsAdapter(getChildFragmentManager(), A0);
        ((TabsBinding) binding).viewPager.setAdapter(adapter);
        ((TabsBinding) binding).viewPager.setOffscreenPageLimit(2);
        final TabsBinding tabsBinding = (TabsBinding) binding;
        new com.google.android.material.tabs.TabLayoutMediator(tabsBinding.tabLayout, tabsBinding.viewPager, new com.anythink.basead.ui.c_2(), 0).attach();
    }

    @Override
    public final Class<TabsViewModel> viewModelClass() {
        return TabsViewModel.class;
    }

    @Override
    public final void initArguments() {
        // Sends an event through AppContext with Action.DEFAULT and null for the remaining
        // arguments.
        AppContext.forwardEvent(AppUtils.decodeBase64Utf8(""), Action.DEFAULT, null, null, null);
    }

    @Override
    public final Class<MainViewModel> parentViewModelClass() {
        return MainViewModel.class;
    }

    @Override
    public final void initListeners() {}

    /**
     * Each header button gets its own listener built with a code and this fragment; imageTwo and
     * the checkbox both use code 3.
     */
    @Override
    public final void initObservers() {
        ((TabsBinding) binding).viewPager.registerOnPageChangeCallback(pageChangeListener);
        ((TabsBinding) binding).imageThree.setOnClickListener(new DialogClickListener(1, this));
        ((TabsBinding) binding).imageOne.setOnClickListener(new SwitchClickListener(2, this));
        ((TabsBinding) binding).imageTwo.setOnClickListener(new ActionClickListener(3, this));
        ((TabsBinding) binding).checkBox.setOnClickListener(new CheckClickListener(3, this));
    }

    /**
     * Gives the current page fragment the shared FragmentCallback only if its binding2 is still
     * null, so an existing listener is never replaced; with no current fragment, no callback is
     * created.
     */
    public final void attachPageCallback() {
        final BindingFragment fragment = pagerAdapter.getFragmentAt(((TabsBinding) binding).viewPager.getCurrentItem());

        if (null != fragment) {
            if (null == pageCallback) {
                pageCallback = new FragmentCallback(this);
            }
            final FragmentCallback callback = pageCallback;
            if (null == fragment.binding2) {
                fragment.binding2 = callback;
            }
        }
    }

    public final void setTabsVisible(boolean visible) {
        // imageOne, the checkbox and imageTwo follow the flag while imageThree does the opposite:
        // true shows the first three and hides imageThree with GONE.
        int flag = visible ? View.VISIBLE : View.GONE;
        ((TabsBinding) binding).imageOne.setVisibility(flag);
        ((TabsBinding) binding).checkBox.setVisibility(flag);
        ((TabsBinding) binding).imageTwo.setVisibility(flag);
        ((TabsBinding) binding).imageThree.setVisibility(visible ? View.GONE : View.VISIBLE);
    }
}
