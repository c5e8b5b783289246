// Stand-in for com.anythink.expressad.video.dynview.builder.AnimatorFactory (AnyThink/TopOn SDK internals): no ad service behind it, so members answer empty (null, 0, false) and nothing is fetched.
package com.anythink.expressad.video.dynview.builder;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class AnimatorFactory {
    public void animateContainer(View view) {
    }

    public ObjectAnimator createAlternateImageAnimator(ImageView imageView) {
        return null;
    }

    public ObjectAnimator createImageAnimator(ImageView imageView) {
        return null;
    }

    public static ObjectAnimator createObjectAnimator(TextView textView) {
        return null;
    }

    public ObjectAnimator createTextAnimator(View view) {
        return null;
    }

    public ObjectAnimator createTextAnimator(TextView textView) {
        return null;
    }
}
