// Stand-in for com.anythink.expressad.ExpressSdk (AnyThink/TopOn SDK, internal).
package com.anythink.expressad;

import android.content.Context;
import java.util.HashMap;

public class ExpressSdk {
    public void init(HashMap<String, String> hashMap, Context context) {
    }
}
