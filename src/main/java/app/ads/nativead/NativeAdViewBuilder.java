/*
 * Builds the on-screen view for a loaded native ad from one of three ad networks, chosen by the
 * ordinal of keyedValue.owner: 0 wraps a Google NativeAd in a NativeAdView, 1 registers a Pangle
 * PAGNativeAd on a plain FrameLayout, and 2 prepares an AnyThink NativeAd on an ATNativeAdView.
 * All work happens in the constructor, which inflates the layout, asks the subclass for title,
 * text, button and image slots through the abstract hooks, and gathers tap targets in
 * clickableViews. A weighted random roll decides whether the media view is one of them, and clicks
 * reach config.
 */
package app.ads.nativead;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.anythink.core.api.IATThirdPartyMaterial;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.api.NativeAd;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import adview.NativeAdBinding;
import app.ads2.AdCallback;
import app.holder.KeyedValue;
import app.util.AppUtils;
import app.util.rand.RandomSource;

import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

public abstract class NativeAdViewBuilder {
    /**
     * Tap targets handed to the ad network; in the Google branch it holds the views that end up
     * made non-clickable.
     */
    public final ArrayList<View> clickableViews;
    public final View contentView;
    public final Context context;
    public final AdCallback config;
    /**
     * Holds contentView; its concrete type depends on which network branch ran.
     */
    public final FrameLayout containerView;

    public abstract void attachIconView(View view);

    public abstract void attachLogoView(View view);

    public abstract void attachMediaView(View view);

    /**
     * The result may be null; each branch null-checks it before adding it to clickableViews.
     */
    public abstract AppCompatTextView createButtonView(String str);

    public abstract AppCompatImageView getCloseView();

    public abstract AppCompatTextView createTextView(String str);

    public abstract AppCompatTextView createTitleView(String str);

    /**
     * Called from the constructor right after inflation, before any branch adds views.
     */
    public abstract void setupContentView(View view);

