/*
 * Forwards each item selection of the bottom bar to the activity's view model, which decides the
 * page and whether the selection stands.
 */
package navigation;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;
import com.mivinia.highspeed.park.ui.main.MainActivity;

import main.MainViewModel;

// Bottom navigation of the main screen: the chosen item switches the page.
public final class TabSelectedListener implements NavigationBarView.OnItemSelectedListener {
    public final MainActivity activity;

    public TabSelectedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // The activity's view model must be a MainViewModel and must be set before the first
        // selection; its boolean answer is returned as is, and NavigationBarView shows the item as
        // selected only when it is true.
        return ((MainViewModel) activity.viewModel).handleMenuItem(item.getItemId());
    }
}
