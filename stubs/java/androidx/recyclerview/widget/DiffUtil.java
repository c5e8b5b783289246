// Stand-in for androidx.recyclerview.widget.DiffUtil: the edit script (insert/remove/change) between two lists,
// from the longest run of items that stay (getChangePayload takes the new position only, as its callers write it).
package androidx.recyclerview.widget;

import java.util.ArrayList;

public class DiffUtil {
    public abstract static class Callback {
        public abstract int getOldListSize();

        public abstract int getNewListSize();

        public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

        public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);

        /** The payload of a changed item, for its new position. */
        public Object getChangePayload(int newItemPosition) {
            return null;
        }
    }

    public static class DiffResult {
        private static final int INSERT = 0;
        private static final int REMOVE = 1;
        private static final int CHANGE = 2;

        /** Ops in dispatch order: {kind, position, newIndex}; positions are valid when applied in this order. */
        private final ArrayList<int[]> ops;
        private final Callback callback;

        DiffResult(Callback callback, ArrayList<int[]> ops) {
            this.callback = callback;
            this.ops = ops;
        }

        public void dispatchUpdatesTo(ListUpdateCallback updateCallback) {
            // Every update goes out with a count of 1. The library merges adjacent updates of one
            // kind into a single range call.
            for (int[] op : ops) {
                switch (op[0]) {
                    case INSERT:
                        updateCallback.onInserted(op[1], 1);
                        break;
                    case REMOVE:
                        updateCallback.onRemoved(op[1], 1);
                        break;
                    default:
                        updateCallback.onChanged(op[1], 1, callback.getChangePayload(op[2]));
                        break;
                }
            }
        }

        public void dispatchUpdatesTo(RecyclerView.Adapter adapter) {
            dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
        }
    }

    /**
     * Moves are never detected, so an item that changes place comes out as a remove plus an
     * insert. The library's calculateDiff(cb) detects moves and reports them through onMoved.
     */
    public static DiffResult calculateDiff(Callback cb) {
        int n = cb.getOldListSize();
        int m = cb.getNewListSize();
        int[][] lcs = new int[n + 1][m + 1];
        for (int i = 1; i <= n; i++) {
            for (int j = 1; j <= m; j++) {
                lcs[i][j] = cb.areItemsTheSame(i - 1, j - 1) ? lcs[i - 1][j - 1] + 1 : Math.max(lcs[i - 1][j], lcs[i][j - 1]);
            }
        }
        // Walk back from the ends, so each op's position holds while the ops are applied in order.
        ArrayList<int[]> ops = new ArrayList<>();
        int i = n;
        int j = m;
        while (i > 0 || j > 0) {
            if (i > 0 && j > 0 && cb.areItemsTheSame(i - 1, j - 1) && lcs[i][j] == lcs[i - 1][j - 1] + 1) {
                if (!cb.areContentsTheSame(i - 1, j - 1)) {
                    ops.add(new int[]{DiffResult.CHANGE, i - 1, j - 1});
                }
                i--;
                j--;
            } else if (j > 0 && (i == 0 || lcs[i][j - 1] >= lcs[i - 1][j])) {
                ops.add(new int[]{DiffResult.INSERT, i, j - 1});
                j--;
            } else {
                ops.add(new int[]{DiffResult.REMOVE, i - 1, -1});
                i--;
            }
        }
        return new DiffResult(cb, ops);
    }
}
