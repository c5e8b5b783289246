/*
 * RecyclerView adapter that shows one card per TabEntry in list, with a type icon, title,
 * subtitle, a snapshot of the matching page and three buttons. Each card's position also indexes
 * ItemRepository's shared items list, whose SearchFragment supplies the snapshot and navigation
 * state, so both lists must stay in the same order. A full bind goes through bindItem, while a
 * bind with payloads only calls ThumbnailViewHolder.bindState. Clicks on the card and its buttons
 * go to listener together with the TabEntry.
 */
package app.preview;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.mivinia.highspeed.park.R;

import app.io.UiUtils;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ThumbnailBinding;

import app.input.SearchFragment;
import app.databinding.FragmentSearchBinding;

import app.recycler.ActionListener;

import app.data.tab.TabEntry;

import app.items.ItemRepository;


import app.listener.ItemSecondaryClickListener;

import web.PageNavigator;

public final class ThumbnailAdapter extends RecyclerView.Adapter {
    /**
     * May be null. bindItem hands the value held at bind time to each click handler, so later
     * changes reach a card only when it is rebound.
     */
    public ActionListener<TabEntry, Integer> listener;
    /**
     * Raw list; each element is cast to TabEntry when bound, and its size is the item count.
     */
    public final ArrayList list = new ArrayList();
    /**
     * Adapter position of the selected card, compared with each holder's position in bindState.
     */
    public int selectedPosition;

