/*
 * Routes a LiveData change to one of five handlers chosen by the kind fixed at construction,
 * casting both the stored target and the incoming value to the types that kind expects. Kind 0
 * refreshes a search result row, 1 starts an activity from a search fragment, 2 shows a snackbar
 * over the main activity, and 3 installs a new menu list adapter. Any other kind handles an
 * envelope event of the WhatsApp files screen. A kind paired with the wrong target or value type
 * fails with a ClassCastException at its first cast.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.mivinia.highspeed.park.DownloaderApp;
import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.main.MainActivity;

import java.util.List;

import app.db.migrations.DownloadInfo;
import app.widget.DownloadItemView;
import app.widget.LabelView;
import app.snackbar.SnackbarEvent;
import app.snackbar.SnackbarHolder;
import app.io.MmkvStore;
import app.io.TaskExecutor;
import app.io.UiUtils;
import app.util.AppUtils;
import app.list3.ItemAdapter;
import app.model3.TaggedValue;
import app.files.FileListViewModel;
import app.events2.Envelope;
import app.permission.PermissionResult;
import app.action.InstagramCallbacks;
import menu2.MenuFragment;
import app.databinding.MenuBinding;
import whatsapp.ActionRequest;
import whatsapp.UriLoadTask;
import whatsapp.WhatsAppFilesFragment;

/**
 * Observer whose kind selects what it does: refresh a search result item,
 * launch an intent, show a snackbar, fill the menu list or handle an event
 * of the WhatsApp files screen.
 */
public final class ActionObserver implements Observer {

    /**
     * Receiver of the handled change; its runtime type depends on kind, for example a
     * SearchFragment for kind 0 or a MainActivity for kind 2.
     */
    public final Object target;
    /**
     * Handler selector fixed at construction; every value other than 0 to 3 falls through to the
     * WhatsApp files branch.
     */
    public final int kind;

    @Override
    public final void onChanged(Object data) {
        switch (kind) {
            case 0:
                int position;
                SearchFragment searchFragment = (SearchFragment) target;
                DownloadInfo targetItem = (DownloadInfo) data;
                app.adapter.ItemAdapter resultAdapter = searchFragment.resultAdapter;
                // The row is found through indexOf, so the adapter's list must hold an item equal
                // to the changed one; -1 means the item is not displayed and nothing is redrawn.
                position = resultAdapter.items.indexOf(targetItem);
                if (position != -1) {
                    // Passing the item as the payload lets the adapter rebind just the changed
                    // parts of that row rather than the whole row.
                    resultAdapter.notifyItemChanged(position, targetItem);
                    return;
                }
                break;
            case 1:
                ((app.search.SearchFragment) target).startActivity((Intent) data);
                break;
            case 2:
                MainActivity mainActivity = (MainActivity) target;
                View view = mainActivity.getWindow().getDecorView();
                SnackbarEvent.Builder builder = new SnackbarEvent.Builder();
                // The 72 dp offset is converted to pixels for the current screen density and is
                // shared by both snackbar layouts below.
                builder.yOffset = (int) UiUtils.dpToPx(DownloaderApp.instance, 72.0f);
                // An Integer value is a string resource id, shown as a centred label with an icon.
                // Any other value is cast to DownloadInfo and shown as a full-width download item
                // that stays for 5000 ms.
                if (data instanceof Integer) {
                    builder.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    builder.contentView = new LabelView(DownloaderApp.instance, DownloaderApp.instance.getString(((Integer) data).intValue()), R.drawable.de);
                } else {
                    builder.gravity = Gravity.TOP;
                    builder.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    builder.duration = 5000;
                    InstagramCallbacks binder = new InstagramCallbacks(mainActivity);
                    DownloadItemView itemView = new DownloadItemView(DownloaderApp.instance, (DownloadInfo) data);
                    // The item view reports completion to an InstagramCallbacks bound to the main
                    // activity.
                    itemView.setOnCompletedListener(binder);
                    builder.contentView = itemView;
                }
                SnackbarEvent event = new SnackbarEvent(builder);
                SnackbarHolder.show(view, event);
                break;
            case 3:
                MenuFragment menuFragment = (MenuFragment) target;
                List list = (List) data;
                // A new adapter is built for each emitted list. It gets the fragment's listener
                // before it is attached to the recycler, so selections reach the listener from the
                // first bind.
                ItemAdapter menuAdapter = new ItemAdapter(list);
                menuFragment.itemAdapter = menuAdapter;
                menuFragment.itemAdapter.selectionListener = menuFragment.listener;
                ((MenuBinding) menuFragment.binding).recycler.setAdapter(menuFragment.itemAdapter);
                break;
            default:
                WhatsAppFilesFragment whatsAppFilesFragment = (WhatsAppFilesFragment) target;
                Envelope actionEvent = (Envelope) data;
                Object action = actionEvent.payload;
                // The ordinal of the envelope's target picks the sub-action; ordinals other than
                // 0, 6, 11 and 15 are ignored.
                switch (actionEvent.target.ordinal()) {
                    case 0:
                        if (action instanceof Intent) {
                            whatsAppFilesFragment.startActivity((Intent) action);
                            return;
                        }
                        return;
                    case 6:
                        ((FileListViewModel) whatsAppFilesFragment.parentViewModel).addListener(actionEvent);
                        return;
                    case 11:
                        ActionRequest request = (ActionRequest) action;
                        // Request code 2 goes straight to onItemSelected; any other code is
                        // handled according to the platform level.
                        if (2 == request.requestCode) {
                            whatsAppFilesFragment.onItemSelected(request);
                            return;
                        }
                        // On API 30 and above, the URI read from MmkvStore is loaded in the
                        // background only when read permission on it is already held. Without that
                        // permission nothing happens.
                        if (Build.VERSION.SDK_INT >= 30) {
                            String uriString = AppUtils.decodeBase64Utf8("");
                            String str = "";
                            Uri uri = Uri.parse((String) MmkvStore.get(str, uriString));
                            int permission = DownloaderApp.instance.checkCallingOrSelfUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            if (permission == PackageManager.PERMISSION_GRANTED) {
                                whatsAppFilesFragment.stopProgress();
                                TaskExecutor.Holder.instance.execute(new UriLoadTask(whatsAppFilesFragment, uri));
                                return;
                            }
                            return;
                        }
                        // Below API 30 the incoming request is replaced by a new one with code 2
                        // carrying a TaggedValue of 8, and that request is passed to
                        // onItemSelected.
                        request = new ActionRequest(2);
                        request.action = new TaggedValue(8, null);
                        whatsAppFilesFragment.onItemSelected(request);
                        return;
                    case 15:
                        // When the permission is denied, the adapter's selection is reset to the
                        // fragment's selectedItems; a granted result needs no action here.
                        if (!((PermissionResult) action).granted) {
                            whatsAppFilesFragment.adapter.updateSelection(whatsAppFilesFragment.selectedItems);
                            return;
                        }
                        return;
                    default:
                        return;
                }
        }
    }

    /**
     * Creates an observer for the target.
     *
     * @param kind   selects how a change is handled
     * @param object the target that handles the change
     */
    public ActionObserver(int kind, Object object) {
        this.kind = kind;
        this.target = object;
    }
}
