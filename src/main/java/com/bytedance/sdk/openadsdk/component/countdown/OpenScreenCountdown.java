/*
 * Drives the countdown label of an open-screen ad. A linear ValueAnimator counts from 0 to the
 * duration in milliseconds, and each frame passes that value to updateCountdown. updateCountdown
 * turns elapsed time into whole remaining seconds, switches the label to skip text once skipDelay
 * seconds have passed, and notifies the listener. bindView wires the two TextViews and their
 * clicks. setDurationSeconds rebuilds the animator, which callers reach through getAnimator.
 */
package com.bytedance.sdk.openadsdk.component.countdown;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.bytedance.sdk.component.utils.ResourceUtils;
import com.bytedance.sdk.openadsdk.component.video.PlaybackState;
import com.bytedance.sdk.openadsdk.component.view.OpenScreenAdBackupView;
import com.bytedance.sdk.openadsdk.core.AppContext;

import app.util.AppUtils;

public class OpenScreenCountdown {
    private ValueAnimator animator;
    private final PlaybackState adData;
    private TextView countdownView, skipView;
    /**
     * Last elapsed value stored by updateCountdown; each animation frame hands this field to
     * adData.
     */
    private int elapsedMs = 0;
    /**
     * Default of 5 seconds, also used whenever setDurationSeconds gets a value of 0 or below.
     */
    private float durationSeconds = 5;
    private OpenScreenCountdownListener listener;
    /**
     * canSkip, once set, stays true and gates countdown-view clicks; hasFinished makes
     * onCountdownFinished fire at most once per instance.
     */
    private boolean canSkip, hasFinished, skipTextOnly;
    /**
     * Seconds compared with elapsed seconds; at 0 the skip text shows from the first update.
     */
    private int skipDelay = 0;
    private static String skipText = AppUtils.decodeBase64Utf8("");

    public OpenScreenCountdown(PlaybackState playbackState) {

        adData = playbackState;
        // skipText is static, so each new instance reloads it and every instance shares the latest
        // value.
        skipText = ResourceUtils.getString(AppContext.getContext(), AppUtils.decodeBase64Utf8(""));

    }

    private void bindClickListeners() {
        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (listener != null) {
                    listener.onSkipClick(view);
                }
            }
        });
        // Unlike the skip view, this view forwards clicks only after the skip delay has passed.
        countdownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (listener != null && canSkip) {
                    listener.onCountdownClick(view);
                }
            }
        });
    }

    public void startCountdown() {

        // Range and duration are the same number, so under the linear interpolator the animated
        // value equals elapsed milliseconds; 3.5 s gives 3500.
        int period = (int) (durationSeconds * 1000);
        animator = ValueAnimator.ofInt(0, period);
        animator.setDuration(period);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {

                int time = (int) animation.getAnimatedValue();
                // This is the value stored by the previous frame; updateCountdown on the next line
                // stores the new one.
                adData.setPosition(elapsedMs);
                updateCountdown(time);
            }
        });


    }

    public void setDurationSeconds(float durationSeconds) {
        this.durationSeconds = durationSeconds;
        if (durationSeconds <= 0) {
            this.durationSeconds = 5;
        }
        // Each call builds a fresh animator and replaces the earlier reference.
        startCountdown();
    }

    public void updateCountdown(int elapsedMs) {

        this.elapsedMs = elapsedMs;

        float s = elapsedMs * 1.0f / 1000;
        // Rounding up keeps the label from reaching 0 early: duration 5 at 1200 ms gives ceil(3.8)
        // = 4, and at 5000 ms gives 0, which triggers finish.
        int sec = (int) Math.ceil(durationSeconds - s);

        if (sec <= 0) {
            sec = 0;

            if (listener != null && !hasFinished) {
                listener.onCountdownFinished();
                hasFinished = true;
            }
        }

        String text = String.valueOf(sec);
        // With skipDelay 3, the label becomes skip text from 3000 ms onward, either alone or
        // appended to the seconds.
        if (s >= skipDelay) {
            text = skipTextOnly ? skipText : text + AppUtils.decodeBase64Utf8("") + skipText;
            canSkip = true;
        }


        if (countdownView != null) {
            countdownView.setText(text);
        }

        if (listener != null) {
            // Ticks go out on every update, even after finishing, with sec clamped to 0.
            listener.onCountdownTick(sec, elapsedMs);
        }
    }

    public void bindView(Activity activity, OpenScreenAdBackupView openScreenAdBackupView) {
        // Both lookups must succeed, because bindClickListeners dereferences both views without a
        // null check.
        skipView = (TextView) openScreenAdBackupView.findViewById(ResourceUtils.getId(activity, AppUtils.decodeBase64Utf8("")));
        countdownView = (TextView) openScreenAdBackupView.findViewById(
                ResourceUtils.getId(activity, AppUtils.decodeBase64Utf8("")));

        skipView.setText(ResourceUtils.getString(AppContext.getContext(), AppUtils.decodeBase64Utf8("")));
        bindClickListeners();
    }

    public void setListener(final OpenScreenCountdownListener listener) {
        this.listener = listener;
    }

    public void setSkipTextOnly(final boolean skipTextOnly) {
        this.skipTextOnly = skipTextOnly;
    }

    public ValueAnimator getAnimator() {
        return animator;
    }

    public void setSkipDelay(int skipDelay) {
        this.skipDelay = skipDelay;
    }

    public int getSkipDelay() {
        return this.skipDelay;
    }
}