    public NativeAdViewBuilder(Application application, int layoutId, KeyedValue keyedValue, AdCallback adCallback) {
        this.context = application;
        this.config = adCallback;
        ArrayList<View> clickViews = new ArrayList<>();
        this.clickableViews = clickViews;
        // Weighted pick between two entries; picking index 0 keeps the media view clickable.
        Iterable weights = CollectionsKt.listOf(new Integer[]{Integer.valueOf(keyedValue.code), Integer.valueOf(100 - keyedValue.code)});
        // With code 30 the weights are 30 and 70. A roll of 25 stops at the running total 30 and
        // gives index 0. A roll of 60 passes 30 and stops at 100, giving index 1. A roll above
        // every running total ends the loop with index reset to 0.
        int roll = RandomSource.INSTANCE.nextPercent();
        Iterator iterator = weights.iterator();
        int index = 0;
        int total = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = 0;
                break;
            }
            Object next = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            total += ((Number) next).intValue();
            if (roll <= total) {
                break;
            } else {
                index = nextIndex;
            }
        }
        boolean mediaClickable = index == 0;
        // Inflated without a parent so that each branch can place it inside its own container.
        View content = LayoutInflater.from(this.context).inflate(layoutId, null, false);
        this.contentView = content;
        setupContentView(content);
        int ordinal = keyedValue.owner.ordinal();
        if (ordinal == 0) {
            NativeAdView nativeAdView = new NativeAdView(this.context);
            this.containerView = nativeAdView;
            Object payload = keyedValue.payload;
            Intrinsics.checkNotNull(payload, AppUtils.decodeBase64Utf8(""));
            AppUtils.decodeBase64Utf8("");
            // Each asset view is registered on the NativeAdView as well as collected, so the
            // Google SDK knows which view shows which asset.
            AppCompatTextView bodyView = createTextView(((com.google.android.gms.ads.nativead.NativeAd) payload).getBody());
            if (bodyView != null) {
                clickViews.add(bodyView);
            }
            nativeAdView.setBodyView(bodyView);
            AppCompatTextView headlineView = createTitleView(((com.google.android.gms.ads.nativead.NativeAd) payload).getHeadline());
            if (headlineView != null) {
                clickViews.add(headlineView);
            }
            nativeAdView.setHeadlineView(headlineView);
            AppCompatTextView ctaView = createButtonView(((com.google.android.gms.ads.nativead.NativeAd) payload).getCallToAction());
            if (ctaView != null) {
                clickViews.add(ctaView);
            }
            nativeAdView.setCallToActionView(ctaView);
            // The icon and media views are built here rather than by the hooks, and are then
            // placed by attachIconView and attachMediaView.
            ImageView iconView = new ImageView(this.context);
            iconView.setScaleType(ImageView.ScaleType.FIT_XY);
            com.google.android.gms.ads.nativead.NativeAd.Image icon = ((com.google.android.gms.ads.nativead.NativeAd) payload).getIcon();
            iconView.setImageDrawable(icon != null ? icon.getDrawable() : null);
            nativeAdView.setIconView(iconView);
            clickViews.add(iconView);
            attachIconView(iconView);
            MediaView mediaView = new MediaView(this.context);
            mediaView.setImageScaleType(ImageView.ScaleType.FIT_XY);
            nativeAdView.setMediaView(mediaView);
            clickViews.add(mediaView);
            attachMediaView(mediaView);
            // setNativeAd runs only after every asset view has been assigned on the NativeAdView.
            nativeAdView.setNativeAd((com.google.android.gms.ads.nativead.NativeAd) payload);
            // The call-to-action is always dropped from the list, and the media view as well when
            // mediaClickable. The loop below then disables only body, headline, icon and,
            // otherwise, media. Removing a null CTA does nothing.
            if (mediaClickable) {
                ArrayList<View> views = this.clickableViews;
                View callToActionView = nativeAdView.getCallToActionView();
                TypeIntrinsics.asMutableCollection(views);
                views.remove(callToActionView);
                this.clickableViews.remove(mediaView);
            } else {
                ArrayList<View> views = this.clickableViews;
                View callToActionView = nativeAdView.getCallToActionView();
                TypeIntrinsics.asMutableCollection(views);
                views.remove(callToActionView);
            }
            Iterator<View> viewIterator = this.clickableViews.iterator();
            while (viewIterator.hasNext()) {
                viewIterator.next().setClickable(false);
            }
            this.containerView.addView(this.contentView);
        } else if (ordinal == 1) {
            FrameLayout frameLayout = new FrameLayout(this.context);
            this.containerView = frameLayout;
            Object payload = keyedValue.payload;
            Intrinsics.checkNotNull(payload, AppUtils.decodeBase64Utf8(""));
            PAGNativeAdData nativeAdData = ((PAGNativeAd) payload).getNativeAdData();
            // The results are not kept: Pangle only receives clickViews, so title and description
            // are never tap targets here.
            createTitleView(nativeAdData.getTitle());
            createTextView(nativeAdData.getDescription());
            ImageView iconView = new ImageView(this.context);
            iconView.setScaleType(ImageView.ScaleType.FIT_XY);
            // The icon arrives as a URL, so Glide loads it asynchronously into the ImageView, tied
            // to the lifecycle of that view.
            RequestManager requestManager = Glide.with(iconView);
            String imageUrl = nativeAdData.getIcon().getImageUrl();
            new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(imageUrl).into(iconView);
            attachIconView(iconView);
            AppCompatTextView buttonView = createButtonView(nativeAdData.getButtonText());
            if (buttonView != null) {
                clickViews.add(buttonView);
            }
            attachLogoView(nativeAdData.getAdLogoView());
            View mediaView = nativeAdData.getMediaView();
            // The media view is stretched to fill its parent before attachMediaView places it.
            mediaView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            attachMediaView(mediaView);
            if (mediaClickable) {
                clickViews.add(mediaView);
            }
            ((PAGNativeAd) payload).registerViewForInteraction(frameLayout, clickViews, clickViews, null, new PangleClickListener((NativeAdBinding) this));
            this.containerView.addView(this.contentView);
        } else if (ordinal == 2) {
            ATNativeAdView adView = new ATNativeAdView(this.context);
            this.containerView = adView;
            Object payload = keyedValue.payload;
            Intrinsics.checkNotNull(payload, AppUtils.decodeBase64Utf8(""));
            NativeAd nativeAd = (NativeAd) payload;
            ATNativePrepareInfo prepareInfo = new ATNativePrepareInfo();
            IATThirdPartyMaterial adMaterial = nativeAd.getAdMaterial();
            // The title and description views go into prepareInfo for display but are never put in
            // the click list.
            prepareInfo.setTitleView(createTitleView(adMaterial.getTitle()));
            prepareInfo.setDescView(createTextView(adMaterial.getDescriptionText()));
            AppCompatTextView ctaView = createButtonView(adMaterial.getCallToActionText());
            if (ctaView != null) {
                clickViews.add(ctaView);
            }
            prepareInfo.setCtaView(ctaView);
            View adIconView = adMaterial.getAdIconView();
            attachIconView(adIconView);
            prepareInfo.setIconView(adIconView);
            View adMediaView = adMaterial.getAdMediaView();
            attachMediaView(adMediaView);
            prepareInfo.setMainImageView(adMediaView);
            if (mediaClickable) {
                clickViews.add(adMediaView);
            }
            View adLogoView = adMaterial.getAdLogoView();
            attachLogoView(adLogoView);
            prepareInfo.setAdLogoView(adLogoView);
            // Only the CTA and, when mediaClickable, the media view are passed as click targets.
            prepareInfo.setClickViewList(clickViews);
            // closeView is read from the NativeAdBinding subclass, which this cast requires the
            // builder to be.
            prepareInfo.setCloseView(((NativeAdBinding) this).closeView);
            nativeAd.setNativeEventListener(new AnythinkClickListener((NativeAdBinding) this));
            AppUtils.decodeBase64Utf8("");
            // contentView reaches the container through renderAdContainer here, not through
            // addView as in the other branches, and rendering runs before prepare.
            nativeAd.renderAdContainer(adView, this.contentView);
            AppUtils.decodeBase64Utf8("");
            nativeAd.prepare(adView, prepareInfo);
        } else {
            // Reached for an owner ordinal outside 0 to 2.
            throw new NoWhenBranchMatchedException();
        }
    }
}
