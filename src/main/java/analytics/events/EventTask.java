/*
 * Runnable whose id picks the action. Id 0 treats data as an app id and payload as one AppEvent,
 * and sends that event as a single-item CUSTOM_EVENT batch through EventLogger. Any other id
 * passes data and payload to EventDispatcher.c. Crash-shield flags on EventGate or EventLogger
 * skip the send, and throwables from it are handed to the handler instead of propagating.
 */
package analytics.events;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.io.Serializable;
import java.util.List;

import kotlin.collections.CollectionsKt;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import app.util.AppUtils;

public final class EventTask implements Runnable {
    /**
     * Selects the branch in run; only 0 has its own case, every other value takes the default.
     */
    public final int id;
    public final Object data;
    public final Serializable payload;

    /**
     * data and payload must have the types the chosen id casts them to; those casts sit outside
     * any try, so a mismatch throws ClassCastException from run.
     */
    public EventTask(Object data, Serializable payload, int id) {
        this.id = id;
        this.data = data;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0: {
                String appId = (String) this.data;
                com.facebook.appevents.AppEvent event = (com.facebook.appevents.AppEvent) this.payload;
                if (!CrashShieldHandler.isObjectCrashing(EventGate.class)) {
                    try {
                        EventLogger logger = EventLogger.INSTANCE;
                        // Wrapped in a one-item list because send takes a batch of events.
                        List list = CollectionsKt.listOf(event);
                        if (!CrashShieldHandler.isObjectCrashing(EventLogger.class)) {
                            try {
                                AppUtils.decodeBase64Utf8("");
                                AppUtils.decodeBase64Utf8("");
                                EventLogger.INSTANCE.send(EventLogger.EventKind.CUSTOM_EVENT, appId, list);
                            } catch (Throwable th) {
                                CrashShieldHandler.handleThrowable(th, EventLogger.class);
                            }
                        }
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, EventGate.class);
                    }
                }
                return;
            }
            default:
                VideoRendererEventListener.EventDispatcher.c((VideoRendererEventListener.EventDispatcher) this.data, (Exception) this.payload);
                return;
        }
    }
}
