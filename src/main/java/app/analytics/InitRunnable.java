/*
 * Turns on automatic event tracking the first time it runs and starts the settings fetch; while
 * the flag stays set, later runs do nothing.
 */
package app.analytics;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class InitRunnable implements Runnable {
    @Override
    public final void run() {
        if (!CrashShieldHandler.isObjectCrashing(AutomaticEventManager.class)) {
            try {
                if (!AutomaticEventManager.enabled.get()) {
                    // The flag is set before fetchSettings so that its re-tracking call already
                    // sees tracking enabled.
                    AutomaticEventManager.enabled.set(true);
                    AutomaticEventManager.INSTANCE.fetchSettings();
                }
            } catch (Throwable th) {
                CrashShieldHandler.handleThrowable(th, AutomaticEventManager.class);
            }
        }
    }
}
