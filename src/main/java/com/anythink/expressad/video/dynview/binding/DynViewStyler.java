/*
 * Applies colours, text sizes, gradient borders, margins and animators to child views found inside
 * a dynamic ad container. Every child view and colour is named by a string held in an instance
 * field and set once in the constructor; resolveId turns view names into resource ids against the
 * SDK context on each lookup. The public methods take a container, and all except startAnimations
 * also take a DynViewConfig. They branch on the config's orientation (1 versus any other value)
 * or, in applyTextStyles, on its template id. The ObjectAnimator and AnimatorSet objects built
 * here through AnimatorFactory are handed to containers or custom views through setters; this
 * class does not start them. Margins for the margin layout come from the static DynViewMargins
 * values.
 */
package com.anythink.expressad.video.dynview.binding;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.anythink.core.common.config.SdkConfig;
import com.anythink.expressad.foundation.util2.ResourceUtil;
import com.anythink.expressad.foundation.util2.AppUtils;
import com.anythink.expressad.video.dynview.DynViewConfig;
import com.anythink.expressad.video.dynview.constants.DynViewMargins;
import com.anythink.expressad.video.dynview.builder.AnimatorFactory;
import com.anythink.expressad.video.dynview.util.style.GradientBorderHelper;
import com.anythink.expressad.video.dynview.widget.AnyThinkFramLayout;
import com.anythink.expressad.video.dynview.widget.AnyThinkLevelLayoutView;
import com.anythink.expressad.video.dynview.widget.AnyThinkRelativeLayout;
import com.anythink.expressad.video.dynview.widget.AnyThinkTextView;
import com.anythink.expressad.video.module.AnythinkClickCTAView;
import com.anythink.expressad.video.widget.SoundImageView;


/**
 * 样式应用器
 * <p>
 * 负责将样式和动画应用到 View 上，包括：
 * <ul>
 * <li>背景样式</li>
 * <li>文字样式</li>
 * <li>动画效果</li>
 * <li>布局边距</li>
 * </ul>
 */
public final class DynViewStyler {

    // 视图 ID 配置
    private String firstImageViewId;
    /**
     * Each id field is a resource entry name that resolveId converts to a numeric id on every
     * lookup. A lookup that finds no view returns null from findViewById, and each caller checks
     * for that before use.
     */
    private String secondImageViewId;
    private String thirdImageViewId;
    private String fourthImageViewId;
    private String tagTextViewId;
    private String soundImageViewId;
    private String fadeLayoutId;
    private String firstInfoTextViewId;
    private String secondInfoTextViewId;
    private String ctaViewId;
    private String levelLayoutId;
    private String spareKey;
    private String titleViewId;
    private String marginLayoutId;
    private String backgroundResName;

    // 颜色配置
    private String primaryColor;
    /**
     * Colour fields are passed straight to Color.parseColor, which throws IllegalArgumentException
     * on a string it cannot parse. No method here catches that exception.
     */
    private String secondaryColor;
    private String gradientStartColor;
    private String gradientEndColor;
    private String gradientStartColorAlt;
    private String gradientEndColorAlt;
    private String accentColor;
    private String accentColorAlt;

    // 状态标志
    private boolean animationsStarted = false;

