// Stand-in for com.anythink.expressad.ExpressSdk (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad;

import android.content.Context;
import java.util.HashMap;

public class ExpressSdk {
    public void init(HashMap<String, String> hashMap, Context context) {
    }
}
