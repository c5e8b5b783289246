/*
 * Serves five callback interfaces from one stored target, each method casting target to its own
 * type. There is a confirm handler, a permission result handler, a cursor row consumer, a popup
 * menu action relay and an analytics listener event. The confirm handler logs an event, stores
 * false under a flag key, clears cookies and publishes the disabled state. Callers must pass a
 * target matching the interface through which the instance is used.
 */
package app.source;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.mivinia.highspeed.park.ui.facebook.FacebookActivity;
import com.google.android.datatransport.Encoding;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

import hc.s;

import app.event.EventTracker;
import app.io.CookieUtils;
import app.io.MmkvStore;
import app.observe.MainViewModel;
import app.popup.BasePopupMenu;
import app.recycler.ActionListener;
import app.analytics3.AppContext;
import app.state.ToggleState;
import tracking.Action;
import app.ui.actions.ConfirmListener;
import app.util.AppUtils;

public final class ResultCallback implements androidx.activity.result.ActivityResultCallback, ConfirmListener, ActionListener, s.a_2, ListenerSet.Event {

    public final Object target;

    public ResultCallback(final Object obj) {
        this.target = obj;
    }

    @Override
    public final void onConfirm() {
        FacebookActivity this_ = (FacebookActivity) target;
        int tab = FacebookActivity.DEFAULT_TAB;

        MainViewModel viewModel = (MainViewModel) this_.viewModel;
        String eventName = AppUtils.decodeBase64Utf8("");
        viewModel.getClass();
        EventTracker tracker = EventTracker.INSTANCE;
        Action action = Action.DEFAULT;
        tracker.getClass();
        AppContext.INSTANCE.getClass();
        AppContext.forwardEvent(eventName, action, null, null, null);

        final MainViewModel viewModel2 = (MainViewModel) this_.viewModel;
        AppUtils.decodeBase64Utf8("");
        viewModel2.getClass();

        String enabledKey = AppUtils.decodeBase64Utf8("");
        Boolean value = Boolean.FALSE;
        // The flag is persisted as false before cookies are cleared and before isEnabled is
        // updated. Anything reacting to isEnabled therefore finds the stored value already false.
        MmkvStore.put(value, enabledKey);
        String[] keys = CookieUtils.domains;
        CookieUtils cookieUtils = CookieUtils.Holder.instance;
        String cookieKey = AppUtils.decodeBase64Utf8("");
        cookieUtils.getClass();
        CookieUtils.clearCookies(cookieKey);

        viewModel2.isEnabled.setValue(value);
    }

    @Override
    public void onActivityResult(Object obj) {
        PermissionRequestFragment fragment = (PermissionRequestFragment) target;
        Boolean hasPermission = (Boolean) obj;
        int requestDefault = PermissionRequestFragment.REQUEST_DEFAULT;
        fragment.getClass();
        // obj is the Boolean grant result and is unboxed without a null check. A grant goes
        // straight to onPermissionGranted. A denial with no rationale wanted, by neither the
        // fragment flag nor the system, opens the settings screen through storageLauncher; any
        // other denial shows the explanation dialog.
        if (hasPermission) {
            fragment.onPermissionGranted(fragment.pendingItem);
        } else if (!fragment.showRationale && !fragment.requireActivity().shouldShowRequestPermissionRationale(AppUtils.decodeBase64Utf8(""))) {
            // open the app's settings page, falling back to a plain settings intent
            try {
                Intent intent = new Intent(AppUtils.decodeBase64Utf8(""))
                        .setData(Uri.fromParts(AppUtils.decodeBase64Utf8(""),
                        AppUtils.decodeBase64Utf8(""), null))
                        .putExtra(AppUtils.decodeBase64Utf8(""), true);
                fragment.storageLauncher.launch(intent);
            } catch (Exception e) {
                // If the detailed intent cannot be launched, a plain intent without data or extras
                // is tried; a failure there is not caught.
                Intent intent = new Intent(AppUtils.decodeBase64Utf8(""));
                fragment.storageLauncher.launch(intent);
            }
        } else {
            fragment.showDialog(fragment.pendingItem);
        }
    }

    @Override
    public Object apply(Object obj) {
        s cursorProcessor = (s) this.target;
        Cursor cursor = (Cursor) obj;
        Encoding encoding = s.x;
        cursorProcessor.getClass();
        // Each row supplies column 0 as an int id and column 1 as a name, passed to the processor
        // together with a fixed reason constant. An empty cursor makes no calls, and null is
        // always returned.
        while (cursor.moveToNext()) {
            int id = cursor.getInt(0);
            String name = cursor.getString(1);
            cursorProcessor.j(id, dc.c_2.a_2.MESSAGE_TOO_OLD, name);
        }
        return null;
    }

    @Override
    public void onAction(Object obj, int adapterPosition, Object data) {
        BasePopupMenu popupMenu = (BasePopupMenu) target;
        ToggleState toggleState = (ToggleState) obj;
        // Dismisses the popup before relaying the tapped item, position and data to the adapter
        // callback; with no callback set, the tap only closes the menu.
        popupMenu.dismiss();
        ActionListener actionCallback = popupMenu.adapterCallback;
        if (actionCallback != null) {
            actionCallback.onAction(toggleState, adapterPosition, data);
        }
    }

    @Override
    public void invoke(Object obj) {
        // target must be an analytics event time and obj the listener being notified.
        DefaultAnalyticsCollector.p0((AnalyticsListener.EventTime) target, (AnalyticsListener) obj);
    }
}
