/*
 * Builds a static end card from the native ad model for the reward screen. attachToLayout picks a
 * layout from the orientation and the end-card style, fills the image, icon, title, description,
 * rating and count views, then adds the root view to the given frame. Each bound view gets a click
 * handler through setClickListener, while the download button opens a website activity instead.
 * chooseLayout must run before bindEndCardData, because binding reads the view fields that
 * inflation fills. onRewardReady2 hides the sound and skip controls and makes skip and close
 * unclickable, then shows skip and the countdown only for ads that are not app ads.
 */
package com.bytedance.sdk.openadsdk.component.reward.controller;

import app.ads.HashUtils;
import app.ads.ViewFinder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.AppUtils;

import com.bytedance.sdk.component.image.CacheMode;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.ResourceUtils;
import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTWebsiteActivity;
import com.bytedance.sdk.openadsdk.component.reward.flow.RewardComponentState;
import com.bytedance.sdk.openadsdk.component.reward.view.RatioImageView;
import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.core.model.AdItem;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.AdModelUtils;
import com.bytedance.sdk.openadsdk.core.model.AdUtils;
import com.bytedance.sdk.openadsdk.core.widget.TTRatingBar2;
import com.bytedance.sdk.openadsdk.core.widget.TTRoundRectImageView;
import com.bytedance.sdk.openadsdk.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.util.SystemInfoUtils;
import com.bytedance.sdk.openadsdk.core.interaction.BaseClickHandler;
import com.bytedance.sdk.openadsdk.core.interaction.NativeClickHandler;
import com.bytedance.sdk.openadsdk.image.ImageLoaderManager;
import com.bytedance.sdk.openadsdk.imageloader.ImageLoadCallback;
import com.bytedance.sdk.openadsdk.image2.ImageLoaderFactory;
import com.com.bytedance.overseas.sdk.opener.AbstractAdOpener;
import com.com.bytedance.overseas.sdk.opener.AdOpener;

import java.util.HashMap;
import java.util.List;

public class RewardEndCardView extends BaseRewardController {

    private View rootView;
    private RatioImageView ratioImageView;
    private TTRoundRectImageView roundImageView;
    private TextView titleView;
    private TextView descView;
    private TextView adInfoView;
    private TTRatingBar2 ratingBar;
    private TextView ctaView;

    /**
     * Recomputed in chooseLayout, so the orientation at attach time wins over the one seen at
     * construction.
     */
    private boolean landscape = false;
    /**
     * The default of 33 is replaced in the constructor by the model's end-card style.
     */
    private int layoutType = 33;
    /**
     * Passed to the click handler, the website activity and the ad opener, and also used to derive
     * the handler's type code.
     */
    private String logTag = AppUtils.decodeBase64Utf8("");

    public RewardEndCardView(RewardComponentState rewardContext) {
        super(rewardContext);
        // The model's style decides which of six layouts chooseLayout inflates; an orientation
        // value of 2 is treated as landscape.
        layoutType = nativeModel.getEndCardStyle();
        this.landscape = rewardContext.orientation == 2;
    }

    /**
     * Example: landscape with style 3 inflates the landscape end card, portrait with style 3
     * inflates the portrait banner, and portrait with style 5 falls through to the small layout.
     */
    private void chooseLayout() {
        this.landscape = rewardContext.orientation == 2;
        String tag = AppUtils.decodeBase64Utf8("");
        StringBuilder builder = new StringBuilder();
        builder.append(AppUtils.decodeBase64Utf8(""));
        HashUtils.appendBoolean(builder, landscape, "");
        // Logs the orientation flag followed by the style number before inflating.
        Logger2.log(tag, builder.append(layoutType).toString());
        // The layout depends on the orientation and on the end card style (3, 33 or any other)
        if (landscape) {
            switch (layoutType) {
                case 3: inflateLandscapeEndCard(); break;
                case 33: inflateLandscapeEndCardAlt(); break;
                default: inflateLandscapeBanner(); break;
            }
        } else {
            switch (layoutType) {
                case 3: inflatePortraitBanner(); break;
                case 33: inflatePortraitEndCard(); break;
                default: inflatePortraitSmall(); break;
            }
        }
    }

