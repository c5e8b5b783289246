/*
 * Keeps one static, mutable reference to the Application, which is null until something assigns
 * it.
 */
package ads2;

import android.app.Application;

public final class AppHolder {
    public static Application application;
}
