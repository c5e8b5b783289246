/*
 * ViewPager2 adapter that turns a list of string resource ids into tab pages. Each position's id
 * chooses the fragment: R.string.me gives a SearchFragment, R.string.d9 a DownloadsFragment, and
 * any other id a HomeFragment.
 */
package app.tabs3;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.mivinia.highspeed.park.R;

import java.util.ArrayList;
import java.util.List;

import app.search.SearchFragment;

import app.download.screen.DownloadsFragment;

import app.home.HomeFragment;

public final class TabPagerAdapter extends FragmentStateAdapter {
    /**
     * Stored as given, not copied, so changes to the caller's list change the page count.
     */
    public final List<Integer> tabIds;

    public TabPagerAdapter(FragmentActivity fragmentActivity, ArrayList tab) {
        super(fragmentActivity);
        this.tabIds = tab;
    }

    @Override
    public Fragment createFragment(int position) {
        // Unboxing a null element here throws, so the list must hold no nulls.
        int tabRes = tabIds.get(position);
        if (R.string.me == tabRes) {
            return new SearchFragment();
        } else if (R.string.d9 == tabRes) {
            return new DownloadsFragment();
        } else {
            return new HomeFragment();
        }
    }

    @Override
    public int getItemCount() {
        return tabIds.size();
    }
}
