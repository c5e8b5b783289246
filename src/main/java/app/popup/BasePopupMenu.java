/*
 * Builds a fixed-width popup list and places it next to a row of a RecyclerView. The constructor
 * inflates a layout that holds a RecyclerView, fills it through an ItemAdapter with the items from
 * the subclass's getItems, and makes the window focusable and closable by an outside touch.
 * showNearItem then finds the row's anchor child and opens the popup below it when there is room
 * on screen, otherwise above it, with the gravity the subclass returns.
 */
package app.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinia.highspeed.park.R;

import app.util.AppUtils;

import app.io.UiUtils;

import app.io.MmkvStore;

import app.source.ResultCallback;

import app.list.ItemAdapter;

import app.databinding.PopupMenuBinding;

import app.recycler.ActionListener;

import app.state.ToggleState;

import java.util.ArrayList;
import java.util.Locale;

public abstract class BasePopupMenu<T> extends PopupWindow {

    public PopupMenuBinding binding;

    public ActionListener<ToggleState, Object> adapterCallback;

    /**
     * Set from the constructor's Boolean through an unchecked cast to T; it is null when a
     * subclass passes null.
     */
    public T checked;

    public BasePopupMenu(Context context, Boolean isDownloaded) {
        // Width is 144 dp converted to pixels; height wraps the content.
        super(
                (int) UiUtils.dpToPx(context, 144.0F),
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        checked = (T) isDownloaded;

        View contentView = LayoutInflater.from(context).inflate(R.layout.cx, null);
        RecyclerView recyclerView = (RecyclerView) AppUtils.findChildViewById(R.id.pk, contentView);
        if (recyclerView == null) {
            throw new NullPointerException(AppUtils.decode("").concat(contentView.getResources().getResourceName(R.id.pk)));
        }
        LinearLayout root = (LinearLayout) contentView;
        binding = new PopupMenuBinding(root, recyclerView);
        setContentView(root);

        // getItems runs inside this superclass constructor, before any subclass field is assigned,
        // so overrides must not rely on subclass state.
        ItemAdapter adapter = new ItemAdapter(getItems());
        // The adapter's click callback is a ResultCallback that holds this popup.
        adapter.listener = new ResultCallback(this);

        binding.recyclerView.setAdapter(adapter);

        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public abstract ArrayList getItems();

    /**
     * Parses the value read from MmkvStore as a language tag and compares it with a fixed locale
     * built from a decoded language code; returns true only when the two are equal.
     */
    public static boolean isDefaultLocale() {
        Locale mmkvLocale = Locale.forLanguageTag(
                (String) MmkvStore.get(
                        Locale.getDefault().toLanguageTag(),
                        AppUtils.decode("")
                )
        );

        Locale defaultLocale = new Locale(AppUtils.decode(""));

        return defaultLocale.equals(mmkvLocale);
    }

    public abstract int getGravity();

    /**
     * Returns without showing anything when there is no layout manager, no laid-out row at
     * position, or no R.id.ka child in that row.
     */
    public final void showNearItem(int position, RecyclerView recyclerView) {
        int[] extraSpace = null;

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        final View item = layoutManager == null ? null : layoutManager.findViewByPosition(position);
        View anchorView = item == null ? null : item.findViewById(R.id.ka);
        if (item != null && anchorView != null) {
            // Both layout params are cast to MarginLayoutParams; despite the names, both values
            // are end margins.
            int leftExtraSpace = ((ViewGroup.MarginLayoutParams) item.getLayoutParams()).getMarginEnd();
            int rightExtraSpace = ((ViewGroup.MarginLayoutParams) anchorView.getLayoutParams()).getMarginEnd();
            extraSpace = new int[]{leftExtraSpace, rightExtraSpace};
        }

        if (extraSpace == null) {
            return;
        }

        // Horizontal offset is the two end margins plus half the anchor width; for example,
        // margins of 16 and 8 px with a 100 px anchor give 16 + 8 + 50 = 74.
        int anchorCenterXOffset = extraSpace[0] + extraSpace[1] + (anchorView.getMeasuredWidth() / 2);
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        int anchorYOffset;
        int gravity = getGravity();

        int screenHeight = anchorView.getContext().getResources().getDisplayMetrics().heightPixels;
        // For example, a 2000 px screen with the anchor's top at 1700 and a height of 100 leaves
        // 200 px below it.
        int spaceFromAnchorBottomToScreenBottom = screenHeight - location[1] - anchorView.getMeasuredHeight();

        // Measured with UNSPECIFIED specs, so popupHeight is the content's natural height.
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupHeight = getContentView().getMeasuredHeight();

        // Show below the anchor when it fits, otherwise above it
        if( spaceFromAnchorBottomToScreenBottom >= popupHeight ) {
            binding.root.setBackgroundResource(R.drawable.dc);
            anchorYOffset = location[1] + anchorView.getMeasuredHeight();
        }
        else {
            // The background is swapped before measuring again, because the new drawable's padding
            // can change the height used to lift the popup above the anchor.
            binding.root.setBackgroundResource(R.drawable.dd);

            getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            popupHeight = getContentView().getMeasuredHeight();

            anchorYOffset = location[1] - popupHeight;
        }

        // y is an absolute screen position taken from getLocationOnScreen, applied with the
        // subclass's gravity.
        showAtLocation(anchorView, gravity, anchorCenterXOffset, anchorYOffset);
    }
}
