/*
 * Gates Firebase Remote Config fetches behind a 15-minute throttle stored in shared preferences. A
 * successful fetch-and-activate result goes to FetchCompletion through a ReportTaskListener. One
 * process-wide instance is exposed as INSTANCE, taken from the nested holder class during static
 * initialisation, which also fills the property-reference array and the Marker placeholder. fetch
 * checks the in-progress flag and then the throttle, so a blocked call ends in a caught, printed
 * exception and never reaches Remote Config.
 */
package app.crash;

import com.google.android.gms.tasks.Task;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import runtime.PropertyRef;
import internal.Reflection;

import kotlin.reflect.KProperty;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.util.AppUtils;

import java.util.concurrent.TimeUnit;

public final class CrashReportGate {
    public static final KProperty[] delegatedProperties;
    /**
     * When true, fetch throws before any throttle check or Remote Config call is made.
     */
    public boolean fetchInProgress;

    static {
        KProperty[] array = new KProperty[1];
        PropertyRef reflectedProperty2 = new PropertyRef(CrashReportGate.class, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        Reflection.factory.getClass();
        array[0] = reflectedProperty2;
        delegatedProperties = array;
        
        placeholder = new Marker();
        INSTANCE = InstanceHolder.INSTANCE;
    }
    public static final CrashReportGate INSTANCE;

    public static final class InstanceHolder {
        public static final CrashReportGate INSTANCE = new CrashReportGate();
    }

    /**
     * Invoked by FetchCompletion after every activated fetch; the default does nothing and returns
     * Unit.
     */
    public Function0<Unit> configSupplier = DefaultSupplier.INSTANCE;
    public String key = "";

    public static final class DefaultSupplier extends Lambda implements Function0 {
        public static final DefaultSupplier INSTANCE = new DefaultSupplier();

        public DefaultSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return Unit.INSTANCE;
        }
    }
    public static final Marker placeholder;

    public static final class Marker {
        /**
         * Volatile so a change made on one thread is seen by readers on other threads.
         */
        public volatile boolean enabled = true;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /**
     * force skips only the throttle check, not the in-progress check; failures from either check
     * or from starting the task are printed, not rethrown.
     */
    public final void fetch(boolean force) {
        try {
            if (this.fetchInProgress) {
                throw new Exception();
            }
            checkThrottle(force);

            try {
                Task task = FirebaseRemoteConfig.getInstance().fetchAndActivate();
                FetchCompletion completion = new FetchCompletion(this);
                // Only success is listened for, so a failed task runs no callback here.
                task.addOnSuccessListener(new ReportTaskListener(completion));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    // Rejects a fetch made less than 15 minutes after the stored time.
    public static void checkThrottle(boolean force) throws Exception {
        if (force) {
            return;
        }
        // Reads a stored Long with default 0, so a missing entry counts as never fetched.
        long lastFetchTime = ((Number) new PrefEntry(Long.valueOf(0), AppUtils.decodeBase64Utf8("")).read()).longValue();
        // Example: last fetch at 1,000,000 ms and now 1,600,000 ms gives a gap of 600,000, below
        // 900,000, so the call throws.
        if ((System.currentTimeMillis() - lastFetchTime) < TimeUnit.MINUTES.toMillis(15L)) {
            throw new Exception();
        }
    }
}
