// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.imageload;

import android.widget.ImageView;
import com.bytedance.sdk.openadsdk.core.model.AdModel;

public class ImageViewCallback {
    public Object create(AdModel adModel, String string, ImageView imageView) {
        return null;
    }
}
