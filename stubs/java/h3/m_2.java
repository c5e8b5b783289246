// Stand-in for com.bumptech.glide.load.Transformation (R8 name): turns one bitmap into another.
package h3;

import android.graphics.Bitmap;

public interface m_2<T> {
    Bitmap transform(Bitmap source, int outWidth, int outHeight);
}
