// Stand-in for com.bumptech.glide.load.MultiTransformation (R8 name): applies its transformations in order.
package h3;

import android.graphics.Bitmap;

public final class g_2<T> implements m_2<T> {
    private final m_2[] transformations;

    public g_2(m_2... transformations) {
        this.transformations = transformations;
    }

    @Override
    public Bitmap transform(Bitmap source, int outWidth, int outHeight) {
        Bitmap current = source;
        for (m_2 t : transformations) {
            current = t.transform(current, outWidth, outHeight);
        }
        return current;
    }
}
