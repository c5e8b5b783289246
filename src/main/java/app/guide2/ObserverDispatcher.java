/*
 * Serves as one LiveData Observer for five screens, chosen by kind. Kind 0 refreshes
 * GuideFragment's list and its empty view, and 1 starts an intent and closes
 * FunctionGuideActivity. Kinds 2 and 3 toggle a progress view and an ad container, 4 builds the ad
 * download dialog's file panel once it is ready and logs the mode, and any other kind submits a
 * search query. Each case casts target and value to its own types, so a mismatched pair throws
 * ClassCastException.
 */
package app.guide2;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import tracking.Action;
import app.analytics3.AppContext;
import app.cardholder.AdDownloadDialog;
import app.databinding.ActivityInstagramBinding;
import app.databinding.AdDialogBinding;
import app.databinding.GuideBinding;
import databinding.MainBinding;
import app.state.DialogState;
import app.dialog2.FileSelectionPanel;
import app.event.EventTracker;
import app.event.EventType;
import app.input.SearchFragment;
import app.source.BaseActivity;
import app.util.AppUtils;
import com.mivinia.highspeed.park.ui.guide.FunctionGuideActivity;
import com.mivinia.highspeed.park.ui.instagram.InstagramActivity;
import com.mivinia.highspeed.park.ui.main.MainActivity;
import main.MainViewModel;

import java.util.LinkedHashMap;
import java.util.List;

public final class ObserverDispatcher implements Observer {
    public final int kind;
    public final Object target;

