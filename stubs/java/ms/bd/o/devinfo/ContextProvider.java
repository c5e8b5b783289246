// Stand-in for Pangle metasec security module (ms.bd.o) class ContextProvider (devinfo): only the members its callers use; nothing is fetched, answers are neutral.
package ms.bd.o.devinfo;

import android.content.Context;

public class ContextProvider {
    public static ContextProvider getInstance() {
        return null;
    }

    public Context getContext() {
        return null;
    }
}
