// Stand-in for com.anythink.expressad.video.dynview.util.bitmap.BitmapApplier (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.video.dynview.util.bitmap;

import android.graphics.Bitmap;
import android.view.View;
import com.anythink.expressad.video.dynview.DynViewConfig;
import java.util.Map;

public class BitmapApplier {
    private static BitmapApplier instance;

    public void apply(Map<String, Bitmap> map, DynViewConfig dynViewConfig, View view) {
    }

    public void clear() {
    }

    public static synchronized BitmapApplier getInstance() {
        if (instance == null) {
            instance = new BitmapApplier();
        }
        return instance;
    }
}
