/*
 * Supplies DiffUtil with a callback that compares an old and a new list of DownloadInfo, and runs
 * the diff. The callback reads the outer oldList and newList fields each time DiffUtil calls it,
 * so the lists must stay unchanged while calculateDiff runs. A null list counts as size 0, and a
 * null or empty list makes every item and content comparison false. Items match on status,
 * completed flag and url; contents match on DownloadInfo.equals.
 */
package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import app.db.migrations.DownloadInfo;

import java.util.List;

public final class ItemListDiff {
    public final List<DownloadInfo> oldList;
    public final List<DownloadInfo> newList;
    /**
     * Created as a field initializer, before the constructor assigns the lists; this works because
     * each method looks the lists up only when it is invoked.
     */
    public final DiffUtil.Callback callback = new DiffUtil.Callback() {
        @Override
        public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            boolean result;
            List<DownloadInfo> list = ItemListDiff.this.oldList;
            if (list != null && !list.isEmpty()) {
                List<DownloadInfo> list2 = ItemListDiff.this.newList;
                if (list2 != null && !list2.isEmpty()) {
                    DownloadInfo downloadInfo = ItemListDiff.this.oldList.get(oldItemPosition);
                    DownloadInfo downloadInfo2 = ItemListDiff.this.newList.get(newItemPosition);
                    // Identity uses status, completed and url together, so an entry whose status
                    // changes is treated as a different item rather than an updated one; a null
                    // url on the old entry throws NullPointerException.
                    if (downloadInfo.status == downloadInfo2.status && downloadInfo.completed == downloadInfo2.completed && downloadInfo.url.equals(downloadInfo2.url)) {
                        result = true;
                        return result;
                    }
                }
            }
            result = false;
            return result;
        }

        @Override
        public final int getNewListSize() {
            List<DownloadInfo> list = ItemListDiff.this.newList;
            // Null maps to 0, so DiffUtil sees an empty list instead of failing.
            return list == null ? 0 : list.size();
        }

        @Override
        public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            boolean result;
            List<DownloadInfo> list = ItemListDiff.this.oldList;
            if (list != null && !list.isEmpty()) {
                List<DownloadInfo> list2 = ItemListDiff.this.newList;
                if (list2 != null && !list2.isEmpty()) {
                    result = ItemListDiff.this.oldList.get(oldItemPosition).equals(ItemListDiff.this.newList.get(newItemPosition));
                    return result;
                }
            }
            result = false;
            return result;
        }

        @Override
        public final int getOldListSize() {
            List<DownloadInfo> list = ItemListDiff.this.oldList;
            return list == null ? 0 : list.size();
        }

        // Payload for a changed item: the entry at the given position of the new list.
        @Override
        public final Object getChangePayload(int newItemPosition) {
            List<DownloadInfo> list = ItemListDiff.this.newList;
            // A null or empty new list yields no payload.
            if (list != null && !list.isEmpty()) {
                return ItemListDiff.this.newList.get(newItemPosition);
            }
            return null;
        }
    };

    public ItemListDiff(List<DownloadInfo> oldList, List<DownloadInfo> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    public final DiffUtil.DiffResult calculateDiff() {
        // Runs synchronously on the caller's thread; the caller must still dispatch the returned
        // result to an adapter.
        return DiffUtil.calculateDiff(this.callback);
    }
}