    /**
     * Fills every name and colour field once. After that, the public methods change only
     * animationsStarted, so one instance can style many containers.
     */
    public DynViewStyler() {
        // 初始化所有编码的 ID 和颜色
        firstImageViewId = app.util.AppUtils.decodeBase64Utf8("");
        secondImageViewId = app.util.AppUtils.decodeBase64Utf8("");
        thirdImageViewId = app.util.AppUtils.decodeBase64Utf8("");
        fourthImageViewId = app.util.AppUtils.decodeBase64Utf8("");
        tagTextViewId = app.util.AppUtils.decodeBase64Utf8("");
        soundImageViewId = app.util.AppUtils.decodeBase64Utf8("");
        fadeLayoutId = app.util.AppUtils.decodeBase64Utf8("");
        firstInfoTextViewId = app.util.AppUtils.decodeBase64Utf8("");
        secondInfoTextViewId = app.util.AppUtils.decodeBase64Utf8("");
        ctaViewId = app.util.AppUtils.decodeBase64Utf8("");
        levelLayoutId = app.util.AppUtils.decodeBase64Utf8("");
        spareKey = app.util.AppUtils.decodeBase64Utf8("");
        titleViewId = app.util.AppUtils.decodeBase64Utf8("");
        marginLayoutId = app.util.AppUtils.decodeBase64Utf8("");
        backgroundResName = app.util.AppUtils.decodeBase64Utf8("");
        primaryColor = app.util.AppUtils.decodeBase64Utf8("");
        secondaryColor = app.util.AppUtils.decodeBase64Utf8("");
        gradientStartColor = app.util.AppUtils.decodeBase64Utf8("");
        gradientEndColor = app.util.AppUtils.decodeBase64Utf8("");
        gradientStartColorAlt = app.util.AppUtils.decodeBase64Utf8("");
        gradientEndColorAlt = app.util.AppUtils.decodeBase64Utf8("");
        accentColor = app.util.AppUtils.decodeBase64Utf8("");
        accentColorAlt = app.util.AppUtils.decodeBase64Utf8("");
    }

    /**
     * Resolves against the SdkConfig context rather than the container's context, with a fixed
     * resource type string. The int it returns goes straight to findViewById.
     */
    private static int resolveId(String identifier) {
        return ResourceUtil.getResourceId(
                SdkConfig.getInstance().getContext(),
                identifier,
                app.util.AppUtils.decodeBase64Utf8("")
        );
    }

    private static void init() {
    }

    // ==================== 背景样式处理 ====================

    /**
     * 应用背景样式
     *
     * @param container 容器 View
     * @param rule      动态视图配置
     */
    public final void applyBackgroundStyles(View container, DynViewConfig rule) {
        // Either argument being null, or the container having no context, makes this a no-op.
        if (container == null || rule == null) {
            return;
        }

        Context context = container.getContext();
        if (context == null) {
            return;
        }

        int margin1 = 0;
        int margin2 = 0;

        // 根据方向处理背景
        if (rule.getOrientation() == 1) {
            // Orientation 1 uses a 2dp side margin and a drawable named by backgroundResName, and
            // recolours both info texts with secondaryColor.
            margin1 = AppUtils.dpToPx(context, 2.0F);
            int bgResId = ResourceUtil.getResourceId(
                    context,
                    backgroundResName,
                    app.util.AppUtils.decodeBase64Utf8("")
            );
            container.setBackgroundDrawable(context.getResources().getDrawable(bgResId));

            // 更新文本颜色
            TextView firstInfoText = (TextView) container.findViewById(resolveId(firstInfoTextViewId));
            if (firstInfoText != null) {
                firstInfoText.setTextColor(Color.parseColor(secondaryColor));
            }

            TextView secondInfoText = (TextView) container.findViewById(resolveId(secondInfoTextViewId));
            if (secondInfoText != null) {
                secondInfoText.setTextColor(Color.parseColor(secondaryColor));
            }
        } else {
            // Any other orientation keeps the existing background and sets its alpha to 100 out of
            // 255, about 39 percent opaque. This branch expects the container to already have a
            // background drawable.
            margin1 = AppUtils.dpToPx(context, 10.0F);
            container.getBackground().setAlpha(100);
        }

        // The bottom margin is 8dp in both branches. In portrait the final margins are 2, 2, 2 and
        // 8 dp; otherwise they are 10, 10, 10 and 8 dp.
        margin2 = AppUtils.dpToPx(context, 8.0F);

        // 应用 CTA 按钮样式
        View ctaView = container.findViewById(resolveId(ctaViewId));
        if (ctaView != null) {
            // 如果是 AnythinkClickCTAView
            if (rule.getCtaView() != null && rule.getCtaView() instanceof AnythinkClickCTAView) {
                // The animator is created for the CTA view found by id inside the container, but
                // it is stored on the config's CTA view, which can be a different object.
                AnimatorFactory factory = new AnimatorFactory();
                ObjectAnimator animator = factory.createTextAnimator(ctaView);
                ((AnythinkClickCTAView) rule.getCtaView()).setObjectAnimator(animator);
            }

            // 应用渐变文字样式
            if (ctaView instanceof TextView) {
                TextView tx1 = (TextView) ctaView;
                tx1.setTextColor(Color.parseColor(primaryColor));
                // TextView.setTextSize(float) takes scaled pixels (sp), so this is 15sp; sizes
                // elsewhere in this class use the same unit.
                tx1.setTextSize(15);
                // Arguments follow the order named in applyTextStyles: stroke width 1.0, corner
                // radius 5.0, a base colour, then a two-colour left-to-right gradient from
                // accentColor to gradientEndColor.
                GradientBorderHelper.applyGradientBorder(
                        tx1, 1.0F, 5.0F, gradientEndColor,
                        new String[]{accentColor, gradientEndColor},
                        GradientDrawable.Orientation.LEFT_RIGHT
                );
            }
        }

        // 设置容器布局
        if (container.getLayoutParams() == null) {
            // Only a container with no layout params gets new ones; existing params are left
            // alone. margin1 and margin2 therefore take effect only in this case.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            params.setMargins(margin1, margin1, margin1, margin2);
            // The height is fixed at 60dp, overriding the WRAP_CONTENT height passed to the
            // constructor, while the width stays WRAP_CONTENT.
            params.height = AppUtils.dpToPx(context, 60.0F);
            container.setLayoutParams(params);
        }
    }

