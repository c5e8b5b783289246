// Stand-in for Pangle metasec security module (ms.bd.o) class HandlerRegistry (devinfo): keeps the numbered handlers the security module dispatches to; nothing runs natively.
package ms.bd.o.devinfo;

import android.content.pm.PackageManager;
import java.io.IOException;
import org.json.JSONException;

public class HandlerRegistry {
    public static void register(int id, Object handler) {
    }

    public static class Handler {
        public Object execute(int i, int i2, long l, String string, Object obj)
                throws PackageManager.NameNotFoundException, IOException, ClassNotFoundException, JSONException {
            return null;
        }
    }
}
