/*
 * Produces one float animator from 0 to 1. When the view is an ImageView inside a
 * DynamicImageView, the container is animated instead, and clipping is turned on for it and its
 * own parent so the image is cut to those bounds while it fades in.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effects;

import static app.util.AppUtils.decodeBase64Utf8;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicImageView;
import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片利用clipChildren特性的渐显动画
 */
public class ImageFadeInAnimation extends BaseAnimation {

  public ImageFadeInAnimation(View view, AnimationParams params) {
    super(view, params);
  }

  @Override
  public List<ObjectAnimator> createAnimators() {
    // The grandparent is cast to ViewGroup without a null check, so this branch needs the
    // container to be attached to a parent.
    if (view instanceof ImageView && view.getParent() instanceof DynamicImageView) {
      //获取父容器
      view = (View) view.getParent();
      //设置裁切
      ((ViewGroup) view).setClipChildren(true);
      //设置父容器的父容器裁切
      ((ViewGroup) view.getParent()).setClipChildren(true);
    }
    ObjectAnimator va1 = ObjectAnimator.ofFloat(view, decodeBase64Utf8(""), 0f, 1f).setDuration((int) (animationConfig.getDurationSeconds() * 1000));
    List<ObjectAnimator> list = new ArrayList<>();
    list.add(applyConfig(va1));
    return list;
  }
}
