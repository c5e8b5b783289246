/*
 * Fills an already inflated ad view with campaign data taken from a DynViewConfig, in three
 * layouts: a dual view with two campaigns side by side, a single-campaign view, and a list or grid
 * of campaigns; bindViewOnly only paints two image backgrounds. Each bind method finds its child
 * views by resource name through resourceId, fills them, wires click handlers and reports the
 * result to a SystemStatus through onBound or onBindFailed. Click, close and countdown callbacks
 * are looked up in the caller's map, and when a matching callback is found and called, release()
 * cancels the countdown timer, recycles the bitmaps this instance gathered and clears the
 * registry's current entry. The dual view also starts a CountdownTimer whose ticks go to
 * Countdown, and the host can pause and resume it through the listener field.
 */
package com.anythink.expressad.video.dynview.binding;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.anythink.core.common.config.SdkConfig;
import com.anythink.expressad.ExpressConstants;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.foundation.resourcecache.BitmapCache;
import com.anythink.expressad.foundation.resourcecache.BitmapLoadCallback;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.foundation.util2.DigestUtils;
import com.anythink.expressad.foundation.util2.ResourceUtil;
import com.anythink.expressad.foundation.util2.ScreenUtils;
import com.anythink.expressad.foundation.util2.UrlUtils;
import com.anythink.expressad.out.AdItem;
import com.anythink.expressad.video.dynview.DynViewConfig;
import com.anythink.expressad.video.dynview.builder.AnimatorFactory;
import com.anythink.expressad.video.dynview.event.TimerEventListener;
import com.anythink.expressad.video.dynview.listener.ItemClickListener;
import com.anythink.expressad.video.dynview.listener.ListItemListener;
import com.anythink.expressad.video.dynview.listener.SystemStatus;
import com.anythink.expressad.video.dynview.ordercamp.adapter.OrderCampAdapter;
import com.anythink.expressad.video.dynview.registry.DynViewRegistry;
import com.anythink.expressad.video.dynview.result.BindResult;
import com.anythink.expressad.video.dynview.shape.SplitShapeDrawable;
import com.anythink.expressad.video.dynview.util.BitmapBlurHelper;
import com.anythink.expressad.video.dynview.util.bitmap.BitmapApplier;
import com.anythink.expressad.video.dynview.util.timer.CountdownListener;
import com.anythink.expressad.video.dynview.util.timer.CountdownTimer;
import com.anythink.expressad.video.dynview.widget.ATRotationView;
import com.anythink.expressad.video.dynview.widget.AnyThinkImageView;
import com.anythink.expressad.video.dynview.widget.AnyThinkLevelLayoutView;
import com.anythink.expressad.videocommon.view.RoundImageView;
import com.anythink.expressad.widget.ThrottledClickListener;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds per-binding state: the countdown timer with its remaining seconds, the bitmaps gathered
 * for the dual view, and the ended flag that lets only the first dual-view panel click through.
 */
public final class AdViewBinder {

    public static final String TAG = AppUtils.decodeBase64Utf8("");
    private static boolean autoPlay = false;
    /**
     * Lets the host pause and resume the countdown: onPause cancels the timer and sets ready, and
     * onResume restarts it only when ready is set, so a resume without an earlier pause does
     * nothing.
     */
    public TimerEventListener listener = new TimerEventListener() {
        @Override
        public final void onPause() {
            if (AdViewBinder.this.timer != null) {
                AdViewBinder.this.timer.cancel();
                // ready marks that a cancelled timer is waiting to be restarted by onResume.
                AdViewBinder.this.ready = true;
            }
        }

        @Override
        public final void onResume() {
            if (AdViewBinder.this.ready && AdViewBinder.this.timer != null) {
                // remaining holds whole seconds as last written by Countdown.onTick, so with 3.7 s
                // left the stored value is 3 and the timer restarts with 3000 ms.
                AdViewBinder.this.timer.restart(AdViewBinder.this.remaining * 1000, AdViewBinder.this.countdownListener);
                AdViewBinder.this.ready = false;
            }
        }

        @Override
        public final void onStop() {
        }
    };
    /**
     * Each of these color strings is parsed with Color.parseColor where it is used.
     */
    private String backgroundColor = AppUtils.decodeBase64Utf8("");
    /**
     * Keyed by the lower-case hex digest of an icon URL; created on demand by bindDualView and
     * bindListView, filled by loadBitmapAndApply, and recycled and emptied by release.
     */
    private Map<String, Bitmap> bitmapCache;
    private String borderColor = AppUtils.decodeBase64Utf8("");
    private CountdownListener countdownListener = null;
    /**
     * Counts countdown ticks; Countdown adds one on every onTick.
     */
    private volatile long elapsedTicks = 0;
    /**
     * Set by the first click on either dual-view panel, so later clicks on either panel are
     * ignored.
     */
    private volatile boolean ended;
    private boolean ready = false;
    private int remaining = 0;
    private String textColor = AppUtils.decodeBase64Utf8("");
    private CountdownTimer timer;

