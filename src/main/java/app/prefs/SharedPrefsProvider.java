package app.prefs;

import app.analytics3.AppContext;
import app.util.AppUtils;
import app.util.BaseLambda;
import app.util.Producer;

public final class SharedPrefsProvider extends BaseLambda implements Producer {
    public static final SharedPrefsProvider instance = new SharedPrefsProvider();

    public SharedPrefsProvider() {
        super(0);
    }

    @Override
    public final Object produce() {
        AppContext.INSTANCE.getClass();
        return AppContext.getApplication().getSharedPreferences(AppUtils.decodeBase64Utf8(""), 0);
    }
}
