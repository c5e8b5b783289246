// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package ms.bd.o.devinfo;

import p14m.R12;

public class HandlerRegistry {
    public static R12 register(int i, Object obj) {
        return null;
    }
}
