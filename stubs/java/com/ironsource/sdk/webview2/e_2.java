// Stand-in for com.ironsource.sdk.webview2.e_2 (ironSource SDK internal).
package com.ironsource.sdk.webview2;

public interface e_2 {
    Object f_2 = null;
}
