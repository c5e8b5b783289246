/*
 * Handles clicks for five screens, picking the behavior by the kind set at construction and
 * casting target to match. Kind 0 opens a message dialog on the host activity, and kind 1 logs an
 * event and then posts -1 to a progress fragment's parent model. Kind 2 applies the chosen
 * language to the app's resources, stores it, hands a guide or restart intent to the view model,
 * refreshes a notification and logs an event. Kind 3 confirms a range dialog, and other kinds
 * either clear the search address or fire a web action.
 */
package app.observe;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RadioGroup;

import app.ads.SignalUtil;
import app.util.AppUtils;
import app.event.EventTracker;
import app.event.EventType;
import app.io.IntentUtils;
import app.io.MmkvStore;
import app.analytics3.AppContext;
import app.guide.FileTypeViewModel;
import app.download.ui.ProgressStatusFragment;
import app.source.ResultCallback;
import app.ui.actions.MessageDialogFragment;
import app.ui.range.RangeDialogFragment;
import app.ui.range.EventCallback;
import app.input.SearchFragment;
import app.input.ListRenderer;
import app.databinding.ActivityLanguageBinding;
import app.databinding.FragmentSearchBinding;
import app.notification2.NotificationBadge;
import app.ui.attrs.NotificationManagerHelper;
import app.language.LanguageTag;
import app.language.LanguageViewModel;
import metrics.CountKey;
import tracking.Action;

import com.mivinia.highspeed.park.DownloaderApp;
import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.facebook.FacebookActivity;
import com.mivinia.highspeed.park.ui.info.guide.GuideActivity;
import com.mivinia.highspeed.park.ui.language.LanguageActivity;
import com.mivinia.highspeed.park.ui.splash.SplashActivity;

