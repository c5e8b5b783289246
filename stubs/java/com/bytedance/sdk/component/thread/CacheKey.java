// Stand-in for Pangle SDK internal class CacheKey (thread): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.thread;

public class CacheKey {
    public int getUrl() {
        return 0;
    }

    public Object getWidth() {
        return null;
    }

    public Object getHeight() {
        return null;
    }

    public Object getScaleType() {
        return null;
    }
}
