// Stand-in for com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper (invented name; EventKind, serviceAvailable, resolveService, send): no on-device service exists here, events are logged locally.
package analytics.events;

import android.content.Context;
import android.util.Log;
import java.util.List;

public final class EventLogger {
    public static final EventLogger INSTANCE = new EventLogger();
    public static Boolean serviceAvailable;

    public enum EventKind {
        APP_INSTALL("MOBILE_APP_INSTALL"), CUSTOM_EVENT("CUSTOM_APP_EVENTS");

        public final String value;

        EventKind(String value) {
            this.value = value;
        }
    }

    public enum ServiceResult {
        OPERATION_SUCCESS, SERVICE_NOT_AVAILABLE, SERVICE_ERROR
    }

    // The package of the on-device processing service: none is installed with this app.
    public String resolveService(Context context) {
        return null;
    }

    public ServiceResult send(EventKind kind, String appId, List events) {
        Log.i("AppEvents", kind.value + " for " + appId + ": " + events);
        // This stub always returns SERVICE_NOT_AVAILABLE, while the Facebook SDK binds the
        // on-device service and reports its outcome.
        return ServiceResult.SERVICE_NOT_AVAILABLE;
    }
}
