// Stand-in for com.ironsource.sdk.config.KeyValueParams (ironSource SDK internal).
package com.ironsource.sdk.config;

public class KeyValueParams {

    public KeyValueParams(String s) {
    }

    public KeyValueParams() {
    }

    public boolean has(String s) {
        return false;
    }

    public String get(String s) {
        return "";
    }

    public Object put(String s, Object o) {
        return null;
    }
}