import java.util.LinkedHashMap;
import java.util.Locale;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Screen object the click belongs to; its class must match kind, or onClick throws
     * ClassCastException.
     */
    public final Object target;

    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FacebookActivity facebookActivity = (FacebookActivity) this.target;
                // The dialog gets its text as a string resource id in its arguments bundle, not as
                // resolved text.
                Integer msg = Integer.valueOf(R.string.ga);
                MessageDialogFragment dialog = new MessageDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putInt(AppUtils.decodeBase64Utf8(""), msg.intValue());
                dialog.setArguments(bundle);
                // The callback is attached before show, so it is already in place when the dialog
                // is displayed and answered.
                dialog.listener = new ResultCallback(facebookActivity);
                dialog.show(facebookActivity.getSupportFragmentManager(), "");
                return;
            case 1:
                ProgressStatusFragment progressStatusFragment = (ProgressStatusFragment) this.target;
                FileTypeViewModel viewModel = (FileTypeViewModel) progressStatusFragment.parentViewModel;
                // The event is logged before postResult(-1) below, the reverse of ClickHandler's
                // kind 2, so resolveType sees the state from before posting.
                String eventName = AppUtils.decodeBase64Utf8("");
                Action action = Action.E;
                EventType eventType = viewModel.resolveType();
                LinkedHashMap map;
                if (eventType == null) {
                    map = null;
                } else {
                    map = new LinkedHashMap<>();
                    map.put(AppUtils.decodeBase64Utf8(""), eventType.value);
                }
                if (map == null) {
                    AppContext.forwardEvent(eventName, action, null, null, null);
                } else {
                    AppContext.forwardEvent(eventName, action, map, null, null);
                }
                ((FileTypeViewModel) progressStatusFragment.parentViewModel).postResult(-1);
                return;
            case 2:
                LanguageActivity languageActivity = (LanguageActivity) this.target;
                LanguageViewModel languageViewModel = (LanguageViewModel) languageActivity.viewModel;
                boolean mustChoose = languageActivity.mustChoose;
                RadioGroup group = ((ActivityLanguageBinding) languageActivity.binding).languageGroup;
                // The checked button id is used as a child index, so each radio button's id must
                // equal its position in the group and one must be checked; the child's tag must be
                // a LanguageTag.
                LanguageTag tag = (LanguageTag) group.getChildAt(group.getCheckedRadioButtonId()).getTag();
                Locale locale = tag.locale;
                // A locale with an empty display name in its own language is swapped for the
                // system locale before anything is applied.
                if (TextUtils.isEmpty(locale.getDisplayName(locale))) {
                    locale = Resources.getSystem().getConfiguration().locale;
                }
                Resources resources = DownloaderApp.instance.getResources();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                Configuration configuration = resources.getConfiguration();
                configuration.setLocale(locale);
                // Applies the locale to the application Resources taken from
                // DownloaderApp.instance, keeping the current display metrics.
                resources.updateConfiguration(configuration, displayMetrics);
                String languageKey = AppUtils.decodeBase64Utf8("");
                // Persists the language tag form of the applied locale, e.g. Locale.US gives
                // "en-US"; MmkvStore.put takes the value first and the key second.
                MmkvStore.put(locale.toLanguageTag(), languageKey);
                Intent intent;
                String extraKey;
                Enum origin;
                // With mustChoose set, the next screen is GuideActivity with a boolean extra;
                // otherwise the app is sent back to SplashActivity.
                if (mustChoose) {
                    intent = new Intent()
                            .setClassName(AppUtils.decodeBase64Utf8(""),
                            GuideActivity.class.getName()).putExtra(AppUtils.decodeBase64Utf8(""), true);
                    extraKey = IntentUtils.EXTRA_TYPE;
                    origin = EventType.v;
                } else {
                    // new task, clearing the existing one
                    intent = new Intent()
                            .setClassName(AppUtils.decodeBase64Utf8(""),
                            SplashActivity.class.getName()).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    extraKey = IntentUtils.EXTRA_TYPE;
                    origin = EventType.w;
                }
                // Both branches tag the intent with the origin's toString() under EXTRA_TYPE:
                // EventType.v on the guide path, EventType.w on the restart path.
                Intent launch = intent.putExtra(extraKey, origin.toString());
                // The intent is only handed to navigateEvent; nothing in this method starts it.
                languageViewModel.navigateEvent.setValue(launch);
                NotificationBadge badge = NotificationBadge.instance;
                // Stores the CountKey.s value in the shared badge before reading activeCount, so
                // the rebuilt notification with id 1 pairs the fresh finished count with the
                // current active count.
                int finishedCount = badge.finishedCount = SignalUtil.getTypeValue(CountKey.s);
                int activeCount = badge.activeCount;
                // Any Throwable from building or posting the notification is only printed, so the
                // language event below is still sent.
                try {
                    new NotificationManagerHelper(DownloaderApp.instance).notify(1, NotificationBadge.buildNotification(activeCount, finishedCount));
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                LanguageViewModel trackingViewModel = (LanguageViewModel) languageActivity.viewModel;
                String languageEvent = AppUtils.decodeBase64Utf8("");
                Action languageAction = Action.E;
                String source = trackingViewModel.source;
                // The view model's source string is parsed back into an EventType; a null result
                // sends the event without a parameter map.
                EventType sourceType = EventTracker.parseEventType(source);
                LinkedHashMap sourceMap;
                if (sourceType == null) {
                    sourceMap = null;
                } else {
                    sourceMap = new LinkedHashMap<>();
                    sourceMap.put(AppUtils.decodeBase64Utf8(""), sourceType.value);
                }
                if (sourceMap == null) {
                    AppContext.forwardEvent(languageEvent, languageAction, null, null, null);
                } else {
                    AppContext.forwardEvent(languageEvent, languageAction, sourceMap, null, null);
                }
                return;
            case 3:
                RangeDialogFragment rangeDialogFragment = (RangeDialogFragment) this.target;
                EventCallback eventCallback = rangeDialogFragment.listener;
                // The dialog may have no listener; i0(false, false) is called either way.
                if (eventCallback != null) {
                    eventCallback.onConfirm();
                }
                rangeDialogFragment.i0(false, false);
                return;
            default:
                SearchFragment searchFragment = (SearchFragment) this.target;
                // The view's activated state picks the action: when inactive it tracks an event
                // and sets webAction to 1, when active it clears the address field without
                // tracking.
                if (!(view.isActivated())) {
                    ((ListRenderer) searchFragment.viewModel).track(AppUtils.decodeBase64Utf8(""));
                }
                if (view.isActivated()) {
                    ((FragmentSearchBinding) searchFragment.binding).toolbar.addressInput.setText("");
                    return;
                } else {
                    ((ListRenderer) searchFragment.viewModel).webAction.setValue(1);
                    return;
                }
        }
    }

    public DialogClickListener(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }
}
