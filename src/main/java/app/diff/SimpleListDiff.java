/*
 * Holds a DiffUtil callback for an old and a new list of TabEntry; callers pass the public
 * callback to DiffUtil themselves. Item identity and content sameness both use TabEntry.equals, so
 * an entry that differs at all is reported as a removal plus an insertion rather than a change. A
 * null list counts as size 0, and a null or empty list makes every comparison false.
 */
package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import app.data.tab.TabEntry;

import java.util.ArrayList;
import java.util.List;

public final class SimpleListDiff {

    public final List<TabEntry> oldList;
    public final List<TabEntry> newList;

    public final DiffUtil.Callback callback = new DiffUtil.Callback() {
        @Override
        public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            boolean result;
            List<TabEntry> list = SimpleListDiff.this.oldList;
            if (list != null && !list.isEmpty()) {
                List<TabEntry> list2 = SimpleListDiff.this.newList;
                if (list2 != null && !list2.isEmpty()) {
                    // Same test as areContentsTheSame: with no separate identity key, DiffUtil
                    // never sees an item as the same but edited.
                    result = SimpleListDiff.this.oldList.get(oldItemPosition).equals(SimpleListDiff.this.newList.get(newItemPosition));
                    return result;
                }
            }
            result = false;
            return result;
        }

        @Override
        public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            boolean result;
            List<TabEntry> list = SimpleListDiff.this.oldList;
            if (list != null && !list.isEmpty()) {
                List<TabEntry> list2 = SimpleListDiff.this.newList;
                if (list2 != null && !list2.isEmpty()) {
                    result = SimpleListDiff.this.oldList.get(oldItemPosition).equals(SimpleListDiff.this.newList.get(newItemPosition));
                    return result;
                }
            }
            result = false;
            return result;
        }

        @Override
        public final int getNewListSize() {
            List<TabEntry> list = SimpleListDiff.this.newList;
            // Null maps to 0, so DiffUtil treats a missing list as empty.
            return list == null ? 0 : list.size();
        }

        @Override
        public final int getOldListSize() {
            List<TabEntry> list = SimpleListDiff.this.oldList;
            return list == null ? 0 : list.size();
        }
    };

    /**
     * The old list must be an ArrayList while the new one can be any List; both are kept by
     * reference, not copied.
     */
    public SimpleListDiff(ArrayList<TabEntry> oldList, List<TabEntry> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

}
