/*
 * Supplies ViewPager2 pages from a list of title string ids. The id at each position decides the
 * fragment type, and the size of the list is the page count.
 */
package pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.mivinia.highspeed.park.R;

import java.util.ArrayList;
import java.util.List;

import app.guide2.GuideFragment;
import app.listeners.SearchFragment;
import app.viewer.ViewerFragment;

public final class ScreenPagerAdapter extends FragmentStateAdapter {
    public final List<Integer> titleIds;

    /**
     * Keeps the passed list itself rather than a copy, so changes to it change the pages this
     * adapter reports.
     */
    public ScreenPagerAdapter(FragmentActivity fragmentActivity, ArrayList titles) {
        super(fragmentActivity);
        titleIds = titles;
    }

    @Override
    public Fragment createFragment(int position) {
        // The id me gives a search page and d9 a guide page, and any other id falls through to a
        // viewer page. A new fragment is created on every call.
        if (R.string.me == titleIds.get(position)) {
            return new SearchFragment();
        }
        if (R.string.d9 == titleIds.get(position)) {
            return new GuideFragment();
        }
        return new ViewerFragment();
    }

    @Override
    public int getItemCount() {
        return titleIds.size();
    }

}
