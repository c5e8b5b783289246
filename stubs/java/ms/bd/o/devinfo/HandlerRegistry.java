// Stand-in for Pangle metasec security module (ms.bd.o) class HandlerRegistry (devinfo): only the members its callers use; nothing is fetched, answers are neutral.
package ms.bd.o.devinfo;

import org.json.JSONException;

public class HandlerRegistry {
    public static void register(int i, Object obj) {
    }

    public static class Handler {
        public Object execute(int i, int i2, long l, String string, Object obj) throws JSONException {
            return null;
        }
    }
}
