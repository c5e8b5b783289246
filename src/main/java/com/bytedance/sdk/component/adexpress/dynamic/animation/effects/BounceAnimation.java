/*
 * Produces one animator that moves the view's animated property out to the configured bounce
 * distance and back, twice, ending where it began.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effects;

import static app.util.AppUtils.decodeBase64Utf8;

import android.animation.ObjectAnimator;
import android.view.View;

import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹跳动画
 */
public class BounceAnimation extends BaseAnimation {

  public BounceAnimation(View view, AnimationParams params) {
    super(view, params);
  }

  @Override
  public List<ObjectAnimator> createAnimators() {
    // The five keyframes 0, d, 0, d, 0 are spaced evenly over the duration, so with a 2 s duration
    // each half-bounce takes 0.5 s.
    ObjectAnimator va1 = ObjectAnimator.ofFloat(view, decodeBase64Utf8(""), 0, animationConfig.getBounceDistance(), 0, animationConfig.getBounceDistance(), 0).setDuration((int) (animationConfig.getDurationSeconds() * 1000));
    List<ObjectAnimator> list = new ArrayList<>();
    list.add(applyConfig(va1));
    return list;
  }
}
