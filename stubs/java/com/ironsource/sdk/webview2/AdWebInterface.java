// Stand-in for com.ironsource.sdk.webview2.AdWebInterface (ironSource SDK internal).
package com.ironsource.sdk.webview2;

public class AdWebInterface {

    public static class ConfigListenerCallback {

        public void onError(String s) {
        }

        public void onRenderProcessGone(String s) {
        }
    }
}
