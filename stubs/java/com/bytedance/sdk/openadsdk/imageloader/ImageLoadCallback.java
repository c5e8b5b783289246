// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package com.bytedance.sdk.openadsdk.imageloader;

import android.widget.ImageView;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import p14m.R1330;

public class ImageLoadCallback {
    public static R1330 create(AdModel adModel, CharSequence charSequence, ImageView imageView) {
        return null;
    }
}
