// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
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
