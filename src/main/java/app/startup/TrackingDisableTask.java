/*
 * Kotlin no-argument function singleton that, when invoked, disables the crash report gate and
 * returns Unit.
 */
package app.startup;

import app.config.AppSettings;

import kotlin.Unit;

import app.crash.CrashReportGate;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TrackingDisableTask extends Lambda implements Function0 {

    public static final TrackingDisableTask INSTANCE = new TrackingDisableTask();

    public TrackingDisableTask() {
        super(0);
    }

    @Override
    public final Object invoke() {
        AppSettings settings = AppSettings.INSTANCE;
        // This is the only side effect; calling it again leaves the gate disabled.
        CrashReportGate.placeholder.setEnabled(false);
        return Unit.INSTANCE;
    }
}
