// Stand-in for com.ironsource.sdk.webview2.b_2 (ironSource SDK internal).
package com.ironsource.sdk.webview2;

public class b_2 {

    public b_2(c_2 c) {
    }
}
