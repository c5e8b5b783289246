/*
 * Holds the tabs LiveData that TabFragment assigns from the tab database.
 */
package app.tabs;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.data.tab.TabEntry;

import java.util.List;

public final class TabViewModel extends ViewModel {
    public LiveData<List<TabEntry>> tabs;
}
