/*
 * Supplies the app's private SharedPreferences file, named by a decoded constant, as a no-argument
 * function. PrefDelegate passes the single shared instance to lazy, so each delegate opens the
 * file on first use.
 */
package app.prefs;

import android.content.Context;

import app.analytics3.AppContext;
import app.util.AppUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class SharedPrefsProvider extends Lambda implements Function0 {
    public static final SharedPrefsProvider instance = new SharedPrefsProvider();

    public SharedPrefsProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        AppContext.INSTANCE.getClass();
        // MODE_PRIVATE limits the file to this app. Android caches one instance per file name, so
        // repeated calls return the same object.
        return AppContext.getApplication().getSharedPreferences(AppUtils.decodeBase64Utf8(""), Context.MODE_PRIVATE);
    }
}
