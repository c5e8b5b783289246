/*
 * Routes clicks from several screens through one listener. The constructor fixes an integer kind
 * and a target object, and onClick casts the target to the type that kind expects before running
 * that screen's click handling. Kinds 0 to 4 each have their own branch, and any other kind falls
 * to the default, which finishes a WhatsAppActivity. Kinds 2 and 4 report a click through
 * AppContext.forwardEvent before acting. MessageDialogFragment creates kind 0 for its left button.
 */
package app.ui.actions;

import android.text.TextUtils;
import android.view.View;

import tracking.Action;
import fragment.base.BindingFragment;
import app.databinding.TabsBinding;
import app.dialog.AdDialogFragment;
import app.analytics3.AppContext;
import app.cardholder.AdDownloadDialog;
import guide.GuideLauncherViewModel;
import app.input.ListRenderer;
import app.input.PickerListener;
import app.input.SearchFragment;
import app.io.MmkvStore;
import app.prompt.InfoDialog;
import app.prompt.NoticeDialog;
import app.status.pager.StatusPageFragment;
import app.tabs2.TabsFragment;
import app.event.EventTracker;
import app.util.AppUtils;

import com.mivinia.highspeed.park.ui.whatsapp.WhatsAppActivity;

import java.util.LinkedHashMap;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * The object that the chosen branch casts and acts on. Its runtime type must match what the
     * branch for kind expects, or onClick throws ClassCastException.
     */
    public final Object target;
    /**
     * Selects the branch in onClick. Any value outside 0 to 4 goes to the default branch.
     */
    public final int kind;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                MessageDialogFragment dialog = (MessageDialogFragment) target;
                dialog.i0(false, false);
                break;
            }
            // Sets the parent view model's result code to -1. It then stores TRUE in MmkvStore
            // under a key that normalizeType derives from the view model's type, so each type gets
            // its own stored entry.
            case 1: {
                StatusPageFragment fragment = (StatusPageFragment) target;
                GuideLauncherViewModel viewModel = fragment.parentViewModel;
                viewModel.resultCode.setValue(-1);
                String key = GuideLauncherViewModel.normalizeType(viewModel.type);
                MmkvStore.put(Boolean.TRUE, key);
                break;
            }
            case 2: {
                AdDialogFragment dialog = (AdDialogFragment) target;
                String event = AppUtils.decodeBase64Utf8("");
                Action category = Action.CLICK;
                AppContext.forwardEvent(event, category, null, null, null);
                dialog.i0(false, false);
                break;
            }
            // Looks up the fragment at the pager's current position and calls onRelease on it. The
            // null check skips onRelease when no fragment is found for that position.
            case 3: {
                TabsFragment fragment = (TabsFragment) target;
                BindingFragment item = fragment.pagerAdapter.getFragmentAt(
                        ((TabsBinding) fragment.binding).pager.getCurrentItem());
                if (item != null) {
                    item.onRelease();
                }
                break;
            }
            // Reports the click with two parameters, then opens one of three dialogs. The first
            // parameter holds ENABLED or DISABLED, taken from the view's activated state. The
            // second is keyed on whether the view model has a non-empty selection.
            case 4: {
                SearchFragment fragment = (SearchFragment) target;
                ListRenderer viewModel = (ListRenderer) fragment.viewModel;
                boolean activated = view.isActivated();
                String event = AppUtils.decodeBase64Utf8("");
                Action category = Action.CLICK;
                Action action;
                // An activated view maps to ENABLED and any other view to DISABLED. The map stores
                // the action's type field, not the enum itself.
                if (activated) {
                    action = Action.ENABLED;
                } else {
                    action = Action.DISABLED;
                }
                LinkedHashMap map;
                if (action == null) {
                    map = null;
                } else {
                    map = new LinkedHashMap<>();
                    map.put(AppUtils.decodeBase64Utf8(""), action.type);
                }
                String paramKey;
                String paramValue;
                if (TextUtils.isEmpty(viewModel.selection)) {
                    paramKey = AppUtils.decodeBase64Utf8("");
                    paramValue = "";
                } else {
                    paramKey = AppUtils.decodeBase64Utf8("");
                    paramValue = "";
                }
                String decodedValue = AppUtils.decodeBase64Utf8(paramValue);
                if (map == null) {
                    map = new LinkedHashMap<>();
                }
                map.put(paramKey, decodedValue);
                if (map == null) {
                    AppContext.forwardEvent(event, category, null, null, null);
                } else {
                    AppContext.forwardEvent(event, category, map, null, null);
                }

                // Re-reads the activated state after the event is sent. A non-empty selection
                // takes priority and shows NoticeDialog. Otherwise an activated view opens an
                // AdDownloadDialog, stored in downloadDialog and wired to a PickerListener on this
                // fragment, and an inactive view shows InfoDialog.
                boolean activatedNow = view.isActivated();
                if (!TextUtils.isEmpty(((ListRenderer) fragment.viewModel).selection)) {
                    new NoticeDialog().show(fragment.getChildFragmentManager(), "");
                } else if (activatedNow) {
                    AdDownloadDialog picker = AdDownloadDialog.newInstance(ListRenderer.class, "");
                    fragment.downloadDialog = picker;
                    picker.adHost = new PickerListener(fragment);
                    picker.show(fragment.getChildFragmentManager(), "");
                } else {
                    new InfoDialog().show(fragment.getChildFragmentManager(), "");
                }
                break;
            }
            // Handles every kind other than 0 to 4, so the target must then be a WhatsAppActivity.
            default: {
                WhatsAppActivity activity = (WhatsAppActivity) target;
                activity.finish();
                break;
            }
        }
    }

}
