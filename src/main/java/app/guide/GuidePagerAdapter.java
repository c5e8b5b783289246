/*
 * Supplies the four guide pages to a ViewPager2.
 */
package app.guide;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleRegistry;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.chooser.ActionFragment;
import app.download.ui.ProgressStatusFragment;

public final class GuidePagerAdapter extends FragmentStateAdapter {

    public GuidePagerAdapter(FragmentManager activity, LifecycleRegistry lifecycle) {
        super(activity, lifecycle);
    }

    @Override
    public final Fragment createFragment(int position) {

        // The last page, position 3, is an ActionFragment; the count of 4 in getItemCount must
        // stay in step with this check.
        if (position == 3) {

            return new ActionFragment();
        }

        ProgressStatusFragment fragment = new ProgressStatusFragment();

        Bundle args = new Bundle();

        // Pages 0 to 2 receive types 1 to 3; for example, position 0 gets type 1.
        args.putInt(ProgressStatusFragment.ARG_TYPE, position + 1);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public final int getItemCount() {
        return 4;
    }
}
