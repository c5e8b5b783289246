/*
 * Supplies the rows of a list of ad campaigns as an Android BaseAdapter. Each row is inflated from
 * a layout found by name in the app resources, and its child views are found by ids that are also
 * looked up by name. getView either inflates a new row tagged with a fresh ViewHolder or reuses
 * the holder tagged on a recycled row. It then fills the holder's remaining view slots, starts the
 * icon and cover image loads, sets the rating, and binds title, description, call-to-action, logo
 * and tip. The holder field is shared state that each getView call overwrites, and images arrive
 * later through BitmapCache callbacks that capture their target view.
 */
package com.anythink.expressad.video.dynview.ordercamp.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.anythink.core.common.config.SdkConfig;
import com.anythink.expressad.foundation.model.CampaignInfo;
import com.anythink.expressad.foundation.resourcecache.BitmapCache;
import com.anythink.expressad.foundation.resourcecache.BitmapLoadCallback;
import com.anythink.expressad.foundation.util2.ResourceUtil;
import com.anythink.expressad.foundation.util2.AdLog;
import com.anythink.expressad.video.dynview.builder.AnimatorFactory;
import com.anythink.expressad.video.dynview.widget.ATRotationView;
import com.anythink.expressad.video.dynview.widget.AnyThinkImageView;
import com.anythink.expressad.video.dynview.widget.AnyThinkLevelLayoutView;
import com.anythink.expressad.video.dynview.widget.AnyThinkTextView;
import com.anythink.expressad.videocommon.view.RoundImageView;

import app.util.AppUtils;

import java.util.List;
import java.util.Locale;

public final class OrderCampAdapter extends BaseAdapter {
    private static final String LOG_TAG = AppUtils.decodeBase64Utf8("");

    private static final String ROOT_ID_NAME = AppUtils.decodeBase64Utf8("");
    private static final String AVATAR_ID_NAME = AppUtils.decodeBase64Utf8("");
    private static final String COVER_ID_NAME = AppUtils.decodeBase64Utf8("");
    private static final String TITLE_ID_NAME = AppUtils.decodeBase64Utf8("");
    private static final String CTA_TEXT_ID_NAME = AppUtils.decodeBase64Utf8("");
    private static final String RATING_ID_NAME = AppUtils.decodeBase64Utf8("");
    private static final String CTA_ID_NAME = AppUtils.decodeBase64Utf8("");
    private static final String ROTATION_ID_NAME = AppUtils.decodeBase64Utf8("");

    private static final String DESC_ID_NAME = AppUtils.decodeBase64Utf8("");
    private static final String LOGO_ID_NAME = AppUtils.decodeBase64Utf8("");
    private static final String TIP_ID_NAME = AppUtils.decodeBase64Utf8("");
    private static final String LAYOUT_NAME = AppUtils.decodeBase64Utf8("");
    private static final String EXTRA_ID_NAME_1 = AppUtils.decodeBase64Utf8("");
    private static final String EXTRA_ID_NAME_2 = AppUtils.decodeBase64Utf8("");
    private static final String EXTRA_ID_NAME_3 = AppUtils.decodeBase64Utf8("");
    private static final String EXTRA_ID_NAME_4 = AppUtils.decodeBase64Utf8("");
    private static final String EXTRA_ID_NAME_5 = AppUtils.decodeBase64Utf8("");


    /**
     * Caches a row's child views. The icon, cover, rating and rotation slots are filled once when
     * the row is inflated, while the container, text, logo and tip slots are searched again on
     * every bind by findHolderViews.
     */
    public static final class ViewHolder {
        public AnyThinkImageView iconImage;
        public RoundImageView coverImage;
        public AnyThinkLevelLayoutView ratingView;
        public ATRotationView rotationView;
        public RelativeLayout container;
        public TextView titleText;
        public TextView descText;
        public TextView ctaText;
        public ImageView logoImage;
        public TextView tipText;
    }

    /**
     * Holder of the row currently being bound. getView replaces it on each call before the bind
     * helpers read it, and both bind helpers skip their work when it is null.
     */
    private ViewHolder holder;
    private List<CampaignInfo> campaigns;
    /**
     * Picks how resolveId turns a name into an id: the name's hash code when true, a resource
     * lookup when false.
     */
    private boolean useHashIds = false;

    private static int findResourceId(String name) {
        return ResourceUtil.getResourceId(SdkConfig.getInstance().getContext().getApplicationContext(), name, AppUtils.decodeBase64Utf8(""));
    }


    /**
     * Inflating with a null parent means no parent layout params are applied to the root. The new
     * holder becomes the current one and is stored as the row's tag so a recycled row can hand it
     * back.
     */
    private View inflateItemView() {
        LayoutInflater inflater = LayoutInflater.from(SdkConfig.getInstance().getContext());
        String layoutName = LAYOUT_NAME;
        View rootView = inflater.inflate(ResourceUtil.getResourceId(SdkConfig.getInstance().getContext().getApplicationContext(), layoutName, AppUtils.decodeBase64Utf8("")), null);
        ViewHolder viewHolder = new ViewHolder();
        holder = viewHolder;
        viewHolder.iconImage = rootView.findViewById(lookupIdentifier(AVATAR_ID_NAME));
        holder.coverImage = rootView.findViewById(lookupIdentifier(COVER_ID_NAME));
        holder.ratingView = rootView.findViewById(lookupIdentifier(RATING_ID_NAME));
        holder.rotationView = rootView.findViewById(lookupIdentifier(ROTATION_ID_NAME));
        rootView.setTag(holder);
        return rootView;
    }

