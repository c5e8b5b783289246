/*
 * Decides whether analytics events may be sent. It combines the SDK's limit-event-and-data-usage
 * setting, the data-processing restriction and a cached check that EventLogger can resolve its
 * service. Every step runs under CrashShieldHandler, so a crashing flag on EventGate or
 * EventLogger, or any throwable, turns the answer into false.
 */
package analytics.events;

import android.content.Context;

import com.facebook.internal.Utility;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.FacebookSdk;
import app.util.AppUtils;

public final class EventGate {
    public static final EventGate INSTANCE = new EventGate();
    /**
     * Fixed, immutable set of three event names, built once when the class loads.
     */
    public static final Set<String> restrictedEvents = kotlin.collections.SetsKt.setOf(new String[]{AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8("")});

    /**
     * Returns true only when usage is not limited, processing is not restricted and
     * EventLogger.serviceAvailable ends up true. For example, with both limits off but
     * resolveService returning null, the cache is set to false and the result is false.
     */
    public static final boolean shouldTrackEvents() {
        if (CrashShieldHandler.isObjectCrashing(EventGate.class)) {
            return false;
        }
        try {
            boolean shouldTrack = false;
            if (!FacebookSdk.getLimitEventAndDataUsage(FacebookSdk.getApplicationContext()) && !Utility.isDataProcessingRestricted()) {
                EventLogger logger = EventLogger.INSTANCE;
                boolean available;
                if (!CrashShieldHandler.isObjectCrashing(EventLogger.class)) {
                    try {
                        // Resolved once and cached
                        if (EventLogger.serviceAvailable == null) {
                            Context context = FacebookSdk.getApplicationContext();
                            // The first evaluation stores whether resolveService returned
                            // anything, and later calls reuse that stored answer without looking
                            // the service up again.
                            EventLogger.serviceAvailable = EventLogger.INSTANCE.resolveService(context) != null;
                        }
                        Boolean cached = EventLogger.serviceAvailable;
                        if (cached != null) {
                            available = cached;
                        } else {
                            available = false;
                        }
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, EventLogger.class);
                        // A failure while resolving counts as unavailable rather than propagating
                        // to the caller.
                        available = false;
                    }
                } else {
                    available = false;
                }
                if (available) {
                    shouldTrack = true;
                }
            }
            return shouldTrack;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, EventGate.class);
            return false;
        }
    }
}
