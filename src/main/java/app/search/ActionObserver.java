/*
 * One LiveData observer class serves three unrelated screens, choosing its behaviour from the kind
 * fixed at construction and casting the stored target to the type that kind expects, so a
 * mismatched kind and target fail with a ClassCastException on the first change. Kind 0 forwards a
 * result event to the search fragment, kind 1 updates a navigation badge count, and every other
 * kind removes an optional menu entry when the observed flag becomes true.
 */
package app.search;

import androidx.lifecycle.Observer;

import app.ads.SignalUtil;
import app.list3.ItemAdapter;
import menuitem.MenuItemKind;
import app.notification2.NotificationBadge;
import app.result.ResultEvent;
import app.source.PermissionRequestFragment;
import app.ui.attrs.NotificationManagerHelper;

import com.mivinia.highspeed.park.DownloaderApp;
import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.main.MainActivity;

import main.MainViewModel;

import menu2.MenuFragment;

import metrics.MetricsType;

import request.KeyedItem;

public final class ActionObserver implements Observer {
    public final int kind;
    public final Object target;

    public ActionObserver(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object data) {
        // Any kind other than 0 and 1 falls to the default branch, so all such values behave as
        // the menu case.
        switch (kind) {
            case 0:
                PermissionRequestFragment fragment = (SearchFragment) target;
                ResultEvent event = (ResultEvent) data;
                int i = SearchFragment.DEFAULT_STATE;
                // SearchFragment registers this observer with kind 0 on its eventState, so each
                // posted ResultEvent ends up in the fragment's inherited onItemSelected.
                fragment.onItemSelected(event);
                return;
            case 1:
                MainActivity activity = (MainActivity) target;
                Integer count = (Integer) data;
                int i2 = MainActivity.INITIAL_TAB;
                // Tab already selected: reset the finished count and refresh the notification.
                if (R.id.s0 == activity.binding.navigation.getSelectedItemId()) {
                    ((MainViewModel) activity.viewModel).getClass();
                    SignalUtil.resetTypeValue(MetricsType.DOWNLOAD_BADGE);
                    NotificationBadge instance = NotificationBadge.instance;
                    // Finished downloads count as seen here, so the rebuilt notification keeps the
                    // active count and shows zero finished; for example 3 active and 5 finished
                    // becomes a notification built from (3, 0).
                    instance.finishedCount = 0;
                    int activeCount = instance.activeCount;
                    // A failure while posting the notification is only printed, so the badge
                    // update below still runs.
                    try {
                        DownloaderApp downloaderApp = DownloaderApp.instance;
                        new NotificationManagerHelper(downloaderApp).notify(1, NotificationBadge.buildNotification(activeCount, 0));
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                    // The observed count is replaced so the badge on the tab the user is already
                    // viewing is cleared rather than showing the new value.
                    count = 0;
                }
                activity.updateBadge(R.id.s0, count);
                return;
            default:
                MenuFragment fragment2 = (MenuFragment) target;
                Boolean bool = (Boolean) data;
                int i4 = MenuFragment.DEFAULT_MODE;
                fragment2.getClass();
                if (bool.booleanValue()) {
                    ItemAdapter itemAdapter = fragment2.itemAdapter;
                    // indexOf compares with equals, so the entry is found only if KeyedItem
                    // equality matches a freshly built instance with these three values.
                    int indexOf = itemAdapter.items.indexOf(new KeyedItem(0, R.string.lo, MenuItemKind.OPTIONAL));
                    // When the entry is already gone (index -1) nothing changes, so repeated true
                    // values are harmless.
                    if (indexOf != -1) {
                        itemAdapter.items.remove(indexOf);
                        // Notifying after removing from the backing list keeps the RecyclerView's
                        // positions in step with the list.
                        itemAdapter.notifyItemRemoved(indexOf);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
