/*
 * Slides a view with two parallel float animators, one per axis, using configured dp offsets
 * converted to pixels. By default the view starts at the offset and moves to 0. For the matching
 * orientation it starts at 0 and moves out to the offset.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effects;

import static app.util.AppUtils.decodeBase64Utf8;

import android.animation.ObjectAnimator;
import android.view.View;

import com.bytedance.sdk.component.adexpress.AdExpressConfig;
import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationParams;
import com.bytedance.sdk.component.adexpress.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 滑动动画
 */
public class SlideAnimation extends BaseAnimation {

  public SlideAnimation(View view, AnimationParams params) {
    super(view, params);
  }

  @Override
  public List<ObjectAnimator> createAnimators() {
    float startX = DisplayUtil.dpToPx(AdExpressConfig.getContext(), animationConfig.getTranslateXDp());
    float endX = 0.0f;
    float startY = DisplayUtil.dpToPx(AdExpressConfig.getContext(), animationConfig.getTranslateYDp());
    float endY = 0.0f;

    boolean orientationMatches = decodeBase64Utf8("").equals(animationConfig.getOrientation());
    // An X offset of 40 px with a Y offset of 0 gives 40→0 on X by default, or 0→40 when the
    // orientation matches.
    if (orientationMatches) {
      endX = startX;
      startX = 0.0f;
      endY = startY;
      startY = 0.0f;
    }

    // Placing the view at its start translation now keeps it from showing at its resting place
    // before the animators start.
    view.setTranslationX(startX);
    view.setTranslationY(startY);
    ObjectAnimator va1 = ObjectAnimator.ofFloat(view, decodeBase64Utf8(""), startX, endX).setDuration((int) (animationConfig.getDurationSeconds() * 1000));
    ObjectAnimator va2 = ObjectAnimator.ofFloat(view, decodeBase64Utf8(""), startY, endY).setDuration((int) (animationConfig.getDurationSeconds() * 1000));

    List<ObjectAnimator> list = new ArrayList<>();
    list.add(applyConfig(va1));
    list.add(applyConfig(va2));
    return list;
  }
}
