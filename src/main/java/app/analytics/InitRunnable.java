package app.analytics;

import safety.CrashGuard;

public final class InitRunnable implements Runnable {
    @Override
    public final void run() {
        if (!CrashGuard.isDisabled(AutomaticEventManager.class)) {
            try {
                if (!AutomaticEventManager.enabled.get()) {
                    AutomaticEventManager.enabled.set(true);
                    AutomaticEventManager.INSTANCE.fetchSettings();
                }
            } catch (Throwable th) {
                CrashGuard.report(AutomaticEventManager.class, th);
            }
        }
    }
}
