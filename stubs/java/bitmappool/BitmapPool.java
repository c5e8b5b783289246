// Stand-in for com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool (invented name): hands out fresh bitmaps, keeps none.
package bitmappool;

import android.graphics.Bitmap;

public class BitmapPool {
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config != null ? config : Bitmap.Config.ARGB_8888);
    }

    public void put(Bitmap bitmap) {
    }
}
