package app.startup;

import app.config.AppSettings;

import core.UnitValue;

import app.crash.CrashReportGate;

import function.NoArgFunction;

import lang.BaseLambda;

public final class TrackingDisableTask extends BaseLambda implements NoArgFunction {

    public static final TrackingDisableTask INSTANCE = new TrackingDisableTask();

    public TrackingDisableTask() {
        super(0);
    }

    @Override
    public final Object invoke() {
        AppSettings settings = AppSettings.INSTANCE;
        CrashReportGate.placeholder.setEnabled(false);
        return UnitValue.INSTANCE;
    }
}