    /**
     * Looks up its views directly instead of through bindViews, so ratingBar is not assigned here
     * and bindRatingBar finds nothing to fill for this layout.
     */
    private void inflateLandscapeEndCard() {
        final TTBaseVideoActivity activity = rewardContext.activity;
        rootView = LayoutInflater.from(activity).inflate(ResourceUtils.getLayoutId(activity, AppUtils.decodeBase64Utf8("")), null, true);
        ratioImageView = (RatioImageView) ViewFinder.findView("", activity, rootView);
        roundImageView = (TTRoundRectImageView) ViewFinder.findView("", activity, rootView);
        titleView = (TextView) ViewFinder.findView("", activity, rootView);
        descView = (TextView) ViewFinder.findView("", activity, rootView);
        adInfoView = (TextView) ViewFinder.findView("", activity, rootView);
        ctaView = (TextView) ViewFinder.findView("", activity, rootView);
        final TextView downloadBtn = (TextView) ViewFinder.findView("", activity, rootView);
        final View container = ViewFinder.findView("", activity, rootView);

        setClickListener(ratioImageView);
        setClickListener(roundImageView);
        setClickListener(titleView);
        setClickListener(descView);
        setClickListener(adInfoView);
        setClickListener(ctaView);

        // The download button bypasses the shared click handler and opens the website activity;
        // any failure is printed and swallowed.
        downloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    TTBaseVideoActivity a2 = activity;
                    TTWebsiteActivity.show(a2, nativeModel, logTag);
                } catch (Throwable e2) {
                    e2.printStackTrace();
                }
            }
        });

        // Posted so that it runs after layout, when the container has a measured width.
        ctaView.post(new Runnable() {
            @Override
            public void run() {
                int width = container.getWidth();
                int halfW = width / 2;
                // Caps the CTA width at half the container once that half reaches the
                // pxToDpRounded(90) value; e.g. a 600 container gives 300, so a 400 CTA becomes
                // 300 and a 250 CTA stays 250.
                if (halfW >= ScreenUtils.pxToDpRounded(AppContext.getContext(), 90.0F)) {
                    ViewGroup.LayoutParams params = ctaView.getLayoutParams();
                    // Non-positive widths such as MATCH_PARENT or WRAP_CONTENT are left unchanged.
                    if (params.width > 0) {
                        params.width = Math.min(halfW, params.width);
                        ctaView.setLayoutParams(params);
                    }
                }
            }
        });
    }

    /**
     * Neither adInfoView nor ratingBar is looked up here, so bindAppName and bindRatingBar have no
     * new views to fill for this layout.
     */
    private void inflatePortraitSmall() {
        final TTBaseVideoActivity activity = rewardContext.activity;
        rootView = LayoutInflater.from(activity).inflate(ResourceUtils.getLayoutId(activity, AppUtils.decodeBase64Utf8("")), null, true);
        ratioImageView = (RatioImageView) ViewFinder.findView("", activity, rootView);
        roundImageView = (TTRoundRectImageView) ViewFinder.findView("", activity, rootView);
        titleView = (TextView) ViewFinder.findView("", activity, rootView);
        descView = (TextView) ViewFinder.findView("", activity, rootView);
        ctaView = (TextView) ViewFinder.findView("", activity, rootView);
        final TextView downloadBtn = (TextView) ViewFinder.findView("", activity, rootView);

        setClickListener(ratioImageView);
        setClickListener(roundImageView);
        setClickListener(titleView);
        setClickListener(descView);
        setClickListener(ctaView);

        downloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    TTBaseVideoActivity a2 = activity;
                    TTWebsiteActivity.show(a2, nativeModel, logTag);
                } catch (Throwable e2) {
                    e2.printStackTrace();
                }
            }
        });
    }

    /**
     * Shared lookup for the four layouts that are inflated in one step; it returns at once when no
     * root exists. Unlike the two hand-built layouts, it also finds the rating bar and attaches
     * the handler to it.
     */
    private void bindViews() {
        if (rootView == null) return;
        final TTBaseVideoActivity activity = rewardContext.activity;
        View rv = rootView;
        ratioImageView = (RatioImageView) ViewFinder.findView("", activity, rv);
        roundImageView = (TTRoundRectImageView) ViewFinder.findView("", activity, rv);
        titleView = (TextView) ViewFinder.findView("", activity, rv);
        descView = (TextView) ViewFinder.findView("", activity, rv);
        adInfoView = (TextView) ViewFinder.findView("", activity, rv);
        ratingBar = (TTRatingBar2) ViewFinder.findView("", activity, rv);
        ctaView = (TextView) ViewFinder.findView("", activity, rv);
        final TextView downloadBtn = (TextView) ViewFinder.findView("", activity, rv);

        setClickListener(ratioImageView);
        setClickListener(roundImageView);
        setClickListener(titleView);
        setClickListener(descView);
        setClickListener(adInfoView);
        setClickListener(ratingBar);
        setClickListener(ctaView);

        downloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    TTBaseVideoActivity a2 = activity;
                    TTWebsiteActivity.show(a2, nativeModel, logTag);
                } catch (Throwable e2) {
                    e2.printStackTrace();
                }
            }
        });
    }

    /**
     * Portrait layout for style 3; the view lookup is left to bindViews.
     */
    private void inflatePortraitBanner() {
        LayoutInflater inflater = LayoutInflater.from(rewardContext.activity);
        rootView = inflater.inflate(ResourceUtils.getLayoutId(rewardContext.activity, AppUtils.decodeBase64Utf8("")), null, true);
        bindViews();
    }

    /**
     * Portrait layout for style 33.
     */
    private void inflatePortraitEndCard() {
        LayoutInflater inflater = LayoutInflater.from(rewardContext.activity);
        rootView = inflater.inflate(ResourceUtils.getLayoutId(rewardContext.activity, AppUtils.decodeBase64Utf8("")), null, true);
        bindViews();
    }

    /**
     * Landscape layout for style 33.
     */
    private void inflateLandscapeEndCardAlt() {
        LayoutInflater inflater = LayoutInflater.from(rewardContext.activity);
        rootView = inflater.inflate(ResourceUtils.getLayoutId(rewardContext.activity, AppUtils.decodeBase64Utf8("")), null, true);
        bindViews();
    }

    /**
     * Landscape layout for any style other than 3 or 33.
     */
    private void inflateLandscapeBanner() {
        LayoutInflater inflater = LayoutInflater.from(rewardContext.activity);
        rootView = inflater.inflate(ResourceUtils.getLayoutId(rewardContext.activity, AppUtils.decodeBase64Utf8("")), null, true);
        bindViews();
    }

    /**
     * Returns early when the inflated layout has no rating bar; the rating itself comes from the
     * model.
     */
    private void bindRatingBar() {
        if (ratingBar == null) return;
        ScreenUtils.setRatingFromModel(null, ratingBar, nativeModel, rewardContext.activity);
    }

    /**
     * Needs both the view and the model; the count text is filled from the model.
     */
    private void bindAppName() {
        if (adInfoView == null || nativeModel == null) return;
        ScreenUtils.setCountFromModel(adInfoView, nativeModel, rewardContext.activity, AppUtils.decodeBase64Utf8(""));
    }

    /**
     * Ad type 2 marks an app ad, and supportsSkip and shouldSkipEndCard both follow this result.
     */
    private boolean isAppAd() {
        if (nativeModel == null) return false;
        return nativeModel.getAdType() == 2;
    }

    public static String getLogTag(RewardEndCardView view) {
        return view.logTag;
    }

    /**
     * Only the first image of the model is loaded; a null or empty list, or a null first entry,
     * leaves target unchanged.
     */
    private void loadImage(ImageView target) {
        if (nativeModel == null) return;
        List<AdItem> images = nativeModel.getImages();
        if (images != null && images.size() > 0 && images.get(0) != null) {
            ImageLoaderFactory.createImageLoaderFromModel(images.get(0))
                    .setCacheMode(CacheMode.DEFAULT)
                    .load(ImageLoadCallback.create(nativeModel, images.get(0).getUrl(), target));
        }
    }

    public static TextView getCtaView(RewardEndCardView view) {
        return view.ctaView;
    }

    /**
     * True only for a model that is neither dynamic nor a video ad and whose play percentage is
     * exactly 100.
     */
    public static boolean isValidAd(AdModel model) {
        return !model.isDynamic() && !AdModel.isVideoAd(model) && model.getPlayPercentage() == 100.0F;
    }

    /**
     * The model parameter only guards against null; the fields below are read from nativeModel.
     */
    private void bindEndCardData(AdModel model) {
        if (model == null) return;

        if (ratioImageView != null) {
            // The aspect ratio depends on the style: 33 gives 1, 3 gives 1.91 and any other style
            // gives 0.56.
            ratioImageView.setRatio(layoutType == 33 ? 1f :
                    layoutType == 3 ? 1.91f : 0.56f);
            loadImage(ratioImageView);
        }

        // The icon is loaded only when it exists and has a non-empty URL, and it uses the icon's
        // own width and height.
        if (roundImageView != null && nativeModel.getIcon() != null
                && !TextUtils.isEmpty(nativeModel.getIcon().getUrl())) {
            ImageLoaderManager.getInstance().loadImageWithSize(
                    nativeModel.getIcon().getUrl(),
                    nativeModel.getIcon().getWidth(),
                    nativeModel.getIcon().getHeight(),
                    roundImageView,
                    nativeModel);
        }

        if (titleView != null) {
            titleView.setText(getTitle(nativeModel));
        }

        if (descView != null) {
            descView.setText(getDescription(nativeModel));
        }

        bindRatingBar();
        bindAppName();
    }

    /**
     * Only interaction type 4 gets an opener; every other type returns null, and setClickListener
     * passes that null to the handler.
     */
    private AdOpener createAdEventListener(AdModel model) {
        if (model.getInteractionType() == 4) {
            return new AbstractAdOpener(AppContext.getContext(), model, this.logTag);
        }
        return null;
    }

    /**
     * Falls back from app name to title to description, and returns an empty string when all three
     * are empty; e.g. a model with no app info but with a title shows the title.
     */
    public String getTitle(AdModel model) {
        if (model == null) return "";
        if (model.getAppInfo() != null && !TextUtils.isEmpty(model.getAppInfo().getAppName())) {
            return model.getAppInfo().getAppName();
        }
        if (!TextUtils.isEmpty(model.getTitle())) {
            return model.getTitle();
        }
        if (!TextUtils.isEmpty(model.getDescription())) {
            return model.getDescription();
        }
        return "";
    }

    /**
     * Skip support follows isAppAd, so only app ads report it.
     */
    @Override
    public boolean supportsSkip() {
        return isAppAd();
    }

    /**
     * End-card skipping follows the same app-ad check as supportsSkip.
     */
    @Override
    public boolean shouldSkipEndCard() {
        return isAppAd();
    }

    @Override
    public void onRewardReady2() {
        // The values 8 and 0 match Android's GONE and VISIBLE view constants.
        this.expressView.setSoundVisibility(8);
        this.expressView.setSkipVisibility(8);
        this.bottomBar.setSkipClickable(false);
        this.bottomBar.setCloseClickable(false);

        boolean isAppAd = this.nativeModel.getAdType() == 2;

        // App ads hide skip and the top area; other ads show the top area, show skip only when the
        // model enables it, and start the countdown display.
        if (isAppAd) {
            this.bottomBar.setSkipVisible(false);
            this.expressView.setTopVisibility(8);
        } else {
            this.bottomBar.setSkipVisible(this.nativeModel.isSkipEnabled());
            this.expressView.setTopVisibility(0);
            this.bottomBar.showCountdown();
        }
    }

    /**
     * Prefers the description and falls back to the source, then to an empty string.
     */
    public String getDescription(AdModel model) {
        if (model == null) return "";
        if (!TextUtils.isEmpty(model.getDescription())) return model.getDescription();
        if (!TextUtils.isEmpty(model.getSource())) return model.getSource();
        return "";
    }

    @Override
    public void attachToLayout(FrameLayout frameLayout) {
        // Order matters: inflation sets the view fields, binding fills them, and only then is the
        // root added to the frame.
        chooseLayout();
        bindEndCardData(nativeModel);
        frameLayout.addView(rootView);
    }

    @Override
    public String getDisplayText() {
        // Image ads and landing-page ads each return their own text; any other ad uses the
        // inherited text.
        if (AdUtils.isImageAd(this.nativeModel)) return AppUtils.decodeBase64Utf8("");
        if (AdUtils.isLandingPageAd(this.nativeModel)) return AppUtils.decodeBase64Utf8("");
        return super.getDisplayText();
    }

    public void setClickListener(View target) {
        // Returns silently when the target, the activity or the model is missing.
        if (target == null || rewardContext.activity == null || nativeModel == null) return;

        // Reuses videoController2 when it is set; otherwise each call builds a new
        // NativeClickHandler, so each view gets its own handler.
        BaseClickHandler handler = this.videoController2;
        if (handler == null) {
            handler = new NativeClickHandler(
                    rewardContext.activity, nativeModel, logTag, SystemInfoUtils.toTypeCode(logTag));
            handler.setAdOpener(createAdEventListener(nativeModel));

            HashMap<String, Object> args = new HashMap<>();
            // The extra parameter is 3 for countdown ads and 1 otherwise, stored under the same
            // key expression.
            if (AdModelUtils.isCountdownAd(nativeModel)) {
                args.put(AppUtils.decodeBase64Utf8(""), 3);
            } else {
                args.put(AppUtils.decodeBase64Utf8(""), 1);
            }
            handler.setExtraParams(args);
        }

        if (rewardContext.activity != null) {
            handler.setActivity(rewardContext.activity);
        }

        // The same handler serves as both touch and click listener, so it receives the touch
        // events as well as the click.
        target.setOnTouchListener(handler);
        target.setOnClickListener(handler);
    }

}
