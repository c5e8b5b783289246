// Stand-in for com.anythink.basead.request.f_2 (AnyThink/TopOn SDK internals, R8 name): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.basead.request;

import com.anythink.core.common.g.h_2;
import com.anythink.core.common.model.z_2;
import java.util.Map;

public class f_2 {
    public f_2(int i, z_2 z_2, String s, Map<String, Object> map) {
    }

    public void a(int i, h_2 h_2) {
    }

    public void b(Object o) {
    }
}
