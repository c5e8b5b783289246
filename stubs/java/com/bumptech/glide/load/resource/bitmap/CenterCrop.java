// Stand-in for com.bumptech.glide.load.resource.bitmap.CenterCrop: scales to fill the target size and crops the middle.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bumptech.glide.load.Transformation;

public final class CenterCrop implements Transformation<Bitmap> {
    @Override
    public Bitmap transform(Bitmap source, int outWidth, int outHeight) {
        // A size of 0 or less returns the bitmap unchanged, while Glide throws for such a size
        // unless it is Target.SIZE_ORIGINAL.
        if (outWidth <= 0 || outHeight <= 0 || (source.getWidth() == outWidth && source.getHeight() == outHeight)) {
            return source;
        }
        float scale;
        float dx = 0;
        float dy = 0;
        if (source.getWidth() * outHeight > outWidth * source.getHeight()) {
            scale = (float) outHeight / source.getHeight();
            dx = (outWidth - source.getWidth() * scale) * 0.5f;
        } else {
            scale = (float) outWidth / source.getWidth();
            dy = (outHeight - source.getHeight() * scale) * 0.5f;
        }
        Matrix m = new Matrix();
        m.setScale(scale, scale);
        m.postTranslate(Math.round(dx), Math.round(dy));
        Bitmap result = Bitmap.createBitmap(outWidth, outHeight, source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmap(source, m, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG));
        return result;
    }
}
