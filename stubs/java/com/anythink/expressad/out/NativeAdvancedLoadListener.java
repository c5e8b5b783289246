// Stand-in for com.anythink.expressad.out.NativeAdvancedLoadListener (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.out;

public class NativeAdvancedLoadListener {
    public void onLoadFailed(String s) {
    }

    public void onLoadSuccess() {
    }
}