    @Override
    public final int getCount() {
        List<CampaignInfo> list = campaigns;
        if (list != null && list.size() > 0) {
            return campaigns.size();
        }
        return 0;
    }

    @Override
    public final Object getItem(int position) {
        List<CampaignInfo> list = campaigns;
        if (list != null) {
            return list.get(position);
        }
        return null;
    }


    @Override
    public final long getItemId(int id) {
        return (long) id;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        try {
            if (convertView == null) {
                convertView = inflateItemView();
            } else {
                // The tag is the holder that inflateItemView stored, so binding writes into the
                // recycled row's own views.
                holder = (ViewHolder) convertView.getTag();
            }
            findHolderViews(convertView);
            bindCampaignImages(position);
            bindCampaignDetails(position);
        } catch (Exception e) {
            AdLog.logWarn(LOG_TAG, e.getMessage());
        }
        return convertView;
    }


    /**
     * Resolves a view id by name through ResourceUtil against the application context, with the
     * resource type given by the third argument.
     */
    private static int lookupIdentifier(String name) {
        return ResourceUtil.getResourceId(SdkConfig.getInstance().getContext().getApplicationContext(), name, AppUtils.decodeBase64Utf8(""));
    }

    /**
     * Does nothing for a null view. An empty url hides the view only when hideOnFailure is set.
     * For example, the icon passes false and keeps its current image, while the cover passes true
     * and is set to GONE.
     */
    private void loadImage(final ImageView imageView, String url, final boolean hideOnFailure) {
        if (imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            if (hideOnFailure) {
                imageView.setVisibility(View.GONE);
                return;
            }
            return;
        }
        BitmapCache.getInstance(imageView.getContext()).loadBitmap(url, new BitmapLoadCallback() {
            @Override
            public final void onSuccess(Bitmap bitmap, String loadedUrl) {
                try {
                    // A recycled bitmap cannot be drawn, so it is skipped and the view keeps
                    // whatever it showed before.
                    if (!bitmap.isRecycled()) {
                        imageView.setImageBitmap(bitmap);
                    }
                } catch (Throwable throwable) {
                    AdLog.logWarn(AppUtils.decodeBase64Utf8(""), throwable.getMessage());
                }
            }

            @Override
            public final void onFailure(String failedUrl, String message) {
                if (hideOnFailure) {
                    imageView.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Returns the holder of the row bound most recently; it is null before the first getView call.
     */
    public static ViewHolder getHolder(OrderCampAdapter orderCampAdapter) {
        return orderCampAdapter.holder;
    }


    /**
     * The list is kept by reference, so later changes to it show up in getCount. A null list is
     * allowed and yields no rows.
     */
    public OrderCampAdapter(List<CampaignInfo> list) {
        campaigns = list;
    }

    /**
     * Null or empty names map to -1, and any other name maps to String.hashCode, which may be
     * negative. For example, "abc" gives 96354.
     */
    private static int hashId(String name) {
        if (TextUtils.isEmpty(name)) {
            return -1;
        }
        return name.hashCode();
    }

    // Resolves a view id either from the name's hash code or from the app resources
    private int resolveId(String name) {
        if (useHashIds) {
            return hashId(name);
        }
        return lookupIdentifier(name);
    }
    private View inflateRowView() {
        LayoutInflater inflater = LayoutInflater.from(SdkConfig.getInstance().getContext());
        String layoutName = LAYOUT_NAME;
        View rootView = inflater.inflate(ResourceUtil.getResourceId(SdkConfig.getInstance().getContext().getApplicationContext(), layoutName, AppUtils.decodeBase64Utf8("")), null);
        ViewHolder viewHolder = new ViewHolder();
        holder = viewHolder;
        viewHolder.iconImage = rootView.findViewById(lookupIdentifier(AVATAR_ID_NAME));
        holder.coverImage = rootView.findViewById(lookupIdentifier(COVER_ID_NAME));
        holder.ratingView = rootView.findViewById(lookupIdentifier(RATING_ID_NAME));
        holder.rotationView = rootView.findViewById(lookupIdentifier(ROTATION_ID_NAME));
        rootView.setTag(holder);
        return rootView;
    }

    /**
     * Text views absent from the layout are null and skipped. If the list is null, get throws
     * here, and getView catches it.
     */
    private void bindCampaignDetails(int position) {
        ViewHolder viewHolder = holder;
        if (viewHolder != null) {
            CampaignInfo campaignInfo = campaigns.get(position);
            if (holder.titleText != null) {
                String title = campaignInfo.getTitle();
                holder.titleText.setText(title);
            }
            if (holder.descText != null) {
                String desc = campaignInfo.getDescription();
                holder.descText.setText(desc);
            }
            TextView textView = holder.ctaText;
            if (textView != null) {
                String cta = campaignInfo.ctaText;
                // When the call-to-action view is an AnyThinkTextView, an animator from
                // AnimatorFactory is attached to it before its text is set.
                if (textView instanceof AnyThinkTextView) {
                    new AnimatorFactory();
                    ObjectAnimator createObjectAnimator = AnimatorFactory.createObjectAnimator(holder.ctaText);
                    ((AnyThinkTextView) holder.ctaText).setObjectAnimator(createObjectAnimator);
                }
                holder.ctaText.setText(cta);
            }
            if (holder.logoImage != null) {
                try {
                    Locale.getDefault().getLanguage();
                    Context context = SdkConfig.getInstance().getContext();
                    final ImageView imageView = holder.logoImage;
                    // Unlike loadImage, this callback always hides the logo on failure.
                    BitmapCache.getInstance(context).loadBitmap(campaignInfo.getLogoUrl(), new BitmapLoadCallback() {
                        @Override
                        public final void onSuccess(Bitmap bitmap, String loadedUrl) {
                            try {
                                if (!bitmap.isRecycled()) {
                                    imageView.setImageBitmap(bitmap);
                                }
                            } catch (Throwable throwable) {
                                AdLog.logWarn(AppUtils.decodeBase64Utf8(""), throwable.getMessage());
                            }
                        }

                        @Override
                        public final void onFailure(String failedUrl, String message) {
                            imageView.setVisibility(View.GONE);
                        }
                    });
                } catch (Exception e) {
                    AdLog.logWarn(LOG_TAG, e.getMessage());
                }

            }
            if (holder.tipText != null) {
                try {
                    String packageName = SdkConfig.getInstance().getContext().getPackageName();
                    // getIdentifier returns 0 when no resource matches, and getString(0) then
                    // throws Resources.NotFoundException. The catch below logs it and leaves the
                    // tip view unchanged.
                    int identifier = SdkConfig.getInstance().getContext().getResources().getIdentifier(AppUtils.decodeBase64Utf8(""), AppUtils.decodeBase64Utf8(""), packageName);
                    holder.tipText.setText(SdkConfig.getInstance().getContext().getResources().getString(identifier));
                    holder.tipText.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    AdLog.logWarn(LOG_TAG, e.getMessage());
                }
            }
        }
    }

    /**
     * Does nothing when the list is null or empty or there is no holder. Each image is loaded only
     * if its view exists in the layout.
     */
    private void bindCampaignImages(int position) {
        List<CampaignInfo> list = this.campaigns;
        if (list != null && holder != null) {
            if (list.size() == 0) {
                return;
            }
            ViewHolder viewHolder = holder;
            if (viewHolder.iconImage != null) {
                loadImage(viewHolder.iconImage, this.campaigns.get(position).getIconUrl(), false);
            }
            ViewHolder viewHolder2 = holder;
            if (viewHolder2.coverImage != null) {
                // The border radius is set before the load starts, so the bitmap is drawn with it
                // when the callback arrives.
                holder.coverImage.setBorderRadius(25);
                loadImage(holder.coverImage, this.campaigns.get(position).getImageUrl(), true);
            }
            double rating = this.campaigns.get(position).getRating();
            // A missing or non-positive rating shows as full. For example, 0.0 or -1.0 becomes
            // 5.0, while 3.5 stays 3.5.
            if (rating <= 0.0d) {
                rating = 5.0d;
            }
            if (holder.ratingView != null) {
                holder.ratingView.setRatingAndUser(rating, this.campaigns.get(position).getUserCount());
                // Lays the stars and the user count out in a row.
                holder.ratingView.setOrientation(LinearLayout.HORIZONTAL);
            }
            if (holder.rotationView != null) {
                // Sets full width and height ratios and turns autoscroll off on every bind, so
                // recycled rows start from the same settings.
                holder.rotationView.setWidthRatio(1.0f);
                holder.rotationView.setHeightRatio(1.0f);
                holder.rotationView.setAutoscroll(false);
            }
            ViewHolder viewHolder3 = holder;
            if (viewHolder3.iconImage != null) {
                // Runs on every bind, so recycled rows get the same icon border whether or not the
                // icon load has finished.
                holder.iconImage.setCustomBorder(30, 30, 30, 30, 10, -1728053248);
            }
        }
    }

    /**
     * Looks up six views through resolveId on every bind, overwriting the holder slots.
     * findViewById returns null for an id not in the row, and the bind steps then skip that view.
     */
    private void findHolderViews(View view) {
        holder.container = view.findViewById(resolveId(ROOT_ID_NAME));
        holder.titleText = view.findViewById(resolveId(TITLE_ID_NAME));
        holder.ctaText = view.findViewById(resolveId(CTA_TEXT_ID_NAME));
        holder.descText = view.findViewById(resolveId(DESC_ID_NAME));
        holder.logoImage = view.findViewById(resolveId(LOGO_ID_NAME));
        holder.tipText = view.findViewById(resolveId(TIP_ID_NAME));
    }
}
