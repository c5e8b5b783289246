// Stand-in for com.ironsource.sdk.a.a_2 (ironSource SDK internal, R8 name): the data of one SDK event, built
// key by key (a(key, value) returns the builder); a is the collected map.
package com.ironsource.sdk.a;

import java.util.HashMap;

public class a_2 {
    public final HashMap<String, Object> a = new HashMap<>();

    public a_2 a(String key, Object value) {
        a.put(key, value);
        return this;
    }
}