    // ==================== 动画设置 ====================

    /**
     * 为四个图片视图组装动画集合
     *
     * @param container 容器 View
     */
    public final void startAnimations(View container) {
        // Only AnyThinkFramLayout containers are handled; any other view, or null, returns at
        // once.
        if (container == null || !(container instanceof AnyThinkFramLayout)) {
            return;
        }

        AnyThinkFramLayout frameLayout = (AnyThinkFramLayout) container;
        AnimatorSet animatorSet = new AnimatorSet();

        if (container.getContext() == null) {
            return;
        }

        animationsStarted = false;

        ImageView firstImage = (ImageView) container.findViewById(resolveId(firstImageViewId));
        ImageView secondImage = (ImageView) container.findViewById(resolveId(secondImageViewId));
        ImageView thirdImage = (ImageView) container.findViewById(resolveId(thirdImageViewId));
        ImageView fourthImage = (ImageView) container.findViewById(resolveId(fourthImageViewId));

        ObjectAnimator firstAnimator = null;
        ObjectAnimator secondAnimator = null;
        ObjectAnimator thirdAnimator = null;
        ObjectAnimator fourthAnimator = null;

        // The first and third images get createImageAnimator, and the second and fourth get
        // createAlternateImageAnimator. So the two image pairs animate differently.
        if (firstImage != null) {
            AnimatorFactory factory = new AnimatorFactory();
            firstAnimator = factory.createImageAnimator(firstImage);
        }
        if (secondImage != null) {
            AnimatorFactory factory = new AnimatorFactory();
            secondAnimator = factory.createAlternateImageAnimator(secondImage);
        }
        if (thirdImage != null) {
            AnimatorFactory factory = new AnimatorFactory();
            thirdAnimator = factory.createImageAnimator(thirdImage);
        }
        if (fourthImage != null) {
            AnimatorFactory factory = new AnimatorFactory();
            fourthAnimator = factory.createAlternateImageAnimator(fourthImage);
        }

        // All four animators are required. If any image is missing, no set is stored and the frame
        // layout keeps whatever set it already had.
        if (firstAnimator == null || thirdAnimator == null || secondAnimator == null || fourthAnimator == null) {
            return;
        }

        // The four animators run concurrently once the set is started; here the set is only stored
        // on the frame layout.
        animatorSet.playTogether(firstAnimator, thirdAnimator, secondAnimator, fourthAnimator);
        frameLayout.setAnimatorSet(animatorSet);
    }