    private String placeholderColor = AppUtils.decodeBase64Utf8("");

    public AdViewBinder() {
    }

    /**
     * These static accessors let Countdown, in the same package, read and write the private
     * counters; each setter returns the value it stored.
     */
    public static int setRemaining(AdViewBinder binder, int remaining) {
        binder.remaining = remaining;
        return remaining;
    }

    public static int getRemaining(AdViewBinder binder) {
        return binder.remaining;
    }

    public static long setElapsed(AdViewBinder binder, long elapsed) {
        binder.elapsedTicks = elapsed;
        return elapsed;
    }

    public static long getElapsed(AdViewBinder binder) {
        return binder.elapsedTicks;
    }

    /**
     * Static bridge so that Countdown.onFinish can reach the private notifyClose.
     */
    public static void notifyCloseListener(AdViewBinder binder, Map map) {
        binder.notifyClose(map);
    }

    /**
     * Returns a 1x1 bitmap filled with backgroundColor, or null when creating it or parsing the
     * color throws.
     */
    private Bitmap createColorBitmap() {
        Bitmap createBitmap = null;
        try {
            createBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_4444);
            createBitmap.eraseColor(Color.parseColor(this.backgroundColor));
        } catch (Exception e) {
            if (ExpressConstants.debugEnabled) {
                e.printStackTrace();
            }
        }
        return createBitmap;
    }

    /**
     * Calls onClose only when the map entry is an ItemClickListener, then releases this binder;
     * any exception is logged as a warning and not passed on.
     */
    private void notifyClose(Map map) {
        try {
            if (map != null && map.containsKey(AppUtils.decodeBase64Utf8(""))) {
                Object obj = map.get(AppUtils.decodeBase64Utf8(""));
                if (obj instanceof ItemClickListener) {
                    ((ItemClickListener) obj).onClose();
                    release();
                }
            }
        } catch (Exception e) {
            AdLog.logWarn(TAG, e.getMessage());
        }
    }

    /**
     * Same pattern as notifyClose, but for a ListItemListener's onCountdownFinished.
     */
    private void notifyCountdownFinished(Map map) {
        try {
            if (map != null && map.containsKey(AppUtils.decodeBase64Utf8(""))) {
                Object obj = map.get(AppUtils.decodeBase64Utf8(""));
                if (obj instanceof ListItemListener) {
                    ((ListItemListener) obj).onCountdownFinished();
                    release();
                }
            }
        } catch (Exception e) {
            AdLog.logWarn(TAG, e.getMessage());
        }
    }

    /**
     * Acts only when the list holds at least two campaigns. An ItemClickListener entry gets the
     * campaign alone and ends the method; otherwise a ListItemListener entry under a second key
     * gets the campaign and its index. The index must be valid for the list, because list.get is
     * not guarded here; the dual view passes 0 or 1.
     */
    private void notifyItemClick(Map map, List<CampaignInfo> list, int i) {
        if (map != null && list != null && list.size() > 1) {
            String decodeBase64Utf8 = AppUtils.decodeBase64Utf8("");
            if (map.containsKey(decodeBase64Utf8)) {
                Object obj = map.get(decodeBase64Utf8);
                if (obj instanceof ItemClickListener) {
                    ItemClickListener itemClickListener = (ItemClickListener) obj;
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(list.get(i));
                    }
                    // Release runs after the callback, so the timer and bitmaps are still alive
                    // while the callback executes.
                    release();
                    return;
                }
            }
            String decodeBase64Utf82 = AppUtils.decodeBase64Utf8("");
            if (map.containsKey(decodeBase64Utf82)) {
                Object obj2 = map.get(decodeBase64Utf82);
                if (obj2 instanceof ListItemListener) {
                    ListItemListener listItemListener = (ListItemListener) obj2;
                    if (listItemListener != null) {
                        listItemListener.onItemClick(list.get(i), i);
                    }
                    release();
                }
            }
        }
    }

    /**
     * Tears down all resources of this binding. A second call finds the timer already null and the
     * cache empty, so it only repeats the clear calls. After this call the listener field is null.
     */
    private void release() {
        BitmapApplier.getInstance().clear();
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
        DynViewRegistry.getInstance().current = null;
        if (this.listener != null) {
            this.listener = null;
        }
        if (this.bitmapCache != null) {
            if (this.bitmapCache.entrySet() != null) {
                try {
                    // Walks the entries with an explicit iterator so each entry can be removed
                    // during the walk; a bitmap is recycled first unless it is null or already
                    // recycled.
                    Iterator<Map.Entry<String, Bitmap>> it = this.bitmapCache.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry<String, Bitmap> entry = it.next();
                        if (!(entry == null || entry.getValue() == null || entry.getValue().isRecycled())) {
                            entry.getValue().recycle();
                        }
                        it.remove();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Runs even when the loop above threw, so the map is always emptied.
            this.bitmapCache.clear();
        }
    }

    /**
     * Hands the gathered bitmaps to BitmapApplier only once the cache holds more than one. In the
     * dual view that happens after both icons have loaded; two identical icon URLs share one
     * digest key, so the cache stays at one entry and nothing is applied.
     */
    private void applyBitmaps(DynViewConfig dynViewConfig, View view) {
        if (this.bitmapCache != null && this.bitmapCache.size() > 1) {
            new AnimatorFactory();
            Map<String, Bitmap> map = this.bitmapCache;
            if (view != null) {
                BitmapApplier.getInstance().apply(map, dynViewConfig, view);
            }
        }
    }

    /**
     * Starts an asynchronous icon load whose onLoaded shows the bitmap, stores it in bitmapCache
     * and retries applyBitmaps; load errors are ignored. The ratio background is applied right
     * after the request, whatever the load's outcome.
     */
    private void loadBitmapAndApply(String str, final ImageView imageView, final DynViewConfig dynViewConfig, final View view) {
        final String str2 = str;
        BitmapCache.getInstance(imageView.getContext()).loadBitmap(str2, new BitmapLoadCallback() {
            @Override
            public final void onError(String str, String str2) {
            }

            @Override
            public final void onLoaded(Bitmap bitmap, String str) {
                if (bitmap != null && !bitmap.isRecycled() && imageView != null) {
                    imageView.setImageBitmap(bitmap);
                    if (AdViewBinder.this.bitmapCache != null) {
                        // The key is the digest of the URL that was requested, not of the string
                        // the callback receives.
                        AdViewBinder.this.bitmapCache.put(DigestUtils.digestHexLower(str2), bitmap);
                        AdViewBinder.this.applyBitmaps(dynViewConfig, view);
                    }
                }
            }
        });
        // The built bitmap is only used as a test that backgroundColor parses; if it cannot be
        // built, no background is set.
        if (createColorBitmap() != null) {
            applyRatioBackground(dynViewConfig, view);
        }
    }

    /**
     * Builds a solid split-shape background oriented by the config. When the orientation is 2 and
     * width <= height, the two sides are swapped, so 720x1280 reaches the builder as width 1280,
     * height 720. A background is set only if the view has none, so an existing background is
     * kept.
     */
    private static void applyRatioBackground(DynViewConfig dynViewConfig, View view) {
        SplitShapeDrawable.SplitShapeBuilderImpl newBuilder = SplitShapeDrawable.newBuilder();
        newBuilder.setDirection(dynViewConfig.getOrientation()).enableSolid();
        if (dynViewConfig.getOrientation() != 2 || dynViewConfig.getWidth() > dynViewConfig.getHeight()) {
            newBuilder.setWidth(dynViewConfig.getWidth()).setHeight(dynViewConfig.getHeight());
        } else {
            newBuilder.setWidth(dynViewConfig.getHeight()).setHeight(dynViewConfig.getWidth());
        }
        if (view.getBackground() == null) {
            view.setBackgroundDrawable(newBuilder.build());
        }
    }

    /**
     * Returns -1 for a null or empty string, otherwise String.hashCode; a non-empty string can
     * also hash to -1.
     */
    private static int hashCodeOf(String str) {
        if (!TextUtils.isEmpty(str)) {
            return str.hashCode();
        }
        return -1;
    }

    /**
     * Resolves a resource name against the SDK context with a fixed resource type; every view
     * lookup in the bind methods goes through this.
     */
    private static int resourceId(String str) {
        return ResourceUtil.getResourceId(SdkConfig.getInstance().getContext(), str, AppUtils.decodeBase64Utf8(""));
    }

    /**
     * Reads a query parameter of the URL as a number of seconds; a missing or zero value leaves
     * the view untouched and starts no timer. A non-numeric value makes Long.parseLong throw
     * NumberFormatException, which is not caught here.
     */
    private void setupCountdownView(String str, Context context, View view, int i, final Map map) {
        long j;
        String queryParam = UrlUtils.getQueryParam(str, AppUtils.decodeBase64Utf8(""));
        if (TextUtils.isEmpty(queryParam)) {
            j = 0;
        } else {
            j = Long.parseLong(queryParam);
        }
        if (j != 0) {
            if (map != null && map.containsKey(AppUtils.decodeBase64Utf8(""))) {
                autoPlay = ((Boolean) map.get(AppUtils.decodeBase64Utf8(""))).booleanValue();
            }
            autoPlay = false;
            // The layout must contain this text view, because it is used without a null check.
            TextView textView = (TextView) view.findViewById(resourceId(AppUtils.decodeBase64Utf8("")));
            textView.setTextSize(11.0f);
            textView.setTextColor(Color.parseColor(this.textColor));
            String str2 = this.borderColor;
            // Pill-shaped badge: fill and a 1 dp stroke both in borderColor, with 12 dp corners.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(Color.parseColor(str2));
            gradientDrawable.setCornerRadius(ScreenUtils.dpToPx(textView.getContext(), 12.0f));
            gradientDrawable.setStroke(ScreenUtils.dpToPx(textView.getContext(), 1.0f), Color.parseColor(str2));
            textView.setBackgroundDrawable(gradientDrawable);
            // In orientation 2 the badge gets 10 dp margins on the left, top and bottom and the
            // status bar height on the right; the cast requires the text view's layout params to
            // be FrameLayout.LayoutParams.
            if (i == 2) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (FrameLayout.LayoutParams) textView.getLayoutParams();
                if (marginLayoutParams != null) {
                    int statusBarHeight = ScreenUtils.getStatusBarHeight(context);
                    int dpToPx = ScreenUtils.dpToPx(context, 10.0f);
                    marginLayoutParams.setMargins(dpToPx, dpToPx, statusBarHeight, dpToPx);
                }
            }
            textView.setVisibility(0);
            textView.setOnClickListener(new CountdownClickListener(this, map));
            // Countdown rewrites the badge text on every tick and triggers the close callback when
            // the timer finishes.
            this.countdownListener = new Countdown(this, textView, map);
            // The timer is kept in a field so that pause, resume and release can reach it; 5
            // seconds become a duration of 5000 ms.
            this.timer = new CountdownTimer().setDuration(j * 1000).build().setListener(this.countdownListener);
            this.timer.start();
        }
    }

    /**
     * Binds the first two campaigns into two panels, and any further campaigns are ignored. Each
     * panel gets a click area, a bordered icon, a rotation view with an optional image, a round
     * image and a title. It then starts the countdown and reports onBound with no list of
     * clickable views. A missing view or context fails with NO_VIEW or NO_CONTEXT.
     */
    public final void bindDualView(DynViewConfig dynViewConfig, View view, final Map map, SystemStatus systemStatus) {
        CampaignInfo campaignInfo;
        if (this.bitmapCache == null) {
            this.bitmapCache = new HashMap<>();
        }
        final List campaigns = dynViewConfig.getCampaigns();
        if (view == null) {
            systemStatus.onBindFailed(BindResult.NO_VIEW);
            return;
        }
        Context context = view.getContext();
        if (context == null) {
            systemStatus.onBindFailed(BindResult.NO_CONTEXT);
            return;
        }
        CampaignInfo campaignInfo2 = null;
        if (campaigns == null || campaigns.size() <= 1) {
            campaignInfo = null;
        } else {
            CampaignInfo campaignInfo3 = (CampaignInfo) campaigns.get(0);
            CampaignInfo campaignInfo4 = (CampaignInfo) campaigns.get(1);
            campaignInfo2 = campaignInfo3;
            campaignInfo = campaignInfo4;
        }
        // With a SystemStatus present, binding goes on only when both campaigns were found;
        // otherwise it ends with NO_DATA below.
        if ((campaignInfo2 != null || systemStatus == null) && (campaignInfo != null || systemStatus == null)) {
            autoPlay = false;
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(resourceId(AppUtils.decodeBase64Utf8("")));
            AnyThinkImageView anyThinkImageView = (AnyThinkImageView) view.findViewById(resourceId(AppUtils.decodeBase64Utf8("")));
            ATRotationView aTRotationView = (ATRotationView) view.findViewById(resourceId(AppUtils.decodeBase64Utf8("")));
            view.findViewById(resourceId(AppUtils.decodeBase64Utf8("")));
            TextView textView = (TextView) view.findViewById(resourceId(AppUtils.decodeBase64Utf8("")));
            RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(resourceId(AppUtils.decodeBase64Utf8("")));
            ATRotationView aTRotationView2 = (ATRotationView) view.findViewById(resourceId(AppUtils.decodeBase64Utf8("")));
            AnyThinkImageView anyThinkImageView2 = (AnyThinkImageView) view.findViewById(resourceId(AppUtils.decodeBase64Utf8("")));
            RoundImageView roundImageView = (RoundImageView) view.findViewById(resourceId(AppUtils.decodeBase64Utf8("")));
            TextView textView2 = (TextView) view.findViewById(resourceId(AppUtils.decodeBase64Utf8("")));
            view.findViewById(resourceId(AppUtils.decodeBase64Utf8("")));
            if (relativeLayout != null) {
                // The first panel forwards index 0. The throttled listener and the ended flag
                // together let only one click from either panel reach the callbacks.
                relativeLayout.setOnClickListener(new ThrottledClickListener() {
                    @Override
                    public final void onThrottledClick(View view) {
                        if (!AdViewBinder.this.ended) {
                            AdViewBinder.this.ended = true;
                            AdViewBinder.this.notifyItemClick(map, campaigns, 0);
                        }
                    }
                });
            }
            if (anyThinkImageView != null) {
                // The last argument, -16777216, is 0xFF000000, opaque black.
                anyThinkImageView.setCustomBorder(20, 20, 0, 0, 10, -16777216);
                loadBitmapAndApply(campaignInfo2.getIconUrl(), anyThinkImageView, dynViewConfig, view);
                if (aTRotationView != null) {
                    // When rotation is enabled and an image URL exists, a full-width, 200 dp tall,
                    // center-cropped image is added and the rotation view autoscrolls at 0.45
                    // width and 0.9 height ratios. In every other case it fills its full size
                    // without autoscroll.
                    if (campaignInfo2.isRotationEnabled()) {
                        if (!TextUtils.isEmpty(campaignInfo2.getImageUrl())) {
                            ImageView imageView = new ImageView(dynViewConfig.getContext());
                            imageView.setLayoutParams(new FrameLayout.LayoutParams(-1, ScreenUtils.dpToPx(dynViewConfig.getContext(), 200.0f)));
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            aTRotationView.addView(imageView);
                            loadImageIfPresent(campaignInfo2.getImageUrl(), imageView);
                            aTRotationView.setWidthRatio(0.45f);
                            aTRotationView.setHeightRatio(0.9f);
                            aTRotationView.setAutoscroll(true);
                        } else {
                            aTRotationView.setWidthRatio(1.0f);
                            aTRotationView.setHeightRatio(1.0f);
                            aTRotationView.setAutoscroll(false);
                        }
                    } else {
                        aTRotationView.setWidthRatio(1.0f);
                        aTRotationView.setHeightRatio(1.0f);
                        aTRotationView.setAutoscroll(false);
                    }
                }
            }
            // The round image found here shows the first campaign's image, while the round image
            // looked up earlier shows the second campaign's image below.
            RoundImageView roundImageView2 = (RoundImageView) view.findViewById(resourceId(AppUtils.decodeBase64Utf8("")));
            if (roundImageView2 != null) {
                roundImageView2.setType(0);
                loadImageIfPresent(campaignInfo2.getImageUrl(), roundImageView2);
            }
            if (textView != null) {
                if (!TextUtils.isEmpty(campaignInfo2.getTitle())) {
                    textView.setText(campaignInfo2.getTitle());
                } else {
                    // An empty first title hides the view (8 is View.GONE); the second campaign's
                    // title below is set even when empty.
                    textView.setVisibility(8);
                }
            }
            if (relativeLayout2 != null) {
                relativeLayout2.setOnClickListener(new ThrottledClickListener() {
                    @Override
                    public final void onThrottledClick(View view) {
                        if (!AdViewBinder.this.ended) {
                            AdViewBinder.this.ended = true;
                            AdViewBinder.this.notifyItemClick(map, campaigns, 1);
                        }
                    }
                });
            }
            if (anyThinkImageView2 != null) {
                anyThinkImageView2.setCustomBorder(20, 20, 0, 0, 10, -16777216);
                loadBitmapAndApply(campaignInfo.getIconUrl(), anyThinkImageView2, dynViewConfig, view);
                if (aTRotationView2 != null) {
                    if (campaignInfo.isRotationEnabled()) {
                        if (!TextUtils.isEmpty(campaignInfo.getImageUrl())) {
                            ImageView imageView2 = new ImageView(dynViewConfig.getContext());
                            imageView2.setLayoutParams(new FrameLayout.LayoutParams(-1, ScreenUtils.dpToPx(dynViewConfig.getContext(), 200.0f)));
                            imageView2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            aTRotationView2.addView(imageView2);
                            loadImageIfPresent(campaignInfo.getImageUrl(), imageView2);
                            aTRotationView2.setWidthRatio(0.45f);
                            aTRotationView2.setHeightRatio(0.9f);
                            aTRotationView2.setAutoscroll(true);
                        } else {
                            aTRotationView2.setWidthRatio(1.0f);
                            aTRotationView2.setHeightRatio(1.0f);
                            aTRotationView2.setAutoscroll(false);
                        }
                    } else {
                        aTRotationView2.setWidthRatio(1.0f);
                        aTRotationView2.setHeightRatio(1.0f);
                        aTRotationView2.setAutoscroll(false);
                    }
                }
            }
            if (roundImageView != null) {
                roundImageView.setType(0);
                loadImageIfPresent(campaignInfo.getImageUrl(), roundImageView);
            }
            if (textView2 != null) {
                textView2.setText(campaignInfo.getTitle());
            }
            // The countdown length comes from the first campaign's tracking URL, and the badge
            // placement from the config's orientation.
            setupCountdownView(campaignInfo2.getTrackingUrl(), context, view, dynViewConfig.getOrientation(), map);
            if (systemStatus != null) {
                systemStatus.onBound(view, null);
                return;
            }
            return;
        }
        systemStatus.onBindFailed(BindResult.NO_DATA);
    }

    /**
     * Does nothing without a SystemStatus. It paints two image views with backgroundColor and
     * reports an empty clickable list. Any exception, such as an unparsable color or a view of
     * another type, is logged and ends in UNKNOWN, as does a null config.
     */
    public final void bindViewOnly(DynViewConfig dynViewConfig, View view, SystemStatus systemStatus) {
        if (systemStatus == null) {
            return;
        }
        if (dynViewConfig != null) {
            try {
                ImageView imageView = (ImageView) view.findViewById(resourceId(AppUtils.decodeBase64Utf8("")));
                if (imageView != null) {
                    imageView.setBackgroundColor(Color.parseColor(this.backgroundColor));
                }
                ImageView imageView2 = (ImageView) view.findViewById(resourceId(AppUtils.decodeBase64Utf8("")));
                if (imageView2 != null) {
                    imageView2.setBackgroundColor(Color.parseColor(this.backgroundColor));
                }
                systemStatus.onBound(view, new ArrayList());
                return;
            } catch (Exception e) {
                AdLog.logVerbose(TAG, e.getMessage());
            }
        }
        systemStatus.onBindFailed(BindResult.UNKNOWN);
    }

    /**
     * Binds only the first campaign: image, title, description, rating and call-to-action text. Ad
     * types 102, 202 and 302 report only the call-to-action view as clickable. Type 802 reports
     * the image and call-to-action views and loads a blurred icon. Type 904 reports the whole view
     * when the config is full view, and other types report an empty list. A missing first campaign
     * gives NO_DATA, and a null config gives UNKNOWN.
     */
    public final void bindSingleView(DynViewConfig dynViewConfig, View view, Map map, SystemStatus systemStatus) {
        if (systemStatus == null) {
            return;
        }
        if (dynViewConfig != null) {
            String str = AppUtils.decodeBase64Utf8("");
            if (map != null && map.containsKey(str)) {
                autoPlay = ((Boolean) map.get(str)).booleanValue();
            }
            autoPlay = false;
            ImageView imageView = (ImageView) view.findViewById(resourceId(AppUtils.decodeBase64Utf8("")));
            TextView textView = (TextView) view.findViewById(resourceId(AppUtils.decodeBase64Utf8("")));
            LinearLayout linearLayout = (LinearLayout) view.findViewById(resourceId(AppUtils.decodeBase64Utf8("")));
            TextView textView2 = (TextView) view.findViewById(resourceId(AppUtils.decodeBase64Utf8("")));
            ImageView imageView2 = (ImageView) view.findViewById(resourceId(AppUtils.decodeBase64Utf8("")));
            TextView textView3 = (TextView) view.findViewById(resourceId(AppUtils.decodeBase64Utf8("")));
            List arrayList = new ArrayList();
            List campaigns = dynViewConfig.getCampaigns();
            if (campaigns != null && campaigns.size() > 0) {
                AdItem campaignInfo = (CampaignInfo) campaigns.get(0);
                if (campaignInfo != null) {
                    if (imageView != null) {
                        ((RoundImageView) imageView).setBorderRadius(10);
                        loadImageIfPresent(campaignInfo.getImageUrl(), imageView);
                    }
                    if (textView != null) {
                        textView.setText(campaignInfo.getTitle());
                    }
                    if (textView3 != null) {
                        textView3.setText(campaignInfo.getDescription());
                    }
                    if (linearLayout != null) {
                        double rating = campaignInfo.getRating();
                        // A rating of zero or below is shown as 5.0, so 0 becomes 5.0 while 3.5
                        // stays 3.5.
                        if (rating <= 0.0d) {
                            rating = 5.0d;
                        }
                        ((AnyThinkLevelLayoutView) linearLayout).setRatingAndUser(rating, campaignInfo.getUserCount());
                    }
                    if (textView2 != null) {
                        textView2.setText(campaignInfo.ctaText);
                    }
                    int adType = dynViewConfig.getAdType();
                    if (adType == 102 || adType == 202 || adType == 302) {
                        if (textView2 != null) {
                            arrayList.add(textView2);
                        }
                    } else if (adType == 802) {
                        if (imageView != null) {
                            arrayList.add(imageView);
                        }
                        if (textView2 != null) {
                            arrayList.add(textView2);
                        }
                        // Passing ad type 802 makes loadImage blur the icon once it loads.
                        loadImage(imageView2, campaignInfo.getIconUrl(), adType);
                    } else if (adType == 904 && dynViewConfig.isFullView()) {
                        arrayList.add(view);
                    }
                    systemStatus.onBound(view, arrayList);
                    return;
                }
            }
            systemStatus.onBindFailed(BindResult.NO_DATA);
            return;
        }
        systemStatus.onBindFailed(BindResult.UNKNOWN);
    }

    /**
     * Orientation 1 fills a vertical ListView; any other orientation fills a GridView with one
     * column per campaign. Item clicks go to notifyItemClick with their position, and the image
     * view's click goes to notifyCountdownFinished. Any exception, including a null config or
     * view, is caught and reported as UNKNOWN when a SystemStatus exists.
     */
    public final void bindListView(DynViewConfig dynViewConfig, View view, final Map map, SystemStatus systemStatus) {
        try {
            if (this.bitmapCache == null) {
                this.bitmapCache = new HashMap<>();
            }
            final List campaigns = dynViewConfig.getCampaigns();
            if (view.getContext() == null) {
                systemStatus.onBindFailed(BindResult.NO_CONTEXT);
                return;
            }
            String str2 = AppUtils.decodeBase64Utf8("");
            if (map != null && map.containsKey(str2)) {
                autoPlay = ((Boolean) map.get(str2)).booleanValue();
            }
            autoPlay = false;
            ListView listView = (ListView) view.findViewById(resourceId(AppUtils.decodeBase64Utf8("")));
            GridView gridView = (GridView) view.findViewById(resourceId(AppUtils.decodeBase64Utf8("")));
            ImageView imageView = (ImageView) view.findViewById(resourceId(AppUtils.decodeBase64Utf8("")));
            OrderCampAdapter orderCampAdapter = new OrderCampAdapter(campaigns);
            if (dynViewConfig.getOrientation() == 1) {
                if (listView != null) {
                    listView.setAdapter(orderCampAdapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public final void onItemClick(AdapterView<?> adapterView, View itemView, int position, long id) {
                            AdViewBinder.this.notifyItemClick(map, campaigns, position);
                        }
                    });
                }
            } else if (gridView != null) {
                // Example: width 1080 with 3 campaigns gives size 360, i 40 and i2 20, so the grid
                // is 1000 wide with 310 px columns and 20 px spacing. An empty campaign list
                // divides by zero here, which the catch reports as UNKNOWN.
                int width = (int) dynViewConfig.getWidth();
                int size = width / campaigns.size();
                int i = size / 9;
                int i2 = i / 2;
                // The grid's parent must supply LinearLayout.LayoutParams for this cast.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) gridView.getLayoutParams();
                layoutParams.width = width - (i * 2);
                gridView.setLayoutParams(layoutParams);
                gridView.setColumnWidth((size - i) - (i2 / 2));
                gridView.setHorizontalSpacing(i2);
                // Stretch mode 0 is GridView.NO_STRETCH, so the columns keep the width computed
                // above.
                gridView.setStretchMode(0);
                gridView.setNumColumns(campaigns.size());
                gridView.setAdapter(orderCampAdapter);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public final void onItemClick(AdapterView<?> adapterView, View itemView, int position, long id) {
                        AdViewBinder.this.notifyItemClick(map, campaigns, position);
                    }
                });
            }
            if (imageView != null) {
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View clicked) {
                        AdViewBinder.this.notifyCountdownFinished(map);
                    }
                });
            }
            if (systemStatus != null) {
                systemStatus.onBound(view, null);
            }
            return;
        } catch (Exception unused) {
            if (systemStatus != null) {
                systemStatus.onBindFailed(BindResult.UNKNOWN);
            }
            return;
        }
    }

    /**
     * Skips an empty URL or a null view; type -1 means the loaded bitmap is never blurred.
     */
    private void loadImageIfPresent(String str, ImageView imageView) {
        if (!TextUtils.isEmpty(str) && imageView != null) {
            loadImage(imageView, str, -1);
        }
    }

    /**
     * Loads asynchronously. On an error, or on a null or recycled bitmap, it shows a centered
     * placeholder drawable on placeholderColor. Types 802 and 501 get a blurred copy of the
     * bitmap, and any other type gets the bitmap unchanged. Exceptions while setting the
     * placeholder in onError are logged.
     */
    private void loadImage(ImageView imageView, String str, final int i) {
        if (!TextUtils.isEmpty(str) && imageView != null) {
            final ImageView imageView2 = imageView;
            BitmapCache.getInstance(imageView2.getContext()).loadBitmap(str, new BitmapLoadCallback() {
                @Override
                public final void onError(String str, String str2) {
                    try {
                        int resourceId = ResourceUtil.getResourceId(imageView2.getContext(), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                        imageView2.setBackgroundColor(Color.parseColor(AdViewBinder.this.placeholderColor));
                        imageView2.setImageResource(resourceId);
                        imageView2.setScaleType(ImageView.ScaleType.CENTER);
                    } catch (Exception e) {
                        AdLog.logVerbose(AppUtils.decodeBase64Utf8(""), e.getMessage());
                    }
                }

                @Override
                public final void onLoaded(Bitmap bitmap, String str) {
                    if (bitmap == null || bitmap.isRecycled()) {
                        int resourceId = ResourceUtil.getResourceId(imageView2.getContext(), AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""));
                        imageView2.setBackgroundColor(Color.parseColor(AdViewBinder.this.placeholderColor));
                        imageView2.setImageResource(resourceId);
                        imageView2.setScaleType(ImageView.ScaleType.CENTER);
                    } else if (i == 802 || i == 501) {
                        ImageView imageView3 = imageView2;
                        BitmapBlurHelper.getInstance();
                        imageView3.setImageBitmap(BitmapBlurHelper.blurBitmap(bitmap, 0));
                    } else {
                        imageView2.setImageBitmap(bitmap);
                    }
                }
            });
        }
    }
}
