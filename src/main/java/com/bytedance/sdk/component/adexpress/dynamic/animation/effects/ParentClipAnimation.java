/*
 * Builds one animator from 0 to 1 on a property named by a decoded string. It turns off child
 * clipping on the view's parent, grandparent and great-grandparent, and stores the config's tag
 * data on the view under a resource id looked up by a decoded name.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effects;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationParams;
import com.bytedance.sdk.component.utils.ResourceUtils;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 0到1的属性动画，关闭三层父容器的子视图裁剪并通过视图标签传递动画参数
 */
public class ParentClipAnimation extends BaseAnimation {

    public ParentClipAnimation(View view, AnimationParams animationConfig) {
        super(view, animationConfig);
    }

    @SuppressLint("ObjectAnimatorBinding")
    @Override
    public List<ObjectAnimator> createAnimators() {
        // This runs from BaseAnimation's constructor, so the view must already have three
        // ViewGroup ancestors when the effect is created. Each cast below depends on that.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, AppUtils.decode(""), 0, 1).setDuration((int) (animationConfig.getDuration() * 1000));
        ((ViewGroup) this.view.getParent()).setClipChildren(false);
        ((ViewGroup) this.view.getParent().getParent()).setClipChildren(false);
        ((ViewGroup) this.view.getParent().getParent().getParent()).setClipChildren(false);
        this.view.setTag(ResourceUtils.getId(view.getContext(), AppUtils.decode("")), animationConfig.getTagData());
        List<ObjectAnimator> list = new ArrayList<>();
        list.add(applyConfig(animator));
        return list;
    }
}
