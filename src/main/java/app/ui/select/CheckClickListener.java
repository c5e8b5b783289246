/*
 * On click, target is cast to TabsFragment, and the pager's current position picks a fragment from
 * its adapter. onRelease is then called on that fragment, so only the visible page is affected.
 */
package app.ui.select;

import android.view.View;

import app.databinding.TabsBinding;
import app.tabs2.TabsFragment;
import fragment.base.BindingFragment;

// Select-all box of the Files tab: selects (or clears) every row of the page on show.
public final class CheckClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CheckClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        TabsFragment tabsFragment = (TabsFragment) this.target;
        BindingFragment fragment = tabsFragment.pagerAdapter.getFragmentAt(((TabsBinding) tabsFragment.binding).viewPager.getCurrentItem());
        // The adapter may not have created that page yet; a null fragment makes the click do
        // nothing.
        if (fragment != null) {
            fragment.onRelease();
        }
    }
}
