/*
 * Produces a single float animator from 0 to 1 over the configured duration, after tagging the
 * view with the config's integer tag value.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effects;

import static app.util.AppUtils.decodeBase64Utf8;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.view.View;

import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationParams;
import com.bytedance.sdk.component.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 淡入动画
 */
public class FadeInAnimation extends BaseAnimation {

  public FadeInAnimation(View view, AnimationParams params) {
    super(view, params);
  }

  @SuppressLint("ObjectAnimatorBinding")
  @Override
  public List<ObjectAnimator> createAnimators() {
    // Stores the integer tag under a key resolved through the view's context, before the animator
    // is built. This uses getTagInt, where AlphaPairAnimation uses getTagValue.
    view.setTag(ResourceUtils.getTagKey(view.getContext(), decodeBase64Utf8("")), animationConfig.getTagInt());
    ObjectAnimator va1 = ObjectAnimator.ofFloat(view, decodeBase64Utf8(""), 0f, 1f).setDuration((int) (animationConfig.getDurationSeconds() * 1000));
    List<ObjectAnimator> list = new ArrayList<>();
    list.add(applyConfig(va1));
    return list;
  }
}
