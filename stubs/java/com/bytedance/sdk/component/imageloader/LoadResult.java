// Stand-in for Pangle SDK internal class LoadResult (imageloader): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.component.imageloader;

import android.graphics.Bitmap;

public class LoadResult<T> {
    public Bitmap getData() {
        return null;
    }
}
