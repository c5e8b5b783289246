// Stand-in for Pangle SDK internal class CacheKey (thread): an image request's url and size, read to make its cache key.
package com.bytedance.sdk.component.thread;

public class CacheKey {
    public String url;
    public int width;
    public int height;
    public Object scaleType;

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Object getScaleType() {
        return scaleType;
    }
}
