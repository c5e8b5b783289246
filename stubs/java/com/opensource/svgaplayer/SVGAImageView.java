// Stand-in for com.opensource.svgaplayer.SVGAImageView: a plain ImageView (setVideoItem, d = startAnimation, e = stopAnimation(clear)).
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import svga.AnimationEntity;

public class SVGAImageView extends ImageView {
    public AnimationEntity videoItem;
    public boolean isAnimating;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoItem(AnimationEntity entity) {
        videoItem = entity;
    }

    /**
     * Only sets a flag; the library's startAnimation plays the frames, which nothing here draws.
     */
    public void d() {
        isAnimating = videoItem != null;
    }

    public void e(boolean clear) {
        isAnimating = false;
        if (clear) {
            videoItem = null;
        }
    }
}
