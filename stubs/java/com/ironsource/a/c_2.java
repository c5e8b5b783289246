// Stand-in for com.ironsource.a.c_2 (ironSource SDK internal).
package com.ironsource.a;

import java.util.HashMap;
import java.util.Map;

public class c_2 {

    public Map<String, Object> a() {
        return new HashMap<>();
    }
}
