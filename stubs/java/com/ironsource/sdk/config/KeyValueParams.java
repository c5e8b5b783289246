// Stand-in for com.ironsource.sdk.config.KeyValueParams (ironSource SDK internal).
package com.ironsource.sdk.config;

public class KeyValueParams {
    public Object has(String s) {
        return null;
    }
    public Object get(String s) {
        return null;
    }
    public Object put(String s, Object o) {
        return null;
    }
}
