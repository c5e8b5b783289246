/*
 * Builds two animators that share the duration and applyConfig settings. One runs a decoded
 * property from the view's layout width to 0, and the other runs another decoded property from 0
 * to 1.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effects;

import android.animation.ObjectAnimator;
import android.view.View;

import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationParams;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 平移动画效果实现类
 * 通过X轴平移实现入场动画，从右侧移入目标位置
 * 继承自BaseAnimation，根据视图尺寸和配置参数创建组合动画
 * 包含水平平移动画和一个0到1的属性动画
 */
public class TranslateAnimation extends BaseAnimation {
    public TranslateAnimation(View view, AnimationParams animationConfig) {
        super(view, animationConfig);
    }

    @Override
    public List<ObjectAnimator> createAnimators() {
        int viewWidth = view.getLayoutParams().width;
        // translationX is set before any animator starts, so the view waits at this offset through
        // the start delay. A layout width of 300 places it 300 px right of its laid-out position.
        view.setTranslationX(viewWidth);
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(view, AppUtils.decode(""), viewWidth, 0).setDuration((int) (animationConfig.getDuration() * 1000));
        ObjectAnimator zeroToOneAnimator = ObjectAnimator.ofFloat(view, AppUtils.decode(""), 0, 1).setDuration((int) (animationConfig.getDuration() * 1000));
        List<ObjectAnimator> list = new ArrayList<>();
        list.add(applyConfig(translationAnimator));
        list.add(applyConfig(zeroToOneAnimator));
        return list;
    }
}
