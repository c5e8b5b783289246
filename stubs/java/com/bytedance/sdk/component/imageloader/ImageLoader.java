// Stand-in for Pangle SDK internal class ImageLoader (imageloader): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.imageloader;

import java.io.InputStream;

public class ImageLoader {
    public ImageLoader load(String string) {
        return this;
    }

    public InputStream getCacheStream(String string, String string2) {
        return null;
    }

    public boolean hasCache(String string, String string2, String string3) {
        return false;
    }

    public ImageLoader maxHeight(int i) {
        return this;
    }

    public ImageRequestBuilder maxWidth(int i) {
        return null;
    }

    public ImageLoader width(Object obj) {
        return this;
    }

    public ImageLoader height(Object obj) {
        return this;
    }
}
