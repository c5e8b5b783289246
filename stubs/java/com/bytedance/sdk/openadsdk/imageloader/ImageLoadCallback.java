// Stand-in for Pangle SDK internal class ImageLoadCallback (imageloader): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.imageloader;

import android.widget.ImageView;
import com.bytedance.sdk.openadsdk.core.model.AdModel;

public class ImageLoadCallback {
    public static Object create(AdModel adModel, String string, ImageView imageView) {
        return null;
    }
}
