/*
 * Builds one animator for the view from the config's start and end percentages, swapping them when
 * the direction equals a decoded string and the delay is not positive. The view's alpha is set to
 * the chosen start at once, and the animator, on the property named by a decoded string, gets its
 * timing and repeat settings from applyConfig.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effects;

import android.animation.ObjectAnimator;
import android.view.View;

import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationParams;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 透明度动画效果实现（第二版）
 * 通过修改视图的alpha值实现淡入淡出效果，继承自BaseAnimation
 * 支持设置起始和结束透明度，并可根据播放模式自动反转透明度值
 */
public class AlphaAnimation2 extends BaseAnimation {

    /**
     * 构造方法，创建透明度动画实例
     *
     * @param view 要应用动画的视图，不能为null
     * @param animationConfig 动画配置参数，包含透明度变化范围和反转设置
     */
    public AlphaAnimation2(View view, AnimationParams animationConfig) {
        super(view, animationConfig);
    }

    /**
     * 创建并配置透明度动画对象列表
     * 根据配置中的透明度值和反转设置，确定起始和结束透明度
     * 生成并返回单个透明度变化的ObjectAnimator对象列表
     *
     * @return 包含透明度动画的ObjectAnimator列表，包含单个动画元素
     */
    @Override
    public List<ObjectAnimator> createAnimators() {
        float start;
        float end;

        // 方向配置匹配且没有延迟时交换起止值
        if (!(AppUtils.decode("").equals(animationConfig.getDirection()) && animationConfig.getDelay() <= 0)) {
            // Values are percentages: startValue 20 and endValue 100 give 0.2 then 1.0 here, or
            // 1.0 then 0.2 in the swapped branch.
            start = animationConfig.getStartValue() / 100f;
            end = animationConfig.getEndValue() / 100f;
        } else {
            start = animationConfig.getEndValue() / 100f;
            end = animationConfig.getStartValue() / 100f;
        }
        view.setAlpha(start);

        // Duration is in seconds, so 0.5 becomes 500 ms.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, AppUtils.decode(""), start, end)
                .setDuration((int) (animationConfig.getDuration() * 1000));
        List<ObjectAnimator> list = new ArrayList<>();
        list.add(applyConfig(alphaAnimator));
        return list;
    }
}
