// Stand-in for Pangle SDK internal class RemoteService (bridge): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.bridge;

import p14m.R770;
import p14m.R775;

public class RemoteService {
    public R770 report(Object obj, Object obj2, int i) {
        return null;
    }

    public R775 report(String string, String string2) {
        return null;
    }
}
