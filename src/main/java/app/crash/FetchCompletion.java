/*
 * Handles a successful Remote Config fetch-and-activate. For an activated result it stamps the
 * current time into a Long preference, then reads the remote JSON string under JsonSettings' key
 * and applies it only when it differs from the JSON already held. It then invokes the owning
 * gate's configSupplier, so that callback runs only after the settings are updated.
 */
package app.crash;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import runtime.MutablePropertyRef;
import internal.Reflection;

import kotlin.reflect.KProperty;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import settings.JsonSettings;

import app.util.AppUtils;

public final class FetchCompletion extends Lambda implements Function1 {
    public final CrashReportGate owner;

    public FetchCompletion(CrashReportGate owner) {
        super(1);
        this.owner = owner;
    }
    public static final KProperty[] delegates;

    static {
        KProperty[] array = new KProperty[1];
        MutablePropertyRef mutablePropertyRef2 = new MutablePropertyRef(CrashReportGate.class, AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
        Reflection.factory.getClass();
        array[0] = mutablePropertyRef2;
        delegates = array;
    }

    @Override
    public final Object invoke(Object o) {
        // A false result means nothing new was activated, so the method returns Unit without
        // touching preferences or settings.
        boolean activated = ((Boolean) o).booleanValue();
        if (activated) {
            PrefEntry prefEntry = new PrefEntry(Long.valueOf(0), AppUtils.decodeBase64Utf8(""));
            prefEntry.write(Long.valueOf(System.currentTimeMillis()));
            JsonSettings.EMPTY_HOLDER.getClass();
            JsonSettings view = JsonSettings.INSTANCE;

            view.getClass();

            CrashReportGate.placeholder.getClass();

            CrashReportGate crashReportGate = CrashReportGate.INSTANCE;
            String remoteKey = view.key;
            crashReportGate.getClass();

            String remoteJson = "";
            try {
                FirebaseRemoteConfig client = FirebaseRemoteConfig.getInstance();
                remoteJson = client.getString(remoteKey);
            } catch (Exception e) {
                // keeps the empty value when the remote value can't be read
            }
            // Comparing first avoids re-applying identical JSON; if the read failed, the empty
            // string is compared and applied like any other value when it differs.
            boolean isEqual = Intrinsics.areEqual(view.rawJson, remoteJson);
            if (!isEqual) {
                view.applyJson(remoteJson);

            }

            // Runs on every activated fetch, even when the JSON was unchanged.
            owner.configSupplier.invoke();
        }
        return Unit.INSTANCE;
    }
}
