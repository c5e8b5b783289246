/*
 * Supplies a ViewPager2 with three StatusPageFragment pages that all share one status key. Each
 * page receives its page number and the status through fragment arguments, which the fragment
 * reads in initViews.
 */
package app.status.pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class StatusPagerAdapter extends FragmentStateAdapter {
    public final String statusKey;

    public StatusPagerAdapter(FragmentManager fm, Lifecycle lifecycle, String status) {
        super(fm, lifecycle);
        this.statusKey = status;
    }

    @Override
    public final int getItemCount() {
        return 3;
    }

    @Override
    public final Fragment createFragment(int position) {
        Fragment fragment = new StatusPageFragment();
        
        Bundle args = new Bundle();
        // position + 1 maps pager positions 0 to 2 onto pages 1 to 3, the values the fragment's
        // switches handle.
        args.putInt(StatusPageFragment.ARG_PAGE, position + 1);
        args.putString(StatusPageFragment.ARG_STATUS, statusKey);
        
        fragment.setArguments(args);
        return fragment;
    }
}
