/*
 * Produces one animator that swings the view's animated property 20 dp to one side, back to 0, 20
 * dp to the other side and back to 0, over the configured duration.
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
 * 晃动动画
 */
public class WobbleAnimation extends BaseAnimation {

  public WobbleAnimation(View view, AnimationParams params) {
    super(view, params);
  }

  @Override
  public List<ObjectAnimator> createAnimators() {
    // Both amplitudes go through dpToPx, so the swing scales with screen density. The five
    // keyframes are spaced evenly in time.
    ObjectAnimator va1 = ObjectAnimator.ofFloat(view, decodeBase64Utf8(""),
            0, DisplayUtil.dpToPx(AdExpressConfig.getContext(), 20f), 0, -DisplayUtil.dpToPx(AdExpressConfig.getContext(), 20f), 0).setDuration((int) (animationConfig.getDurationSeconds() * 1000));
    List<ObjectAnimator> list = new ArrayList<>();
    list.add(applyConfig(va1));
    return list;
  }
}
