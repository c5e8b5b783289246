/*
 * Multi-purpose callback whose meaning of payload and extra depends on the entry point used.
 * invoke forwards an analytics event to DefaultAnalyticsCollector, choosing the method by kind.
 * onConfirm treats payload as a FeedFragment and extra as a DownloadInfo and removes that download
 * from the shared DownloadController. reportActivation treats payload as app settings and extra as
 * an application id, and starts a one-time background task when both the settings and
 * SettingsManager enable it.
 */
package app.ui2;

import com.facebook.internal.FetchedAppSettings;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;

import java.io.File;
import java.util.List;

import app.db.migrations.DownloadInfo;

import app.dispatch.DownloadController;

import app.ui.range.EventCallback;

import app.util.AppUtils;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import com.facebook.FacebookSdk;

import app.sdk.SettingsManager;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsManager;

import app.analytics.EventHub;

public final class DispatchTask implements EventCallback, EventHub.EventListener, ListenerSet.Event {

    public final Object extra;
    public final Object payload;
    /**
     * Read only by invoke; onConfirm and reportActivation ignore it.
     */
    public final int kind;

    public DispatchTask(Object payload, int kind, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void invoke(Object decoderListenerSet) {
        // Kind 2 expects extra to be DecoderCounters; every other kind expects a List, so a wrong
        // pairing fails with a ClassCastException.
        switch (this.kind) {
            case 2:
                DefaultAnalyticsCollector.l0((AnalyticsListener.EventTime) payload, (DecoderCounters) extra, (AnalyticsListener) decoderListenerSet);
                return;
            default:
                DefaultAnalyticsCollector.s((AnalyticsListener.EventTime) payload, (List) extra, (AnalyticsListener) decoderListenerSet);
                return;
        }
    }

    @Override
    public void onConfirm() {
        FeedFragment feedFragment = (FeedFragment) this.payload;
        DownloadInfo suggestion = (DownloadInfo) this.extra;
        int i = FeedFragment.POSITION_NONE;
        TabViewModel tabViewModel = (TabViewModel) feedFragment.viewModel;
        tabViewModel.getClass();
        File file = DownloadController.rootDir;
        // The removal goes through the process-wide DownloadController instance; the fragment and
        // its view model are only read, not changed.
        DownloadController.Holder.instance.remove(suggestion);
    }

    public final void reportActivation() {
        FetchedAppSettings session = (FetchedAppSettings) this.payload;
        String applicationId = (String) this.extra;
        AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
        // Each crash-shield check skips its block when that class or object is marked as crashing,
        // and any Throwable inside is passed to the handler instead of reaching the caller.
        if (!CrashShieldHandler.isObjectCrashing(AnalyticsManager.class)) {
            try {
                // Throws before any work is done if the application id is null; the throw is
                // caught below and sent to the crash-shield handler.
                Intrinsics.checkNotNullParameter(applicationId, AppUtils.decodeBase64Utf8(""));
                boolean explicitlyGoogleAnalyticsEvents = false;
                // A null session counts as disabled, so both flags must be true before anything
                // runs.
                boolean isAutoLogAppEventsEnabled = session != null && session.h;
                FacebookSdk executorHolder = FacebookSdk.INSTANCE;
                SettingsManager settingsManager = SettingsManager.INSTANCE;
                if (!CrashShieldHandler.isObjectCrashing(SettingsManager.class)) {
                    try {
                        SettingsManager.INSTANCE.load();
                        // Stays false if SettingsManager is marked as crashing or if loading
                        // throws, which blocks the start below.
                        explicitlyGoogleAnalyticsEvents = SettingsManager.analyticsFlag.get();
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, SettingsManager.class);
                    }
                }
                if (isAutoLogAppEventsEnabled && explicitlyGoogleAnalyticsEvents) {
                    AnalyticsManager analyticsManager2 = AnalyticsManager.INSTANCE;
                    analyticsManager2.getClass();
                    if (!CrashShieldHandler.isObjectCrashing(analyticsManager2)) {
                        try {
                            // Runs at most once per process.
                            if (!AnalyticsManager.started) {
                                // The flag is set before the task is queued, so a second call
                                // returns here even if the queued task has not run yet.
                                AnalyticsManager.started = true;
                                FacebookSdk.getExecutor().execute(new androidx.activity.b_2(4, applicationId));
                            }
                        } catch (Throwable th2) {
                            CrashShieldHandler.handleThrowable(th2, analyticsManager2);
                        }
                    }
                }
            } catch (Throwable th3) {
                // Catches failures from the whole method, including the null application id check.
                CrashShieldHandler.handleThrowable(th3, AnalyticsManager.class);
            }
        }
    }
}
