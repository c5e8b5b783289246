// Stand-in for Pangle metasec security module (ms.bd.o) class HandlerRegistry (devinfo): only the members its callers use; nothing is fetched, answers are neutral.
package ms.bd.o.devinfo;

import org.json.JSONException;
import p14m.R12;

public class HandlerRegistry {
    public static R12 register(int i, Object obj) {
        return null;
    }

    public static class Handler {
        public Object execute(int i, int i2, long l, String string, Object obj) throws JSONException {
            return null;
        }
    }
}
