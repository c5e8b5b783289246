// Stand-in for com.anythink.basead.request.e_2 (AnyThink/TopOn SDK internals, R8 name): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.basead.request;

import com.anythink.core.common.g.h_2;
import com.anythink.core.common.model.z_2;
import java.util.Map;

public class e_2 {
    public e_2(int i, String s, z_2 z_2, Map<String, Object> map) {
    }

    public void a(int i, h_2 h_2) {
    }
}
