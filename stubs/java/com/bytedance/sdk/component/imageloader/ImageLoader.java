// Stand-in for Pangle SDK internal class ImageLoader (imageloader): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.imageloader;

import java.io.InputStream;

public class ImageLoader {
    public ImageLoader load(String string) {
        return null;
    }

    public InputStream getCacheStream(String string, String string2) {
        return null;
    }

    public boolean hasCache(String string, String string2, String string3) {
        return false;
    }

    public ImageLoader maxHeight(int i) {
        return null;
    }

    public ImageRequestBuilder maxWidth(int i) {
        return null;
    }

    public ImageLoader width(Object obj) {
        return null;
    }

    public ImageLoader height(Object obj) {
        return null;
    }
}
