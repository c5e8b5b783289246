// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package ms.bd.o.devinfo;

import p14m.R6;

public class ContextProvider {
    public static R6 getInstance() {
        return null;
    }
}
