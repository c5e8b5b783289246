/*
 * Maps an AnimationParams type string to a concrete BaseAnimation subclass for a view through one
 * shared instance. createAnimation compares the type with decoded strings in a fixed order and
 * returns the first match, or null when none matches. Because BaseAnimation's constructor builds
 * the animators, the returned object is ready for startAnimators, but nothing is running yet.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effects;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationParams;

import app.util.AppUtils;

/**
 * 动画工厂类，采用单例模式确保全局唯一实例
 * 单例采用双重检查锁定机制
 * 负责根据配置参数创建相应的动画实例
 * 提供多种动画效果的建造方法，包括透明度、平移、旋转等
 */
public class AnimationFactory {

    /**
     * volatile makes the object created in getInstance's locked branch fully visible to threads
     * that read the field without taking the lock.
     */
    private static volatile AnimationFactory instance;



    private AnimationFactory() {
    }

    public static AnimationFactory getInstance() {
        if (instance == null) {
            synchronized (AnimationFactory.class) {
                if (instance == null) {
                    instance = new AnimationFactory();
                }
            }
        }
        return instance;
    }

    /**
     * 根据动画配置创建动画效果
     *
     * @param view 目标视图控件
     * @param params 动画配置参数，包含动画类型、时长等信息
     * @return 具体的动画效果实例，如果配置为空或类型不匹配则返回null
     */
    public BaseAnimation createAnimation(View view, AnimationParams params) {
        // A null config returns before the view's ancestors are touched.
        if (params == null) return null;

        // Clipping is turned off on the parent and grandparent for every non-null config, even
        // when no type matches below, so an effect can draw outside those bounds. Each cast needs
        // that ancestor to be a ViewGroup.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).setClipChildren(false);
        }

        if (view.getParent() != null && view.getParent().getParent() != null) {
            ((ViewGroup) view.getParent().getParent()).setClipChildren(false);
        }

        // The first matching comparison wins, so the order of these checks decides which class is
        // built.
        if (AppUtils.decode("").equals(params.getType())) {
            return new JoinAnimationPlaceholder(view, params);
        }

        if (AppUtils.decode("").equals(params.getType())) {
            return new SlideAnimation(view, params);
        }

        if (AppUtils.decode("").equals(params.getType())) {
            return new ParentClipAnimation(view, params);
        }

        if (AppUtils.decode("").equals(params.getType())) {
            return new TagAnimation(view, params);
        }

        if (AppUtils.decode("").equals(params.getType())) {
            return new WobbleAnimation(view, params);
        }

        if (AppUtils.decode("").equals(params.getType())) {
            return new FadeInAnimation(view, params);
        }

        if (AppUtils.decode("").equals(params.getType())) {
            return new BounceAnimation(view, params);
        }

        if (AppUtils.decode("").equals(params.getType())) {
            return new AlphaAnimation2(view, params);
        }

        if (AppUtils.decode("").equals(params.getType())) {
            return new HeightExpandAnimation(view, params);
        }

        if (AppUtils.decode("").equals(params.getType())) {
            return new RotateAnimation(view, params);
        }

        if (AppUtils.decode("").equals(params.getType())) {
            return new TranslateAnimation(view, params);
        }

        if (AppUtils.decode("").equals(params.getType())) {
            return new ImageFadeInAnimation(view, params);
        }

        return null;
    }
}
