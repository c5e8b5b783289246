/*
 * Supplies TabLayoutMediator tab titles from a list of string resource ids, one per position.
 */
package app.files;

import com.mivinia.highspeed.park.ui.whatsapp.WhatsAppActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public final class TabTitleBinder implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    public final List tabIds;

    public TabTitleBinder(List tabIds) {
        this.tabIds = tabIds;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        List list = this.tabIds;
        int i = WhatsAppActivity.INITIAL_TAB;
        // position must be below the list size, and each element is unboxed to an int resource id.
        tab.setText((Integer) list.get(position));
    }
}
