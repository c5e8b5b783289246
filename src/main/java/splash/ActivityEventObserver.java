/*
 * Serves three screens with one Observer class, chosen by the kind passed at construction. Kind 0
 * handles ad placement names for the splash screen, kind 1 passes result events to a search
 * fragment, and any other kind handles envelopes for the WhatsApp screen. Both the value's type
 * and the target's type follow from kind, so pairing a kind with the wrong LiveData or host fails
 * with a ClassCastException. The WhatsApp branch switches on the ordinal of the envelope's target
 * and reads the payload as each case expects. It covers tab badges, pager setup, activity
 * launches, ad loading and display, and custom snackbars pinned to the top.
 */
package splash;

import ads2.AdManager;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import app.source.PermissionRequestFragment;
import app.databinding.WhatsAppBinding;
import app.io.UiUtils;
import app.dispatch.DownloadEventRelay;
import app.db.migrations.DownloadInfo;
import app.event.EventTracker;
import app.event.EventType;
import app.intents.IntentPair;
import metrics.MetricsType;
import app.whatsapp.ui.WhatsAppPagerAdapter;
import app.result.ResultEvent;
import app.input.SearchFragment;
import app.ads.SignalUtil;
import app.snackbar.Messages;
import app.snackbar.SnackbarHolder;
import app.events2.Envelope;
import app.events2.UiEventType;
import app.util.AppUtils;
import app.files.FileListViewModel;
import app.files.PlaybackSupport;
import app.files.TabTitleBinder;
import app.files.WhatsAppPlaybackCallback;
import app.widget.DownloadItemView;
import app.widget.LabelView;

import com.mivinia.highspeed.park.DownloaderApp;
import com.mivinia.highspeed.park.R;
import com.mivinia.highspeed.park.ui.splash.SplashActivity;
import com.mivinia.highspeed.park.ui.whatsapp.WhatsAppActivity;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;
import java.util.List;

public final class ActivityEventObserver implements Observer {
    /**
     * Selects the branch in onChanged and, with it, the type that target must have.
     */
    public final int kind;
    public final Object target;

    public ActivityEventObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                // The placement is logged with the splash view model's state name and then loaded
                // as an ad. The callback's two methods feed speedUpAnimation on that view model.
                final SplashActivity host = (SplashActivity) target;
                final String placement = (String) value;

                final String stateName = ((SplashViewModel) host.viewModel).stateName;
                EventTracker.trackEvent(0, placement, stateName);

                final String adState = ((SplashViewModel) host.viewModel).stateName;
                final SplashSessionCallback callback = new SplashSessionCallback(host);