    // ==================== 文字样式应用 ====================

    /**
     * 应用文字样式
     *
     * @param container 容器 View
     * @param rule      动态视图配置
     */
    public final void applyTextStyles(View container, DynViewConfig rule) {
        // A null container is folded into the null-context check, so the findViewById calls below
        // cannot run on null.
        Context context = null;
        if (container != null) {
            context = container.getContext();
        }

        if (context == null || rule == null) {
            return;
        }

        animationsStarted = false;

        // The tag text is found through tagTextViewId, while the description text uses a name
        // given inline rather than one held in a field.
        TextView tagText = (TextView) container.findViewById(resolveId(tagTextViewId));
        TextView descText = (TextView) container.findViewById(resolveId(
                app.util.AppUtils.decodeBase64Utf8("")
        ));

        // 应用标题文字样式
        if (tagText != null) {
            // The tag gets a fixed background resource, primaryColor text and an 11sp size.
            int bgResId = ResourceUtil.getResourceId(
                    context,
                    app.util.AppUtils.decodeBase64Utf8(""),
                    app.util.AppUtils.decodeBase64Utf8("")
            );
            tagText.setBackgroundResource(bgResId);
            tagText.setTextColor(Color.parseColor(primaryColor));
            tagText.setTextSize(11);
        }

        // 应用描述文字样式
        if (descText != null) {
            // The description gets a 20sp size. It gets a text animator only when it is an
            // AnyThinkTextView, because only that type has setObjectAnimator.
            descText.setTextSize(20);

            if (descText instanceof AnyThinkTextView) {
                AnimatorFactory factory = new AnimatorFactory();
                ObjectAnimator animator = factory.createTextAnimator(descText);
                ((AnyThinkTextView) descText).setObjectAnimator(animator);
            }
        }

        // 根据不同标签设置描述文字的颜色和边框
        String textColor = secondaryColor;
        // These defaults apply to any template id other than 302 and 802: secondaryColor text,
        // stroke 1.0, radius 5.0, base gradientEndColor, and a gradient from accentColor to
        // gradientEndColor.
        float strokeWidth = 1.0F;
        float cornerRadius = 5.0F;
        String borderColor1 = gradientEndColor;
        String borderColor2 = null;
        String borderColor3 = null;

        // 根据标签值设置不同样式
        switch (rule.getTemplateId()) {
            // For 302: radius 10, primaryColor text, base gradientEndColorAlt, and a gradient from
            // gradientStartColorAlt to accentColorAlt.
            case 302:
                cornerRadius = 10.0F;
                borderColor3 = gradientStartColorAlt;
                borderColor2 = accentColorAlt;
                textColor = primaryColor;
                borderColor1 = gradientEndColorAlt;
                break;
            // For 802: thinner 0.5 stroke, radius 25, base gradientStartColor, and primaryColor at
            // both gradient ends, giving a single-colour border.
            case 802:
                borderColor3 = primaryColor;
                borderColor2 = primaryColor;
                borderColor1 = gradientStartColor;
                cornerRadius = 25.0F;
                strokeWidth = 0.5F;
                break;
            default:
                borderColor3 = accentColor;
                borderColor2 = gradientEndColor;
                break;
        }

        if (descText != null) {
            // The gradient array is built as {borderColor3, borderColor2}, so borderColor3 is the
            // left end of the gradient.
            descText.setTextColor(Color.parseColor(textColor));
            GradientBorderHelper.applyGradientBorder(
                    descText, strokeWidth, cornerRadius, borderColor1,
                    new String[]{borderColor3, borderColor2},
                    GradientDrawable.Orientation.LEFT_RIGHT
            );
        }

        // 设置 CTA 按钮位置
        if (rule.getCtaView() != null) {
            // The CTA's current params are cast to RelativeLayout.LayoutParams, so the CTA must
            // already have params of that type. Its margins are then zeroed.
            RelativeLayout.LayoutParams params =
                    (RelativeLayout.LayoutParams) rule.getCtaView().getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            rule.getCtaView().setLayoutParams(params);
        }

        // 应用淡入层
        RelativeLayout fadeLayout = (RelativeLayout) container.findViewById(resolveId(fadeLayoutId));
        // The fade-in runs only when a fade layout exists and at least one DynViewMargins value is
        // non-zero.
        if (fadeLayout != null
                && (DynViewMargins.left != 0
                || DynViewMargins.right != 0
                || DynViewMargins.top != 0
                || DynViewMargins.bottom != 0)) {
            fadeLayout.setVisibility(View.INVISIBLE);
            // The 200 ms alpha animation is started and the view is made VISIBLE straight
            // afterwards, so it shows while the animation plays.
            AlphaAnimation animation = new AlphaAnimation(0.0f, 100.0f);
            animation.setDuration(200);
            fadeLayout.startAnimation(animation);
            fadeLayout.setVisibility(View.VISIBLE);
        }
    }

