package app.crash;

import app.core.UnitValue;

import app.function.ValueHandler;

import app.lang.BaseLambda;
import app.lang.Checks;
import app.lang.MutablePropertyRef;
import app.lang.ReflectionSupport;

import app.reflect.PropertyHandle;

import app.remote.RemoteConfigClient;

import settings.JsonSettings;

import app.util.AppUtils;

public final class FetchCompletion extends BaseLambda implements ValueHandler {
    public final CrashReportGate owner;

    public FetchCompletion(CrashReportGate owner) {
        super(1);
        this.owner = owner;
    }
    public static final PropertyHandle[] delegates;

    static {
        PropertyHandle[] array = new PropertyHandle[1];
        MutablePropertyRef mutablePropertyRef2 = new MutablePropertyRef(CrashReportGate.class, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        ReflectionSupport.factory.getClass();
        array[0] = mutablePropertyRef2;
        delegates = array;
    }

    @Override
    public final Object invoke(Object o) {
        boolean activated = ((Boolean) o).booleanValue();
        if (activated) {
            PrefEntry prefEntry = new PrefEntry(Long.valueOf(0), AppUtils.decodeBase64Utf8(""));
            prefEntry.write(Long.valueOf(System.currentTimeMillis()));
            JsonSettings.Companion.getClass();
            JsonSettings view = JsonSettings.INSTANCE;

            view.getClass();

            CrashReportGate.placeholder.getClass();

            CrashReportGate crashReportGate = CrashReportGate.INSTANCE;
            String defaultVal2 = view.emptyValue;
            crashReportGate.getClass();

            String value4 = "";
            try {
                RemoteConfigClient client = RemoteConfigClient.getInstance();
                value4 = client.getString(defaultVal2);
            } catch (Exception e) {
                // keeps the empty value when the remote value can't be read
            }
            boolean isEqual = Checks.areEqual(view.rawJson, value4);
            if (!isEqual) {
                view.applyJson(value4);

            }

            owner.configSupplier.get();
        }
        return UnitValue.INSTANCE;
    }
}
