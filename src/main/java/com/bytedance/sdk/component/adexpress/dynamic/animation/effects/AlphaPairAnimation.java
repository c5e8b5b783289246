/*
 * Builds two parallel float animators for a view from its animation config. One uses the config's
 * alpha start value and the other its alpha end value, and each pairs that value with 1.0 as the
 * other endpoint. The constructor first turns off clipping up the parent chain so the view can
 * draw outside its containers. createAnimators then picks the direction from the configured
 * orientation.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effects;

import static app.util.AppUtils.decodeBase64Utf8;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidget;
import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationParams;
import com.bytedance.sdk.component.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 透明度
 */
public class AlphaPairAnimation extends BaseAnimation {

  public AlphaPairAnimation(View view, AnimationParams params) {
    super(view, params);
    //关闭父容器（及外层控件容器）的裁切
    ViewGroup parentLyt = ((ViewGroup) view.getParent());
    if (parentLyt != null) {
      parentLyt.setClipChildren(false);
      parentLyt.setClipToPadding(false);
      ViewGroup parentLyt2 = ((ViewGroup) parentLyt.getParent());
      if (parentLyt2 != null && parentLyt2 instanceof DynamicBaseWidget) {
        parentLyt2.setClipChildren(false);
        parentLyt2.setClipToPadding(false);
        ViewGroup parentLyt3 = ((ViewGroup) parentLyt2.getParent());
        if (parentLyt3 != null && parentLyt3 instanceof DynamicBaseWidget) {
          parentLyt3.setClipChildren(false);
          parentLyt3.setClipToPadding(false);
        }
      }
    }
  }

  @Override
  public List<ObjectAnimator> createAnimators() {
    float firstStart = animationConfig.getAlphaStart();
    float secondStart = animationConfig.getAlphaEnd();
    float firstEnd = 1.0f;
    float secondEnd;

    boolean orientationMatches = decodeBase64Utf8("").equals(animationConfig.getOrientation());
    // A matching orientation animates from the configured values up to 1.0. Otherwise the
    // endpoints swap, so alphaStart 0.3 and alphaEnd 0.6 give 1.0→0.3 and 1.0→0.6.
    if (orientationMatches) {
      secondEnd = 1.0f;
    } else {
      //反向：从1到配置值
      firstEnd = firstStart;
      secondEnd = secondStart;
      firstStart = 1.0f;
      secondStart = 1.0f;
    }

    view.setTag(ResourceUtils.getTagKey(view.getContext(), decodeBase64Utf8("")), animationConfig.getTagValue());
    // Duration seconds become whole milliseconds through the int cast, e.g. 1.5 s gives 1500 ms.
    ObjectAnimator va1 = ObjectAnimator.ofFloat(view, decodeBase64Utf8(""), firstStart, firstEnd).setDuration((int) (animationConfig.getDurationSeconds() * 1000));
    ObjectAnimator va2 = ObjectAnimator.ofFloat(view, decodeBase64Utf8(""), secondStart, secondEnd).setDuration((int) (animationConfig.getDurationSeconds() * 1000));

    List<ObjectAnimator> list = new ArrayList<>();
    list.add(applyConfig(va1));
    list.add(applyConfig(va2));
    return list;
  }

}