    public ThumbnailAdapter(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public final void bindItem(ThumbnailViewHolder thumbnailViewHolder) {
        Bitmap rasterizeView;
        int selectedPosition = this.selectedPosition;
        ActionListener<TabEntry, Integer> actionListener = this.listener;
        // The entry is looked up by the holder's binding position, not by the position argument of
        // onBindViewHolder.
        TabEntry tabEntry = (TabEntry) this.list.get(thumbnailViewHolder.getBindingAdapterPosition());
        int type = tabEntry.type;
        // lo is the fallback for any type outside 0 to 4. For example, type 3 picks oi and type 7
        // keeps lo.
        int iconRes = R.drawable.lo;
        if (0 == type) {
            iconRes = R.drawable.oe;
        } else if (1 == type) {
            iconRes = R.drawable.of;
        } else if (2 == type) {
            iconRes = R.drawable.oh;
        } else if (3 == type) {
            iconRes = R.drawable.oi;
        } else if (4 == type) {
            iconRes = R.drawable.og;
        }
        thumbnailViewHolder.binding.icon.setImageResource(iconRes);
        String title = tabEntry.title;
        // When the title equals the decoded string, the subtitle shows the m3 string instead of
        // the URL.
        if (AppUtils.decodeBase64Utf8("").equals(title)) {
            thumbnailViewHolder.binding.subtitle.setText(R.string.m3);
        } else {
            thumbnailViewHolder.binding.subtitle.setText(tabEntry.url);
        }
        thumbnailViewHolder.binding.title.setText(title);
        thumbnailViewHolder.binding.container.setOnClickListener(new ItemClickListener(thumbnailViewHolder, actionListener, tabEntry));
        AppCompatImageView appCompatImageView = thumbnailViewHolder.binding.thumbnail;
        // Only positions that also exist in ItemRepository get a snapshot. Beyond its size, Glide
        // is given null and shows the placeholder colour.
        if (thumbnailViewHolder.getBindingAdapterPosition() < ItemRepository.Holder.INSTANCE.items.size()) {
            SearchFragment searchFragment = (SearchFragment) ItemRepository.Holder.INSTANCE.items.get(thumbnailViewHolder.getBindingAdapterPosition());
            // Snapshot the preview when the web container is hidden, otherwise the live page
            View rasterizeWebView;
            // A hidden web container means the content root view is captured instead of the web
            // view.
            if (View.GONE == ((FragmentSearchBinding) searchFragment.binding).webLayout.webContainer.getVisibility()) {
                rasterizeWebView = ((FragmentSearchBinding) searchFragment.binding).content.rootView;
            } else {
                PageNavigator navigator = searchFragment.searchController;
                // A fragment without a searchController yields no view and therefore no snapshot.
                rasterizeWebView = navigator == null ? null : navigator.content.webView;
            }
            if (rasterizeWebView != null) {
                // Destroying the old cache before enabling it makes getDrawingCache render the
                // view's current content rather than return a stale bitmap.
                rasterizeWebView.destroyDrawingCache();
                rasterizeWebView.setDrawingCacheEnabled(true);
                rasterizeView = rasterizeWebView.getDrawingCache();
            } else {
                rasterizeView = null;
            }
        } else {
            rasterizeView = null;
        }
        int i5 = UiUtils.defaultFlags;
        RequestManager requestManager = Glide.with(appCompatImageView);
        RequestBuilder<Drawable> requestBuilder = new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(rasterizeView);
        // The bitmap is loaded with every disk cache strategy, center-cropped, without animation
        // and over the bg colour placeholder.
        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.ALL;
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) requestBuilder.apply((RequestOptions) new RequestOptions().diskCacheStrategy(cacheStrategy)).centerCrop()).dontAnimate()).placeholder(R.color.bg)).E().into(appCompatImageView);
        // Passes the item count so that a lone card hides its container.
        thumbnailViewHolder.bindState(selectedPosition, this.list.size());
        // The left and middle buttons report action 2 and the right button action 1, each through
        // its own listener class built from the same holder, listener and entry.
        thumbnailViewHolder.binding.leftButton.setOnClickListener(new app.list.ItemClickListener(thumbnailViewHolder, actionListener, tabEntry, 2));
        thumbnailViewHolder.binding.middleButton.setOnClickListener(new app.listener.ItemClickListener(thumbnailViewHolder, actionListener, tabEntry, 2));
        thumbnailViewHolder.binding.rightButton.setOnClickListener(new ItemSecondaryClickListener(thumbnailViewHolder, actionListener, tabEntry, 1));
    }

    @Override
    public final int getItemCount() {
        return this.list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List list) {
        ThumbnailViewHolder thumbnailViewHolder = (ThumbnailViewHolder) viewHolder;
        // An empty payload list means a full rebind. Any payload, such as the one sent by
        // AdapterUpdateCallback.onRemoved, only refreshes state and does not reload the snapshot.
        if (list.isEmpty()) {
            bindItem(thumbnailViewHolder);
        } else {
            thumbnailViewHolder.bindState(this.selectedPosition, this.list.size());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates the card and looks up its seven child views in order. The first lookup that
        // returns null ends the chain, and its id is reported below.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cm, viewGroup, false);
        // i2 holds the id being looked up, so the failure message can name it; it starts at jc.
        int i2 = R.id.jc;
        AppCompatImageView appCompatImageView = (AppCompatImageView) AppUtils.findDescendantById(i2, inflate);
        if (appCompatImageView != null) {
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) AppUtils.findDescendantById(R.id.je, inflate);
            if (appCompatImageView2 != null) {
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) AppUtils.findDescendantById(R.id.jm, inflate);
                if (appCompatImageView3 != null) {
                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) AppUtils.findDescendantById(R.id.jy, inflate);
                    if (appCompatImageView4 != null) {
                        AppCompatImageView appCompatImageView5 = (AppCompatImageView) AppUtils.findDescendantById(R.id.k6, inflate);
                        if (appCompatImageView5 != null) {
                            AppCompatTextView appCompatTextView = (AppCompatTextView) AppUtils.findDescendantById(R.id.um, inflate);
                            if (appCompatTextView != null) {
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) AppUtils.findDescendantById(R.id.un, inflate);
                                if (appCompatTextView2 != null) {
                                    CardView cardView = (CardView) inflate;
                                    ThumbnailBinding thumbnailBinding = new ThumbnailBinding(cardView, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, appCompatTextView, appCompatTextView2);
                                    // With more than one item, each new card is two thirds of the
                                    // screen width; a 1080-pixel display gives (1080 / 3) * 2 =
                                    // 720. The width is set only at creation, so recycled holders
                                    // keep their original size.
                                    if (this.list.size() > 1) {
                                        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                        layoutParams.width = (viewGroup.getContext().getResources().getDisplayMetrics().widthPixels / 3) * 2;
                                        cardView.setLayoutParams(layoutParams);
                                    }
                                    return new ThumbnailViewHolder(thumbnailBinding);
                                }
                                i2 = R.id.un;
                            } else {
                                i2 = R.id.um;
                            }
                        } else {
                            i2 = R.id.k6;
                        }
                    } else {
                        i2 = R.id.jy;
                    }
                } else {
                    i2 = R.id.jm;
                }
            } else {
                i2 = R.id.je;
            }
        }
        // Reached only when a lookup failed. The message appends the missing id's resource name to
        // a decoded prefix.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException(AppUtils.decodeBase64Utf8("").concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Without payloads, every bind is a full bind.
        bindItem((ThumbnailViewHolder) viewHolder);
    }
}
