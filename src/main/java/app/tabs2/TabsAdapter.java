/*
 * Supplies the two pages of the tabs pager and finds their fragments again through the given
 * fragment manager by tag. Lookups return null for a page whose fragment has not been created yet.
 */
package app.tabs2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.downloads.ui.DownloadListFragment;
import app.downloads2.DownloadsFragment;
import app.util.AppUtils;
import fragment.base.BindingFragment;

public final class TabsAdapter extends FragmentStateAdapter {

    public final FragmentManager fragmentManager;

    public TabsAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final Fragment createFragment(int index) {
        // Position 0 is the DownloadsFragment page and any other position is the
        // DownloadListFragment page.
        return (index == 0) ? new DownloadsFragment() : new DownloadListFragment();
    }

    @Override
    public final int getItemCount() {
        return 2;
    }

    public final BindingFragment getFragmentAt(int index) {
        // The tag is a fixed prefix followed by the index, so index 1 looks up that prefix plus
        // "1".
        return (BindingFragment) fragmentManager.findFragmentByTag(AppUtils.decodeBase64Utf8("1Q==") + index);
    }

    public final void setAllSelected(boolean visible) {
        final BindingFragment activeFragment = (BindingFragment) fragmentManager.findFragmentByTag(AppUtils.decodeBase64Utf8("1ao="));
        final BindingFragment completedFragment = (BindingFragment) fragmentManager.findFragmentByTag(AppUtils.decodeBase64Utf8("1ak="));

        // Each fragment is updated only if it is found, so a page not yet created is skipped.
        if (null != activeFragment) activeFragment.setVisibleState(visible);
        if (null != completedFragment) completedFragment.setVisibleState(visible);
    }
}
