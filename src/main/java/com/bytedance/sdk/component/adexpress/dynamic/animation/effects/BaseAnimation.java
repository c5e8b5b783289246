/*
 * Shared base for view animations. The constructor stores the view and config and asks the
 * subclass for its ObjectAnimators, which subclasses pass through applyConfig for delay, repeats,
 * repeat mode, interpolator and a one-time visibility hook. startAnimators starts them. With a
 * positive interval it also pauses an animator on each repeat and schedules its resume on a
 * background executor. Those futures are tracked so cancelAnimators can cancel them along with the
 * animators.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effects;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.bytedance.sdk.component.adexpress.common.context.AdExpressContext;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.AnimationHost;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidgetImp;
import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationParams;
import com.bytedance.sdk.component.executor.ThreadPools;

import app.util.AppUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 动画基类，为所有具体动画效果提供通用实现
 * 采用模板方法模式，定义动画的基本流程，由子类实现createAnimators方法
 * 提供动画配置应用、资源管理等通用功能
 * 实现AnimationHost接口，支持动画的启动和取消操作
 * 包含内部任务类，用于在暂停后延迟恢复动画
 */
public abstract class BaseAnimation implements AnimationHost {

    public View view;

    public AnimationParams animationConfig;

    public List<ObjectAnimator> animators;

    private Set<ScheduledFuture<?>> scheduledTasks;

    public BaseAnimation(View view, AnimationParams animationConfig) {
        this.view = view;
        this.animationConfig = animationConfig;
        this.scheduledTasks = new HashSet<>();
        // createAnimators is called from inside this constructor, after the fields above are set,
        // because subclasses read view and animationConfig. Any field declared in a subclass still
        // holds its default value at this point.
        animators = createAnimators();
    }

    public abstract List<ObjectAnimator> createAnimators();


    public ObjectAnimator applyConfig(ObjectAnimator animator) {
        // Delay is in seconds, so 1.5 becomes 1500 ms. A repeat count of 3 means three plays in
        // all, so the animator gets 2 extra repeats. A count of zero or less repeats forever.
        animator.setStartDelay((long) (animationConfig.getDelay() * 1000));
        animator.setRepeatCount(animationConfig.getRepeatCount() > 0 ? animationConfig.getRepeatCount() - 1 : ValueAnimator.INFINITE);
        // When the direction equals the first decoded string the repeat mode is not set at all.
        // Two other values choose REVERSE, and any other value chooses RESTART.
        if (!AppUtils.decode("").equals(animationConfig.getDirection())) {
            if (AppUtils.decode("").equals(animationConfig.getDirection()) || AppUtils.decode("").equals(animationConfig.getDirection())) {
                animator.setRepeatMode(ValueAnimator.REVERSE);
            } else {
                animator.setRepeatMode(ValueAnimator.RESTART);
            }
        }
        // The first test reads getEasing and picks accelerate-decelerate. The next two read
        // getDirection and pick accelerate or decelerate. Anything else gets linear.
        animator.setInterpolator(AppUtils.decode("").equals(animationConfig.getEasing()) ? new AccelerateDecelerateInterpolator() : (AppUtils.decode("").equals(animationConfig.getDirection()) ? new AccelerateInterpolator() : (AppUtils.decode("").equals(animationConfig.getDirection()) ? new DecelerateInterpolator() : new LinearInterpolator())));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The view, and a DynamicBaseWidgetImp parent, are shown on the first frame past
                // time zero, so a view that starts hidden stays hidden through the start delay.
                // Removing all update listeners makes this run once, but it also drops any other
                // update listener on this animator.
                if (animation.getCurrentPlayTime() > 0) {
                    BaseAnimation.this.view.setVisibility(View.VISIBLE);
                    if (BaseAnimation.this.view.getParent() instanceof DynamicBaseWidgetImp) {
                        ((View) BaseAnimation.this.view.getParent()).setVisibility(View.VISIBLE);
                    }
                    animator.removeAllUpdateListeners();
                }
            }
        });
        return animator;
    }

    @Override
    public void cancelAnimators() {
        if (animators == null) {
            return;
        }
        for (ObjectAnimator animator : animators) {
            animator.cancel();
            animator.removeAllUpdateListeners();
        }

        // Pending resume tasks are cancelled with interruption, so a resume that has not yet run
        // is dropped.
        for (ScheduledFuture<?> future : scheduledTasks) {
            future.cancel(true);
        }
    }

    public class AnimatorResumeTask implements Runnable {
        public ObjectAnimator animator;
        public ScheduledFuture<?> future;

        public AnimatorResumeTask(ObjectAnimator animator) {
            this.animator = animator;
        }

        public void setFuture(ScheduledFuture<?> future) {
            this.future = future;
        }

        @Override
        public void run() {
            // This runs on the scheduler thread, so resume is posted to the delegate's handler
            // instead of being called here. Without a delegate nothing is posted, and the animator
            // stays paused.
            if (AdExpressContext.getInstance().getDelegate() != null) {
                AdExpressContext.getInstance().getDelegate().getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        animator.resume();
                    }
                });
                if (future != null) {
                    scheduledTasks.remove(future);
                }
            }

        }
    }

    public void startAnimators() {
        if (animators == null) {
            return;
        }
        for (final ObjectAnimator objectAnimator : animators) {
            objectAnimator.start();
            // The repeat listener is added only for a positive interval. Each repeat pauses the
            // animator and schedules a resume, so an interval of 2 pauses for 2000 ms between
            // cycles.
            if (animationConfig.getInterval() > 0) {
                objectAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                        // 每次重复时暂停，间隔时间后恢复
                        objectAnimator.pause();
                        AnimatorResumeTask task = new AnimatorResumeTask(objectAnimator);
                        ScheduledFuture<?> future = ThreadPools.getScheduledExecutor().schedule(task, (long) (animationConfig.getInterval() * 1000), TimeUnit.MILLISECONDS);
                        task.setFuture(future);
                        scheduledTasks.add(future);
                    }
                });
            }
        }
    }

}
