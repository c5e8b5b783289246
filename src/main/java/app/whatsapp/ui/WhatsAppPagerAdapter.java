/*
 * Supplies two pages to a ViewPager2 hosted by WhatsAppActivity: position 0 builds a
 * WhatsAppFilesFragment and any other position a DownloadListFragment.
 */
package app.whatsapp.ui;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.mivinia.highspeed.park.ui.whatsapp.WhatsAppActivity;

import whatsapp.WhatsAppFilesFragment;

import app.ui.tasks.DownloadListFragment;

public final class WhatsAppPagerAdapter extends FragmentStateAdapter {

    @Override
    public final Fragment createFragment(int position) {
        if (position == 0) {
            return new WhatsAppFilesFragment();
        }
        return new DownloadListFragment();
    }

    @Override
    public final int getItemCount() {
        // Must stay in step with createFragment, which only tells position 0 from the rest.
        return 2;
    }

    public WhatsAppPagerAdapter(WhatsAppActivity activity) {
        super(activity);
    }
}
