// Stand-in for Pangle SDK internal class CacheKey (imageloader): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.imageloader;

import com.bytedance.sdk.component.imageloader.impl.RequestChain;

public class CacheKey extends RequestChain {
    public Object getUrl() {
        return null;
    }

    public Object getWidth() {
        return null;
    }

    public Object getHeight() {
        return null;
    }

    public Object getSource() {
        return null;
    }
}
