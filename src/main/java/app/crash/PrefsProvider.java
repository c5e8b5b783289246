/*
 * Supplies the app's SharedPreferences file in private mode, 0, from the stored application
 * context; PrefEntry uses it as its lazy initialiser.
 */
package app.crash;

import android.content.Context;
import android.content.SharedPreferences;

import app.config.AppSettings;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;

public final class PrefsProvider extends Lambda implements Function0 {
    public static final PrefsProvider INSTANCE = new PrefsProvider();

    public PrefsProvider() {
        super(0);
    }

    @Override
    public final SharedPreferences invoke() {
        Context context = AppSettings.application;
        if (context != null) {
            return context.getSharedPreferences(AppUtils.decodeBase64Utf8(""), 0);
        }
        // With no context set this throws an uninitialised-property exception, so the throw null
        // after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException(AppUtils.decodeBase64Utf8(""));
        throw null;
    }
}