                AdManager.loadAd(host, placement, adState, callback);
                return;
            }
            case 1: {
                // The target is cast to SearchFragment but called through the
                // PermissionRequestFragment type, so SearchFragment must extend it.
                final PermissionRequestFragment activity = (SearchFragment) target;
                activity.onItemSelected((ResultEvent) value);
                return;
            }
            default: {
                final WhatsAppActivity activity = (WhatsAppActivity) target;
                final Envelope envelope = (Envelope) value;

                // dispatched by the position of the event type
                switch (envelope.target.ordinal()) {
                    // Case numbers are enum ordinals, so reordering the constants of the target's
                    // type reroutes events. Ordinal 14 stores the paused flag on the activity.
                    case 14:
                        activity.paused = (Boolean) envelope.payload;
                        return;

                    // Badge count for the second tab. When that tab is already selected, the
                    // stored counter is reset and the count forced to 0. For example, payload 5
                    // with tab 0 selected shows 5, but with tab 1 selected it hides the badge.
                    case 1:
                        Integer cnt = (Integer) envelope.payload;
                        final int currentTab = ((WhatsAppBinding) activity.binding).tabLayout.getSelectedTabPosition();

                        if (currentTab == 1) {
                            SignalUtil.resetTypeValue(MetricsType.WHATSAPP_BADGE);
                            cnt = 0;
                        }

                        // The tab layout must hold at least two tabs, because getTabAt(1) is
                        // dereferenced directly.
                        final BadgeDrawable badge = TabLayout.TabView.a(((WhatsAppBinding) activity.binding).tabLayout.getTabAt(1).view);
                        badge.setBackgroundColor(ContextCompat.getColor(activity, R.color.bo));
                        badge.setNumber(cnt);
                        badge.refreshLayout();
                        badge.refreshPosition();
                        // Hiding the badge at 0 keeps an empty badge from showing.
                        badge.setVisible(cnt > 0);
                        return;

                    // A new pager adapter is built on every such event. The adapter must be set
                    // before TabLayoutMediator.attach, which needs the pager to have one; the
                    // mediator then titles the tabs from the payload list.
                    case 3:
                        final List labels = (List) envelope.payload;
                        // tabs
                        final WhatsAppPagerAdapter adapter = new WhatsAppPagerAdapter(activity);
                        ((WhatsAppBinding) activity.binding).viewPager.setAdapter(adapter);

                        TabTitleBinder titleBinder = new TabTitleBinder(labels);
                        new com.google.android.material.tabs.TabLayoutMediator(((WhatsAppBinding) activity.binding).tabLayout, ((WhatsAppBinding) activity.binding).viewPager, titleBinder, 0).attach();
                        return;

                    // The payload's type picks the launch. A Class starts that activity with a
                    // decoded extra, an Intent is started as it is, and an IntentPair tries first,
                    // then second. Anything else, null included, finishes the activity.
                    case 0:
                        final Object payload = envelope.payload;

                        if (payload instanceof Class<?>) {
                            final Intent intent = new Intent(activity, (Class<?>) payload);
                            intent.putExtra(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                            activity.startActivity(intent);
                            return;
                        }

                        if (payload instanceof Intent) {
                            activity.startActivity((Intent) envelope.payload);
                            return;
                        }

                        if (payload instanceof IntentPair) {
                            final IntentPair pair = (IntentPair) envelope.payload;

                            // If neither intent starts, a LAUNCH_FAILED envelope goes to the view
                            // model instead of the exception escaping.
                            try {
                                activity.startActivity(pair.first);
                            } catch (Exception e) {
                                try {
                                    activity.startActivity(pair.second);
                                } catch (Exception e2) {
                                    ((FileListViewModel) activity.viewModel).addListener(new Envelope(UiEventType.LAUNCH_FAILED));
                                    return;
                                }
                            }

                            return;
                        }

                        activity.finish();
                        return;

                    // Displays an ad for the placement id in the payload inside the binding's
                    // adContainer.
                    case 17:
                        String id = (String) envelope.payload;
                        final String eventName = EventType.A.name();
                        final AdManager inst = AdManager.InstanceHolder.INSTANCE;
                        final PlaybackSupport impl = new PlaybackSupport();

                        inst.showAd(activity, ((WhatsAppBinding) activity.binding).adContainer, id, eventName, impl);
                        return;

                    // Logs the placement id and then loads an ad for it, like kind 0, but with a
                    // callback bound to this activity and id.
                    case 16:
                        id = (String) envelope.payload;
                        final String snack_events_str = EventType.A.name();

                        EventTracker.trackEvent(0, id, snack_events_str);

                        AdManager.loadAd(activity, id, snack_events_str, new WhatsAppPlaybackCallback(activity, id));

                        return;

                    // Shows a notice at the top of the window. An Integer payload other than 0
                    // gives a plain message snackbar, 0 gives a custom label bar for 3 seconds,
                    // and a DownloadInfo gives a full-width item view for 5 seconds. Any other
                    // payload shows nothing.
                    case 6:
                        final View decorView = activity.getWindow().getDecorView();

                        if (envelope.payload instanceof Integer) {
                            final int pl = (int) envelope.payload;

                            if (pl != 0) {
                                SnackbarHolder.show(decorView, Messages.get(R.string.ma));
                                return;
                            }

                            final String message = DownloaderApp.instance.getString(R.string.d8);
                            final LabelView labelView = new LabelView(DownloaderApp.instance, message, R.drawable.de);
                            final int err_margin = (int) UiUtils.dpToPx(DownloaderApp.instance, 72F);

                            // The empty-text Snackbar serves only as a host: its children are
                            // removed and its background cleared, so only the custom view shows.
                            final Snackbar bar = Snackbar.make(decorView, "", 3000);
                            final Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) bar.view;
                            snackbarLayout.removeAllViews();
                            snackbarLayout.setBackgroundColor(Color.TRANSPARENT);

                            // Moved from the default bottom position to the top, centred, sized to
                            // its content and 72 dp down.
                            FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) snackbarLayout.getLayoutParams();
                            params2.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                            params2.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                            params2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            params2.topMargin = err_margin;
                            params2.setMarginEnd(0);
                            snackbarLayout.setLayoutParams(params2);

                            snackbarLayout.addView(labelView);
                            bar.show();

                            // A weak reference lets SnackbarHolder reach the current bar without
                            // keeping it from being collected.
                            SnackbarHolder.current = new WeakReference<>(bar);
                            return;
                        }


                        if (envelope.payload instanceof DownloadInfo) {
                            DownloadInfo item = (DownloadInfo) envelope.payload;

                            // The item view reports completion to a relay bound to this activity.
                            final DownloadEventRelay eRelay = new DownloadEventRelay(activity);
                            final DownloadItemView itemView = new DownloadItemView(DownloaderApp.instance, item);
                            itemView.setOnCompletedListener(eRelay);

                            final int err_margin2 = (int) UiUtils.dpToPx(DownloaderApp.instance, 72F);

                            final Snackbar bar = Snackbar.make(decorView, "", 5000);
                            final Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) bar.view;
                            snackbarLayout.removeAllViews();
                            snackbarLayout.setBackgroundColor(Color.TRANSPARENT);
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbarLayout.getLayoutParams();
                            // Unlike the label bar, this one spans the full width and uses top
                            // gravity only.
                            params.gravity = Gravity.TOP;
                            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            params.topMargin = err_margin2;
                            params.setMarginEnd(0);
                            snackbarLayout.setLayoutParams(params);

                            snackbarLayout.addView(itemView);
                            bar.show();
                            SnackbarHolder.current = new WeakReference<>(bar);
                        }

                        return;
                }
            }
        }
    }
}
