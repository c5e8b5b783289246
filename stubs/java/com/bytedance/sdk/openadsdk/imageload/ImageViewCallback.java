// Stand-in for Pangle SDK internal class ImageViewCallback (imageload): only the members its callers use; nothing is fetched, answers are neutral.
package com.bytedance.sdk.openadsdk.imageload;

import android.widget.ImageView;
import com.bytedance.sdk.openadsdk.core.model.AdModel;

public class ImageViewCallback {
    public static Object create(AdModel adModel, String string, ImageView imageView) {
        return null;
    }
}
