// Stand-in for com.anythink.expressad.video.dynview.util.bitmap.BitmapApplier (AnyThink/TopOn SDK, internal).
package com.anythink.expressad.video.dynview.util.bitmap;

import android.graphics.Bitmap;
import android.view.View;
import com.anythink.expressad.video.dynview.DynViewConfig;
import java.util.Map;

public class BitmapApplier {
    public void apply(Map<String, Bitmap> map, DynViewConfig dynViewConfig, View view) {
    }

    public void clear() {
    }

    public static BitmapApplier getInstance() {
        return null;
    }
}
