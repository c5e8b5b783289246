// Stand-in for com.ironsource.sdk.webview2.AdWebInterface (ironSource SDK internal).
package com.ironsource.sdk.webview2;

public class AdWebInterface {
}
