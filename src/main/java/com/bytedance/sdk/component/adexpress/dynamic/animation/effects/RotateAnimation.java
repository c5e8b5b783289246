/*
 * Builds a single animator that takes the property named by a decoded string from 0 to 360 over
 * the configured seconds, with delay, repeats and interpolator applied by applyConfig.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effects;

import android.animation.ObjectAnimator;
import android.view.View;

import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationParams;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 旋转动画效果实现类
 * 实现从0到360度的旋转动画，通过配置参数自定义动画效果
 * 继承自BaseAnimation，为基础动画框架提供旋转动画特定实现
 * 使用ObjectAnimator实现旋转效果，支持动画停顿重启
 */
public class RotateAnimation extends BaseAnimation {
    public RotateAnimation(View animatedView, AnimationParams params) {
        super(animatedView, params);
    }

    @Override
    public List<ObjectAnimator> createAnimators() {
        // A duration of 2 seconds gives a 2000 ms cycle, and the int cast drops any fraction of a
        // millisecond.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(view, AppUtils.decode(""), 0f, 360f).setDuration((int) (animationConfig.getDuration() * 1000));
        List<ObjectAnimator> list = new ArrayList<>();
        list.add(applyConfig(rotation));
        return list;
    }
}
