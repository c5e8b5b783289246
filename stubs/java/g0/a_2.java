// Stand-in for androidx.core.content.ContextCompat (R8 names: b = getColor, d = startForegroundService).
package g0;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class a_2 {
    public static int b(Context context, int id) {
        return context.getColor(id);
    }

    public static void d(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
