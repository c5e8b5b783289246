/*
 * Stores the config's tag value on the view under a resource id looked up by a decoded name. It
 * then builds one animator from 0 to 1 on a property named by a decoded string, configured by
 * applyConfig.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effects;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.view.View;

import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationParams;
import com.bytedance.sdk.component.utils.ResourceUtils;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签动画效果实现类
 * 用于处理带标签的动画效果，通过设置视图标签来传递动画参数
 * 继承自BaseAnimation，创建一个0到1的属性动画
 */
public class TagAnimation extends BaseAnimation {
    public TagAnimation(View view, AnimationParams animationConfig) {
        super(view, animationConfig);
    }

    @SuppressLint("ObjectAnimatorBinding")
    @Override
    public List<ObjectAnimator> createAnimators() {
        // The tag is written during construction, before any animator is started.
        this.view.setTag(ResourceUtils.getId(view.getContext(), AppUtils.decode("")), animationConfig.getTagValue());
        ObjectAnimator animator = ObjectAnimator.ofFloat(this.view, AppUtils.decode(""), 0, 1).setDuration((int) (animationConfig.getDuration() * 1000));
        List<ObjectAnimator> list = new ArrayList<>();
        list.add(applyConfig(animator));
        return list;
    }
}
