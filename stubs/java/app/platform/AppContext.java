// Stand-in for the Facebook SDK's application-context holder (R8 name app.platform.AppContext).
package app.platform;

import android.content.Context;

public final class AppContext {
    private AppContext() {
    }

    /** The application context the app registered at start. */
    public static Context get() {
        return app.analytics3.AppContext.getApplication();
    }
}
