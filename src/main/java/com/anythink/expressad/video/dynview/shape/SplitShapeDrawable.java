/*
 * Draws a rectangle cut into two slanted pieces separated by a strip, each piece filled with a
 * fixed color or with a bitmap. Settings are collected on the builder from newBuilder() and copied
 * into the drawable by build(). On each draw the backing RectShape is painted first, then
 * direction picks a top/bottom or left/right cut, and both pieces share one Paint whose color or
 * shader is set just before each fill. Pieces are placed by the builder's width and height,
 * measured from the canvas origin rather than from getBounds().
 */
package com.anythink.expressad.video.dynview.shape;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;

import app.util.AppUtils;

/**
 * 切割形状的 shapeDraw
 *
 */
public final class SplitShapeDrawable extends ShapeDrawable {

    public static SplitShapeDrawable.SplitShapeBuilderImpl newBuilder() {
        return new SplitShapeDrawable.SplitShapeBuilderImpl();
    }

    private Bitmap topBitmap;
    private Bitmap bottomBitmap;
    private boolean solid = false;
    private int direction;
    private int opacity;
    private int gap;
    private float width;
    private float height;
    private Paint paint;


    /**
     * Copies builder values once, so later builder calls don't change this drawable; Bitmaps are
     * object references, so a bitmap recycled after build makes its piece skip drawing.
     */
    private SplitShapeDrawable(SplitShapeDrawable.SplitShapeBuilderImpl builder) {
        super(SplitShapeDrawable.SplitShapeBuilderImpl.getShape(builder));
        this.topBitmap = SplitShapeDrawable.SplitShapeBuilderImpl.getTopBitmap(builder);
        this.bottomBitmap = SplitShapeDrawable.SplitShapeBuilderImpl.getBottomBitmap(builder);
        this.solid = SplitShapeDrawable.SplitShapeBuilderImpl.getSolid(builder);
        this.direction = SplitShapeDrawable.SplitShapeBuilderImpl.getDirection(builder);
        this.opacity = SplitShapeDrawable.SplitShapeBuilderImpl.getOpacity2(builder);
        this.gap = SplitShapeDrawable.SplitShapeBuilderImpl.getGap(builder);
        this.width = SplitShapeDrawable.SplitShapeBuilderImpl.getWidth(builder);
        this.height = SplitShapeDrawable.SplitShapeBuilderImpl.getHeight(builder);
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    @Override
    public final void draw(Canvas canvas) {
        // Paints the RectShape with ShapeDrawable's own paint beneath the pieces, so whatever it
        // fills shows through the strip between them.
        super.draw(canvas);
        // Only 1 selects the top/bottom cut; any other value, including the builder default 0,
        // selects the left/right cut.
        if (direction == 1) {
            drawLeftHalf(canvas);
        } else {
            drawRightHalf(canvas);
        }
    }


    /**
     * Cuts along the height. With width 300, height 400, opacity 100 and gap 10, halfHeight is
     * 200, the top piece runs (0,0),(0,290),(300,90),(300,0) and the bottom piece
     * (0,310),(0,400),(300,400),(300,110), so the cut slopes and the pieces stay 2*gap = 20 apart
     * vertically at every x.
     */
    private void drawLeftHalf(Canvas canvas) {
        //绘制上半部分
        float halfHeight = height / 2;
        Path topPath = new Path();
        topPath.moveTo(0, 0);
        // opacity moves the two cut ends in opposite directions to tilt the edge, and subtracting
        // gap lifts the whole edge.
        topPath.lineTo(0, halfHeight + opacity - gap);
        topPath.lineTo(width, halfHeight - opacity - gap);
        topPath.lineTo(width, 0);

        // Solid mode ignores both bitmaps; otherwise a null or recycled bitmap leaves that piece
        // unpainted, and any exception is printed while the other piece is still drawn.
        if (solid) {
            try {
                fillPath(canvas, topPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (topBitmap != null && !topBitmap.isRecycled()) {
                try {
                    fillPathWithBitmap(canvas, topPath, topBitmap);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        //绘制下半部分
        Path bottomPath = new Path();
        // Paths are left open; filling with Paint.Style.FILL closes each contour implicitly.
        bottomPath.moveTo(0, halfHeight + opacity + gap);
        bottomPath.lineTo(0, height);
        bottomPath.lineTo(width, height);
        bottomPath.lineTo(width, halfHeight - opacity + gap);
        if (solid) {
            try {
                fillPath(canvas, bottomPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (bottomBitmap != null && !bottomBitmap.isRecycled()) {
                try {
                    fillPathWithBitmap(canvas, bottomPath, bottomBitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void fillPath(Canvas canvas, Path p) {
        // Color.parseColor throws IllegalArgumentException for text it can't parse; the caller's
        // catch prints it and that piece is not filled.
        paint.setColor(Color.parseColor(AppUtils.decodeBase64Utf8("")));
        canvas.drawPath(p, paint);
    }

    private void fillPathWithBitmap(Canvas canvas, Path p, Bitmap bitmap) {
        // The shader has no local matrix, so bitmap pixel (0,0) sits at the canvas origin for
        // either piece; CLAMP repeats edge pixels past the bitmap's size, and the path only
        // selects which part shows.
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(bitmapShader);
        canvas.drawPath(p, paint);
    }

    /**
     * Cuts along the width, with topBitmap on the left piece and bottomBitmap on the right. With
     * width 400, height 200, opacity 100 and gap 10, orWidth is 200, the left piece runs
     * (0,0),(0,200),(90,200),(290,0) and the right piece (310,0),(400,0),(400,200),(110,200),
     * leaving a 20-unit strip.
     */
    private void drawRightHalf(Canvas canvas) {
        float orWidth = width / 2;
        Path leftPath = new Path();
        leftPath.moveTo(0, 0);
        leftPath.lineTo(0, height);
        leftPath.lineTo(orWidth - opacity - gap, height);
        leftPath.lineTo(orWidth + opacity - gap, 0);

        if (solid) {
            try {
                fillPath(canvas, leftPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (topBitmap != null && !topBitmap.isRecycled()) {
                try {
                    fillPathWithBitmap(canvas, leftPath, topBitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        Path rightPath = new Path();
        rightPath.moveTo(orWidth + opacity + gap, 0);
        rightPath.lineTo(width, 0);
        rightPath.lineTo(width, height);
        rightPath.lineTo(orWidth - opacity + gap, height);


        if (solid) {
            try {
                fillPath(canvas, rightPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (bottomBitmap != null && !bottomBitmap.isRecycled()) {
                try {
                    fillPathWithBitmap(canvas, rightPath, bottomBitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reports TRANSLUCENT in every case, so the framework treats this drawable as possibly having
     * transparent pixels, as the strip and unfilled pieces can.
     */
    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public interface SplitShapeBuilder {

        SplitShapeDrawable.SplitShapeBuilder enableSolid();

        SplitShapeDrawable.SplitShapeBuilder setWidth(float size);

        SplitShapeDrawable.SplitShapeBuilder setDirection(int size);

        SplitShapeDrawable.SplitShapeBuilder setTopBitmap(Bitmap bitmap);

        SplitShapeDrawable.SplitShapeBuilder setHeight(float size);

        SplitShapeDrawable.SplitShapeBuilder setOpacity(int size);

        SplitShapeDrawable.SplitShapeBuilder setBottomBitmap(Bitmap bitmap);

        SplitShapeDrawable build();

        SplitShapeDrawable.SplitShapeBuilder setGap(int size);

    }

    /**
     * shapeBuilder
     */
    public static final class SplitShapeBuilderImpl implements SplitShapeDrawable.SplitShapeBuilder {

        public static RectShape getShape(
                SplitShapeDrawable.SplitShapeBuilderImpl instance) {
            return instance.shape;
        }

        public static Bitmap getTopBitmap(
                SplitShapeDrawable.SplitShapeBuilderImpl instance) {
            return instance.topBitmap;
        }

        public static Bitmap getBottomBitmap(
                SplitShapeDrawable.SplitShapeBuilderImpl instance) {
            return instance.bottomBitmap;
        }

        public static boolean getSolid(
                SplitShapeDrawable.SplitShapeBuilderImpl instance) {
            return instance.solid;
        }

        public static int getDirection(
                SplitShapeDrawable.SplitShapeBuilderImpl instance) {
            return instance.direction;
        }

        public static int getOpacity2(
                SplitShapeDrawable.SplitShapeBuilderImpl instance) {
            return instance.opacity;
        }

        public static int getGap(
                SplitShapeDrawable.SplitShapeBuilderImpl instance) {
            return instance.gap;
        }

        public static float getWidth(
                SplitShapeDrawable.SplitShapeBuilderImpl instance) {
            return instance.width;
        }

        public static float getHeight(
                SplitShapeDrawable.SplitShapeBuilderImpl instance) {
            return instance.height;
        }

        /**
         * The RectShape is made once per builder, so every build() from the same builder hands the
         * same instance to its drawable.
         */
        private RectShape shape;
        private Bitmap topBitmap;
        private Bitmap bottomBitmap;
        private boolean solid;
        /**
         * Defaults are opacity 100 and gap 10; width and height start at 0, which gives every
         * piece zero area until they are set.
         */
        private int opacity = 100;
        private int gap = 10;
        private int direction;
        private float width;
        private float height;


        private SplitShapeBuilderImpl() {
            shape = new RectShape();
        }


        @Override
        public final SplitShapeDrawable.SplitShapeBuilder enableSolid() {
            solid = true;
            return this;
        }

        @Override
        public final SplitShapeDrawable.SplitShapeBuilder setWidth(float size) {
            width = size;
            return this;
        }

        @Override
        public final SplitShapeDrawable.SplitShapeBuilder setDirection(int size) {
            direction = size;
            return this;
        }

        @Override
        public final SplitShapeDrawable.SplitShapeBuilder setTopBitmap(Bitmap bitmap) {
            topBitmap = bitmap;
            return this;
        }

        @Override
        public final SplitShapeDrawable.SplitShapeBuilder setHeight(float size) {
            height = size;
            return this;
        }

        @Override
        public final SplitShapeDrawable.SplitShapeBuilder setOpacity(int size) {
            opacity = size;
            return this;
        }

        @Override
        public final SplitShapeDrawable.SplitShapeBuilder setBottomBitmap(Bitmap bitmap) {
            bottomBitmap = bitmap;
            return this;
        }

        @Override
        public final SplitShapeDrawable build() {
            return new SplitShapeDrawable(SplitShapeDrawable.SplitShapeBuilderImpl.this);
        }

        @Override
        public final SplitShapeDrawable.SplitShapeBuilder setGap(int size) {
            gap = size;
            return this;
        }
    }
}
