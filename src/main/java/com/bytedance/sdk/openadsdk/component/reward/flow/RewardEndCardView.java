/*
 * Builds and animates one of four end-card layouts for a reward ad, choosing the layout from a
 * style number in the ad's render config. bind stores the ad, reads the style, inflates the
 * matching layout and wires its views and button. startAnimation then runs that style's animation,
 * and each of the four styles also runs a progress count from 1 to 99 on the countdown text. The
 * fields set by bind are read by the animation and click code, so bind must run before
 * startAnimation, and cancelAnimations stops both animator sets.
 */
package com.bytedance.sdk.openadsdk.component.reward.flow;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.anythink.expressad.reward.helper.RewardViewHelper;
import com.bytedance.sdk.component.image.ImageResponse;
import com.bytedance.sdk.component.image.ResultListener;
import com.bytedance.sdk.component.imageloader.ImageRequestBuilder;
import com.bytedance.sdk.component.utils.ResourceUtils;
import com.bytedance.sdk.openadsdk.activity.TTWebsiteActivity;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.AdModelUtils;
import com.bytedance.sdk.openadsdk.core.widget.TTRoundRectImageView;
import com.bytedance.sdk.openadsdk.core.widget.TwoSemicirclesView;
import com.bytedance.sdk.openadsdk.image2.StatsCallback;
import com.bytedance.sdk.openadsdk.image2.ImageLoaderFactory;
import com.bytedance.sdk.openadsdk.util.ScreenUtils;
import app.util.AppUtils;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardEndCardView {

    private final Context context;
    private View rootView;
    public TTRoundRectImageView icon;
    private TwoSemicirclesView innerSemicircles;
    private TwoSemicirclesView outerSemicircles;
    public TextView titleView;
    private TextView actionButton;
    /**
     * When 1, the title layout shows the app name in place of the ad title if an app name exists.
     */
    private int titleType;
    /**
     * Passed to TTWebsiteActivity on each action-button click; it is read at click time, not
     * copied into the listener.
     */
    private String tag;
    private AdModel adInfo;

    public ProgressBar progressBar;
    public TextView countdownText;
    private LinearLayout bounceLayout;

    /**
     * True only after bind built a layout for style 1 to 4 without throwing.
     */
    private boolean rendered;
    /**
     * Layout and animation selector: 1 title, 2 image, 3 bounce, 4 circle; any other value builds
     * and animates nothing.
     */
    private int style;

    /**
     * Looping set used by styles 3 and 4; it runs until cancelAnimations is called.
     */
    private AnimatorSet mainAnimator;
    /**
     * Two-phase progress count shared by all four styles, rebuilt on each start.
     */
    private AnimatorSet countdownAnimator;

    /**
     * Style 1 layout: icon, title, progress bar, countdown text and action button.
     */
    private void buildTitleLayout() {
        rootView = LayoutInflater.from(context)
                .inflate(ResourceUtils.getLayoutId(context, AppUtils.decodeString("")), null, false);
        icon = (TTRoundRectImageView) RewardViewHelper.findViewByIdName("",
                context, rootView);
        titleView = (TextView) RewardViewHelper.findViewByIdName("",
                context, rootView);
        progressBar = (ProgressBar) RewardViewHelper.findViewByIdName("",
                context, rootView);
        countdownText = (TextView) RewardViewHelper.findViewByIdName("",
                context, rootView);
        actionButton = (TextView) RewardViewHelper.findViewByIdName("",
                context, rootView);

        // Example: with titleType 1 and an app name, the name wins even if a title exists; with
        // any other titleType and an empty title, the title view is hidden.
        if (titleType == 1 && adInfo.getAppInfo() != null && !TextUtils.isEmpty(adInfo.getAppInfo().getAppName())) {
            titleView.setText(adInfo.getAppInfo().getAppName());
        } else if (TextUtils.isEmpty(adInfo.getTitle())) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(adInfo.getTitle());
        }
        // May hide the icon if it has no URL or the load fails.
        loadImage();
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TTWebsiteActivity.open(context, adInfo, tag);
            }
        });
    }

    /**
     * Style 2 layout: icon, countdown and button only; it looks up no progress bar, which the
     * countdown's null check allows for.
     */
    private void buildImageLayout() {
        rootView = LayoutInflater.from(context)
                .inflate(ResourceUtils.getLayoutId(context, AppUtils.decodeString("")), null, false);
        icon = (TTRoundRectImageView) RewardViewHelper.findViewByIdName("",
                context, rootView);
        countdownText = (TextView) RewardViewHelper.findViewByIdName("",
                context, rootView);
        actionButton = (TextView) RewardViewHelper.findViewByIdName("",
                context, rootView);

        loadImage();
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TTWebsiteActivity.open(context, adInfo, tag);
            }
        });
    }

    /**
     * Style 3 layout: loads no icon; the children of bounceLayout are swung later by
     * startBounceAnimation.
     */
    private void buildBounceLayout() {
        rootView = LayoutInflater.from(context)
                .inflate(ResourceUtils.getLayoutId(context, AppUtils.decodeString("")), null, false);
        bounceLayout = (LinearLayout) RewardViewHelper.findViewByIdName("",
                context, rootView);
        countdownText = (TextView) RewardViewHelper.findViewByIdName("",
                context, rootView);
        actionButton = (TextView) RewardViewHelper.findViewByIdName("",
                context, rootView);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TTWebsiteActivity.open(context, adInfo, tag);
            }
        });
    }

    /**
     * Style 4 layout: two ring views drawn as semicircle pairs, plus countdown and button.
     */
    private void buildCircleLayout() {
        rootView = LayoutInflater.from(context)
                .inflate(ResourceUtils.getLayoutId(context, AppUtils.decodeString("")), null, false);
        innerSemicircles = (TwoSemicirclesView) RewardViewHelper.findViewByIdName("",
                context, rootView);
        outerSemicircles = (TwoSemicirclesView) RewardViewHelper.findViewByIdName("",
                context, rootView);

        // Radii 80 dp and 95 dp leave the outer ring 15 dp outside the inner one.
        innerSemicircles.setRadius(ScreenUtils.dpToPx(context, 80f));
        // The view's own paint is changed and then set back, so the view draws with the new color.
        Paint paint = innerSemicircles.getPaintTwo();
        paint.setColor(Color.parseColor(AppUtils.decodeString("")));
        innerSemicircles.setPaintTwo(paint);
        outerSemicircles.setRadius(ScreenUtils.dpToPx(context, 95f));
        Paint paint2 = outerSemicircles.getPaintTwo();
        // Stroke width is in pixels, not dp, so the outer ring's line stays 6 px on every screen
        // density.
        paint2.setStrokeWidth(6f);
        paint2.setColor(Color.parseColor(AppUtils.decodeString("")));
        outerSemicircles.setPaintTwo(paint2);

        countdownText = (TextView) RewardViewHelper.findViewByIdName("",
                context, rootView);
        actionButton = (TextView) RewardViewHelper.findViewByIdName("",
                context, rootView);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TTWebsiteActivity.open(context, adInfo, tag);
            }
        });
    }

    /**
     * Builds nothing; no view exists until bind succeeds.
     */
    public RewardEndCardView(Context context) {
        this.style = 0;
        this.rendered = false;
        this.context = context;
    }

    private void startBasicProgress() {
        startProgressCountdown();
    }

    /**
     * Attaches the loaded view animation to the icon, which exists in the style 2 layout.
     */
    private void playEntryAnimation() {
        Animation entryAnimation = AnimationUtils.loadAnimation(context,
                ResourceUtils.getAnimId(context, AppUtils.decodeString("")));
        icon.setAnimation(entryAnimation);
        startProgressCountdown();
    }

    private void startBounceAnimation() {
        mainAnimator = new AnimatorSet();
        AnimatorSet.Builder builder = null;
        if (null != bounceLayout) {
            // Child 0 swings from -9 to 9 over 300 ms; REVERSE with INFINITE makes it swing back
            // and forth until cancelled.
            ObjectAnimator animator = ObjectAnimator.ofFloat(bounceLayout.getChildAt(0),
                    AppUtils.decodeString(""), -9, 9).setDuration(300);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            builder = mainAnimator.play(animator);
            // Neighbouring children swing in opposite directions
            for (int i = 1; i < bounceLayout.getChildCount(); i++) {
                // Example: i = 1 gives angle -9, so it runs 9 to -9, opposite child 0; i = 2 gives
                // 9, running -9 to 9 like child 0.
                int angle = i % 2 != 0 ? -9 : 9;
                ObjectAnimator nextAnimator = ObjectAnimator.ofFloat(bounceLayout.getChildAt(i),
                        AppUtils.decodeString(""), -angle, angle).setDuration(300);
                nextAnimator.setRepeatMode(ValueAnimator.REVERSE);
                nextAnimator.setRepeatCount(ValueAnimator.INFINITE);
                // Joined with with(), so all children start at the same moment.
                builder.with(nextAnimator);
            }
            mainAnimator.start();
        }
        // Runs even when bounceLayout is null, so the count still shows.
        startProgressCountdown();
    }

    private void startRotateAnimation() {
        mainAnimator = new AnimatorSet();
        ObjectAnimator nextAnimator1 = ObjectAnimator.ofFloat(innerSemicircles,
                AppUtils.decodeString(""), 0, 360).setDuration(1500);
        // Linear timing keeps the inner ring turning at a steady speed, one turn per 1.5 s.
        nextAnimator1.setInterpolator(new LinearInterpolator());
        nextAnimator1.setRepeatCount(ValueAnimator.INFINITE);
        // No interpolator is set, so the outer ring uses the animator's default easing, speeding
        // up and slowing down on each 2.5 s turn.
        ObjectAnimator nextAnimator2 = ObjectAnimator.ofFloat(outerSemicircles,
                AppUtils.decodeString(""), 0, 360).setDuration(2500);
        nextAnimator2.setRepeatCount(ValueAnimator.INFINITE);
        mainAnimator.playTogether(nextAnimator1, nextAnimator2);
        mainAnimator.start();
        startProgressCountdown();
    }

    private void loadImage() {
        // No icon model or an empty URL hides the icon instead of leaving an empty slot.
        if (adInfo.getIcon() == null || TextUtils.isEmpty(adInfo.getIcon().getUrl())) {
            icon.setVisibility(View.GONE);
            return;
        }
        try {
            ImageRequestBuilder loader = ImageLoaderFactory.createImageLoaderFromModel(adInfo.getIcon());
            // The bitmap reaches the icon through BitmapLoadCallback, which holds the view weakly.
            loader.load(StatsCallback.create(adInfo, adInfo.getIcon().getUrl(),
                    new BitmapLoadCallback(icon)));
        } catch (Throwable e) {
            icon.setVisibility(View.GONE);
        }
    }

    /**
     * Example: 1 to 80 takes 2 s, about 40 a second, then 81 to 99 takes 3 s, about 6 a second, so
     * the count slows near the end and stops at 99, never 100.
     */
    private void startProgressCountdown() {
        ValueAnimator animator1 = ValueAnimator.ofInt(1, 80);
        animator1.setDuration(2 * 1000);
        animator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                // Only the style 1 layout has a progress bar; the other styles update the text
                // alone.
                if (null != progressBar) {
                    progressBar.setProgress(value);
                }
                countdownText.setText(String.valueOf(value));
            }
        });

        ValueAnimator animator2 = ValueAnimator.ofInt(81, 99);
        animator2.setDuration(3 * 1000);
        animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                if (null != progressBar) {
                    progressBar.setProgress(value);
                }
                countdownText.setText(String.valueOf(value));
            }
        });

        countdownAnimator = new AnimatorSet();
        // before() starts the second phase only when the first ends, so the count does not jump
        // back.
        countdownAnimator.play(animator1).before(animator2);
        countdownAnimator.start();
    }

    public void startAnimation() {
        try {
            // Reads the style set by bind; called before bind, style is 0 and nothing runs.
            switch (style) {
                case 1:
                    startBasicProgress();
                    break;
                case 2:
                    playEntryAnimation();
                    break;
                case 3:
                    startBounceAnimation();
                    break;
                case 4:
                    startRotateAnimation();
                    break;
                default:
                    break;
            }
        } catch (Throwable e) {
        }
    }

    public void bind(AdModel adModel, String tag, int titleType) {
        try {
            this.adInfo = adModel;
            // An ineligible or skipped ad returns before any view is built; rendered keeps its
            // prior value, false on a new instance.
            if (!AdModel.isEligible(adInfo) || AdModelUtils.shouldSkip(adInfo)) {
                return;
            }

            // The layout style comes from the ad's config JSON; 0 means no view is built
            try {
                // Reparses the extra config from its string form; a parse error leaves style at
                // its prior value, 0 on a new instance.
                JSONObject jSONObject = new JSONObject(adInfo.getRenderInfo().getExtraJson().toString());
                this.style = jSONObject.optInt(AppUtils.decodeString(""), 0);
            } catch (JSONException e) {
            }

            this.tag = tag;
            this.titleType = titleType;

            // Set before the switch so that the default branch and the catch can reset it to
            // false.
            rendered = true;

            switch (this.style) {
                case 1:
                    buildTitleLayout();
                    break;
                case 2:
                    buildImageLayout();
                    break;
                case 3:
                    buildBounceLayout();
                    break;
                case 4:
                    buildCircleLayout();
                    break;
                default:
                    rendered = false;
                    break;
            }
        } catch (Throwable e) {
            rendered = false;
        }
    }

    /**
     * The null checks let this run before any animation has started.
     */
    public void cancelAnimations() {
        if (null != mainAnimator) {
            mainAnimator.cancel();
        }
        if (null != countdownAnimator) {
            countdownAnimator.cancel();
        }
    }

    /**
     * Null until a bind builds a layout; callers should check isRendered first.
     */
    public View getRootView() {
        return rootView;
    }

    public boolean isRendered() {
        return rendered;
    }

    /**
     * Holds the image view weakly, so a pending load does not keep it alive; once it is collected,
     * both callbacks do nothing.
     */
    public static class BitmapLoadCallback implements ResultListener<Bitmap> {
        private final WeakReference<ImageView> imageRef;

        public BitmapLoadCallback(ImageView imageView) {
            imageRef = new WeakReference<>(imageView);
        }

        @Override
        public void onError(int code, String msg, Throwable throwable) {
            ImageView imageView = imageRef.get();
            if (imageView == null) {
                return;
            }
            // A failed load hides the icon rather than leaving a blank box.
            imageView.setVisibility(View.GONE);
        }

        @Override
        public void onSuccess(ImageResponse<Bitmap> response) {
            ImageView imageView = imageRef.get();
            if (imageView == null) {
                return;
            }
            try {
                // A success with no response or no bitmap is treated like an error and hides the
                // view.
                if (response != null && response.getResult() != null) {
                    imageView.setImageBitmap(response.getResult());
                } else {
                    imageView.setVisibility(View.GONE);
                }
            } catch (Throwable e) {
                imageView.setVisibility(View.GONE);
            }
        }
    }
}
