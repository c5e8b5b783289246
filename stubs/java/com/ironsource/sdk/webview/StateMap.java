// Stand-in for com.ironsource.sdk.webview.StateMap (ironSource SDK internal).
package com.ironsource.sdk.webview;

public class StateMap {
    public boolean containsKey(String s) {
        return false;
    }
    public void put(String s, boolean b) {
    }
    public Object get(String s) {
        return null;
    }
}
