/*
 * RecyclerView asks this for each child during layout; it fills outRect with the same inset on all
 * four sides.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Even space around each thumbnail of the tab grid (WebTaskActivity). */
public final class ItemDecorator extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Converts 6 dp to pixels and truncates: density 2.75 gives 16.5, then 16 px. Neighbours
        // each add their own inset, so gaps between items are twice the edge gap.
        int space = (int) (6 * view.getResources().getDisplayMetrics().density);
        outRect.set(space, space, space, space);
    }
}
