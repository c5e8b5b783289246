/*
 * Holds one process-wide Context in a static singleton so code without a Context can reach it.
 */
package app.tracking;

import android.annotation.SuppressLint;
import android.content.Context;

public final class AppContext {
    @SuppressLint("StaticFieldLeak")
    public static AppContext instance = new AppContext();
    public Context context;

}
