/*
 * Supplies the pages of a four-page ViewPager2, building a new fragment each time the adapter asks
 * for a position.
 */
package main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui2.FeedFragment;
import menu2.MenuFragment;
import app.tabs.TabFragment;
import app.tabs2.TabsFragment;

public final class MainPagerAdapter extends FragmentStateAdapter {
    public MainPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public final Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new TabFragment();
            case 1:
                return new FeedFragment();
            case 2:
                return new TabsFragment();
        }

        // Position 3 is the last index that getItemCount allows and matches no case, so it lands
        // here and the menu becomes the fourth page.
        return new MenuFragment();
    }

    @Override
    public final int getItemCount() {
        return 4;
    }
}
