package app.crash;

import android.content.Context;
import android.content.SharedPreferences;

import app.config.AppSettings;

import app.function.ValueProvider;

import app.lang.BaseLambda;
import app.lang.Checks;

import app.util.AppUtils;

public final class PrefsProvider extends BaseLambda implements ValueProvider {
    public static final PrefsProvider INSTANCE = new PrefsProvider();

    public PrefsProvider() {
        super(0);
    }

    @Override
    public final SharedPreferences get() {
        Context view2 = AppSettings.application;
        if (view2 != null) {
            return view2.getSharedPreferences(AppUtils.decodeBase64Utf8(""), 0);
        }
        Checks.throwUninitialized(AppUtils.decodeBase64Utf8(""));
        throw null;
    }
}
