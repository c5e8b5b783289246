/*
 * Animates a view with a 0→1 float animator and an int animator that grows a size from 0 to the
 * view's layout height, or to its width for two config types. When the view is an ImageView inside
 * a DynamicBaseWidget, the container is animated instead. The int animator drives
 * LayoutHeightSetter, which either resizes the layout or, for one config type, offsets the view
 * and its children by opposite amounts. A listener on the float animator restores the starting
 * height when that animator ends.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effects;

import static app.util.AppUtils.decodeBase64Utf8;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidget;
import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 高度动画
 */
public class HeightExpandAnimation extends BaseAnimation {

  private LayoutHeightSetter heightSetter;
  /**
   * Captured from the layout params in createAnimators. applyHeight reads originalHeight, so its
   * offsets only make sense after createAnimators has run.
   */
  private float originalHeight;
  private float originalWidth;

  public HeightExpandAnimation(View view, AnimationParams params) {
    super(view, params);
  }

  public class LayoutHeightSetter {

    private View targetView;

    public LayoutHeightSetter(View view) {
      this.targetView = view;
    }

    /**
     * For the matching type, a value of 50 with originalHeight 200 moves the view by +150 and each
     * direct child by -150. The children keep their on-screen spot while the container shifts.
     */
    public void applyHeight(int value) {
      if (decodeBase64Utf8("").equals(animationConfig.getType())) {
        if (view instanceof ViewGroup) {
          ViewGroup innerVg = ((ViewGroup)view);
          for (int i = 0; i < innerVg.getChildCount(); i++) {
            innerVg.getChildAt(i).setTranslationY(value - originalHeight);
          }
        }
        view.setTranslationY(originalHeight - value);
      } else {
        ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();
        layoutParams.height = value;
        targetView.setLayoutParams(layoutParams);
        targetView.requestLayout();
      }
    }
  }


  @Override
  public List<ObjectAnimator> createAnimators() {
    if (view instanceof ImageView && view.getParent() instanceof DynamicBaseWidget) {
      //图片在控件容器内时，对容器做动画
      view = (View) view.getParent();
    }
    view.setAlpha(0.0f);
    ObjectAnimator va1 = ObjectAnimator.ofFloat(view, decodeBase64Utf8(""), 0f, 1f).setDuration((int) (animationConfig.getDurationSeconds() * 1000));

    heightSetter = new LayoutHeightSetter(view);
    final int initialHeight = view.getLayoutParams().height;
    originalHeight = initialHeight;
    originalWidth = view.getLayoutParams().width;
    String propertyName = decodeBase64Utf8("");
    int mToValue = initialHeight;
    // Either of two types switches to the width-based property. With a width of 300, the int
    // animator runs from 0 to 300.
    if (decodeBase64Utf8("").equals(animationConfig.getType()) || decodeBase64Utf8("").equals(animationConfig.getType())) {
      propertyName = decodeBase64Utf8("");
      mToValue = (int) originalWidth;
    }
    ObjectAnimator animator = ObjectAnimator.ofInt(heightSetter, propertyName, 0, mToValue);
    ObjectAnimator va2 = animator.setDuration((int) (animationConfig.getDurationSeconds() * 1000));
    List<ObjectAnimator> list = new ArrayList<>();
    list.add(applyConfig(va1));
    list.add(applyConfig(va2));
    // Only the first animator gets this listener. When it ends, the size is reset to the height
    // read before animating.
    list.get(0).addListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {

      }
      @Override
      public void onAnimationEnd(Animator animation) {
        //结束后恢复原始高度
        heightSetter.applyHeight(initialHeight);
      }
      @Override
      public void onAnimationCancel(Animator animation) {

      }

      @Override
      public void onAnimationRepeat(Animator animation) {

      }

      @Override
      public void onAnimationEnd(Animator animation, boolean isReverse) {
        // Delegates so that the reverse-aware callback also restores the height.
        onAnimationEnd(animation);
      }

      @Override
      public void onAnimationStart(Animator animation, boolean isReverse) {

      }
    });
    return list;
  }
}