    // kind selects which observer this instance stands for
    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        // visibility starts as View.VISIBLE, which is 0. Case 0 may change it, while case 3 reads
        // it unchanged.
        int visibility = View.VISIBLE;
        int hidden = View.GONE;
        switch (kind) {
            case 0:
                {
                    GuideFragment guideFragment = (GuideFragment) target;
                    List list = (List) value;
                    guideFragment.adapter.updateItems(list);
                    View view = ((GuideBinding) guideFragment.binding).emptyView;
                    // A null or empty list shows the empty view; for example, a list of three
                    // items hides it with GONE.
                    if (list != null && !list.isEmpty()) {
                        visibility = View.GONE;
                    }
                    view.setVisibility(visibility);
                    return;
                }
            case 1:
                {
                    FunctionGuideActivity activity = (FunctionGuideActivity) target;
                    Intent intent = (Intent) value;
                    int position = FunctionGuideActivity.DEFAULT_POSITION;
                    // A null intent skips the launch, but the activity is finished either way.
                    if (intent != null) {
                        activity.startActivity(intent);
                    }
                    activity.finish();
                    return;
                }
            case 2:
                {
                    BaseActivity activity = (InstagramActivity) target;
                    // Unboxing a null Boolean throws NullPointerException, so cases 2 to 4 need
                    // the LiveData to hold a value. Here true shows the view and false sets it to
                    // GONE.
                    Boolean visible = (Boolean) value;
                    int defaultTab = InstagramActivity.DEFAULT_TAB;
                    ((ActivityInstagramBinding) activity.binding).progress.setVisibility(!visible.booleanValue() ? hidden : visibility);
                    return;
                }
            case 3:
                {
                    BaseActivity activity = (MainActivity) target;
                    Boolean visible = (Boolean) value;
                    int initialTab = MainActivity.INITIAL_TAB;
                    ((MainBinding) activity.binding).adContainer.setVisibility(visible.booleanValue() ? View.VISIBLE : hidden);
                    MainViewModel viewModel = (MainViewModel) activity.viewModel;
                    // visibility is still 0 here, so the second operand is false. pending becomes
                    // true only when secondaryFlag holds Boolean.TRUE, and a null or false flag
                    // posts false.
                    viewModel.pending.setValue(Boolean.TRUE == viewModel.secondaryFlag.getValue() ? true : visibility != 0);
                    return;
                }
            case 4:
                {
                    AdDownloadDialog dialog = (AdDownloadDialog) target;
                    Boolean ready = (Boolean) value;
                    String argClass = AdDownloadDialog.ARG_CLASS;
                    dialog.getClass();
                    // Only true does anything; false leaves the dialog as it is.
                    if (ready) {
                        dialog.reportEvent();
                        // the event type depends on the dialog mode
                        int ordinal = dialog.viewModel.state.ordinal();
                        String eventName;
                        Action action;
                        LinkedHashMap params;
                        // Ordinal 1 uses the y constant, 2 the z constant and any other ordinal
                        // the x constant. Each branch puts that constant's value under one key, or
                        // sends no map when the constant is null, then forwards the event with
                        // Action.E.
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                EventTracker tracker = EventTracker.INSTANCE;
                                eventName = AppUtils.decodeBase64Utf8("");
                                action = Action.E;
                                EventType x = EventType.x;
                                if (x == null) {
                                    params = null;
                                } else {
                                    params = new LinkedHashMap<>();
                                    params.put(AppUtils.decodeBase64Utf8(""), x.value);
                                }
                                tracker.getClass();
                                if (params != null) {
                                    AppContext.INSTANCE.getClass();
                                    AppContext.forwardEvent(eventName, action, params, null, null);
                                } else {
                                    AppContext.INSTANCE.getClass();
                                    AppContext.forwardEvent(eventName, action, null, null, null);
                                }
                            } else {
                                EventTracker tracker = EventTracker.INSTANCE;
                                eventName = AppUtils.decodeBase64Utf8("");
                                action = Action.E;
                                EventType z = EventType.z;
                                if (z == null) {
                                    params = null;
                                } else {
                                    params = new LinkedHashMap<>();
                                    params.put(AppUtils.decodeBase64Utf8(""), z.value);
                                }
                                tracker.getClass();
                                if (params != null) {
                                    AppContext.INSTANCE.getClass();
                                    AppContext.forwardEvent(eventName, action, params, null, null);
                                } else {
                                    AppContext.INSTANCE.getClass();
                                    AppContext.forwardEvent(eventName, action, null, null, null);
                                }
                            }
                        } else {
                            EventTracker tracker = EventTracker.INSTANCE;
                            eventName = AppUtils.decodeBase64Utf8("");
                            action = Action.E;
                            EventType y = EventType.y;
                            if (y == null) {
                                params = null;
                            } else {
                                params = new LinkedHashMap<>();
                                params.put(AppUtils.decodeBase64Utf8(""), y.value);
                            }
                            tracker.getClass();
                            if (params != null) {
                                AppContext.INSTANCE.getClass();
                                AppContext.forwardEvent(eventName, action, params, null, null);
                            } else {
                                AppContext.INSTANCE.getClass();
                                AppContext.forwardEvent(eventName, action, null, null, null);
                            }
                        }
                        // The progress bar is only made visible in LOADING state; this observer
                        // never hides it.
                        if (DialogState.LOADING == dialog.viewModel.state) {
                            ((AdDialogBinding) dialog.binding).progressBar.setVisibility(View.VISIBLE);
                        }
                        // A fresh panel is built on each true value and stored on the dialog. Its
                        // binding root then replaces whatever the container held, so the container
                        // keeps a single panel.
                        FileSelectionPanel panel = new FileSelectionPanel(dialog, ((AdDialogBinding) dialog.binding).container, dialog.url, dialog.readyData, dialog.viewModel, dialog.new AdListener2());
                        panel.listener = dialog.adHost;
                        dialog.adapterHolder = panel;
                        panel.container.removeAllViews();
                        panel.container.addView(panel.binding.root);
                        // All observers that use the dialog as lifecycle owner are then removed
                        // from mediator.
                        dialog.mediator.removeObservers(dialog);
                    }
                    return;
                }
            default:
                {
                    // Any kind outside 0 to 4 lands here, so an unknown kind is treated as a
                    // search query for a SearchFragment target.
                    SearchFragment searchFragment = (SearchFragment) target;
                    String query = (String) value;
                    searchFragment.searchController.submitQuery(query);
                    return;
                }
        }
    }

    /**
     * kind and target are fixed here; GuideFragment passes kind 0 with itself as target.
     */
    public ObserverDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
