/*
 * View holder for a thumbnail card. Its bindState sets the card's controls from the adapter's
 * selected position and item count, and from the page state of the SearchFragment at the same
 * position in ItemRepository. The left button is marked selected, and the middle and right buttons
 * are shown, only on the selected card. The middle button is enabled when that page can go back
 * and the right one when its web view can go forward. bind is empty, so all binding goes through
 * ThumbnailAdapter.
 */
package app.preview;

import android.view.View;

import java.util.List;

import app.recycler.ActionListener;
import app.recycler.BindingViewHolder;

import app.data.tab.TabEntry;

import app.databinding.ThumbnailBinding;

import app.input.SearchFragment;

import app.items.ItemRepository;

import web.PageNavigator;

public final class ThumbnailViewHolder extends BindingViewHolder<ThumbnailBinding, List<TabEntry>, TabEntry, Integer> {
    public static final int defaultType;
    public static final int VIEW_TYPE = 0;

    static {
        defaultType = 0;
    }

    public ThumbnailViewHolder(ThumbnailBinding thumbnailBinding) {
        super(thumbnailBinding);
    }

    @Override
    public final void bind(List list, ActionListener actionListener) {
    }

    public final void bindState(int selectedPosition, int itemCount) {
        this.binding.leftButton.setSelected(getBindingAdapterPosition() == selectedPosition);
        // A lone card hides its container; for example, itemCount 1 gives INVISIBLE and 2 gives
        // VISIBLE. INVISIBLE keeps the space, unlike GONE.
        this.binding.container.setVisibility(1 == itemCount ? View.INVISIBLE : View.VISIBLE);
        // Cards that are not selected hide both buttons with INVISIBLE, which keeps their space,
        // so the card's layout is the same whether selected or not.
        if (selectedPosition == getBindingAdapterPosition()) {
            this.binding.middleButton.setVisibility(View.VISIBLE);
            this.binding.rightButton.setVisibility(View.VISIBLE);
        } else {
            this.binding.middleButton.setVisibility(View.INVISIBLE);
            this.binding.rightButton.setVisibility(View.INVISIBLE);
        }
        View middleButton = this.binding.middleButton;
        ItemRepository repository = ItemRepository.Holder.INSTANCE;
        int position = getBindingAdapterPosition();
        boolean canGoBack;
        PageNavigator controller;
        // Positions past the repository's size, or fragments without a searchController, leave
        // back navigation disabled.
        if (position < repository.items.size() && (controller = ((SearchFragment) repository.items.get(position)).searchController) != null) {
            canGoBack = controller.canGoBack();
        } else {
            canGoBack = false;
        }
        middleButton.setEnabled(canGoBack);
        View rightButton = this.binding.rightButton;
        boolean canGoForward = false;
        int forwardPosition = getBindingAdapterPosition();
        // Forward state is read straight from the navigator's web view, behind the same bounds and
        // null checks as the back state.
        if (forwardPosition < repository.items.size()) {
            PageNavigator forwardController = ((SearchFragment) repository.items.get(forwardPosition)).searchController;
            if (forwardController != null) {
                PageNavigator navigator = forwardController;
                if (navigator != null) {
                    canGoForward = navigator.content.webView.canGoForward();
                }
            }
        }
        rightButton.setEnabled(canGoForward);
    }
}