    // ==================== 边距处理 ====================

    private void adjustSoundImageMargins(Context context, View container, DynViewConfig rule) {
        // Changes the sound view's existing FrameLayout params in place: 10dp left, 60dp bottom,
        // and zero top and right.
        SoundImageView soundImage = (SoundImageView) container.findViewById(resolveId(soundImageViewId));

        int margin1 = AppUtils.dpToPx(context, 60.0F);
        int margin2 = AppUtils.dpToPx(context, 10.0F);

        if (soundImage != null) {
            rule.getOrientation();
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) soundImage.getLayoutParams();
            params.setMargins(margin2, 0, 0, margin1);
        }
    }

    private static int safeHashCode(String str) {
        // Returns -1 for a null or empty string and the string's own hashCode otherwise.
        return !TextUtils.isEmpty(str) ? str.hashCode() : -1;
    }

    private void fadeInView(View container) {
        // Repeats the fade-in from the end of applyTextStyles, using early returns in place of one
        // combined condition.
        RelativeLayout fadeLayout = (RelativeLayout) container.findViewById(resolveId(fadeLayoutId));
        if (fadeLayout == null) {
            return;
        }

        if (DynViewMargins.left == 0
                && DynViewMargins.right == 0
                && DynViewMargins.top == 0
                && DynViewMargins.bottom == 0) {
            return;
        }

        fadeLayout.setVisibility(View.INVISIBLE);
        AlphaAnimation animation = new AlphaAnimation(0.0f, 100.0f);
        animation.setDuration(200);
        fadeLayout.startAnimation(animation);
        fadeLayout.setVisibility(View.VISIBLE);
    }

    private void applyLayoutMargins(View container, DynViewConfig rule) {
        // Params start from MATCH_PARENT with zero margins, so the final margins equal the
        // DynViewMargins values; for example, left 12 gives leftMargin 12. Orientation 1 builds
        // FrameLayout params and any other orientation builds RelativeLayout params, which should
        // match the margin layout's parent.
        RelativeLayout marginLayout = (RelativeLayout) container.findViewById(resolveId(marginLayoutId));

        if (marginLayout != null) {
            if (rule.getOrientation() == 1) {
                FrameLayout.LayoutParams params =
                        new FrameLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT
                        );
                params.setMargins(
                        params.leftMargin + DynViewMargins.left,
                        params.topMargin + DynViewMargins.top,
                        params.rightMargin + DynViewMargins.right,
                        params.bottomMargin + DynViewMargins.bottom
                );
                marginLayout.setLayoutParams(params);
            } else {
                RelativeLayout.LayoutParams params =
                        new RelativeLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT
                        );
                params.setMargins(
                        params.leftMargin + DynViewMargins.left,
                        params.topMargin + DynViewMargins.top,
                        params.rightMargin + DynViewMargins.right,
                        params.bottomMargin + DynViewMargins.bottom
                );
                marginLayout.setLayoutParams(params);
            }
        }
    }

    // ==================== 级别布局处理 ====================

    /**
     * 应用级别布局
     *
     * @param container 容器 View
     * @param rule      动态视图配置
     */
    public final void applyLevelLayout(View container, DynViewConfig rule) {
        if (container == null || rule == null) {
            return;
        }

        // With no context, only the container animation runs, and the layout and colour steps
        // below are skipped.
        if (container.getContext() == null) {
            AnimatorFactory factory = new AnimatorFactory();
            factory.animateContainer(container);
            return;
        }

        animationsStarted = false;

        LinearLayout levelLayout = (LinearLayout) container.findViewById(
                resolveId(levelLayoutId)
        );
        View colorView = container.findViewById(resolveId(titleViewId));

        // 设置级别布局方向
        if (levelLayout != null && levelLayout instanceof AnyThinkLevelLayoutView) {
            // Only an AnyThinkLevelLayoutView is reoriented: vertical when the orientation is 1,
            // horizontal otherwise.
            if (rule.getOrientation() == 1) {
                levelLayout.setOrientation(LinearLayout.VERTICAL);
            } else {
                levelLayout.setOrientation(LinearLayout.HORIZONTAL);
            }
        }

        // 处理边距布局
        RelativeLayout marginLayout = (RelativeLayout) container.findViewById(resolveId(marginLayoutId));
        // Same margin logic as applyLayoutMargins: DynViewMargins values on MATCH_PARENT params,
        // with the params type chosen by orientation.
        if (marginLayout != null) {
            if (rule.getOrientation() == 1) {
                FrameLayout.LayoutParams params =
                        new FrameLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT
                        );
                params.setMargins(
                        params.leftMargin + DynViewMargins.left,
                        params.topMargin + DynViewMargins.top,
                        params.rightMargin + DynViewMargins.right,
                        params.bottomMargin + DynViewMargins.bottom
                );
                marginLayout.setLayoutParams(params);
            } else {
                RelativeLayout.LayoutParams params =
                        new RelativeLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT
                        );
                params.setMargins(
                        params.leftMargin + DynViewMargins.left,
                        params.topMargin + DynViewMargins.top,
                        params.rightMargin + DynViewMargins.right,
                        params.bottomMargin + DynViewMargins.bottom
                );
                marginLayout.setLayoutParams(params);
            }
        }

        // 应用颜色视图样式
        if (colorView != null) {
            // Only a TextView gets the primaryColor text, the 25sp size and the gradient border,
            // but any view found gets the text animator below.
            if (colorView instanceof TextView) {
                TextView textView = (TextView) colorView;
                textView.setTextColor(Color.parseColor(primaryColor));
                textView.setTextSize(25);
                GradientBorderHelper.applyGradientBorder(
                        colorView, 1.0F, 5.0F, gradientEndColor,
                        new String[]{accentColor, gradientEndColor},
                        GradientDrawable.Orientation.LEFT_RIGHT
                );
            }

            // A one-animator set, stored on whichever of the two custom container types the
            // container is.
            AnimatorSet animatorSet = new AnimatorSet();
            AnimatorFactory factory = new AnimatorFactory();
            ObjectAnimator animator = factory.createTextAnimator(colorView);
            animatorSet.playTogether(animator);

            if (container instanceof AnyThinkFramLayout) {
                ((AnyThinkFramLayout) container).setAnimatorSet(animatorSet);
            }
            if (container instanceof AnyThinkRelativeLayout) {
                ((AnyThinkRelativeLayout) container).setAnimatorSet(animatorSet);
            }
        }

        // Runs in both paths, whether or not a colour view was found.
        AnimatorFactory factory2 = new AnimatorFactory();
        factory2.animateContainer(container);
    }
}
