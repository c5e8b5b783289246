// Stand-in for Pangle SDK internal class IDislikeClosedListener (core): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk;

public class IDislikeClosedListener {
    public void onItemClickClosed() {
    }
}
